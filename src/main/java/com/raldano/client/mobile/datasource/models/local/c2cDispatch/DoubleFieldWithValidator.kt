/*
 * Pairs an optional number with a stored validity flag, and is Parcelable so it can be kept in a
 * Bundle.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import com.raldano.client.mobile.tools.isValidDouble
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoubleFieldWithValidator(
    var field: Double?,
    var isFieldValid: Boolean,
) : Parcelable {

    /**
     * Both checks must pass, so a flag set to true is not enough on its own.
     */
    fun isValid(): Boolean = field.isValidDouble && isFieldValid

    companion object {
        /**
         * Starts with no value and the flag false, so isValid() reports false.
         */
        fun default() = DoubleFieldWithValidator(
            field = null,
            isFieldValid = false,
        )
    }
}
