/*
 * Passes a field's text after each edit to a lambda given at construction and ignores the before
 * and during callbacks; AfterTextWatcher does the same through subclassing.
 */
package com.raldano.client.mobile.ui.common

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SimpleTextWatcher(
    val afterTextChangedAction: (String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // As in AfterTextWatcher, a null Editable reaches the lambda as the string "null".
        val str = s.toString()
        afterTextChangedAction(str)
    }
}
