/*
 * Carries one Gson-parsed reply with two separate lists, LockerResponse entries and PudoResponse
 * entries.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class LockersAndPudoResponse(
    @SerializedName("lockers")
    val lockers: List<LockerResponse>,
    @SerializedName("pudos")
    val pudos: List<PudoResponse>
)
