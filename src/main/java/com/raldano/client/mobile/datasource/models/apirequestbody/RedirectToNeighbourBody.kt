/*
 * Gson-mapped request body holding one nullable notes string, keyed reroutingNeighbourNotes.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class RedirectToNeighbourBody(
    @SerializedName("reroutingNeighbourNotes")
    val reroutingNeighbourNotes: String?
)
