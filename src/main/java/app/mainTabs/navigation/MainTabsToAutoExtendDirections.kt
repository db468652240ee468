/*
 * Describes the navigation action from the main tabs to the auto-extend screen, carrying one
 * SolleVexSource under the key autoExtendSource. Callers that take NavDirections read actionId and
 * arguments. equals, hashCode and toString are written out by hand, so two instances with equal
 * sources compare equal.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource

import java.io.Serializable

public class MainTabsToAutoExtendDirections(
    public val autoExtendSource: SolleVexSource,
) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_autoExtendFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is picked from the declared class, not from the value. An enum falls into
            // the Serializable branch because every Kotlin enum is Serializable, and a type that
            // is neither Parcelable nor Serializable makes each read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
                result.putParcelable("autoExtendSource", this.autoExtendSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
                result.putSerializable("autoExtendSource", this.autoExtendSource as Serializable)
            } else {
                throw UnsupportedOperationException(SolleVexSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainTabsToAutoExtendDirections

        return autoExtendSource == other.autoExtendSource
    }

    override fun hashCode(): Int = autoExtendSource.hashCode()

    override fun toString(): String =
        "ActionMainTabsFragmentToAutoExtendFragment(autoExtendSource=$autoExtendSource)"
}
