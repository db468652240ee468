/*
 * Carries the single required easyboxesMapNavigatedFrom navigation argument and converts it to and
 * from a Bundle or a SavedStateHandle under the key "easyboxesMapNavigatedFrom". Writing checks at
 * run time whether ToEasyboxesNavigatedFrom is Parcelable, then Serializable, and stores the value
 * that way. Reading accepts either kind and casts back. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so the argument is never
 * optional.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class EasyboxesMapFragmentArgs(
    val easyboxesMapNavigatedFrom: ToEasyboxesNavigatedFrom
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type that implements both is stored with
     * putParcelable. A type that implements neither makes the call throw instead of returning a
     * Bundle without the argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java)) {
            result.putParcelable("easyboxesMapNavigatedFrom",
                this.easyboxesMapNavigatedFrom as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java)) {
            result.putSerializable("easyboxesMapNavigatedFrom", this.easyboxesMapNavigatedFrom as
                    Serializable?)
        } else {
            throw UnsupportedOperationException(
                ToEasyboxesNavigatedFrom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and check order as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java)) {
            result.set("easyboxesMapNavigatedFrom",
                this.easyboxesMapNavigatedFrom as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java)) {
            result.set("easyboxesMapNavigatedFrom", this.easyboxesMapNavigatedFrom as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ToEasyboxesNavigatedFrom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Reads the argument back. The key must be present and its value non-null, otherwise
         * IllegalArgumentException is thrown, and an absent key and a stored null get different
         * messages.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EasyboxesMapFragmentArgs {
            bundle.apply {
                // The class loader is set before get so that a Parcelable value in the bundle can
                // be unparcelled with this app's classes.
                classLoader = EasyboxesMapFragmentArgs::class.java.classLoader
                val __easyboxesMapNavigatedFrom : ToEasyboxesNavigatedFrom?
                if (containsKey("easyboxesMapNavigatedFrom")) {
                    if (Parcelable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java)
                        || Serializable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java)
                    ) {
                        // get returns the raw value whichever way toBundle stored it, so one cast
                        // covers both the Parcelable and the Serializable case.
                        __easyboxesMapNavigatedFrom = get("easyboxesMapNavigatedFrom") as
                                ToEasyboxesNavigatedFrom?
                    } else {
                        throw UnsupportedOperationException(
                            ToEasyboxesNavigatedFrom::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (__easyboxesMapNavigatedFrom == null) {
                        throw IllegalArgumentException("Argument \"easyboxesMapNavigatedFrom\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"easyboxesMapNavigatedFrom\" is missing and does not have an android:defaultValue")
                }
                return EasyboxesMapFragmentArgs(__easyboxesMapNavigatedFrom)
            }
        }

        /**
         * Keeps the same contract as fromBundle, but the null check sits in the elvis after the
         * type branch, so a missing key and a stored null still raise IllegalArgumentException
         * with different texts.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EasyboxesMapFragmentArgs {
            with(savedStateHandle) {
                val __easyboxesMapNavigatedFrom = if (contains("easyboxesMapNavigatedFrom")) {
                    if (Parcelable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ToEasyboxesNavigatedFrom::class.java)
                    ) {
                        get<ToEasyboxesNavigatedFrom>("easyboxesMapNavigatedFrom")
                    } else {
                        throw UnsupportedOperationException(
                            ToEasyboxesNavigatedFrom::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    ?: throw IllegalArgumentException(
                        "Argument \"easyboxesMapNavigatedFrom\" is marked as non-null but was passed a null value")
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"easyboxesMapNavigatedFrom\" is missing and does not have an android:defaultValue")
                }
                return EasyboxesMapFragmentArgs(__easyboxesMapNavigatedFrom)
            }
        }
    }
}
