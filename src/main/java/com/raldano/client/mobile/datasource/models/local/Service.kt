/*
 * Gson-mapped immutable value for a service record. Each property is bound to the JSON key named
 * in its SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.raldano.client.mobile.datasource.models.local

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null; every other field is nullable, so a key that is absent or null in
 * the JSON leaves that field null.
 */
data class Service(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("deliveryTime")
    val deliveryTime: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("tva")
    val tva: Int?,

    @SerializedName("private")
    val `private`: Int?,

    @SerializedName("serviceCode")
    val serviceCode: String?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("locker")
    val locker: Int?,

    @SerializedName("deliveryTypeId")
    val deliveryTypeId: Int?,

    @SerializedName("deliveryType")
    val deliveryType: String?,

    @SerializedName("createdDate")
    val createdDate: String?,

    @SerializedName("modifiedDate")
    val modifiedDate: String?
)
