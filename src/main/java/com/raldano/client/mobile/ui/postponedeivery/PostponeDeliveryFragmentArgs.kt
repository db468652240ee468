/*
 * Carries the single required awbId navigation argument for the postpone-delivery screen. It
 * converts the argument to and from a Bundle or a SavedStateHandle under the key "awbId". Both
 * readers reject a missing key with IllegalArgumentException. The SavedStateHandle reader also
 * rejects a null stored under that key.
 */
package com.raldano.client.mobile.ui.postponedeivery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PostponeDeliveryFragmentArgs(
    val awbId: Long,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("awbId", (this.awbId as Long))
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("awbId", (this.awbId as Long))
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostponeDeliveryFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = PostponeDeliveryFragmentArgs::class.java.classLoader
            val __awbId: Long
            // The key check matters because getLong returns 0 for an absent key. Without it, a
            // missing argument would look the same as a real id of 0.
            if (bundle.containsKey("awbId")) {
                __awbId = bundle.getLong("awbId")
            } else {
                throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
            }
            return PostponeDeliveryFragmentArgs(awbId = __awbId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostponeDeliveryFragmentArgs {
            // This is nullable because a SavedStateHandle can hold null under a key that exists.
            // That case is then rejected explicitly.
            val __awbId : Long?
            if (savedStateHandle.contains("awbId")) {
                __awbId = savedStateHandle["awbId"]
                if (__awbId == null) {
                    throw IllegalArgumentException("Argument \"awbId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
            }
            return PostponeDeliveryFragmentArgs(awbId = __awbId)
        }
    }
}
