/*
 * Runs the SMS-code step of registration as a Compose screen and tries to fill the code
 * automatically through the Play services SMS User Consent API. When Play services is present,
 * startSmsRetriever registers smsBroadcastReceiver and starts consent listening. A successful
 * retrieval broadcast launches the consent prompt through smsConsentLauncher, and
 * handleSmsRetrievalResult hands the approved message to the view model and unregisters the
 * receiver. The receiver is also unregistered on detach, and the view model saves its state on
 * every pause.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.log
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.main.MainTabsFragmentArgs
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterPartTwoFragment : Hilt_RegisterPartTwoFragment() {

    private val viewModel: RegisterPartTwoViewModel by viewModels()
    private val navArgs: RegisterPartTwoFragmentArgs by navArgs()
    /**
     * Registered as a field initializer, so it exists before the fragment is created, which the
     * Activity Result API requires; launching it later from the receiver is then allowed.
     */
    private val smsConsentLauncher = registerForActivityResult(StartActivityForResult(), ::handleSmsRetrievalResult)

    // Shows the SMS User Consent prompt once Play services reports a retrieved message
    private val smsBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val smsRetrieverStatus = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_STATUS, Status::class.java)

                // A missing status extra gives null here and, like a non-success code such as a
                // timeout, shows no prompt; the receiver stays registered.
                if (smsRetrieverStatus?.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)

                    // Launching the consent intent can throw ActivityNotFoundException if nothing
                    // resolves it; the error is only printed, and the code can still be typed on
                    // the screen.
                    try {
                        consentIntent?.let {
                            askReadSmsOneTimePermission(it)
                        }
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without Play services no receiver is registered, so the unregister calls below fall into
        // their IllegalArgumentException handlers.
        if (requireContext().isGooglePlayServicesAvailableOnDevice()) {
            startSmsRetriever()
        }

        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                RegisterPartTwoView(
                    viewModel = viewModel,
                    navArgs = navArgs,
                    handleLoading = feedbackRequestListener::handleLoading,
                    handleError = { handleError(it) },
                    showOtpResentMessage = ::showOptCodeResentSuccessMessage,
                    logEvent = analyticsEventLogger::logEvent
                )
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, as
     * happens after a consent result already removed it or when the API was unavailable.
     */
    override fun onDetach() {
        try {
            requireContext().unregisterReceiver(smsBroadcastReceiver)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Launching the consent prompt as another activity also pauses the fragment, so the state
        // is saved before that prompt appears too.
        viewModel.saveState()
    }

    private fun askReadSmsOneTimePermission(consentIntent: Intent) {
        smsConsentLauncher.launch(consentIntent)
    }

    private fun showOptCodeResentSuccessMessage() {
        feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                R.string.otpConfirmation_otpResentToastTitle,
                R.string.otpConfirmation_otpResentToastDescription,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
            )
        )
    }

    private fun handleSmsRetrievalResult(result: ActivityResult) {
        // On denial or cancel nothing is extracted and the receiver stays registered until
        // onDetach, so a later retrieval can prompt again.
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without the message extra skips extraction but still unregisters the
            // receiver below.
            result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                viewModel.extractOtpCode(message)
            }

            try {
                requireContext().unregisterReceiver(smsBroadcastReceiver)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        }
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        // The returned task fails when the SMS Retriever API is unavailable, which leads to the
        // failure listener instead of registration.
        val task = GoogleApiAvailability.getInstance().checkApiAvailability(client)

        task.onSuccessTask {
            // context is null if the fragment detached before the availability check finished;
            // registration is then skipped, but consent listening still starts.
            context?.let {
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // SEND_PERMISSION limits senders to holders of the Play services permission, and
                // RECEIVER_EXPORTED is needed because the broadcast comes from outside this app.
                ContextCompat.registerReceiver(
                    it,
                    smsBroadcastReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }

            // A null sender number lets a message from any sender trigger the consent prompt.
            client.startSmsUserConsent(null)
        }

        // The failure is only logged, with no error shown to the user.
        task.addOnFailureListener {
            log(LogType.DEBUG, javaClass.simpleName, "SmsRetriever was unable to start.")
        }
    }

    /**
     * The SMS-code step in the app theme. Back pops the stack; the logged home receives the e-mail
     * consent chosen on the first step. Retrying after the countdown listens for the new SMS.
     */
    @Composable
    private fun RegisterPartTwoView(
        viewModel: RegisterPartTwoViewModel,
        navArgs: RegisterPartTwoFragmentArgs,
        handleLoading: (Boolean) -> Unit,
        handleError: (AppException) -> Unit,
        showOtpResentMessage: () -> Unit,
        logEvent: (AnalyticsEvent) -> Unit,
    ) {
        SamedayAppTheme {
            // Each retry calls startSmsRetriever again, which registers the receiver again even if
            // a consent result had already unregistered it.
            RegisterPartTwoScreen(
                model = viewModel,
                onNavigate = { navigation ->
                    when (navigation) {
                        RegisterPartTwoSideEffects.Navigation.GoBack -> findNavController().popBackStack()
                        // The logged graph receives the e-mail consent flag from this step's
                        // navigation arguments, wrapped in MainTabsFragmentArgs.
                        RegisterPartTwoSideEffects.Navigation.ToHome -> findNavController().navigate(
                            R.id.graph_logged,
                            MainTabsFragmentArgs(navArgs.isEmailConsentFromRegister).toBundle()
                        )
                    }
                },
                showOptCodeResentSuccessMessage = showOtpResentMessage,
                loadingAnimationHandle = handleLoading,
                errorHandle = handleError,
                onAnalyticsEvent = logEvent,
                onRetryClick = {
                    if (requireContext().isGooglePlayServicesAvailableOnDevice()) startSmsRetriever()
                },
            )
        }
    }
}
