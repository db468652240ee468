/*
 * Describes a navigation action that carries one source value to the destination of the action in
 * actionId. Navigation reads actionId and arguments, and each read of arguments builds a new
 * Bundle holding the value under the key autoExtendSource.
 */
package cysafen.extendterm.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import java.io.Serializable

data class ActionToAutoExtendFragment(
    val autoExtendSource: SolleVexSource
) : NavDirections {
    override val actionId: Int = R.id.action_extendCysafenTimePaymentFragment_to_Auto_extend_fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a type implementing both interfaces is stored as
            // Parcelable. Enums fall into the Serializable branch because every enum is
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
                result.putParcelable("autoExtendSource", this.autoExtendSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SolleVexSource::class.java)) {
                result.putSerializable("autoExtendSource", this.autoExtendSource as Serializable)
            } else {
                throw UnsupportedOperationException(SolleVexSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String =
        "ActionExtendCysafenTimePaymentFragmentToAutoExtendFragment(autoExtendSource=$autoExtendSource)"
}
