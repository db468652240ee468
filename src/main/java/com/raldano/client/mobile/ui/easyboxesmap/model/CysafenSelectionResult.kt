/*
 * Parcelable holder for a chosen locker's address, name and optional id; the strings default to
 * empty and the id to null.
 */
package com.raldano.client.mobile.ui.easyboxesmap.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CysafenSelectionResult(
    val lockerAddress: String = "",
    val lockerName: String = "",
    val lockerId: Int? = null
) : Parcelable
