/*
 * Turns observed events into actions on MainActivity. The variant fixed at construction decides
 * both how the argument is cast and what is done with it. Main-destination events register a
 * NavShortcut with the shortcut service before redirecting to the logged-in home, so the shortcut
 * is already in place when the redirect runs. Other variants navigate directly, show snackbars or
 * a threat dialog, log analytics, copy text, start a session on clarityService, or request
 * app-update navigation. Each instance handles one event type, so it must observe only a source
 * that emits that type.
 */
package app.di

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavOptions
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.NotAThreatException
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.threatdetectionservice.DetectThreatsResult
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.launchInAppReview
import com.raldano.client.mobile.tools.log
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.ui.NavMain
import com.raldano.client.mobile.ui.garbefen.redirect.C2CPayload
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.home.NavAppUpdate
import com.raldano.client.mobile.ui.stylishdialog.DialogButtonStyle
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragment
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragmentPayload
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogTitle
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Observer callbacks of [MainActivity]; [variant] selects which event is handled.
 */
class MainActivityActionHandler : Function1<Any?, Unit> {
    val variant: Int
    val activity: MainActivity

    constructor(
        activity: MainActivity,
        variant: Int
    ) {
        this.variant = variant
        this.activity = activity
    }

    override fun invoke(p1: Any?) {
        // Variant 0 handles app-update navigation. It first clears the saved back stack of the
        // matching start screen, then opens graph_update. For example, NavFromHomeLogged clears
        // the saved state of mainTabsFragment.
        when (variant) {
            0 -> {
                val update = p1 as NavAppUpdate
                if (update is NavAppUpdate.NavFromHomeLogged) {
                    activity.navController.clearBackStack(R.id.mainTabsFragment)
                } else {
                    if (update !is NavAppUpdate.NavFromHomeGuest) {
                        // Any NavAppUpdate subtype other than the two handled ones throws here and
                        // does not navigate.
                        throw NoWhenBranchMatchedException()
                    }
                    activity.navController.clearBackStack(R.id.welcomeFragment)
                }
                activity.navController.navigate(R.id.graph_update)
            }
            1 -> {
                val main = p1 as NavMain
                when (main) {
                    is NavMain.ToC2C -> {
                        // Plain ToC2C registers a shortcut with no payload, unlike the
                        // delivery-type branches below.
                        activity.shortcutService.registerShortcut(NavShortcut.ToC2C())
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToH2H -> {
                        // The four delivery-type branches differ only in their DeliveryType. Each
                        // wraps that type in a C2CPayload whose first argument is null. For
                        // example, ToL2H registers ToC2C(C2CPayload(null, LockerToHome)).
                        val shortcutService = activity.shortcutService
                        val type = DeliveryType.HomeToHome
                        val payload = C2CPayload(null, type)
                        shortcutService.registerShortcut(NavShortcut.ToC2C(payload))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToH2L -> {
                        val shortcutService = activity.shortcutService
                        val type = DeliveryType.HomeToLocker
                        val payload = C2CPayload(null, type)
                        shortcutService.registerShortcut(NavShortcut.ToC2C(payload))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToL2H -> {
                        val shortcutService = activity.shortcutService
                        val type = DeliveryType.LockerToHome
                        val payload = C2CPayload(null, type)
                        shortcutService.registerShortcut(NavShortcut.ToC2C(payload))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToL2L -> {
                        val shortcutService = activity.shortcutService
                        val type = DeliveryType.LockerToLocker
                        val payload = C2CPayload(null, type)
                        shortcutService.registerShortcut(NavShortcut.ToC2C(payload))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToAddresses -> {
                        activity.shortcutService.registerShortcut(NavShortcut.ToAddresses(null))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToCards -> {
                        activity.shortcutService.registerShortcut(NavShortcut.ToCards(null))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToPickupPoint -> {
                        activity.shortcutService.registerShortcut(NavShortcut.ToPickupPoint(null))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToVouchers -> {
                        activity.shortcutService.registerShortcut(NavShortcut.ToVouchers(null))
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToSearchAwb -> {
                        // The AWB number is cached before the shortcut is registered, so it is
                        // already stored when the redirect starts.
                        activity.parcelCachedDataService.setCachedAwbNumber(main.awbNumber)
                        activity.shortcutService.registerShortcut(NavShortcut.ToSearchAwbLogged())
                        activity.redirectToHomeLogged()
                    }
                    is NavMain.ToHome.Logged -> activity.redirectToHomeLogged()
                    is NavMain.ToHome.Guest -> {
                        // When the activity is already resumed, the guest graph opens at once. A
                        // failure is only logged, not rethrown, so the user stays on the current
                        // screen.
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            try {
                                activity.navController.navigate(R.id.graph_guest)
                            } catch (e: IllegalArgumentException) {
                                Firebase.crashlytics.log("navigation_error")
                                val message = e.message
                                if (message != null) {
                                    Firebase.crashlytics.log(message)
                                }
                            } catch (e: CancellationException) {
                                val type = LogType.ERROR
                                val message = e.message
                                log(type, "navigation_error", message ?: "")
                            }
                        } else {
                            // Navigate to the guest graph once the activity is resumed again
                            activity.lifecycleScope.launch {
                                // withResumed suspends until the lifecycle reaches RESUMED. If
                                // lifecycleScope is cancelled first because the activity is
                                // destroyed, this navigation never happens.
                                activity.lifecycle.withResumed {
                                    activity.navController.navigate(R.id.graph_guest)
                                }
                            }
                        }
                    }
                    is NavMain.ToGarbeFen -> {
                        val shortcutService = activity.shortcutService
                        val payload = main.payload
                        shortcutService.registerShortcut(NavShortcut.ToGarbeFen(payload))
                        activity.redirectToHomeLogged()
                    }
                }
            }
            2 -> {
                // When the review flow ends, the view model records it.
                activity.launchInAppReview { activity.mainViewModel.onInAppReviewComplete() }
            }
            3 -> {
                // Variant 3 receives a pair of (already shown, content). It displays only when the
                // flag is exactly false and content is present. For example, (false, c) shows c,
                // while (null, c) and (false, null) do nothing.
                val (isSnackbarShown, content) = p1 as Pair<Boolean?, CustomisedSnackbarContent?>
                val currentDestination = activity.navController.currentDestination
                // The destination check passes for any non-null current destination, so nothing is
                // shown before the graph has a destination.
                if ((currentDestination?.label == "mainTabsFragment" || currentDestination != null) &&
                    isSnackbarShown == false && content != null
                ) {
                    activity.displaySnackbar(content)
                    // Display comes before removal, so the content is already handed to the
                    // activity when the view model drops it.
                    activity.mainViewModel.removeSnackbar()
                }
            }
            // Variant 4 forwards an AnalyticsEvent to the activity's logger, and variant 5 copies
            // a String to the clipboard.
            4 -> {
                activity.logEvent(p1 as AnalyticsEvent)
            }
            5 -> {
                activity.saveTextToClipboard(p1 as String, activity)
            }
            6 -> {
                // Variant 6 accepts a null String and passes it on unchanged.
                activity.clarityService.startNewSession(activity, p1 as String?)
            }
            7 -> {
                // Variant 7 does nothing for SAFE. Any other result shows a one-button error
                // dialog whose message is chosen by the threat type.
                val result = p1 as DetectThreatsResult
                if (result != DetectThreatsResult.SAFE) {
                    val stylishDialogFragment = StylishDialogFragment()
                    val bundle = Bundle()
                    val title = StylishDialogTitle(
                        component1 = activity.getString(R.string.general_errorToastDefaultTitle),
                        component1IsBold = false
                    )
                    val description: Int = when (result) {
                        DetectThreatsResult.ROOTED -> R.string.securityError_rootedDescription
                        DetectThreatsResult.UNSAFE_DEBUGGABLE -> R.string.securityError_unsafeDebuggableDescription
                        // This branch cannot run because SAFE was excluded above; it exists only
                        // to make the when exhaustive.
                        DetectThreatsResult.SAFE -> throw NotAThreatException()
                    }
                    // The payload goes into the fragment arguments, which the fragment manager
                    // restores when the dialog is recreated.
                    bundle.putParcelable(
                        "payload",
                        StylishDialogFragmentPayload(
                            iconRes = R.drawable.ic_dialog_error,
                            title = title,
                            optionButton1Text = R.string.general_understood,
                            optionButton2Text = null,
                            optionButton1Style = DialogButtonStyle.BUTTON_FILLED_DARK,
                            optionButton2Style = null,
                            message = description,
                            tag = "THREAT_DETECTION_DIALOG_TAG"
                        )
                    )
                    stylishDialogFragment.arguments = bundle
                    // The class's simple name serves as the fragment tag, so the dialog can be
                    // looked up by that name.
                    stylishDialogFragment.show(
                        activity.supportFragmentManager,
                        StylishDialogFragment::class.simpleName
                    )
                }
            }
            8 -> {
                // Variant 8 handles session expiry. It shows the error snackbar first, then opens
                // the guest graph, popping everything above splashFragment while keeping
                // splashFragment itself because inclusive is false.
                activity.displaySnackbar(
                    CustomisedSnackbarContent(
                        titleResId = R.string.session_expired_title,
                        messageResId = R.string.session_expired_description,
                        feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR
                    )
                )
                activity.navController.navigate(
                    R.id.graph_guest,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build()
                )
            }
            else -> {
                // Every variant above 8, and any negative one, lands here and asks the view model
                // for app-update navigation.
                activity.mainViewModel.navigateToAppUpdate()
            }
        }
    }
}
