package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.hasNotificationPermissionsGranted
import com.raldano.client.mobile.tools.navigateSafely
import com.raldano.client.mobile.tools.openAppIfInstalled
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.PaddingType
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.common.onetrust.OneTrustManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainTabsFragment : Hilt_MainTabsFragment() {

    @Inject
    lateinit var localeProviderService: LocaleProviderService

    @Inject
    lateinit var formatPriceService: FormatPriceService

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    @Inject
    lateinit var internetConnectionService: InternetConnectionService

    private val viewModel by viewModels<MainTabsViewModel>()

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Token registration and OneTrust setup run only after a grant; a denial leaves both
            // skipped.
            mainViewModel.collectAndRegisterFcmToken()
            oneTrustManager.setupOneTrust()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the permission is already held, the same setup runs straight away with no prompt.
        if (requireContext().hasNotificationPermissionsGranted()) {
            mainViewModel.collectAndRegisterFcmToken()
            oneTrustManager.setupOneTrust()
        } else {
            // POST_NOTIFICATIONS can only be requested from API 33. Below that, no request is
            // made, so setup is skipped whenever the check above fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, not just once per fragment instance.
        viewModel.clearScreenDetailsData()

        // The home refresh and a new address reach the home tab through the shared listener
        // service, which HomepageViewModel listens on.
        setFragmentResultListener("FRAGMENT_REQUEST_KEY_LISTENER_WAS_NEW_ADDRESS_SET") { key, bundle ->
            fragmentResultListenerService.resultListener?.invoke(key, bundle)
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_RESET_TO_HOME") { _, _ ->
            viewModel.navigateToHome()
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_HOME_REFRESH") { key, bundle ->
            fragmentResultListenerService.resultListener?.invoke(key, bundle)
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_RESTART_C2C_FLOW") { _, _ ->
            viewModel.navigateToC2C()
        }

        val view = ComposeView(requireContext())
        view.setComposableContent {
          // The app theme with edge-to-edge paddings, and the fragment's price and locale services.
          SamedayAppTheme(
            paddings = PaddingType.EdgeToEdgePaddings,
            formatPriceService = formatPriceService,
            localeProviderService = localeProviderService,
          ) {
            MainTabsScreen(
                model = viewModel,
                activity = requireActivity(),
                onLoading = feedbackRequestListener::handleLoading,
                onError = { handleError(it) },
                onLogAnalyticsEvent = analyticsEventLogger::logEvent,
                onNavigateTo = ::navigateTo,
                onCopyToClipboard = { requireContext().saveTextToClipboard(it, feedbackRequestListener) },
                onCheckC2CPromoWidget = { viewModel.showC2CPromoWidgetIfNeeded() },
                onDismissC2CPromoWidget = { viewModel.dismissC2CPromoWidget() },
                onHandleEmagDeepLinks = ::onHandleEmagDeepLinks,
                onAskForNotificationPermission = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            )
          }
        }
        return view
    }

    /**
     * Saving on every pause persists state whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        viewModel.saveState()
        super.onPause()
    }

    /** Opens the screen a tab asks for, through this fragment's actions in the logged graph. */
    @Suppress("CyclomaticComplexMethod")
    internal fun navigateTo(target: MainTabsScreenNavigation) {
        val directions = MainTabsFragmentDirections
        val direction: NavDirections? = when (target) {
            MainTabsScreenNavigation.HomepageNavigation.ToActiveGarbeFen,
            is MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbActive ->
                directions.actionMainTabsFragmentToDetailsAwbActive()
            MainTabsScreenNavigation.HomepageNavigation.ToCysafenGarbeFen -> directions.actionMainTabsFragmentToGraphCysafenDetails()
            MainTabsScreenNavigation.HomepageNavigation.ToPudoGarbeFen -> directions.actionMainTabsFragmentToGraphPudoDetails()
            MainTabsScreenNavigation.HomepageNavigation.ToC2CGarbeFen -> directions.actionMainTabsFragmentToDetailsAwbC2CFragment()
            is MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbC2C ->
                directions.actionMainTabsFragmentToDetailsAwbC2CFragment(isFromHistory = true)
            MainTabsScreenNavigation.HomepageNavigation.ToDetailsAwbInDelivery ->
                directions.actionMainTabsFragmentToDetailsAwbInDeliveryFragment()
            MainTabsScreenNavigation.HomepageNavigation.ToVouchers,
            MainTabsScreenNavigation.DrawerNavigation.ToVouchers -> directions.actionMainTabsFragmentToVoucherFragment()
            is MainTabsScreenNavigation.HomepageNavigation.ToAddresses ->
                directions.actionMainTabsFragmentToGraphAddresses(target.addressesNavType, target.awbId)
            is MainTabsScreenNavigation.DrawerNavigation.ToAddresses ->
                directions.actionMainTabsFragmentToGraphAddresses(target.navigationType, -1L)
            MainTabsScreenNavigation.HomepageNavigation.ToCards,
            MainTabsScreenNavigation.DrawerNavigation.ToMyCards -> directions.actionMainTabsFragmentToFragmentMyCards()
            MainTabsScreenNavigation.HomepageNavigation.ToSearchAwb -> directions.actionMainTabsFragmentToSearchAwbLoggedFragment()
            MainTabsScreenNavigation.HistoryNavigation.ToSearchAwb ->
                directions.actionMainTabsFragmentToSearchAwbLoggedFragment(isFromHome = false)
            MainTabsScreenNavigation.HomepageNavigation.ToPickupPoints -> directions.actionMainTabsFragmentToGraphOohMap(
                OohMapPayload(ToOohNavigationIntention.SEE_ALL_OOHES, OohFilterType.ALL)
            )
            is MainTabsScreenNavigation.HomepageNavigation.ToBrowser -> directions.actionMainTabsFragmentToBrowserComposeFragment(target.url)
            is MainTabsScreenNavigation.DrawerNavigation.ToBrowser -> directions.actionMainTabsFragmentToBrowserComposeFragment(target.url)
            MainTabsScreenNavigation.HomepageNavigation.ToNotifications -> directions.actionMainTabsFragmentToNotificationFragment()
            MainTabsScreenNavigation.HomepageNavigation.ToSolleVex -> directions.actionMainTabsFragmentToAutoExtendFragment(SolleVexSource.EXTEND)
            MainTabsScreenNavigation.HistoryNavigation.ToSolleVex -> directions.actionMainTabsFragmentToAutoExtendFragment(SolleVexSource.HISTORY)
            MainTabsScreenNavigation.DrawerNavigation.ToSolleVex -> directions.actionMainTabsFragmentToAutoExtendFragment(SolleVexSource.ACCOUNT)
            is MainTabsScreenNavigation.HomepageNavigation.ToDeliveryOptions -> directions.actionMainTabsFragmentToDeliveryOptions(
                getString(R.string.orderCard_optionsTitle), target.deliveryOptionsPayload
            )
            is MainTabsScreenNavigation.HomepageNavigation.ToExtendCysafenTime ->
                directions.actionMainTabsFragmentToExtendCysafenTime(target.payload)
            is MainTabsScreenNavigation.HomepageNavigation.ToRedirectToOohList ->
                directions.actionMainTabsFragmentToRedirectToOohListFragment(target.payload)
            is MainTabsScreenNavigation.HomepageNavigation.ToOohesMaps -> directions.actionMainTabsFragmentToGraphOohMap(target.payload)
            is MainTabsScreenNavigation.CommonNavigation.ToC2C ->
                directions.actionMainTabsFragmentToC2CRootFragment(target.preferredDeliveryType, target.cysafenSelectionResult)
            MainTabsScreenNavigation.CommonNavigation.ToC2CInternational -> directions.actionMainTabsFragmentToC2CInternationalFragment()
            // The drawer's event carries whether Play services are on the device: without them a
            // warning shows instead of the screen.
            is MainTabsScreenNavigation.DrawerNavigation.ToMyCysafen -> if (target.isGoogleServicesAvailable) {
                directions.actionMainTabsFragmentToGraphMyCysafen()
            } else {
                feedbackRequestListener.displaySnackbar(
                    CustomisedSnackbarContent(
                        title = R.string.cysafenSelection_locationNotFoundTitle,
                        description = R.string.userInteractionError_googlePlayServicesUnavailable,
                        feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
                    )
                )
                null
            }
            is MainTabsScreenNavigation.DrawerNavigation.ToBillingData ->
                directions.actionMainTabsFragmentToBillingDataSelectionFragment(target.navigationType)
            MainTabsScreenNavigation.DrawerNavigation.ToMyAccount -> directions.actionMainTabsFragmentToMyAccountFragment()
            MainTabsScreenNavigation.DrawerNavigation.ToSettings -> directions.actionMainTabsFragmentToSettingsFragment()
            is MainTabsScreenNavigation.HomepageNavigation.ToMapsApp -> {
                openAddressInOtherApps(target.address, target.latLng)
                null
            }
            is MainTabsScreenNavigation.CysafenMapNavigation.ToMapsApp -> {
                openAddressInOtherApps(target.address, target.location)
                null
            }
            // After the menu's logout: what lies above the logged graph is popped, then the guest graph opens on top.
            MainTabsScreenNavigation.DrawerNavigation.ToSplash -> {
                findNavController().navigate(R.id.graph_guest, null, NavOptions.Builder().setPopUpTo(R.id.graph_logged, false).build())
                null
            }
            // The system settings pages are not reached from the tabs in this graph.
            else -> null
        }
        direction?.let { findNavController().navigateSafely(it) }
    }

    // Opens the eMAG app for the deep link if it is installed.
    internal fun onHandleEmagDeepLinks(deepLink: String) {
        val context = requireContext()
        openAppIfInstalled(
            context,
            "ro.calmero.android",
            deepLink
        ) {
            findNavController().navigateSafely(
                MainTabsFragmentDirections.actionMainTabsFragmentToBrowserComposeFragment(deepLink, false)
            )
        }
    }
}
