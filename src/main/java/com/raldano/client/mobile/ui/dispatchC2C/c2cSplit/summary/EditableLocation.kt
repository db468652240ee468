package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.summary

/**
 * The summary's sections that a modify button opens again; the constant's name is the location
 * logged with the edit event.
 */
enum class EditableLocation {
    DISPATCH,
    COLLECT,
    DELIVERY,
    BILLING,
}
