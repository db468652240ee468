/*
 * Turns terms-screen actions into navigation events: goBack picks the guest or logged-in home
 * depending on whether a user token is stored, and the two link handlers post a browser event with
 * a URL constant from DrawerViewModel.
 */
package com.raldano.client.mobile.ui.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.drawer.DrawerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GeneralTermsViewModel @Inject constructor(
    private val tokenStorage: UserTokenStorageService
) : ViewModel() {

    private val navigationEvent = SingleLiveEvent<NavGeneralTerms>()
    private val navigation = navigationEvent
    /**
     * Read-only view of the same event object, so observers cannot post to it.
     */
    val navigate: LiveData<NavGeneralTerms>
        get() = navigation

    fun goBack() {
        viewModelScope.launch {
            when (tokenStorage.getUserToken()) {
                // Only a null token counts as a guest; any stored value leads to the logged-in
                // home.
                null -> navigationEvent.postValue(NavGeneralTerms.ToHomeGuest)
                else -> navigationEvent.postValue(NavGeneralTerms.ToHomeLogged)
            }
        }
    }

    fun navigateToBrowser(url: String) {
        val navToBrowser = NavGeneralTerms.ToBrowser(url)
        navigationEvent.postValue(navToBrowser)
    }

    fun onTermsAndConditionsClick() = navigateToBrowser(DrawerViewModel.TERMS_AND_CONDITIONS_URL)

    fun onConfidentialitateClick() = navigateToBrowser(DrawerViewModel.PRIVACY_POLICY_URL)
}
