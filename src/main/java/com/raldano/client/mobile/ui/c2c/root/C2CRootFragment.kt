/*
 * Hosts the C2C flow as a Compose screen inside a fragment that wires navigation results, a view
 * model and injected services together. On each view creation the fragment registers result
 * listeners on the parent and child fragment managers, initialises the view model, applies any
 * pickup selection passed in the navigation arguments and returns a ComposeView. C2CRootView then
 * builds the screen from fragment state and indexed handler objects. The view model state is saved
 * on every pause, and leaving the flow publishes a reset result before popping the back stack.
 */
package com.raldano.client.mobile.ui.c2c.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation2.C2CRootFragmentCallback
import app.navigation2.C2CRootNavigationHandler
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent

@AndroidEntryPoint
class C2CRootFragment : Hilt_C2CRootFragment() {

    @Inject
    lateinit var countryService: CountryService

    @Inject
    lateinit var firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService

    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    @Inject
    lateinit var internetConnectionService: InternetConnectionService

    @Inject
    lateinit var localeProviderService: LocaleProviderService

    @Inject
    lateinit var navShortcutService: NavShortcutService

    /**
     * The ownerProducer returns this fragment, so the view model is scoped to this fragment alone
     * rather than shared with a parent or the activity, and it survives configuration changes.
     */
    internal val viewModel: C2CRootViewModel by viewModels(ownerProducer = { this })

    internal val args: C2CRootFragmentArgs by navArgs()

    /** Asks the host to reset to home and leaves the C2C flow. */
    internal fun onExitC2C() {
        setFragmentResult(
            "FRAGMENT_RESULT_KEY_LISTENER_RESET_TO_HOME",
            bundleOf("FRAGMENT_RESULT_KEY_RESET_TO_HOME" to true)
        )
        // The result is set before popping, so the host listener still gets it once it is started,
        // even though this fragment is gone.
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These listeners go on the parent fragment manager with this fragment as lifecycle owner,
        // and each key gets its own callback index from 1 to 7. Registering the same key again
        // replaces the earlier listener, so recreating the view does not stack duplicates.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET") { _, bundle ->
            C2CRootFragmentCallback(this, 1).invoke(null, bundle)
        }
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET") { _, bundle ->
            C2CRootFragmentCallback(this, 2).invoke(null, bundle)
        }
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER") { _, bundle ->
            C2CRootFragmentCallback(this, 3).invoke(null, bundle)
        }
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") { _, bundle ->
            C2CRootFragmentCallback(this, 4).invoke(null, bundle)
        }
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST") { _, bundle ->
            C2CRootFragmentCallback(this, 5).invoke(null, bundle)
        }
        setFragmentResultListener("VOUCHER_REQUEST_KEY") { _, bundle ->
            C2CRootFragmentCallback(this, 6).invoke(null, bundle)
        }
        setFragmentResultListener("FRAGMENT_RESULT_LISTENER_REFRESH_LOCAL_ERROR") { _, bundle ->
            C2CRootFragmentCallback(this, 7).invoke(null, bundle)
        }

        // Error dialog results come through the child fragment manager and are tied to the view
        // lifecycle, so the listener is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "ERROR_DIALOG_RESPONSE_KEY",
            viewLifecycleOwner
        ) { _, bundle -> viewModel.refreshLocalErrorState(bundle) }

        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.init()

        // Runs after init; a null selection argument leaves the view model unchanged.
        args.cysafenSelectionResult?.let(viewModel::setSelectedPickupCysafen)

        return ComposeView(requireContext()).apply {
            // Index 0 is the one passed as the screen content and is cast to a composable lambda.
            setComposableContent(this, C2CRootFragmentCallback(this@C2CRootFragment, 0) as @Composable () -> Unit)
        }
    }

    override fun onPause() {
        // Saving before super.onPause stores the state each time the fragment leaves the
        // foreground.
        viewModel.saveState()
        super.onPause()
    }
}

/**
 * The root fragment's content: C2CRoot with the fragment's navigation, loading, error, clipboard
 * and analytics handlers. A successful payment shows the success snackbar.
 */
@Composable
internal fun C2CRootView(fragment: C2CRootFragment) {
    // Keyed on the fragment, so recomposition reuses the same five handler instances. Their
    // positions 0 to 4 map to the parameters below, so reordering the list changes which handler
    // each callback gets.
    val handlers = remember(fragment) { List(5) { C2CRootNavigationHandler(fragment, it) } }
    // The delivery type comes straight from the navigation arguments, so the fragment must have
    // been opened with arguments.
    C2CRoot(
        type = fragment.args.deliveryType,
        onNavigateOutsideComposable = handlers[0],
        onLoading = handlers[1],
        onError = handlers[2],
        onPaymentSuccessful = {
            fragment.feedbackRequestListener.setSnackbarOnLoading(
                CustomisedSnackbarContent(
                    titleResId = R.string.payOrder_toastTitle,
                    messageResId = R.string.payOrder_toastDescription,
                    feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
                ),
            )
        },
        onExitC2C = fragment::onExitC2C,
        onCopyToClipboard = handlers[3],
        logAnalyticEvent = handlers[4],
    )
}
