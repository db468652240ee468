/*
 * Progress states for each C2C step, tracked per step in C2CStepStateCollection.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

enum class C2CStepState {
    IN_PROGRESS,
    VALIDATED,
    NOT_VALIDATED
}
