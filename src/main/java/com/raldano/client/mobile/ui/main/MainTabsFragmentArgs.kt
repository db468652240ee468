/*
 * Holds the fragment's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, with false used whenever the key is absent.
 */
package com.raldano.client.mobile.ui.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MainTabsFragmentArgs(
    val isEmailConsentFromRegister: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {

        return Bundle().apply {
            // This key string must match the one read in fromBundle and fromSavedStateHandle, or
            // reading falls back to false.
            putBoolean("isEmailConsentFromRegister", this@MainTabsFragmentArgs.isEmailConsentFromRegister)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("isEmailConsentFromRegister", this@MainTabsFragmentArgs.isEmailConsentFromRegister)
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MainTabsFragmentArgs {

            // The class loader is set before reading so the bundle unpacks with this class's
            // loader.
            bundle.classLoader = MainTabsFragmentArgs::class.java.classLoader

            val isEmailConsentFromRegisterVar = if (bundle.containsKey("isEmailConsentFromRegister")) {
                bundle.getBoolean("isEmailConsentFromRegister")
            } else {
                false
            }
            return MainTabsFragmentArgs(isEmailConsentFromRegisterVar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainTabsFragmentArgs {

            // An absent key yields false, but a key stored with a null value throws
            // IllegalArgumentException, because the argument is a non-null Boolean.
            val isEmailConsentFromRegisterVar = if (savedStateHandle.contains("isEmailConsentFromRegister")) {

                savedStateHandle.get<Boolean>("isEmailConsentFromRegister")
                    ?: throw IllegalArgumentException("Argument \"isEmailConsentFromRegister\" of type boolean does not support null values")
            } else {
                false
            }
            return MainTabsFragmentArgs(isEmailConsentFromRegisterVar)
        }
    }
}
