package com.raldano.client.mobile.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ro.calmero.auth.AuthErrorCode
import ro.calmero.auth.EmagAuthenticator
import ro.calmero.auth.EmagLoginCallback

@AndroidEntryPoint
class WelcomeFragment : BaseComposeHostFragment() {

    @Inject
    lateinit var emagAuthenticator: EmagAuthenticator

    private val viewModel by viewModels<WelcomeViewModel>()

    /**
     * One callback per fragment instance, shared with the composable content.
     */
    private val loginCallback = object : EmagLoginCallback {
        override fun onCompleted(authToken: String) {
            viewModel.onMobileTokenExchange(authToken)
        }

        // Every error code ends in the same exception; the code itself is not passed on.
        override fun onError(@AuthErrorCode errorCode: Int) {
            handleError(AppException.EmagLoginException)
        }
    }

    @Deprecated("Deprecated in eMAG SDK, will talk with them")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to the authenticator before the base handling, so a result for the login it
        // started can reach loginCallback.
        emagAuthenticator.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {

            setComposableContent {
                WelcomeContent(viewModel, loginCallback)
            }

        }
}
