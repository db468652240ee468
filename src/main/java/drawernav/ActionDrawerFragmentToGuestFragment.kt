package drawernav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.guest.GuestPerkType

/** Directions from the drawer to the guest screen, under the keys GuestFragmentArgs reads. */
data class ActionDrawerFragmentToGuestFragment(
    val guestTitle: String,
    val guestPerkType: GuestPerkType = GuestPerkType.MY_ACCOUNT,
) : NavDirections {
    override val actionId: Int = R.id.action_drawerFragment_to_guestFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("guestTitle", guestTitle)
            putSerializable("guestPerkType", guestPerkType)
        }
}
