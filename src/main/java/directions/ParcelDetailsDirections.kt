/*
 * Navigation directions for the tracking, history, notification and home screens. Each is a
 * NavDirections that pairs a fixed action id with a bundle. Two private helpers build the bundles:
 * every details action writes the one key isFromHistory, and both drawer actions write
 * isCampaignActive, so the destinations must read those names. Every flag defaults to false, so
 * ActionHistoryFragmentToDetailsAwbActive() with no arguments still sends isFromHistory=false
 * rather than leaving the key out.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * Directions with arguments for the tracking, history, notifications and home screens, in the form
 * the navigation safe-args plugin gives them: the action id and the arguments as a bundle.
 */
private fun detailsBundle(isFromHistory: Boolean) = Bundle().apply { putBoolean("isFromHistory", isFromHistory) }

/**
 * The logged-in and guest drawer actions share this key.
 */
private fun drawerBundle(isCampaignActive: Boolean) = Bundle().apply { putBoolean("isCampaignActive", isCampaignActive) }

/**
 * Data class equality covers only isFromHistory, so two instances with the same flag compare equal
 * and navigate alike.
 */
data class ActionSearchAwbLoggedToDetailsAwbC2CFragment(val isFromHistory: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_searchAwbLogged_to_detailsAwbC2CFragment
    /**
     * A getter, so each read builds a new Bundle and no caller shares or changes another's
     * instance.
     */
    override val arguments: Bundle get() = detailsBundle(isFromHistory)
}

data class ActionSearchAwbLoggedToDetailsAwbActive(val isFromHistory: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_searchAwbLogged_to_detailsAwbActive
    override val arguments: Bundle get() = detailsBundle(isFromHistory)
}

/**
 * The flag is not forced to true here; the history screen must pass isFromHistory = true itself.
 */
data class ActionHistoryFragmentToDetailsAwbActiveFragment(val isFromHistory: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_historyFragment_to_detailsAwbActiveFragment
    override val arguments: Bundle get() = detailsBundle(isFromHistory)
}

data class ActionNotificationFragmentToDetailsAwbActive(val isFromHistory: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_notificationFragment_to_detailsAwbActive
    override val arguments: Bundle get() = detailsBundle(isFromHistory)
}

data class ActionHomeLoggedFragmentToDetailsAwbActive(val isFromHistory: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_homeLoggedFragment_to_detailsAwbActive
    override val arguments: Bundle get() = detailsBundle(isFromHistory)
}

data class ActionHomeLoggedFragmentToDrawerFragment(val isCampaignActive: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_homeLoggedFragment_to_drawerFragment
    override val arguments: Bundle get() = drawerBundle(isCampaignActive)
}

/**
 * The action id starts at homeGuestFragment, unlike the logged-in drawer action, but the bundle is
 * the same.
 */
data class ActionToDrawerFragmentGuest(val isCampaignActive: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_homeGuestFragment_to_drawerFragmentGuest
    override val arguments: Bundle get() = drawerBundle(isCampaignActive)
}

/**
 * This uses the same details bundle as the search route into detailsAwbC2CFragment, so that screen
 * reads isFromHistory the same way whichever list opened it.
 */
data class ActionNotificationsFragmentToDetailsAwbC2CFragment(val isFromHistory: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_notificationsFragment_to_detailsAwbC2CFragment
    override val arguments: Bundle get() = detailsBundle(isFromHistory)
}
