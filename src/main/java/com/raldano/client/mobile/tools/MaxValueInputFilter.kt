/*
 * Blocks an edit whenever the text it would produce parses to a number above maxValue. Returning
 * "" drops the typed characters, and returning null accepts them unchanged.
 */
package com.raldano.client.mobile.tools

import android.text.InputFilter
import android.text.Spanned

class MaxValueInputFilter(private val maxValue: Double) : InputFilter {
  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    // Unparseable input counts as zero
    val input = try {
      (dest?.toString() ?: "").replaceRange(dstart, dend, source?.subSequence(start, end) ?: "").toDouble()
    } catch (nfe: NumberFormatException) {
      0.0
    }
    // For example, with maxValue 100, typing "0" after "15" builds "150", so the edit is refused.
    // Typing "." alone builds "." and is accepted.
    return if (input > maxValue) {
      ""
    } else {
      null
    }
  }
}
