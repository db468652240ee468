/*
 * Orbit MVI view model behind the settings screen. It builds the menu options, tracks a pending
 * language choice and holds developer and test values in shared preferences. It reports
 * navigation, clipboard copies, loading visibility, language updates and app restarts to the UI as
 * side effects. State starts from the default, is filled by the container's create block and is
 * refreshed by resumeScreen. pauseScreen stores the OneTrust status in the SavedStateHandle, and
 * the init block reads it back once.
 */
package com.raldano.client.mobile.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.BuildConfig
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.settings.language.Language
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SettingsScreenViewModel @Inject constructor(
    private val sharedPreferencesService: SharedPreferencesService,
    private val userTokenStorageService: UserTokenStorageService,
    private val accountRepository: AccountRepository,
    private val daysOffRepository: DaysOffRepository,
    private val oneTrustService: OneTrustService,
    private val languageProviderService: LanguageProviderService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandler: SavedStateHandle
) : ViewModel(), ContainerHost<SettingsScreenUiState, SettingsScreenSideEffects> {

    /**
     * Field shared by the init block and saveState; it holds a restore flag and the OneTrust
     * status under two fixed keys.
     */
    private val savedStateHandle = savedStateHandler

    /**
     * The container starts from SettingsScreenUiState.default(), and its create block runs
     * initialize to fill options and the selected language.
     */
    override val container =
        container<SettingsScreenUiState, SettingsScreenSideEffects>(SettingsScreenUiState.default()) {
            initialize()
        }

    /**
     * Restores only when the flag is true, then clears the flag, so a stored status is applied
     * once until saveState sets the flag again.
     */
    init {
        // Restore the OneTrust initialisation status kept by saveState()
        if (savedStateHandle.get<Boolean>("CONSENT_SETTINGS_HAS_SAVED_STATE_KEY") == true) {
            // If the status key is absent, the service's current status is left as it is.
            savedStateHandle.get<Boolean>("CONSENT_SETTINGS_ONE_TRUST_INITIALISED_KEY")
                ?.let { oneTrustService.oneTrustInitialisationStatus = it }
            savedStateHandle["CONSENT_SETTINGS_HAS_SAVED_STATE_KEY"] = false
        }
    }

    /**
     * Sets only the options and the selected language; defaultLanguage and the test switches are
     * first filled by resumeScreen.
     */
    private fun initialize() = intent {
        reduce {
            state.copy(
                listOfSettingsOptions = getSettingsOptionsList(),
                languageSelectionBottomSheetModel = state.languageSelectionBottomSheetModel.copy(
                    selectedLanguage = getDefaultLanguage()
                )
            )
        }
    }

    /**
     * With no stored language, the default language's code is read back and mapped through
     * fromCode.
     */
    private fun getDefaultLanguage(): Language =
        Language.fromCode(
            sharedPreferencesService.getString("LANGUAGE_KEY", Language.default().code)
        )

    /**
     * Returns two items, Language then Notifications, or three with consent preferences appended
     * last.
     */
    fun getSettingsOptionsList(): List<MenuItemModel> {
        val list = mutableListOf(
            MenuItemModel(TypeOfMenuItem.Language),
            MenuItemModel(TypeOfMenuItem.Notifications)
        )
        // Consent preferences are only offered once OneTrust is ready
        if (oneTrustService.isOneTrustInitialized()) {
            list.add(MenuItemModel(TypeOfMenuItem.ConsentPreferences))
        }
        return list
    }

    /**
     * Keys that are not stored read as 0.
     */
    fun getSharedPreferenceIntValue(sharedPreferenceKey: String): Int =
        sharedPreferencesService.getInt(sharedPreferenceKey, 0)

    /**
     * Keys that are not stored read as 0L.
     */
    fun getSharedPreferenceLongValue(sharedPreferenceKey: String): Long =
        sharedPreferencesService.getLong(sharedPreferenceKey, 0)

    /**
     * Returns the fixed fallback base URL when no test environment has been stored.
     */
    fun getTestEnvironment(): String =
        sharedPreferencesService.getString(
            "TEST_ONLY_ENVIRONMENT_KEY",
            "https://recipients.example/"
        )

    fun navigateToOneTrust() = intent {
        postSideEffect(SettingsScreenSideEffects.Navigation.ToOneTrust)
    }

    fun navigateToNotificationSettingsFragment() = intent {
        postSideEffect(SettingsScreenSideEffects.Navigation.ToNotificationsFragment)
    }

    /**
     * Loads the account information inside the intent coroutine and hands the user id to the UI,
     * which does the copying.
     */
    fun copyUserIdToClipboard() {
        intent {
            val userId = accountRepository.getAccountInformation().userId
            postSideEffect(SettingsScreenSideEffects.CopyUserIdToClipboard(userId))
        }
    }

    fun onCopyAccessTokenClicked() {
        intent {
            // Takes the current value of the token flow; with no stored token, null is passed to
            // the side effect.
            val userToken = userTokenStorageService.loadUserToken().first()
            postSideEffect(SettingsScreenSideEffects.CopyAccessTokenToClipboard(userToken?.token))
        }
    }

    /**
     * Stores the permission result supplied by the UI; nothing is checked here.
     */
    fun onNotificationSettingsPermissionChecked(areNotificationsActive: Boolean) {
        intent {
            reduce {
                state.copy(areNotificationsPermissionsGranted = areNotificationsActive)
            }
        }
    }

    fun showSelectLanguageDialogOptions() = intent {
        reduce {
            state.copy(isSelectLanguageDialogShown = true)
        }
    }

    fun dismissSelectLanguageDialogOptions() = intent {
        reduce {
            state.copy(isSelectLanguageDialogShown = false)
        }
    }

    /**
     * Changes only the pending selection; nothing is persisted until onLanguageSelectedConfirmed.
     */
    fun onLanguageSelected(language: Language) = intent {
        reduce {
            state.copy(
                languageSelectionBottomSheetModel = state.languageSelectionBottomSheetModel.copy(
                    selectedLanguage = language
                )
            )
        }
    }

    /**
     * Order matters: loading shown, code written on IO, UpdateLanguage posted with that same code,
     * account culture sent only when a user token exists, then loading hidden and restart posted
     * last, after the stored value is in place.
     */
    fun onLanguageSelectedConfirmed() = intent {
        postSideEffect(SettingsScreenSideEffects.Loading(isVisible = true))
        withContext(ioDispatcher) {
            sharedPreferencesService.putStringAsync(
                "LANGUAGE_KEY",
                state.languageSelectionBottomSheetModel.selectedLanguage.code
            )
        }
        postSideEffect(
            SettingsScreenSideEffects.UpdateLanguage(
                state.languageSelectionBottomSheetModel.selectedLanguage.code
            )
        )
        withContext(ioDispatcher) {
            userTokenStorageService.getUserToken()?.let {
                accountRepository.setAccountCulture()
            }

        }
        // Resets isSetNewEnvironmentDummyCallWorking to null in a separate intent; the language
        // dialog flag is not touched here.
        closeDialog()
        postSideEffect(SettingsScreenSideEffects.Loading(isVisible = false))
        postSideEffect(SettingsScreenSideEffects.RestartApp)
    }

    fun setAutoExtendContainerTimer(numberOfMinutes: Int) = intent {
        sharedPreferencesService.putInt(
            "TEST_ONLY_NUMBER_OF_MINUTES_UNTIL_SHOW_AUTO_EXTEND_INFO_CONTAINER",
            numberOfMinutes
        )
    }

    /**
     * Marks the timer as set first and unmarks it only for "-1". For "30", the amount is 30 and
     * the expiry is now plus 30 000 ms. For "-1", the flag ends false but -1 and now minus 1 s are
     * still stored. Non-numeric text makes toLong throw before anything past the first write.
     */
    fun setNumberOfSeconds(numberOfSeconds: String) {
        sharedPreferencesService.putBoolean(
            "IS_DEV_TOOLS_TIMER_SET",
            true
        )
        if (numberOfSeconds.toLong() == -1L) {
            sharedPreferencesService.putBoolean(
                "IS_DEV_TOOLS_TIMER_SET",
                false
            )
        }

        sharedPreferencesService.putLong(
            "DEV_TOOLS_TIME_AMOUNT_IN_SECONDS_FOR_NOTIFICATION_REMINDER",
            numberOfSeconds.toLong()
        )
        sharedPreferencesService.putLong(
            "DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER",
            Instant.now().plus(numberOfSeconds.toLong(), ChronoUnit.SECONDS).toEpochMilli()
        )
    }

    /**
     * The text must parse as a Long, or toLong throws and nothing is stored.
     */
    fun setNumberOfBanners(nrOfBanners: String) {
        sharedPreferencesService.putLong(
            "TEST_ONLY_BANNERS_COUNT_KEY",
            nrOfBanners.toLong()
        )
    }

    /**
     * The switch state updates before the preference is written.
     */
    fun onTestDataSwitchStateChanged(isEnabled: Boolean) = intent {
        reduce {
            state.copy(isTestDataSwitchOn = isEnabled)
        }
        sharedPreferencesService.putBoolean(
            "TEST_ONLY_DATA_IS_ENABLED_KEY",
            isEnabled
        )
    }

    /**
     * An empty field skips its write and keeps the earlier stored value; a non-numeric field makes
     * the conversion throw.
     */
    fun onLiveTrackingButtonClicked(
        sharedPreferenceKeyForLongValue: String,
        sharedPreferenceKeyForIntValue: String,
        awbIdValue: String,
        courierIdValue: String
    ) {
        if (awbIdValue.isNotEmpty()) {
            sharedPreferencesService.putLong(
                sharedPreferenceKeyForLongValue,
                awbIdValue.toLong()
            )
        }
        if (courierIdValue.isNotEmpty()) {
            sharedPreferencesService.putInt(
                sharedPreferenceKeyForIntValue,
                courierIdValue.toInt()
            )
        }

    }

    /**
     * The URL is probed on IO through dummyCallRequest, with loading shown for the whole call.
     * Loading is hidden after either branch, which on success comes after the restart has been
     * posted.
     */
    fun onSetNewEnvironment(url: String) {
        intent {
            postSideEffect(SettingsScreenSideEffects.Loading(isVisible = true))
            val result = withContext(ioDispatcher) {
                daysOffRepository.dummyCallRequest(url)
            }
            // On success, a URL ending in "api/calendar-legal-days-off" is stored without that
            // ending; any other URL is stored unchanged. On error nothing is stored, and only the
            // working flag is set false.
            when (result) {
                is Resource.Success -> {
                    // Keep only the base URL, without the probed endpoint path
                    sharedPreferencesService.putStringAsync(
                        "TEST_ONLY_ENVIRONMENT_KEY",
                        url.removeSuffix("api/calendar-legal-days-off")
                    )
                    reduce {
                        state.copy(isSetNewEnvironmentDummyCallWorking = true)
                    }
                    postSideEffect(SettingsScreenSideEffects.RestartApp)
                }

                is Resource.Error -> {
                    reduce {
                        state.copy(isSetNewEnvironmentDummyCallWorking = false)
                    }
                }
            }
            postSideEffect(SettingsScreenSideEffects.Loading(isVisible = false))

        }

    }

    /**
     * Null is the neutral value between a working (true) and a failing (false) environment probe.
     */
    private fun closeDialog() = intent {
        reduce {
            state.copy(isSetNewEnvironmentDummyCallWorking = null)
        }
    }

    /**
     * On every resume the options (consent preferences show once OneTrust is up), the language
     * and the test switches are read again.
     */
    fun resumeScreen() = intent {
        // Both the selected and the default language are read from preferences, so a selection
        // that was never confirmed is dropped on resume. The test data component shows only when
        // BuildConfig.IS_PROD is false.
        reduce {
            state.copy(
                listOfSettingsOptions = getSettingsOptionsList(),
                languageSelectionBottomSheetModel = state.languageSelectionBottomSheetModel.copy(
                    selectedLanguage = getDefaultLanguage()
                ),
                defaultLanguage = getDefaultLanguage(),
                isTestDataSwitchOn = sharedPreferencesService.getBoolean("TEST_ONLY_DATA_IS_ENABLED_KEY", false),
                isConfirmationDialogDismissible = true,
                isTestDataComponentDisplayed = !BuildConfig.IS_PROD
            )
        }
    }

    /**
     * Pausing saves the OneTrust status so the init block can restore it.
     */
    fun pauseScreen() = saveState()

    /**
     * Uses fixed debug keys for the AWB number and the courier id.
     */
    fun saveSettingsTestingLiveTracking(awbId: String, courierId: String) = onLiveTrackingButtonClicked(
        "DEBUG_ONLY_LIVE_TRACKING_AWB_NUMB_KEY",
        "DEBUG_ONLY_LIVE_TRACKING_COURIER_ID_KEY",
        awbId,
        courierId,
    )

    /**
     * Saves only a non-null status; the restore flag is set together with it, so the init block
     * never sees the flag without a value.
     */
    fun saveState() {
        oneTrustService.oneTrustInitialisationStatus?.let {
            savedStateHandle["CONSENT_SETTINGS_ONE_TRUST_INITIALISED_KEY"] = it
            savedStateHandle["CONSENT_SETTINGS_HAS_SAVED_STATE_KEY"] = true
        }
    }
}
