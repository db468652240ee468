/*
 * Identifies which form field has focus; NONE_FOCUSED means no field does.
 */
package com.raldano.client.mobile.ui.redirect.neighbour

enum class RedirectToNeighbourScreenFocusedField {
    NAME_FOCUSED,
    ADDRESS_FOCUSED,
    PHONE_NUMBER_FOCUSED,
    NONE_FOCUSED
}
