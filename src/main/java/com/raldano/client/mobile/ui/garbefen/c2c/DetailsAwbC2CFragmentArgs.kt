/*
 * Carries the single navigation argument isFromHistory and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isFromHistory". Both readers fall back to false when the key is
 * absent.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DetailsAwbC2CFragmentArgs(
    val isFromHistory: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("isFromHistory", this.isFromHistory)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("isFromHistory", this.isFromHistory)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsAwbC2CFragmentArgs {
            // The class loader is set before any value is read, so parcelled values resolve with
            // this app's classes.
            bundle.setClassLoader(DetailsAwbC2CFragmentArgs::class.java.classLoader)
            val isFromHistory: Boolean
            if (bundle.containsKey("isFromHistory")) {
                // getBoolean is called only after containsKey, so a missing key never reaches it.
                isFromHistory = bundle.getBoolean("isFromHistory")
            } else {
                isFromHistory = false
            }
            return DetailsAwbC2CFragmentArgs(isFromHistory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsAwbC2CFragmentArgs {
            val isFromHistory: Boolean?
            if (savedStateHandle.contains("isFromHistory")) {
                isFromHistory = savedStateHandle["isFromHistory"]
                if (isFromHistory == null) {
                    // A key that is present but holds null is rejected instead of falling back to
                    // false.
                    throw IllegalArgumentException("Argument \"isFromHistory\" of type boolean does not support null values")
                }
            } else {
                isFromHistory = false
            }
            return DetailsAwbC2CFragmentArgs(isFromHistory)
        }
    }
}
