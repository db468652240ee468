package com.raldano.client.mobile.ui.searchawb

import androidx.annotation.StringRes
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.services.LocalizedResourceService

/** The errors the AWB search field can show, each with its message. */
enum class FieldError(@StringRes val messageResId: Int) {
    Empty(R.string.p6_search_awb_empty),
    InvalidAwbNumber(R.string.p6_search_awb_not_found),
    ClipboardAwbNumberError(R.string.p6_search_awb_clipboard_empty),
}

fun LocalizedResourceService.getError(error: FieldError): String = getString(error.messageResId)
