/*
 * Pairs a nullable text value with a validity flag that callers set separately.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringFieldWithValidator(
    var field: String?,
    var isFieldValid: Boolean
) : Parcelable {

    fun isValid(): Boolean {
        val value = field
        // Whitespace-only text fails even when the flag is true: ("  ", true) gives false.
        return value != null && !value.isBlank() && isFieldValid
    }

    companion object {
        /**
         * Starts with no text and marked invalid.
         */
        fun default() = StringFieldWithValidator(
            null, false
        )
    }
}
