package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

/**
 * Same payload and key as the cysafen search directions, but aimed at the map graph. The
 * navigation handler's remote-config check decides which one is used.
 */
data class ActionToOohMapGraph(val oohMapPayload: OohMapPayload) : NavDirections {
    override val actionId: Int = R.id.action_c2cRootFragment_to_oohMapGraph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            @Suppress("IMPLICIT_CAST_TO_SUPERTYPE")
            when {
                // Parcelable wins over Serializable when the payload class implements both. The
                // check runs each time arguments is read.
                Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) -> result.putParcelable("oohMapPayload", this.oohMapPayload as Parcelable)
                Serializable::class.java.isAssignableFrom(OohMapPayload::class.java) -> result.putSerializable("oohMapPayload", this.oohMapPayload as Serializable)
                else -> throw UnsupportedOperationException(OohMapPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionC2cRootFragmentToOohMapGraph(oohMapPayload=$oohMapPayload)"
}
