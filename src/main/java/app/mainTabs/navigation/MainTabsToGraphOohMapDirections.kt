/*
 * Describes the action from the main tabs to the graph_ooh_map destination, passing a single
 * OohMapPayload under the key oohMapPayload. The arguments getter rebuilds the Bundle on every
 * read. Equality, hash and toString all depend on the payload alone.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

import java.io.Serializable

public class MainTabsToGraphOohMapDirections(
    public val oohMapPayload: OohMapPayload,
) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_graph_ooh_map

    override val arguments: Bundle
        get() {
            val result = Bundle()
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass with the same payload is never
        // equal to this one.
        if (other == null || this::class != other::class) return false

        other as MainTabsToGraphOohMapDirections

        if (oohMapPayload != other.oohMapPayload) return false

        return true
    }

    /**
     * Matches equals, which compares only the payload, so equal directions hash alike.
     */
    override fun hashCode(): Int = oohMapPayload.hashCode()

    override fun toString(): String =
        "ActionMainTabsFragmentToGraphOohMap(oohMapPayload=$oohMapPayload)"
}
