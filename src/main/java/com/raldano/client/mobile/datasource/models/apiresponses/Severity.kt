/*
 * Gson reads severity codes "1", "2" and "3" as INFO, WARNING and ERROR.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class Severity {
    @SerializedName("1")
    INFO,

    @SerializedName("2")
    WARNING,

    @SerializedName("3")
    ERROR
}
