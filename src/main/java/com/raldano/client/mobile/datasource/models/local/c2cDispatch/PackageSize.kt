/*
 * Maps size codes from Gson JSON to enum constants, and maps each constant to a drawable icon.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PackageSize : Parcelable {
    @SerializedName("L2LBoxSizeS") S,
    @SerializedName("L2LBoxSizeM") M,
    @SerializedName("L2LBoxSizeL") L,
    /**
     * DEFAULT reads the code ending in G, unlike the single size letters of the other constants.
     */
    @SerializedName("L2LBoxSizeG") DEFAULT,
    ;

    @get:DrawableRes
    val iconRes: Int
        get() = when (this) {
            S -> R.drawable.ic_box_s
            M -> R.drawable.ic_box_m
            L -> R.drawable.ic_box_l
            else -> R.drawable.ic_box_default
        }
}
