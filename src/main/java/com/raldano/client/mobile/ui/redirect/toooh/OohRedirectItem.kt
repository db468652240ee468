/*
 * Pairs an OohItemModel with its checkbox state and an optional error type, null when the item has
 * no error.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.oohes.OohItemModel

data class OohRedirectItem(
    val oohItemModel: OohItemModel,
    val oohRedirectErrorType: OohRedirectErrorType?,
    val checkboxModel: CheckboxModel,
)
