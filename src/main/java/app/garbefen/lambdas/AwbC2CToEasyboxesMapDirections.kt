/*
 * Describes the navigation action R.id.action_detailsAwbC2CFragment_to_easyboxesMapGraph carrying
 * one OohMapPayload argument. The argument is packed into a Bundle under the key "oohMapPayload"
 * each time it is read, and equality depends only on that payload.
 */
package app.garbefen.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

public class AwbC2CToEasyboxesMapDirections(
  public val oohMapPayload: OohMapPayload,
) : NavDirections {
  public override val actionId: Int = R.id.action_detailsAwbC2CFragment_to_easyboxesMapGraph

  /**
   * Builds a new Bundle on every read, so changes made to a returned Bundle do not carry over to
   * later reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The payload class is checked at runtime and Parcelable is preferred over Serializable. If
      // OohMapPayload implements neither, reading arguments throws UnsupportedOperationException
      // rather than failing at construction.
      if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
        result.putParcelable("oohMapPayload", this.oohMapPayload as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
        result.putSerializable("oohMapPayload", this.oohMapPayload as Serializable)
      } else {
        throw UnsupportedOperationException(OohMapPayload::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Two instances with equal payloads compare equal and hash alike, since the action id is the
   * same for every instance.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is AwbC2CToEasyboxesMapDirections) return false
    if (oohMapPayload != other.oohMapPayload) return false
    return true
  }

  public override fun hashCode(): Int {
    val result = oohMapPayload.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionDetailsAwbC2CFragmentToEasyboxesMapGraph(oohMapPayload=$oohMapPayload)"
  }
}
