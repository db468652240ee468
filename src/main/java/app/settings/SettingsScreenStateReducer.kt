/*
 * Serves two settings-screen jobs behind one untyped function, picked by caseIndex, so callers
 * must cast the Any result. Case 0 wraps a lifecycle resume/pause scope into a
 * SettingsScreenOnPauseOrDispose bound to the view model. Any other value refreshes
 * SettingsScreenUiState using the view model, shared preferences and build config.
 */
package app.settings

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.raldano.client.mobile.BuildConfig
import com.raldano.client.mobile.ui.settings.SettingsScreenOnPauseOrDispose
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheetModel
import com.raldano.client.mobile.ui.settings.language.Language
import org.orbitmvi.orbit.syntax.IntentContext

class SettingsScreenStateReducer(
    val viewModel: SettingsScreenViewModel,
    val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(any: Any?): Any {
        return when (caseIndex) {
            0 -> {
                SettingsScreenOnPauseOrDispose(
                    lifecycleResumePauseEffectScope = any as LifecycleResumePauseEffectScope,
                    viewModel = viewModel
                )
            }
            else -> {
                (any as IntentContext<SettingsScreenUiState>).state.run {
                    // This return leaves invoke with the copied state from inside run, and fields
                    // not listed keep their values. The test-data switch reads false when its
                    // preference key is missing. The confirmation dialog is made dismissible on
                    // every refresh. The test-data component shows only when BuildConfig.IS_PROD
                    // is false.
                    return copy(
                        listOfSettingsOptions = viewModel.getSettingsOptionsList(),
                        languageSelectionBottomSheetModel = LanguageSelectionBottomSheetModel(
                            Language.PRIMARY,
                            Language.SECONDARY,
                            selectedLanguage = viewModel.languageProviderService.getLanguage()
                        ),
                        defaultLanguage = viewModel.getDefaultLanguage(),
                        isTestDataSwitchOn = viewModel.sharedPreferences.getBoolean(
                            "TEST_ONLY_DATA_IS_ENABLED_KEY",
                            false
                        ),
                        isConfirmationDialogDismissible = true,
                        isTestDataComponentDisplayed = !BuildConfig.IS_PROD
                    )
                }

            }
        }
    }
}
