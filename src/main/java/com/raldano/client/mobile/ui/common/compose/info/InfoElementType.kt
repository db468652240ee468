/*
 * Gives the three kinds an info element can take, from neutral to error.
 */
package com.raldano.client.mobile.ui.common.compose.info

enum class InfoElementType {
    NEUTRAL,
    ALERT,
    ERROR
}
