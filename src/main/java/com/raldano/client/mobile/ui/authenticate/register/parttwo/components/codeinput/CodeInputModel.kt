/*
 * Parcelable state for the code input holding the entered code and its length limit; default()
 * yields an empty code with maxLength 0, which lets only empty edits through.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeInputModel(
    val code: String,
    val maxLength: Int,
) : Parcelable {
    companion object {
        fun default(): CodeInputModel {
            return CodeInputModel(
                code = "",
                maxLength = 0
            )
        }
    }
}
