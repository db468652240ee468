/*
 * Drives the language settings screens. At creation it loads the code stored under "LANGUAGE_KEY"
 * into selectedLanguage, or the default language's code if none is stored. temporarySelect records
 * a pending choice and asks the fragment to open the confirmation dialog. confirm applies that
 * pending choice, so it must run after temporarySelect. Applying it posts loading and an analytics
 * event, saves the code, updates the app locale, syncs the account culture when a user token
 * exists, then signals an activity restart.
 */
package com.raldano.client.mobile.ui.settings.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.updateAppLanguage
import com.raldano.client.mobile.ui.settings.SettingsScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val userTokenStorageService: UserTokenStorageService,
    private val sharedPreferencesService: SharedPreferencesService,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    /**
     * Has no value until temporarySelect runs; reading temporaryLanguage before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _temporaryLanguage: Language
    val temporaryLanguage: Language
        get() = _temporaryLanguage

    private val mutableSelectedLanguage: MutableLiveData<Language> = MutableLiveData()
    val selectedLanguage: LiveData<Language>
        get() = mutableSelectedLanguage

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableRestartActivity: SingleLiveEvent<Unit> = SingleLiveEvent()
    val restartActivity: SingleLiveEvent<Unit> = mutableRestartActivity

    private val mutableNavigate: SingleLiveEvent<NavLanguage> = SingleLiveEvent()
    val navigate: LiveData<NavLanguage> = mutableNavigate

    private val mutableState: MutableLiveData<SettingsScreenState> = MutableLiveData()
    val state: LiveData<SettingsScreenState> = mutableState

    private val mutableChangeLanguageAnalyticsEvent: SingleLiveEvent<AnalyticsEvent> = SingleLiveEvent()
    val changeLanguageAnalyticsEvent: LiveData<AnalyticsEvent> = mutableChangeLanguageAnalyticsEvent

    init {
        // postValue delivers on the main thread later, so selectedLanguage can still be empty
        // right after construction.
        mutableSelectedLanguage.postValue(Language.fromCode(
            sharedPreferencesService.getString("LANGUAGE_KEY", Language.default().code)))
    }

    // region -- private functions --

    private suspend fun getChangeLanguageAnalyticsEvent(language: String): AnalyticsEvent {
        // This is the same token test used in checkIfUserIsLogged and confirm: any stored token
        // counts as LOGGED, and no token counts as GUEST.
        val userType = if (userTokenStorageService.getUserToken() != null) ParamStringValue.LOGGED.value else ParamStringValue.GUEST.value
        return AnalyticsEvent(EventName.LANGUAGE_CHANGE, mutableMapOf(
            ParamKey.LANGUAGE to language,
            ParamKey.USER_TYPE to userType
        ))
    }

    // endregion

    // region -- interaction with fragment --

    fun checkIfUserIsLogged() {
        viewModelScope.launch {
            if (userTokenStorageService.getUserToken() != null) {
                mutableState.postValue(SettingsScreenState.LoggedMode)
            } else {
                mutableState.postValue(SettingsScreenState.GuestMode)
            }
        }
    }

    fun confirm() {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            // The event uses the pending code before it is saved; for a guest, the map holds that
            // code and the GUEST value.
            mutableChangeLanguageAnalyticsEvent.postValue(getChangeLanguageAnalyticsEvent(temporaryLanguage.code))
            sharedPreferencesService.putStringAsync("LANGUAGE_KEY", temporaryLanguage.code)
            Locale(temporaryLanguage.code).updateAppLanguage()

            // The account culture is synced only for a logged-in user; for a guest, the change
            // stays in local preferences and the locale.
            if (userTokenStorageService.getUserToken() != null) {
                accountRepository.setAccountCulture()
            }
            // If an earlier step throws, the coroutine stops before this line, so loading stays
            // true and no restart is posted.
            mutableLoading.postValue(false)
            mutableRestartActivity.postValue(Unit)
        }
    }

    /**
     * Nothing is saved here; the choice takes effect only if confirm runs afterwards.
     */
    fun temporarySelect(language: Language) {
        _temporaryLanguage = language
        mutableNavigate.postValue(NavLanguage.ToLanguageConfirmationDialogBox)
    }

    // endregion

}
