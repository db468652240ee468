package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

enum class LogisticServiceType(val id: Int) {
    /**
     * Gson reads the alternate codes as the same constant, but id stays the primary code and is
     * what gets written back.
     */
    @SerializedName(value = "51", alternate = ["56"])
    LOCKER_TO_LOCKER(id = 51), // Locker to Locker

    @SerializedName(value = "53", alternate = ["49", "50"])
    HOME_TO_LOCKER(id = 53), // Home to Locker

    @SerializedName(value = "54", alternate = ["17"])
    HOME_TO_HOME(id = 54), // Home to Home

    @SerializedName("55")
    LOCKER_TO_HOME(id = 55); // Locker to Home
}
