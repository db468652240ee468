/*
 * One selectable complaint reason; its id is sent when isSelected is true.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComplainReason(
    val id: Int,
    val name: String,
    val isSelected: Boolean
) : Parcelable
