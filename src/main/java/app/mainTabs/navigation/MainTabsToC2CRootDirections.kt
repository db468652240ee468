/*
 * Describes the action from the main tabs to the C2C root screen, carrying an optional delivery
 * type and an optional cysafen selection result. Both fields are nullable. The arguments getter
 * therefore stores null entries rather than failing a cast, and equals and hashCode treat null as
 * a value of its own. Each type is still checked for Parcelable or Serializable by class, so the
 * checks hold even when the value is null.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

import java.io.Serializable

public class MainTabsToC2CRootDirections(
    public val deliveryType: DeliveryType?,
    public val cysafenSelectionResult: CysafenSelectionResult?,
) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_c2CRootFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DeliveryType::class.java)) {
                // The cast to Parcelable? keeps a null delivery type from failing; the Bundle then
                // holds null under deliveryType.
                result.putParcelable("deliveryType", this.deliveryType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryType::class.java)) {
                result.putSerializable("deliveryType", this.deliveryType as Serializable?)
            } else {
                throw UnsupportedOperationException(DeliveryType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
                // Same nullable cast as above, so a null cysafenSelectionResult does not throw.
                result.putParcelable("cysafenSelectionResult", this.cysafenSelectionResult as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
                result.putSerializable("cysafenSelectionResult", this.cysafenSelectionResult as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(CysafenSelectionResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainTabsToC2CRootDirections

        if (deliveryType != other.deliveryType) return false
        if (cysafenSelectionResult != other.cysafenSelectionResult) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two instances with both fields null hash to 31 * 0 + 0 = 0
        // and are also equal.
        var result = deliveryType?.hashCode() ?: 0
        result = 31 * result + (cysafenSelectionResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionMainTabsFragmentToC2CRootFragment(deliveryType=$deliveryType, cysafenSelectionResult=$cysafenSelectionResult)"
}
