/*
 * Hosts the main tabs screen as a Compose view inside a Hilt-injected fragment and ties it to the
 * fragment's lifecycle. On creation it either sets up FCM token registration and OneTrust right
 * away or, on newer Android, first asks for notification permission and does that setup only once
 * it is granted. Each view creation clears screen details, registers four fragment-result
 * listeners and builds the Compose content, and each pause saves the view model's state.
 * MainTabsFragmentContent turns the fragment into callback objects for the screen.
 */
package com.raldano.client.mobile.ui.main

import app.mainTabs.navigation.C2CSavedStateResultListener
import app.mainTabs.navigation.HomeRefreshResultListener
import app.mainTabs.navigation.MainTabsNavigationHandler
import app.mainTabs.navigation.MainTabsPromoAction
import app.mainTabs.navigation.MainTabsThemedContent
import app.mainTabs.navigation.NewAddressSetResultListener
import app.mainTabs.navigation.ResetToHomeResultListener
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

    internal val viewModel by viewModels<MainTabsViewModel>()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * since the Activity Result API needs registration before the STARTED state. A denial runs
     * nothing, so token registration and OneTrust setup stay off.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            mainViewModel.collectAndRegisterFcmToken()
            oneTrustManager.setupOneTrust()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the permission already held, setup runs directly and no request is shown.
        if (requireContext().hasNotificationPermissionsGranted()) {
            mainViewModel.collectAndRegisterFcmToken()
            oneTrustManager.setupOneTrust()
        } else {
            // The runtime notification permission only exists from API 33, so on older versions
            // where the check fails, nothing is requested and no setup runs here.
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
        // Runs on every view creation, including a return from the back stack, so earlier details
        // are cleared before the screen is rebuilt.
        viewModel.clearScreenDetailsData()

        // A new registration for the same request key replaces the earlier one, so re-registering
        // on each view creation does not stack listeners. Each listener gets this fragment to act
        // on.
        setFragmentResultListener("FRAGMENT_REQUEST_KEY_LISTENER_WAS_NEW_ADDRESS_SET", NewAddressSetResultListener(this))

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_RESET_TO_HOME", ResetToHomeResultListener(this))

        setFragmentResultListener("FRAGMENT_RESULT_KEY_HOME_REFRESH", HomeRefreshResultListener(this))

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_RESTART_C2C_FLOW", C2CSavedStateResultListener(this))

        // A ComposeView is built instead of inflating a layout, so inflater and container go
        // unused.
        val view = ComposeView(requireContext())
        view.setComposableContent {
            MainTabsThemedContent(this)
        }
        return view
    }

    override fun onPause() {
        // Runs on every pause, so state is stored whenever the fragment leaves the foreground, not
        // only when it is destroyed.
        viewModel.saveState()
        super.onPause()
    }

    // Opens the eMAG app for the deep link if it is installed.
    internal fun onHandleEmagDeepLinks(deepLink: String) {
        val context = requireContext()
        // If no app with that package id is installed, the fallback lambda opens the deep link in
        // the browser screen instead.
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

/**
 * The tabs' screen with the fragment's callbacks: loading, error, analytics, navigation and
 * clipboard go through [MainTabsNavigationHandler], the promo widget and the notification
 * permission through [MainTabsPromoAction].
 */
@Composable
fun MainTabsFragmentContent(fragment: MainTabsFragment) {
    // remember keyed on the fragment keeps each handler object across recompositions and builds a
    // new one only for a different fragment instance. The integer picks which action the shared
    // handler class performs. The deep-link callback is a plain method reference and is not
    // remembered.
    MainTabsScreen(
        model = fragment.viewModel,
        activity = fragment.requireActivity(),
        onLoading = remember(fragment) { MainTabsNavigationHandler(fragment, 0) },
        onError = remember(fragment) { MainTabsNavigationHandler(fragment, 1) },
        onLogAnalyticsEvent = remember(fragment) { MainTabsNavigationHandler(fragment, 2) },
        onNavigateTo = remember(fragment) { MainTabsNavigationHandler(fragment, 3) },
        onCopyToClipboard = remember(fragment) { MainTabsNavigationHandler(fragment, 4) },
        onCheckC2CPromoWidget = remember(fragment) { MainTabsPromoAction(fragment, 0) },
        onDismissC2CPromoWidget = remember(fragment) { MainTabsPromoAction(fragment, 1) },
        onHandleEmagDeepLinks = fragment::onHandleEmagDeepLinks,
        onAskForNotificationPermission = remember(fragment) { MainTabsPromoAction(fragment, 2) },
    )
}
