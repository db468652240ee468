/*
 * Parcelable selection result whose defaults, empty strings and a null id, allow construction
 * without arguments.
 */
package com.raldano.client.mobile.ui.oohes.map.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CysafenSelectionResult(

                val lockerAddress   : String = "",

                val lockerName      : String = "",

                val easyPostId      : Int?    = null
): Parcelable
