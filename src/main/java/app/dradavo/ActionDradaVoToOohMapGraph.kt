/*
 * Describes one navigation action carrying an OohMapPayload: actionId names the action, and
 * arguments packs the payload into a Bundle under the key "oohMapPayload". Two instances are
 * equal, and hash alike, exactly when their payloads are equal.
 */
package app.dradavo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

public class ActionDradaVoToOohMapGraph(
    public val oohMapPayload: OohMapPayload,
) : NavDirections {
  public override val actionId: Int =
      AppResources.id.action_dradaVoFragment_to_oohMapGraph

  @Suppress("CheckResult")
  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments, so each caller gets its own instance.
      val result = Bundle()
      // The check runs on the declared OohMapPayload class, not on the runtime object, so every
      // instance takes the same branch. Parcelable wins when the class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
        result.putParcelable("oohMapPayload", this.oohMapPayload as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
        result.putSerializable("oohMapPayload", this.oohMapPayload as Serializable)
      } else {
        // This is reached only when the payload class implements neither interface, and then every
        // read of arguments throws.
        throw UnsupportedOperationException(OohMapPayload::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionDradaVoToOohMapGraph) return false

    if (oohMapPayload != other.oohMapPayload) return false

    return true
  }

  public override fun hashCode(): Int {
    // Only the payload feeds the hash, which matches equals comparing only the payload.
    var result = oohMapPayload.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionDradaVoFragmentToOohMapGraph(oohMapPayload=$oohMapPayload)"
}
