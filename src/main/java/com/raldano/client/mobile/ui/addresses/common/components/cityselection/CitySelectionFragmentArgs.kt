/*
 * Carries the city picker's single boolean navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle. Both writers and both readers use the key
 * canGoBackToCountySelection, so a value written in one form reads back unchanged through the
 * matching reader. The flag has no default, so each reader throws IllegalArgumentException when
 * the key is absent.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CitySelectionFragmentArgs(
    val canGoBackToCountySelection: Boolean,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("canGoBackToCountySelection", this.canGoBackToCountySelection)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("canGoBackToCountySelection", this.canGoBackToCountySelection)
        return result
    }

    companion object {
        /**
         * Example: a Bundle holding canGoBackToCountySelection = true yields args with true, while
         * an empty Bundle throws instead of falling back to false.
         */
        @JvmStatic
        fun fromBundle(`bundle`: Bundle): CitySelectionFragmentArgs {
            bundle.setClassLoader(CitySelectionFragmentArgs::class.java.classLoader)
            val __canGoBackToCountySelection : Boolean
            if (bundle.containsKey("canGoBackToCountySelection")) {
                __canGoBackToCountySelection = bundle.getBoolean("canGoBackToCountySelection")
            } else {
                throw IllegalArgumentException("Required argument \"canGoBackToCountySelection\" is missing and does not have an android:defaultValue")
            }
            return CitySelectionFragmentArgs(__canGoBackToCountySelection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CitySelectionFragmentArgs {
            val __canGoBackToCountySelection : Boolean?
            if (savedStateHandle.contains("canGoBackToCountySelection")) {
                __canGoBackToCountySelection = savedStateHandle["canGoBackToCountySelection"]
                // The handle can hold null under the key, which a Boolean argument cannot accept,
                // so that case throws as well.
                if (__canGoBackToCountySelection == null) {
                    throw IllegalArgumentException("Argument \"canGoBackToCountySelection\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"canGoBackToCountySelection\" is missing and does not have an android:defaultValue")
            }
            return CitySelectionFragmentArgs(__canGoBackToCountySelection)
        }
    }
}
