/*
 * Converts the nullable title argument between a typed object and either a Bundle or a
 * SavedStateHandle, always under the key "title". toBundle and toSavedStateHandle write it, and
 * the companion readers rebuild it, requiring the key to be present even when its value is null.
 */
package com.raldano.client.mobile.ui.redirect.neighbour

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedirectToNeighbourFragmentArgs(
    val title: String?,
): NavArgs {
    fun toBundle(): Bundle = bundleOf("title" to title)

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also { savedStateHandle ->
        savedStateHandle["title"] = title
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedirectToNeighbourFragmentArgs = with(bundle) {
            // Points the bundle at this class's loader before it reads any stored values.
            classLoader = RedirectToNeighbourFragmentArgs::class.java.classLoader
            // Only the key's presence is checked, not its value, so a stored null title is
            // accepted while a missing key throws IllegalArgumentException.
            if (containsKey("title")) {
                val title = getString("title")
                RedirectToNeighbourFragmentArgs(
                    title = title,
                )
            } else throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedirectToNeighbourFragmentArgs = with(savedStateHandle) {
            if (contains("title")) {
                val title: String? = get("title")
                RedirectToNeighbourFragmentArgs(
                    title = title,
                )
            } else throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
    }
}
