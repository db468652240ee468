/*
 * Runs the sign-out flow behind the drawer's logout dialog. onLogout reads the account on the IO
 * dispatcher and chooses a sign-out path by identity provider. The outcome goes to the dialog
 * through two one-shot LiveData streams.
 */
package com.raldano.client.mobile.ui.drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.parseNetworkException
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.LogoutReason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LogoutDialogViewModel @Inject constructor(
    private val authService: AuthService,
    private val accountRepository: AccountRepository,
) : ViewModel(), LogoutBehaviour {

    /**
     * Failures from any step, including the repository read, arrive here after
     * parseNetworkException converts them.
     */
    private val errorEvent = SingleLiveEvent<AppException>()
    val error: LiveData<AppException> = errorEvent

    private val loggedOutEvent = SingleLiveEvent<Unit>()
    val loggedOut: LiveData<Unit> = loggedOutEvent

    override fun onLogout(reason: LogoutReason) {
        // The block runs off the main thread, so results are sent with postValue. The reason
        // argument is not used.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val accountInformation = accountRepository.getAccountInformation()
                // Accounts from this one provider only have their token and FCM token deleted,
                // with no signOut call, and still count as logged out.
                if (accountInformation.idp == "oauth-eMag") {
                    authService.deleteTokenAndFcmToken()
                    loggedOutEvent.postValue(Unit)
                } else if (authService.signOut()) {
                    loggedOutEvent.postValue(Unit)
                } else {
                    // A false signOut result becomes an exception so that it reaches the same
                    // error event as thrown failures.
                    throw IllegalStateException("Sign out was not completed")
                }
            } catch (e: Exception) {
                errorEvent.postValue(e.parseNetworkException())
            }
        }
    }
}
