/*
 * Supplies the themed Compose root for the main-tabs fragment and four fragment-result callbacks,
 * each taking a request key and a Bundle. Every callback holds the fragment and acts through its
 * services or view model. None of them reads requestKey, so a callback behaves the same whatever
 * key it is registered under. Three callbacks act only when a named boolean in the bundle is true,
 * which defaults to false when the key is absent. The C2C callback always navigates and passes
 * null for any value it cannot read.
 */
package app.mainTabs.navigation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.main.MainTabsFragment
import com.raldano.client.mobile.ui.main.MainTabsFragmentContent
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import com.raldano.client.mobile.ui.utils.theme.PaddingType
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

/**
 * Wraps the fragment's content in the app theme with edge-to-edge paddings, passing the fragment's
 * price formatter and locale provider down to the theme.
 */
@Composable
fun MainTabsThemedContent(
    fragment: MainTabsFragment,
) {
    SamedayAppTheme(
        paddings = PaddingType.EdgeToEdgePaddings,
        formatPriceService = fragment.formatPriceService,
        localeProviderService = fragment.localeProviderService,
        content = { MainTabsFragmentContent(fragment = fragment) },
    )
}

class NewAddressSetResultListener(
    private val fragment: MainTabsFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Shows a success snackbar once a new address was saved
        if (bundle.getBoolean(
                "FRAGMENT_RESULT_KEY_LISTENER_WAS_NEW_ADDRESS_SET", false
            )
        ) {
            // Hands the success snackbar to the fragment's feedback listener through
            // setSnackbarOnLoading; a missing or false flag leaves the listener untouched.
            fragment.feedbackRequestListener.setSnackbarOnLoading(
                CustomisedSnackbarContent(
                    R.string.addressDetails_toastTitle,
                    R.string.addressDetails_toastSubtitle,
                    feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
                )
            )
        }
    }
}

class ResetToHomeResultListener(
    private val fragment: MainTabsFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A true flag leads only to navigateToHome on the view model; a false or absent flag does
        // nothing.
        val shouldRestartApp =
            bundle.getBoolean("FRAGMENT_RESULT_KEY_RESET_TO_HOME", false)
        if (shouldRestartApp) {
            fragment.viewModel.navigateToHome()
        }
    }
}

class HomeRefreshResultListener(
    private val fragment: MainTabsFragment,
) : Function2<String, Bundle, Unit>{
    override fun invoke(requestKey: String, bundle: Bundle) {
        val requestedHomeRefresh =
            bundle.getBoolean("FRAGMENT_RESULT_KEY_HOME_REFRESH", false)
        if (requestedHomeRefresh) {
            // Forwards the same bundle, under the home-refresh key, to the listener held by the
            // fragment's result-listener service; if that listener is null, the safe call skips it
            // and the refresh request is dropped.
            fragment.fragmentResultListenerService.
                resultListener?.invoke(
                "FRAGMENT_RESULT_KEY_HOME_REFRESH",
                bundle,
            )
        }
    }
}

class C2CSavedStateResultListener(
    private val fragment: MainTabsFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // From API 33 (TIRAMISU) the typed getParcelable overload is used. Older releases use the
        // deprecated untyped call with a safe cast, so a stored value of another type yields null
        // rather than an exception.
        val deliveryType: DeliveryType? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "c2c_saved_deliveryType",
                    DeliveryType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("c2c_saved_deliveryType") as? DeliveryType
            }

        // Read the same way as the delivery type; it is null when its key is absent.
        val cysafenSelectionResult: CysafenSelectionResult? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "c2c_saved_cysafenSelectionResult",
                    CysafenSelectionResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("c2c_saved_cysafenSelectionResult") as? CysafenSelectionResult
            }

        // Navigates even when both values are null, and always with the prompt turned off.
        fragment.viewModel.navigateToC2C(
            preferredDeliveryType = deliveryType,
            cysafenSelectionResult = cysafenSelectionResult,
            isShowPromptNecessary = false,
        )
    }
}
