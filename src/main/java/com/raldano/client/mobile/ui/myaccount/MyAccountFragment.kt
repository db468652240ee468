package com.raldano.client.mobile.ui.myaccount

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.account.AccountActions
import app.account.AccountEventHandler
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_MyAccountFragment base class, which performs the field injection.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    /**
     * Hilt injects this in onAttach, so it is set before onCreateView runs.
     */
    @Inject
    lateinit var countryService: CountryService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is pure Compose; no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setComposableContent(this) { MyAccount() }
        }
    }

    /**
     * The account screen in the app theme (which provides [countryService] to the phone field). Its
     * callbacks are the fragment's account handlers: back, the guest graph after deletion, errors,
     * feedback snackbars, loading, analytics and the home refresh after a save.
     */
    @Composable
    private fun MyAccount() {
        SamedayAppTheme(countryService = countryService) {
            MyAccountScreen(
                onGoBack = AccountActions(this, 0),
                onGoToSplash = AccountActions(this, 1),
                errorHandle = AccountEventHandler(this, 0),
                onDisplayFeedbackMessage = AccountEventHandler(this, 1),
                loadingAnimationHandle = AccountEventHandler(this, 2),
                onAnalyticsEvent = AccountEventHandler(this, 3),
                onSuccess = AccountActions(this, 2),
            )
        }
    }
}
