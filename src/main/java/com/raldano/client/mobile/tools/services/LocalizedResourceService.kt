/*
 * Declares string-resource lookups, plain or formatted, in the selected language.
 */
package com.raldano.client.mobile.tools.services

import androidx.annotation.StringRes

interface LocalizedResourceService {
    fun getString(@StringRes stringResId: Int): String
    fun getString(@StringRes stringResId: Int, vararg arguments: Any) : String
}
