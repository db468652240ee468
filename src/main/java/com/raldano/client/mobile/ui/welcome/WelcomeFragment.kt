/*
 * Shows the welcome screen as Compose content inside a fragment and turns the screen's navigation
 * choices into actions. Registration and the logged home go through the navigation controller. The
 * partner login goes through the injected authenticator. Its activity result is passed back
 * through onActivityResult and arrives in loginCallback. The callback either gives the token to
 * the view model or reports a single login error.
 */
package com.raldano.client.mobile.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ro.calmero.auth.AuthErrorCode
import ro.calmero.auth.EmagAuthenticator
import ro.calmero.auth.EmagLoginCallback

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Set by Hilt field injection, so it is usable only once the fragment is attached; reading the
     * lateinit property earlier throws.
     */
    @Inject
    lateinit var emagAuthenticator: EmagAuthenticator

    /**
     * Scoped to this fragment, so the screen and the login callback share one view model instance
     * that survives configuration changes.
     */
    private val viewModel by viewModels<WelcomeViewModel>()

    private val loginCallback = object : EmagLoginCallback {
        // On success, the raw partner token goes to the view model to be exchanged; the fragment
        // does nothing else with it.
        override fun onCompleted(authToken: String) {
            viewModel.onMobileTokenExchange(authToken)
        }

        // The error code is ignored, and every failure becomes the same EmagLoginException, so the
        // user sees one login error whatever the cause.
        override fun onError(@AuthErrorCode errorCode: Int) {
            handleError(AppException.EmagLoginException)
        }
    }

    @Deprecated("Deprecated in eMAG SDK, will talk with them")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The authenticator gets the result before the superclass, which is how a login started
        // from this fragment reaches loginCallback.
        emagAuthenticator.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns a bare ComposeView instead of an inflated layout, so the whole UI comes from
     * WelcomeContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {

            setComposableContent(this) {
                WelcomeContent(viewModel, loginCallback)
            }

        }

    /**
     * The welcome screen with its side effects handled here: registration and the logged home
     * through navigation, the partner account through the authenticator, whose answer reaches
     * [loginCallback].
     */
    @Composable
    private fun WelcomeContent(viewModel: WelcomeViewModel, loginCallback: EmagLoginCallback) {
        SamedayAppTheme {
            WelcomeScreen(
                model = viewModel,
                onNavigate = { navigation ->
                    when (navigation) {
                        // Goes to the authentication graph through the action declared for this
                        // fragment.
                        WelcomeSideEffects.Navigation.ToRegister -> findNavController().navigate(
                            WelcomeFragmentDirections.actionWelcomeFragmentToGraphAuthentication()
                        )
                        // launchSingleTop avoids stacking a second copy of the logged graph.
                        WelcomeSideEffects.Navigation.ToHome -> findNavController().navigate(
                            R.id.graph_logged, null, navOptions { launchSingleTop = true }
                        )
                        // The callback is registered before the login starts, so the result has
                        // a receiver.
                        WelcomeSideEffects.Navigation.ToEmag -> {
                            emagAuthenticator.registerCallback(loginCallback)
                            // Passes this fragment as the launcher, which matches the forwarding
                            // in onActivityResult, and requests three scopes in one call.
                            emagAuthenticator.loginWithScopes(this, "user:info", "user:subscription", "openid")
                        }
                    }
                },
                onLoading = feedbackRequestListener::handleLoading,
                onError = { handleError(it) },
                onAnalyticsEvent = analyticsEventLogger::logEvent,
            )
        }
    }
}
