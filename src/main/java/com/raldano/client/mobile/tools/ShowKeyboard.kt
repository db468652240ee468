package com.raldano.client.mobile.tools

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses this view and opens the soft keyboard on it.
 */
fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
