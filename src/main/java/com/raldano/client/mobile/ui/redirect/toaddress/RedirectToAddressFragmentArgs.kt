/*
 * Carries the one required navigation argument, awbId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "awbId". Both readers throw IllegalArgumentException when the key
 * is absent, because there is no default value to fall back on.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedirectToAddressFragmentArgs(
    val awbId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedirectToAddressFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = RedirectToAddressFragmentArgs::class.java.classLoader
            // containsKey is checked because getLong returns 0 for a missing key, which would
            // otherwise pass as a real id.
            return if (bundle.containsKey("awbId")) {
                RedirectToAddressFragmentArgs(
                    bundle.getLong("awbId"),
                )
            } else {
                throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedirectToAddressFragmentArgs {
            return if (savedStateHandle.contains("awbId")) {
                RedirectToAddressFragmentArgs(
                    (savedStateHandle.get<Long>("awbId") ?: throw IllegalArgumentException("Argument \"awbId\" of type long does not support null values")),
                )
            } else {
                throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
            }
        }
    }

    /**
     * For example, args with awbId 42 give a bundle holding "awbId" = 42, and fromBundle on that
     * bundle gives equal args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("awbId", this.awbId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["awbId"] = this.awbId
        return result
    }
}
