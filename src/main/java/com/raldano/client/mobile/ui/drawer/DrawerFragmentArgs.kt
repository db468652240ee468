/*
 * Holds the drawer screen's one navigation argument, a campaign flag that defaults to false, and
 * converts it to and from a Bundle or a SavedStateHandle. Writers and readers must use the same
 * key string for the value to round-trip.
 */
package com.raldano.client.mobile.ui.drawer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DrawerFragmentArgs(
    val isCampaignActive: Boolean = false
) : NavArgs {
    /**
     * The key is always written, even for false, so fromBundle reads the stored value and does not
     * fall back to its own default.
     */
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isCampaignActive", this.isCampaignActive)
        return __result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, storing the value under the same key that
     * fromSavedStateHandle reads.
     */
    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("isCampaignActive", this.isCampaignActive)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrawerFragmentArgs {
            // The class loader is set before any read, so unparcelling resolves this app's
            // classes.
            bundle.setClassLoader(DrawerFragmentArgs::class.java.classLoader)
            val __isCampaignActive : Boolean
            // A missing key gives false, the same default as the constructor, so an empty Bundle
            // yields isCampaignActive = false.
            if (bundle.containsKey("isCampaignActive")) {
                __isCampaignActive = bundle.getBoolean("isCampaignActive")
            } else {
                __isCampaignActive = false
            }
            return DrawerFragmentArgs(__isCampaignActive)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DrawerFragmentArgs {
            val __isCampaignActive : Boolean?
            if (savedStateHandle.contains("isCampaignActive")) {
                __isCampaignActive = savedStateHandle["isCampaignActive"]
                // A key that is present but mapped to null throws, while an absent key takes the
                // default, because the field is a non-null Boolean.
                if (__isCampaignActive == null) {
                    throw IllegalArgumentException("Argument \"isCampaignActive\" of type boolean does not support null values")
                }
            } else {
                __isCampaignActive = false
            }
            return DrawerFragmentArgs(__isCampaignActive)
        }
    }
}
