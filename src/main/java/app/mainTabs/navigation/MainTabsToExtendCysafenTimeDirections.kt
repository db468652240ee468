/*
 * Builds the navigation action from the main tabs to the screen that extends a cysafen pickup
 * time. It packs one PickUpTermsPayload into the Bundle under the key payload, written as
 * Parcelable or Serializable depending on the payload's class.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload

import java.io.Serializable

/**
 * Navigation action to extend the cysafen pickup time. Equality and hash depend only on payload.
 */
public class MainTabsToExtendCysafenTimeDirections(
    public val payload: PickUpTermsPayload,
) : NavDirections {
    /**
     * Resource id of the navigation-graph action that a NavController follows when given this
     * object.
     */
    override val actionId: Int = R.id.action_mainTabsFragment_to_extend_cysafen_time

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a payload class implementing both is
            // always written as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
                result.putParcelable("payload", this.payload as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
                result.putSerializable("payload", this.payload as Serializable)
            } else {
                throw UnsupportedOperationException(PickUpTermsPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainTabsToExtendCysafenTimeDirections

        if (payload != other.payload) return false

        return true
    }

    /**
     * The payload's own hash is used as it is, with no factor of 31 because there is only one
     * field.
     */
    override fun hashCode(): Int = payload.hashCode()

    override fun toString(): String =
        "ActionMainTabsFragmentToExtendCysafenTime(payload=$payload)"
}
