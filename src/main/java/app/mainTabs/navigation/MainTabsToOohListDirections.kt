/*
 * Describes one navigation action, the move from the main-tabs fragment to the ooh list fragment,
 * together with its payload. The payload is stored in a Bundle under the key "oohMapPayload".
 * Equality and hashing depend only on the payload, so two instances with equal payloads count as
 * the same direction.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

class MainTabsToOohListDirections(val oohMapPayload: OohMapPayload) :
    NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_redirect_to_oohListFragment

    /**
     * A fresh Bundle is built on every read of this property. Nothing is cached.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs at runtime on the payload's class. Parcelable is tried first, so a
            // class that implements both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                result.putParcelable("oohMapPayload", oohMapPayload as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                result.putSerializable("oohMapPayload", oohMapPayload as Serializable)
            } else {
                // The result depends only on the class and not on the instance, so reading
                // arguments either always throws or never throws.
                throw UnsupportedOperationException(OohMapPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass, not using an is-check, makes instances of any subclass unequal to
        // this class.
        if (other == null || javaClass != other.javaClass) return false

        other as MainTabsToOohListDirections

        if (oohMapPayload != other.oohMapPayload) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only oohMapPayload.
        return oohMapPayload.hashCode()
    }

    override fun toString(): String {
        return "ActionMainTabsFragmentToRedirectToOohListFragment(oohMapPayload=$oohMapPayload)"
    }
}
