/*
 * Runs one of three no-argument fragment actions chosen by kind: 0 asks the view model to show the
 * C2C promo widget if needed, 1 dismisses it, and any other value steers the user toward enabling
 * notifications.
 */
package app.mainTabs.navigation

import android.Manifest
import android.os.Build
import com.raldano.client.mobile.tools.isNativeDialogVisibleIfRequestPermission
import com.raldano.client.mobile.tools.openNotificationsSettings
import com.raldano.client.mobile.ui.main.MainTabsFragment

// No-argument actions of MainTabsFragment; [kind] selects which action this instance runs.
class MainTabsPromoAction(
    val fragment: MainTabsFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.showC2CPromoWidgetIfNeeded()
            }
            1 -> {
                fragment.viewModel.dismissC2CPromoWidget()
            }
            else -> {
                // The POST_NOTIFICATIONS runtime permission exists only from Android 13
                // (TIRAMISU); older versions go straight to notification settings.
                when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    true -> {
                        // When the tools helper reports the system permission dialog would appear,
                        // the fragment's launcher requests it; otherwise the notification settings
                        // screen opens instead.
                        when (
                            fragment.requireActivity()
                                .isNativeDialogVisibleIfRequestPermission(Manifest.permission.POST_NOTIFICATIONS)
                        ) {
                            true -> fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            false -> fragment.requireContext().openNotificationsSettings()
                        }
                    }
                    else -> fragment.requireContext().openNotificationsSettings()
                }
            }
        }
    }
}
