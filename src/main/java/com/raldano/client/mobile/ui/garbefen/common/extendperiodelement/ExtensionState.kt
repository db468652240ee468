/*
 * Five states, each mapped by ExtendPeriodElement to exactly one displayed element.
 */
package com.raldano.client.mobile.ui.garbefen.common.extendperiodelement

enum class ExtensionState {
    EXTENDED,
    EXTEND_AVAILABLE,
    EXTEND_AUTO_AVAILABLE,
    EXTEND_UNAVAILABLE,
    EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED
}
