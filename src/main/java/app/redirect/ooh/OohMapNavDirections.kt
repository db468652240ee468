/*
 * Navigation action that carries one OohMapPayload to the OOH map graph, packing it into a Bundle
 * under the key oohMapPayload.
 */
package app.redirect.ooh

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

import java.io.Serializable

class OohMapNavDirections(
    val payload: OohMapPayload,
) : NavDirections {

  @get:Override
  override val actionId: Int = R.id.action_redirectToOohFragment_to_graph_ooh_map

  @get:Override
  override val arguments: Bundle
    get() {
        val result = Bundle()
        // The check is on the declared payload class, so every call takes the same branch;
        // Parcelable wins if the class is both.
        if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.putParcelable("oohMapPayload", this.payload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.putSerializable("oohMapPayload", this.payload as Serializable)
        } else {
            // Thrown on each read of arguments when the class is neither, so navigating with this
            // action fails instead of sending no payload.
            throw UnsupportedOperationException(OohMapPayload::
            class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

  @Override
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OohMapNavDirections) return false
    // Two actions are equal exactly when their payloads are equal, which matches hashCode, since
    // it uses only the payload.
    if (this.payload != other.payload) return false
    return true
  }

  @Override
  override fun hashCode(): Int {
    var result = payload.hashCode()
    return result
  }

  @Override
  override fun toString(): String {
    return "ActionRedirectToOohFragmentToGraphOohMap(oohMapPayload=${payload})"
  }
}
