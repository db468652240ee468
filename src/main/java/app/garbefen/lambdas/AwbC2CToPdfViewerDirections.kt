/*
 * Describes the navigation action R.id.action_detailsAwbC2CFragment_to_pdfFileViewerFragment,
 * putting filePath into a fresh Bundle under the key "filePath" on each read.
 */
package app.garbefen.lambdas

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

public class AwbC2CToPdfViewerDirections(
  public val filePath: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_detailsAwbC2CFragment_to_pdfFileViewerFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("filePath", this.filePath)
      return result
    }

  /**
   * Equality and hashCode both depend only on filePath, so instances with the same path are
   * interchangeable.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is AwbC2CToPdfViewerDirections) return false
    if (filePath != other.filePath) return false
    return true
  }

  public override fun hashCode(): Int {
    val result = filePath.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionDetailsAwbC2CFragmentToPdfFileViewerFragment(filePath=$filePath)"
  }
}
