/*
 * Navigation action to the Browser destination that carries a url and an isPayment flag. Each read
 * of arguments builds a fresh Bundle under the keys "url" and "isPayment", and equality compares
 * both values.
 */
package app.sollevex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

public class ToBrowserAction(
  @JvmField
  public val url: String,
  @JvmField
  public val isPayment: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.action_solleVex_to_Browser

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToBrowserAction) return false

    if (url != other.url) return false
    if (isPayment != other.isPayment) return false

    return true
  }

  /**
   * Combines the url hash with Boolean.hashCode, which is 1231 for true and 1237 for false.
   */
  public override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + isPayment.hashCode()
    return result
  }

  public override fun toString(): String = "ActionSolleVexToBrowser(url=$url, isPayment=$isPayment)"

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putBoolean("isPayment", this.isPayment)
      return result
    }
}
