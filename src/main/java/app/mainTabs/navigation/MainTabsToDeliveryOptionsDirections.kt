/*
 * Describes the action from the main tabs to the delivery options screen, carrying a title string
 * and a DeliveryOptionsPayload stored under garbeFenPayload. The title goes in as a plain string.
 * The payload goes through the Parcelable or Serializable branch chosen from its class. The same
 * two fields drive equals, hashCode and toString.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload

import java.io.Serializable

public class MainTabsToDeliveryOptionsDirections(
    public val title: String,
    public val garbeFenPayload: DeliveryOptionsPayload,
) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_delivery_options

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The title is put first, before the payload branch that can throw.
            result.putString("title", this.title)
            if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
                result.putParcelable("garbeFenPayload", this.garbeFenPayload as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
                result.putSerializable("garbeFenPayload", this.garbeFenPayload as Serializable)
            } else {
                throw UnsupportedOperationException(DeliveryOptionsPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainTabsToDeliveryOptionsDirections

        if (title != other.title) return false
        if (garbeFenPayload != other.garbeFenPayload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A title hashing to 3 and a payload hashing to 4 give 31 * 3 + 4 = 97.
        result = 31 * result + (garbeFenPayload.hashCode())
        return result
    }

    override fun toString(): String =
        "ActionMainTabsFragmentToDeliveryOptions(title=$title, garbeFenPayload=$garbeFenPayload)"
}
