/*
 * Reduces a TextWatcher to one abstract callback that receives the edited text as a String after
 * each change; the two earlier notifications do nothing.
 */
package com.raldano.client.mobile.ui.common

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
abstract class AfterTextWatcher : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        // A null Editable becomes the string "null" through Kotlin's nullable toString.
        val text = p0.toString()
        afterTextChanged(text)
    }

    abstract fun afterTextChanged(text: String)
}
