/*
 * Holds a post identifier, name and address as a Parcelable value, with a placeholder instance.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2CCysafenDetails(
    val easyPostId: Int,
    val name: String,
    val address: String,
) : Parcelable {
    companion object {
        /**
         * The placeholder sets the identifier to zero and leaves both text fields blank.
         */
        fun default() = C2CCysafenDetails(
            easyPostId = 0,
            name = "",
            address = ""
        )
    }
}
