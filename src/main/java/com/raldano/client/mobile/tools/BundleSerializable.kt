package com.raldano.client.mobile.tools

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/** The Serializable stored under [key], or null when it is missing or of another type. */
fun <T : Serializable> Bundle.getSerializableExtra(key: String, objectType: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(key, objectType)
    } else {
        @Suppress("DEPRECATION")
        this.getSerializable(key)?.takeIf { objectType.isInstance(it) }?.let { objectType.cast(it) }
    }
}
