/*
 * Holds one entry of a parcel's status history as Gson reads it from JSON. @Parcelize generates
 * the Parcelable code, so entries can be passed in a Bundle or Intent.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The JSON key statusStateId fills awbStatus rather than a field of the same name, so renaming
 * either side must keep this SerializedName mapping.
 */
@Parcelize
data class ParcelStatusHistory constructor(

	@SerializedName("county")
	val county: String?,

	@SerializedName("status")
	val status: String?,

	@SerializedName("statusId")
	val statusId: Int,

	@SerializedName("statusState")
	val statusState: String?,

	@SerializedName("statusStateId")
	val awbStatus: AwbStatus,

	@SerializedName("transitLocation")
	val transitLocation: String?,

	@SerializedName("statusDate")
	val statusDate: Date,

	@SerializedName("parcelAwbNumber")
	val parcelAwbNumber: String?,

	@SerializedName("reasonId")
	val reasonId: String?,

	@SerializedName("reason")
	val reason: String?,

	@SerializedName("inReturn")
	val inReturn: Boolean,

	) : Parcelable {

}
