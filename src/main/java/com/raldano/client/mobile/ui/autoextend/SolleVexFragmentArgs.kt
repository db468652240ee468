/*
 * Carries the single required navigation argument, a SolleVexSource, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "autoExtendSource". Each conversion checks at runtime
 * whether SolleVexSource is Parcelable, then whether it is Serializable. If it is neither, the
 * conversion throws UnsupportedOperationException; enums pass the Serializable check because Java
 * enums implement Serializable. Both readers reject a missing key and a null value with
 * IllegalArgumentException, so an instance built by them always holds a non-null source.
 */
package com.raldano.client.mobile.ui.autoextend

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import java.io.Serializable

data class SolleVexFragmentArgs(
    val autoExtendSource: SolleVexSource
) : NavArgs {

    /**
     * Parcelable wins when the type is both Parcelable and Serializable. The key matches the one
     * fromBundle reads, so fromBundle can read what this writes.
     */
    fun toBundle(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
            putParcelable("autoExtendSource", autoExtendSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
            putSerializable("autoExtendSource", autoExtendSource as Serializable)
        } else {
            throw UnsupportedOperationException(
                SolleVexSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Uses the same type check and key as toBundle, so fromSavedStateHandle reads the same entry.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
            set("autoExtendSource", autoExtendSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
            set("autoExtendSource", autoExtendSource as Serializable)
        } else {
            throw UnsupportedOperationException(
                SolleVexSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolleVexFragmentArgs {
            // Sets this class's loader so that app classes stored in the bundle can be resolved
            // when the value is unmarshalled.
            bundle.setClassLoader(SolleVexFragmentArgs::class.java.classLoader)
            val __autoExtendSource : SolleVexSource?
            if (bundle.containsKey("autoExtendSource")) {
                // This check only confirms that the type is storable. The cast to SolleVexSource?
                // throws ClassCastException if the stored value is of another type.
                if (Parcelable::class.java.isAssignableFrom(SolleVexSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
                    __autoExtendSource =
                        bundle.get("autoExtendSource") as SolleVexSource?
                } else {
                    throw UnsupportedOperationException(
                        SolleVexSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present-but-null value and an absent key are treated differently. A bundle
                // whose key maps to null fails here, while a bundle without the key fails in the
                // else branch below.
                if (__autoExtendSource == null) {
                    throw IllegalArgumentException(
                        "Argument \"autoExtendSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"autoExtendSource\" is missing and does not have an android:defaultValue")
            }
            // The value is smart-cast to non-null here because every null path above has already
            // thrown.
            return SolleVexFragmentArgs(autoExtendSource = __autoExtendSource)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SolleVexFragmentArgs {
            // Applies the same rules as fromBundle, but sets no class loader because no Bundle is
            // read here.
            val __autoExtendSource : SolleVexSource?
            if (savedStateHandle.contains("autoExtendSource")) {
                if (Parcelable::class.java.isAssignableFrom(SolleVexSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
                    __autoExtendSource =
                        savedStateHandle.get<SolleVexSource?>("autoExtendSource")
                } else {
                    throw UnsupportedOperationException(
                        SolleVexSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // For example, a handle where set("autoExtendSource", null) was called still
                // contains the key. It therefore reaches this null check rather than the
                // missing-key branch.
                if (__autoExtendSource == null) {
                    throw IllegalArgumentException(
                        "Argument \"autoExtendSource\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"autoExtendSource\" is missing and does not have an android:defaultValue")
            }
            return SolleVexFragmentArgs(autoExtendSource = __autoExtendSource)
        }
    }
}
