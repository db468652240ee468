/*
 * Carries the one required payload argument of the extension payment screen and converts it to and
 * from the Bundle and SavedStateHandle forms that the navigation component uses. The two writers
 * and the two readers all use the key "payload", so a value written by toBundle is read back by
 * fromBundle, and the same holds for the handle pair. Each path checks at runtime whether
 * PickUpTermsExtensionPayload is Parcelable or Serializable, trying Parcelable first. When it is
 * neither, each path throws UnsupportedOperationException.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import java.io.Serializable

data class ExtendCysafenTimePaymentFragmentArgs(
    val payload: PickUpTermsExtensionPayload,
) : NavArgs {

    /**
     * The cast target is picked by a runtime check on the declared payload class rather than by
     * the compile-time type, so the compiler's cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a payload type that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
            result.putParcelable("payload", this.payload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
            result.putSerializable("payload", this.payload as Serializable)
        } else {
            throw UnsupportedOperationException(PickUpTermsExtensionPayload::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
            result.set("payload", this.payload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
            result.set("payload", this.payload as Serializable)
        } else {
            throw UnsupportedOperationException(PickUpTermsExtensionPayload::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle. The missing-key check runs before the type check,
         * and both a missing key and a stored null end in IllegalArgumentException.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ExtendCysafenTimePaymentFragmentArgs {
            // The class loader is set before any value is read, so a Parcelable payload can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(ExtendCysafenTimePaymentFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("payload")) {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java) &&
                !Serializable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
                throw UnsupportedOperationException(PickUpTermsExtensionPayload::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The deprecated untyped get works for both storage forms. Casting to a nullable type
            // lets a stored null reach the elvis throw instead of failing the cast.
            val payload = bundle.get("payload") as PickUpTermsExtensionPayload?
                ?: throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
            return ExtendCysafenTimePaymentFragmentArgs(payload)
        }

        /**
         * Follows the same checks and exceptions as fromBundle, but without the class-loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExtendCysafenTimePaymentFragmentArgs {
            if (!savedStateHandle.contains("payload")) {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java) &&
                !Serializable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
                throw UnsupportedOperationException(PickUpTermsExtensionPayload::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            val payload = savedStateHandle.get<PickUpTermsExtensionPayload?>("payload")
                ?: throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value")
            return ExtendCysafenTimePaymentFragmentArgs(payload)
        }
    }
}
