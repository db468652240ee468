/*
 * Hosts the app's navigation graph and acts as the single entry point for everything that reaches
 * the app from outside: dynamic links, deferred app links, shortlink hosts and notification extras
 * are turned into deep-link handling, view-model calls or registered nav shortcuts. In onCreate,
 * binding and navController must be set before the LiveData observers, connectivity collector and
 * intent handlers run, because they all navigate or draw through them. Consent flows one way, from
 * oneTrustService's status map into Firebase, singularService and clarityService, through both
 * setupOneTrust and the broadcast receiver. The receiver lives only between onResume and onPause.
 * Navigation helpers run at once when RESUMED and otherwise wait for it.
 */
package com.raldano.client.mobile

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.raldano.client.mobile.databinding.ActivityMainBinding
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.datasource.services.deeplink.DeeplinkHandlerService
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustService
import com.raldano.client.mobile.tools.Constants
import com.raldano.client.mobile.tools.Constants.Notifications.NotificationActionButtons
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.log
import com.raldano.client.mobile.tools.mapNotificationInAppTargetToDeliveryType
import com.raldano.client.mobile.tools.mapNotificationTypeToDeliveryType
import com.raldano.client.mobile.tools.isNativeDialogVisibleIfRequestPermission
import com.raldano.client.mobile.tools.toNotificationActionButton
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.ui.MainViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment
import com.raldano.client.mobile.ui.garbefen.redirect.C2CPayload
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload
import com.raldano.client.mobile.ui.common.compose.loading.LoadingComponent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.customsnackbar.SnackbarBottomSheet
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import com.raldano.client.mobile.ui.common.onetrust.OneTrustManager
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueType
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint
import app.di.DeepLinkHandler
import app.di.MainActivityActionHandler
import app.di.NavigationLinkHandler
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements the FeedbackRequestListener and OneTrustManager callbacks (loading, snackbar, consent
 * setup) on top of the Hilt-generated base, so fragments can reach this behaviour through those
 * interfaces.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), FeedbackRequestListener, OneTrustManager {
    /**
     * Scoped to the activity by viewModels(), so the same instance survives configuration changes
     * and is shared by every observer and handler below.
     */
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Assigned in onCreate from the NavHostFragment; any navigation helper called before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Inflated in onCreate; handleLoading, displaySnackbar and SnackbarContent all draw into its
     * cvLoading and cvSnackbar containers.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Registered as a lifecycle observer in onCreate and read through its hasInternetConnection
     * flow.
     */
    @Inject
    lateinit var internetConnectionService: InternetConnectionService

    @Inject
    lateinit var parcelCachedDataService: ParcelCachedDataService

    @Inject
    lateinit var oneTrustService: OneTrustService

    @Inject
    lateinit var firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService

    @Inject
    lateinit var shortcutService: NavShortcutService

    @Inject
    lateinit var deeplinkHandlerService: DeeplinkHandlerService

    /**
     * Receives the "OTConsentUpdated" broadcast registered in onResume and pushes the latest
     * Google consent map to Firebase Analytics and singularService, and to clarityService when
     * needed.
     */
    private val otConsentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            oneTrustService.getGoogleConsentStatusMap()?.let { statusMap ->
                firebaseAnalytics.setConsent(statusMap)
                syncSingularConsent(statusMap)

                // Clarity is re-synced only when it has no consent yet or analytics storage is not
                // GRANTED. Example: clarityService already consented and ANALYTICS_STORAGE GRANTED
                // gives false || false, so nothing is re-synced and no second user-id request is
                // made.
                if (!clarityService.hasUserConsent() || statusMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] != FirebaseAnalytics.ConsentStatus.GRANTED) {
                    syncClarityConsent(statusMap)
                }
            }
            // Runs even when the status map is null, so the view model learns a consent broadcast
            // arrived either way.
            mainViewModel.setReceivedOTConsent()
        }
    }

    /**
     * Order matters: analytics loggers are assigned before any link handler can log, and the nav
     * controller exists before observers or intent handling navigate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        firebaseAnalytics = Firebase.analytics
        facebookAnalytics = AppEventsLogger.newLogger(this)
        // Asks Play services to resolve a missing or outdated install, which may show a system
        // dialog over this activity.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if nav_host_fragment is not a NavHostFragment, so the layout must keep
        // that fragment type.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // The view model's events are handled by MainActivityActionHandler, one variant each.
        mainViewModel.navToAppUpdate.observe(this, MainActivityActionHandler(this, 0)::invoke)
        mainViewModel.navigate.observe(this, MainActivityActionHandler(this, 1)::invoke)
        mainViewModel.shouldDisplayInAppReviewDialog.observe(this, MainActivityActionHandler(this, 2)::invoke)
        mainViewModel.loadingAndSnackbar.observe(this, MainActivityActionHandler(this, 3)::invoke)
        mainViewModel.analyticsEvent.observe(this, MainActivityActionHandler(this, 4)::invoke)
        mainViewModel.testFcmToken.observe(this, MainActivityActionHandler(this, 5)::invoke)
        // Variant 6 is not wired to LiveData here; it is passed as the user-id callback in
        // onResume and syncClarityConsent.
        mainViewModel.threatDetected.observe(this, MainActivityActionHandler(this, 7)::invoke)
        mainViewModel.loggedOut.observe(this, MainActivityActionHandler(this, 8)::invoke)
        mainViewModel.appUpdateRequested.observe(this, MainActivityActionHandler(this, 9)::invoke)

        // Listens for dialog results with this activity as lifecycle owner, so results are
        // delivered only while it is at least STARTED.
        supportFragmentManager.setFragmentResultListener(
            "STYLISH_DIALOG_RESPONSE_KEY",
            this,
        ) { key, bundle ->
            val buttonId = bundle.getInt(Constants.StylishDialogBundleKeys.STYLISH_DIALOG_RESPONSE_KEY)

            when (key) {
                "STYLISH_DIALOG_RESPONSE_KEY" -> {
                    when (buttonId) {
                        R.id.btnCancel -> Unit
                        R.id.btnSuccess -> {
                            // Only the success button navigates; cancel and any other id leave the
                            // current screen as is.
                            navController.navigate(R.id.mainTabsFragment)
                        }
                    }
                }
            }
        }

        // The service must observe the lifecycle before its flow is collected.
        lifecycle.addObserver(internetConnectionService)
        // flowWithLifecycle cancels collection below STARTED and starts it again on return, so a
        // connectivity state can be handled again after each restart.
        internetConnectionService.hasInternetConnection
            .flowWithLifecycle(lifecycle)
            .onEach { hasInternetConnection ->
                handleInternetConnectionState(hasInternetConnection)
                // Remote configuration is fetched on every emission of true, not just the first.
                if (hasInternetConnection) {
                    firebaseRemoteConfigurationService.fetchConfiguration()
                }
            }.launchIn(lifecycleScope)

        // Read once and shared by all three link sources in onCreate; in onNewIntent, dynamic and
        // deferred links always pass false instead.
        val isNewAppInstall = mainViewModel.isNewAppInstall()

        // The handler gets the launch intent too, so it can act whether or not a dynamic link was
        // found.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnCompleteListener(
            NavigationLinkHandler(this@MainActivity, intent, isNewAppInstall),
        )

        // Deferred app link data arrives asynchronously; only a non-null target URI is routed,
        // through handleDeepLink2.
        AppLinkData.fetchDeferredAppLinkData(
            this,
            object : AppLinkData.CompletionHandler {
                override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
                    appLinkData?.targetUri?.let {
                        handleDeepLink2(
                            uri = it,
                            isNewAppInstall = isNewAppInstall,
                        )
                    }
                }
            },
        )

        // Notification extras are handled synchronously, while the link lookups above finish
        // later, so notification routing starts first.
        handleNotificationIntent(intent)

        // singularService and bitlyService get distinct DeepLinkHandler variants (0 and 1) bound
        // to the same install flag.
        singularService.initSingular(intent, DeepLinkHandler(this, isNewAppInstall, 0))
        bitlyService.initialize(DeepLinkHandler(this, isNewAppInstall, 1))
        bitlyService.handleIntent(intent)
    }

    /**
     * Repeats the launch routing for intents delivered to the running activity, with the install
     * flag forced to false for the dynamic and deferred link sources.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Clears any loading overlay left from the previous screen before the new intent is
        // routed.
        handleLoading(false)

        Firebase.dynamicLinks.getDynamicLink(intent).addOnCompleteListener(
            NavigationLinkHandler(this@MainActivity, intent, false),
        )
        AppLinkData.fetchDeferredAppLinkData(
            this,
            object : AppLinkData.CompletionHandler {
                override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
                    appLinkData?.targetUri?.let {
                        handleDeepLink2(
                            uri = it,
                            isNewAppInstall = false,
                        )
                    }
                }
            },
        )

        handleNotificationIntent(intent)

        // singularService is re-initialized only for this host, and only here is the install flag
        // read again from the view model.
        if (intent.data?.host == "shortlinks.example") {
            val isNewAppInstall = mainViewModel.isNewAppInstall()
            singularService.initSingular(intent, DeepLinkHandler(this, isNewAppInstall, 0))
        }

        // bitlyService is initialized once in onCreate; later intents reach it only when their
        // host matches.
        if (intent.data?.host == "app.example") {
            bitlyService.handleIntent(intent)
        }
    }

    /*
     * Handles the notification extras of an intent: action button, notification type or in-app target
     */
    private fun handleNotificationIntent(intent: Intent) {
        // Ids arrive as strings; a missing or non-numeric value becomes null through toLongOrNull
        // or toIntOrNull rather than throwing.
        val notificationAwbId: Long? = intent.extras?.getString("AwbId")?.toLongOrNull()
        val notificationAwbServerId: Int? =
            intent.extras?.getString("NotificationId")?.toIntOrNull()
        // getInt returns 0 for a missing key, so this is null only when the intent has no extras
        // at all.
        val notificationLocalId: Int? = intent.extras?.getInt("NotificationLocalId")
        // String.toBoolean is true only for "true" in any letter case; anything else, or a missing
        // key, is false.
        val isSenderAwb: Boolean = intent.extras?.getString("IsSender")?.toBoolean() ?: false
        val notificationType: String? = intent.extras?.getString("NotificationType")
        val notificationActionButton: NotificationActionButtons? =
            intent.extras?.getString("NOTIFICATION_ACTION_BTN_KEY")
                ?.toNotificationActionButton()
        val notificationInAppTarget: String? = intent.extras?.getString("InAppTarget")

        // Precedence: an action button wins over NotificationType, which wins over InAppTarget;
        // each branch returns so at most one is handled.
        if (notificationActionButton != null) {
            // The interaction is reported only when AwbId parsed; the notification below is
            // cancelled either way.
            notificationAwbId?.let { awbId ->
                val interactionSource = when (notificationActionButton) {
                    NotificationActionButtons.SEE_DETAILS -> NotificationPayload.InteractionSource.SeeDetailsBtnClick
                    NotificationActionButtons.CANCEL,
                    NotificationActionButtons.POSTPONE,
                    NotificationActionButtons.REDIRECT,
                    -> NotificationPayload.InteractionSource.OneOfDeliveryOptionsBtnClick

                    NotificationActionButtons.TO_OOH_LOCATION -> NotificationPayload.InteractionSource.SeeOOHLocationBtnClick
                    NotificationActionButtons.EXTEND_TERM -> NotificationPayload.InteractionSource.ExtendCysafenTermBtnClick
                    NotificationActionButtons.RATE_COURIER -> NotificationPayload.InteractionSource.RateCourierBtnClick
                    NotificationActionButtons.SEE_LIVE_TRACKING_MAP -> NotificationPayload.InteractionSource.SeeLiveMapTrackingBtnClick
                }
                // Rate-courier taps also check the in-app review dialog before the interaction is
                // reported.
                if (interactionSource == NotificationPayload.InteractionSource.RateCourierBtnClick) {
                    mainViewModel.checkDisplayReviewDialog()
                }
                mainViewModel.handleNotificationInteraction(awbId, notificationAwbServerId, isSenderAwb, interactionSource)
            }

            // Removes the posted notification by its local id, so the tapped action's notification
            // does not stay in the shade.
            notificationLocalId?.let { mainThreadNotificationId ->
                NotificationManagerCompat.from(this).cancel(mainThreadNotificationId)
            }
            return
        }

        // Blank types fall through to the InAppTarget branch, just like a missing type.
        if (!notificationType.isNullOrBlank()) {
            when (notificationType) {
                "C2C_LockerHome",
                "C2C_HomeLocker",
                "C2C_HomeHome",
                "C2C_LockerLocker",
                -> {
                    // If the type does not map to a delivery type, nothing is registered and the
                    // method still returns without navigating.
                    notificationType.mapNotificationTypeToDeliveryType()?.let { deliveryType ->
                        shortcutService.registerShortcut(NavShortcut.ToC2C(c2CPayload = C2CPayload(notificationAwbServerId, deliveryType)))
                        // The shortcut is registered first, then the view model is asked to
                        // navigate home.
                        mainViewModel.navigateToHome()
                    }
                    return
                }

                "HD_LivrataCuSucces",
                "EB_LivrataCuSucces",
                -> {
                    // No return here: after the review check this case also reaches the generic
                    // AwbId handling below.
                    mainViewModel.checkDisplayReviewDialog()
                }

                "EB_Recipient_ColetPreaMare" -> {
                    // Prefers the AwbId path and passes the type as the extra argument; with only
                    // a server id the notification is just marked read; with neither, nothing
                    // happens.
                    if (null != notificationAwbId)
                        mainViewModel.handleNotificationInteraction(
                            notificationAwbId,
                            notificationAwbServerId,
                            isSenderAwb,
                            NotificationPayload.InteractionSource.NotificationBodyClick,
                            "EB_Recipient_ColetPreaMare",
                        )
                    else if (null != notificationAwbServerId)
                        mainViewModel.readNotification(notificationAwbServerId)
                    return
                }

                "OOH_Recipient_AutoExtend_ServiceDeactivated" -> {
                    // The server id may be null and is passed through as is.
                    shortcutService.registerShortcut(NavShortcut.ToSolleVex(notificationAwbServerId))
                    mainViewModel.navigateToHome()
                    return
                }
            }

            // Generic body-click path. Example: type "HD_LivrataCuSucces" with AwbId "123" runs
            // the review check, then handleNotificationInteraction(123, serverId, isSender,
            // NotificationBodyClick, ""). Without AwbId, readNotification runs on the server id if
            // present.
            notificationAwbId
                ?.let { awbId ->
                    mainViewModel.handleNotificationInteraction(
                        awbId,
                        notificationAwbServerId,
                        isSenderAwb,
                        NotificationPayload.InteractionSource.NotificationBodyClick,
                        "",
                    )
                }
                ?: notificationAwbServerId?.let(mainViewModel::readNotification)
            // Returning here means InAppTarget is ignored whenever a non-blank type was present.
            return
        }

        if (!notificationInAppTarget.isNullOrBlank()) {
            when (notificationInAppTarget) {
                "H2H",
                "H2L",
                "L2H",
                "L2L",
                -> {
                    // Maps the four route codes to a delivery type; the C2C shortcut needs it.
                    val deliveryType = notificationInAppTarget.mapNotificationInAppTargetToDeliveryType()
                    // Without a delivery type the notification is only marked read and no home
                    // navigation happens.
                    if (deliveryType == null) {
                        notificationAwbServerId?.let(mainViewModel::readNotification)
                        return
                    }
                    shortcutService.registerShortcut(NavShortcut.ToC2C(c2CPayload = C2CPayload(notificationAwbServerId, deliveryType)))
                }

                "cards" -> shortcutService.registerShortcut(NavShortcut.ToCards(notificationAwbServerId))
                "pickupPoint" -> shortcutService.registerShortcut(NavShortcut.ToPickupPoint(notificationAwbServerId))
                "addresses" -> shortcutService.registerShortcut(NavShortcut.ToAddresses(notificationAwbServerId))
                "autoextend" -> shortcutService.registerShortcut(NavShortcut.ToSolleVex(notificationAwbServerId))
                "vouchers" -> shortcutService.registerShortcut(NavShortcut.ToVouchers(notificationAwbServerId))
                else -> {
                    // Unknown targets mark the notification read by server id and skip navigation.
                    notificationAwbServerId?.let(mainViewModel::readNotification)
                    return
                }
            }
            // Reached only after one of the known targets registered its shortcut.
            mainViewModel.navigateToHome()
        }
    }

    /**
     * Pairs with the registration in onResume, so consent broadcasts are received only while
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(otConsentReceiver)
        clarityService.pause()
    }

    override fun onResume() {
        super.onResume()

        // API 33+ registers the receiver as not exported, so broadcasts from other apps are not
        // delivered to it.
        val intentFilter = IntentFilter("OTConsentUpdated")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                otConsentReceiver,
                intentFilter,
                RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(otConsentReceiver, intentFilter)
        }

        // With consent in place, a false result from resume() triggers a user-id fetch delivered
        // to handler variant 6, as in syncClarityConsent.
        if (clarityService.hasUserConsent() && !clarityService.resume()) {
            mainViewModel.getUserId(MainActivityActionHandler(this@MainActivity, 6)::invoke)
        }

        mainViewModel.onViewResumed()

        // Below API 33 there is no runtime notification permission, so it counts as granted and
        // only the app-level switch matters.
        val hasPermission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED

            else -> true
        }

        // Notifications can also be turned off in system settings even when the permission is
        // granted.
        val areNotificationsEnabled: Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

        val canSendNotifications = hasPermission && areNotificationsEnabled
        // The view model gets the combined flag on every resume, so changes made in settings are
        // picked up on return.
        mainViewModel.setNotificationPermissions(canSendNotifications)

        // -1 serves as the "no reminder pending" value that is checked below.
        if (canSendNotifications) {
            mainViewModel.setNotificationPermissionsReminderTime(-1L)
        } else {
            // If the system permission dialog would still show for this permission, the reminder
            // is reset instead of scheduled.
            if (isNativeDialogVisibleIfRequestPermission(
                    permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else "",
                )
            ) {
                mainViewModel.resetNotificationPermissionsReminderTime()
            } else {
                // Schedules only when none is pending. Example: denied, no system dialog and the
                // stored time is -1 gives now plus 30 days in epoch milliseconds; a time already
                // set is left unchanged.
                if (mainViewModel.notificationPermissionsReminderTime == -1L) {
                    mainViewModel.setNotificationPermissionsReminderTime(Instant.now().plus(30, ChronoUnit.DAYS).toEpochMilli())
                }
            }
        }
    }

    /**
     * Updates the view model's loading state and replaces cvLoading's content on every call, both
     * when showing and when hiding.
     */
    override fun handleLoading(isLoading: Boolean) {
        mainViewModel.setLoading(isLoading)

        binding.cvLoading.setComposableContent { LoadingContent(isLoading) }
    }

    private fun handleInternetConnectionState(hasInternetConnection: Boolean) {
        // Looked up again on each call, with the same cast as in onCreate.
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        // Only the first child fragment is checked. The cysafen details screen stays visible
        // offline instead of being replaced.
        val isShowingCysafenDetails =
            navHostFragment.childFragmentManager.fragments.firstOrNull() is DetailsAwbCysafenFragment
        // Avoids stacking a second technical-issue screen when connectivity drops repeatedly.
        val isAlreadyShowingTechnicalIssueInterface =
            navController.currentDestination?.id == R.id.globalDestinationTechnicalIssueFragment

        // Navigates only when offline, not on the cysafen details screen and not already on the
        // technical-issue screen; coming back online never navigates away here.
        if (!hasInternetConnection && !isShowingCysafenDetails && !isAlreadyShowingTechnicalIssueInterface) {
            // Navigation errors are logged to Crashlytics or the app log instead of crashing.
            // IllegalArgumentException is what NavController throws for a destination it cannot
            // reach from the current graph.
            val navigateToTechnicalIssue: () -> Unit = {
                try {
                    navController.navigate(
                        R.id.globalDestinationTechnicalIssueFragment,
                        bundleOf(
                            "technicalIssueTypeNavArgs" to TechnicalIssueType.NoInternet,
                        ),
                    )
                } catch (e: IllegalArgumentException) {
                    Firebase.crashlytics.apply {
                        log("navigation_error")
                        e.message?.let { log(it) }
                    }
                } catch (e: CancellationException) {
                    log(LogType.ERROR, "navigation_error", e.message.orEmpty())
                }
            }

            // Navigates now when RESUMED; otherwise a coroutine waits in navigateWhenResumed, so
            // no fragment transaction runs after state is saved.
            when (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                true -> navigateToTechnicalIssue()
                false -> {
                    lifecycleScope.launch {
                        navigateWhenResumed(onResume = navigateToTechnicalIssue)
                    }
                }
            }
        }
    }

    /**
     * Returns before doing anything on a null uri. After handling, the activity's own intent loses
     * its data and extras, so later reads of that intent see neither the link nor notification
     * extras.
     */
    fun handleDeepLink2(
        uri: Uri?,
        isNewAppInstall: Boolean,
    ) {
        deeplinkHandlerService.handleDeepLink(uri ?: return, isNewAppInstall, mainViewModel)
        intent.data = null
        intent.replaceExtras(Bundle())
    }

    /**
     * Inside graph_logged it navigates to mainTabsFragment and pops any existing mainTabsFragment,
     * so only one stays on the stack. Outside it, it enters graph_logged and pops the whole root
     * graph, leaving no guest screens to go back to.
     */
    fun redirectToHomeLogged() {
        val navigateToHome: () -> Unit = {
            try {
                if (navController.currentDestination?.parent?.id == R.id.graph_logged) {
                    navController.navigate(
                        R.id.mainTabsFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(
                                destinationId = R.id.mainTabsFragment,
                                inclusive = true,
                            ).build(),
                    )
                } else {
                    navController.navigate(
                        R.id.graph_logged,
                        null,
                        NavOptions
                            .Builder()
                            .setPopUpTo(
                                destinationId = navController.graph.id,
                                inclusive = true,
                            ).build(),
                    )
                }
            } catch (e: IllegalArgumentException) {
                Firebase.crashlytics.apply {
                    log("navigation_error")
                    e.message?.let { log(it) }
                }
            } catch (e: CancellationException) {
                log(LogType.ERROR, "navigation_error", e.message.orEmpty())
            }
        }

        when {
            // Same immediate-or-deferred rule as the technical-issue navigation.
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> navigateToHome()
            else -> {
                lifecycleScope.launch {
                    navigateWhenResumed(
                        onResume = navigateToHome,
                    )
                }
            }
        }
    }

    /**
     * Acts only when the map has an ANALYTICS_STORAGE entry. The status is stored first; without
     * consent clarityService is paused and no user id is requested; with consent the user id goes
     * to handler variant 6.
     */
    fun syncClarityConsent(statusMap: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>) {
        statusMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE]?.let {
            clarityService.setUserConsentStatus(it)

            if (!clarityService.hasUserConsent()) {
                clarityService.pause()
                return
            }

            mainViewModel.getUserId(MainActivityActionHandler(this@MainActivity, 6)::invoke)
        }
    }

    /**
     * Marks consent as set even when the map lacks every relevant key. Data sharing is limited
     * only when both ad keys are present and either one is DENIED; for example, AD_USER_DATA
     * GRANTED and AD_PERSONALIZATION DENIED gives true.
     */
    fun syncSingularConsent(statusMap: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>) {
        singularService.setUserConsentToAlreadySet()
        statusMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE]?.let {
            singularService.setSingularLimitAnalytics(it == FirebaseAnalytics.ConsentStatus.DENIED)
        }
        statusMap[FirebaseAnalytics.ConsentType.AD_USER_DATA]?.let { adUserData ->
            statusMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION]?.let { adPersonalization ->
                singularService.setSingularLimitDataSharing(
                    adUserData == FirebaseAnalytics.ConsentStatus.DENIED ||
                        adPersonalization == FirebaseAnalytics.ConsentStatus.DENIED,
                )
            }
        }
    }

    /**
     * Makes the container visible before content is set; SnackbarContent hides it again on
     * dismissal.
     */
    override fun displaySnackbar(style: CustomisedSnackbarContent) {
        binding.cvSnackbar.handleVisibility(true)
        binding.cvSnackbar.setComposableContent { SnackbarContent(style) }
    }

    /**
     * Only stores the style in the view model; nothing is drawn here.
     */
    override fun setSnackbarOnLoading(style: CustomisedSnackbarContent) {
        mainViewModel.setSnackbar(style)
    }

    /**
     * Initialization runs on the IO dispatcher; the checks and syncs after it resume on the
     * lifecycleScope's main thread.
     */
    override fun setupOneTrust() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { oneTrustService.initOneTrust() }

            if (oneTrustService.isOneTrustInitialized()) {
                // When the banner is shown, syncing stops here; the user's choice later arrives
                // through the "OTConsentUpdated" broadcast.
                if (oneTrustService.shouldDisplayOneTrustBanner(this@MainActivity)) return@launch

                // singularService is synced here only if no consent was recorded yet, while
                // clarityService is synced on every setup.
                oneTrustService.getGoogleConsentStatusMap()?.let { statusMap ->
                    if (!singularService.isUserConsentAlreadySet()) {
                        syncSingularConsent(statusMap)
                    }
                    syncClarityConsent(statusMap)
                }
            }
        }
    }

    override fun displayOneTrustConsent() {
        oneTrustService.displayOneTrustConsent(this)
    }

    /**
     * Always goes through navigateWhenResumed, which runs the block at once when already resumed
     * and waits otherwise.
     */
    fun redirectToWelcome() {
        lifecycleScope.launch {
            val navigateToWelcome: () -> Unit = {
                try {
                    // Navigates to the guest graph without pop options, so the current back stack
                    // is kept beneath it.
                    navController.navigate(R.id.graph_guest)
                } catch (e: IllegalArgumentException) {
                    Firebase.crashlytics.apply {
                        log("navigation_error")
                        e.message?.let { log(it) }
                    }
                } catch (e: CancellationException) {
                    log(LogType.ERROR, "navigation_error", e.message.orEmpty())
                }
            }

            navigateWhenResumed(
                onResume = navigateToWelcome,
            )
        }
    }

    /**
     * withResumed suspends until the lifecycle is RESUMED, then runs the block synchronously on
     * the main thread.
     */
    private suspend fun navigateWhenResumed(
        onResume: () -> Unit,
    ) {
        lifecycle.withResumed {
            onResume()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Works on a copy, so newBase's own configuration is not changed.
        val cfg = Configuration(newBase.resources.configuration)
        // Pins the font scale at 1, so the system font-size setting does not scale text in this
        // activity.
        cfg.fontScale = 1f
        // The override is applied before the base context is attached, ahead of any resource
        // access.
        applyOverrideConfiguration(cfg)
        super.attachBaseContext(newBase)
    }
}

/** The loading overlay shown in cvLoading (the theme draws no background here). */
@Composable
private fun LoadingContent(isLoading: Boolean) {
    // Passes isLoading on to LoadingComponent, which gets the full container size.
    SamedayAppTheme(color = null) {
        LoadingComponent(Modifier.fillMaxSize(), isLoading)
    }
}

/** The snackbar sheet shown in cvSnackbar; dismissing it hides and empties the container. */
@Composable
private fun MainActivity.SnackbarContent(style: CustomisedSnackbarContent) {
    SamedayAppTheme(color = null) {
        // remember keeps the flag across recompositions of this content; new content set through
        // setComposableContent starts again at true.
        val isSnackbarVisible = remember { mutableStateOf(true) }
        SnackbarBottomSheet(style, isSnackbarVisible.value) {
            // Hides the sheet first, then the container, then swaps in empty content, so a later
            // displaySnackbar begins from a blank container.
            isSnackbarVisible.value = false
            binding.cvSnackbar.handleVisibility(false)
            binding.cvSnackbar.setComposableContent {}
        }
    }
}
