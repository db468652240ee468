/*
 * Lists the contexts a consent change can come from. Gson writes each constant as its
 * SerializedName value, not its Kotlin name.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

enum class ConsentActionContext {

    @SerializedName("Register")
    REGISTER,

    @SerializedName("C2C TY")
    C2C_TY,

    @SerializedName("Settings")
    SETTINGS
}
