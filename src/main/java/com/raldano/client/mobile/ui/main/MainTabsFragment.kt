package com.raldano.client.mobile.ui.main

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
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.tools.hasNotificationPermissionsGranted
import com.raldano.client.mobile.tools.openAppIfInstalled
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.TaggedDispatchLambda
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

        setFragmentResultListener("FRAGMENT_REQUEST_KEY_LISTENER_WAS_NEW_ADDRESS_SET") { _, _ ->
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_RESET_TO_HOME") { _, _ ->
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_HOME_REFRESH") { _, _ ->
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_RESTART_C2C_FLOW") { _, _ ->
        }

        val view = ComposeView(requireContext())
        view.setComposableContent {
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

    // Opens the eMAG app for the deep link if it is installed.
    internal fun onHandleEmagDeepLinks(deepLink: String) {
        val context = requireContext()
        openAppIfInstalled(
            context,
            "ro.calmero.android",
            deepLink,
            TaggedDispatchLambda(15, this, deepLink)
        )
    }
}
