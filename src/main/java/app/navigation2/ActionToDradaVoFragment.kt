/*
 * Directions from the C2C root whose arguments getter builds a new Bundle on each read, choosing
 * Parcelable or Serializable storage for the map payload from its declared class.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

/**
 * Directions to the cysafen search screen, carrying the map payload under the "oohMapPayload" key.
 */
data class ActionToDradaVoFragment(val oohMapPayload: OohMapPayload) : NavDirections {
    override val actionId: Int = R.id.action_c2cRootFragment_to_dradaVoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            @Suppress("IMPLICIT_CAST_TO_SUPERTYPE")
            when {
                // Parcelable is checked first, so a payload type implementing both is stored as
                // Parcelable. The branch depends only on the class, so it never varies between
                // calls, and a type with neither interface throws on every read.
                Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) -> result.putParcelable("oohMapPayload", this.oohMapPayload as Parcelable)
                Serializable::class.java.isAssignableFrom(OohMapPayload::class.java) -> result.putSerializable("oohMapPayload", this.oohMapPayload as Serializable)
                else -> throw UnsupportedOperationException(OohMapPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionC2cRootFragmentToDradaVoFragment(oohMapPayload=$oohMapPayload)"
}
