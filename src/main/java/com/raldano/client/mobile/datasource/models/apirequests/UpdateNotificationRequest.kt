/*
 * Body carrying one boolean; with no SerializedName, Gson uses the property name status as its
 * key.
 */
package com.raldano.client.mobile.datasource.models.apirequests

data class UpdateNotificationRequest(
    val status: Boolean
)
