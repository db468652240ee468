/*
 * One extension option, read by Gson from the id, hours and price keys and passed as a Parcelable.
 */
package com.raldano.client.mobile.datasource.models.local.cysafen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtensionTerm(@SerializedName("id") val id: Int,
                         @SerializedName("hours") val hours: Int,
                         @SerializedName("price") val price: Double) : Parcelable {

    /**
     * Declared outside the constructor, so equals and copy ignore it, and unparcelled copies start
     * false.
     */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
