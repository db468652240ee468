/*
 * Drives the notification settings screen through an Orbit container: screen data lives in
 * NotificationSettingsUiState and one-off events go out as side effects. On creation it loads
 * notification options and email consent in parallel on the IO dispatcher, then folds each result
 * into state through NotificationSettingsReducer, which is handed this view model. Each user
 * action runs as an intent that either reduces state locally or calls a repository and then
 * reduces or posts an error. Network work is wrapped in Loading(true) and Loading(false) side
 * effects.
 */
package com.raldano.client.mobile.ui.notificationsettings

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.ChangeEmailConsentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.ConsentActionContext
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository
import com.raldano.client.mobile.datasource.repositories.SettingsRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseUserProperty
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseUserPropertyKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseUserPropertyValue
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import notificationsettings.lambdas.NotificationSettingsReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    val localeProviderService: LocaleProviderService,
    private val emailConsentRepository: EmailConsentRepository,
    val localizedResourceService: LocalizedResourceService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), ContainerHost<NotificationSettingsUiState, NotificationSettingsSideEffects> {

    /**
     * Starts from the default state, and onCreate starts the initial load once the container is
     * created.
     */
    override val container: Container<NotificationSettingsUiState, NotificationSettingsSideEffects> =
        container<NotificationSettingsUiState, NotificationSettingsSideEffects>(
            NotificationSettingsUiState.default(),
            onCreate = { initNotificationOptionsList() }
        )

    // Data
    val expandedCategoryIds = ArrayList<Int>()

    /**
     * Set to true on the first toggle of the consent section and never reset here, so it records
     * that the user has opened or closed it at least once.
     */
    var emailConsentExpanded = false

    /**
     * Load notification options and email consent
     */
    private fun initNotificationOptionsList() {
        intent {
            postSideEffect(NotificationSettingsSideEffects.Loading(true))
            withContext(ioDispatcher) {

                // Get notifications and consent
                val deferredOptions = async { settingsRepository.getNotificationOptions() }
                // Both requests start before either is awaited, so they run concurrently rather
                // than one after the other.
                val deferredConsents = async { emailConsentRepository.getEmailConsent() }

                // Await results
                val notificationResource = deferredOptions.await()
                // Both results are awaited before any reduce, so the options result is always
                // applied before the consent result. The two reducer constructors are told apart
                // by argument order.
                val emailConsentResource = deferredConsents.await()

                // Handle notifications result
                when (notificationResource) {
                    is Resource.Success -> reduce(NotificationSettingsReducer(this@NotificationSettingsViewModel, notificationResource))
                    is Resource.Error -> postSideEffect(NotificationSettingsSideEffects.Error(notificationResource.data))
                }

                // Handle email consent
                when (emailConsentResource) {
                    is Resource.Success -> reduce(NotificationSettingsReducer(emailConsentResource, this@NotificationSettingsViewModel))
                    is Resource.Error -> reduce { state.copy(isEmailConsentShown = false) }
                }
            }
            // Posted after the IO block returns, whichever branches ran, so the spinner closes on
            // success and on error alike.
            postSideEffect(NotificationSettingsSideEffects.Loading(false))
        }
    }

    fun goToNotificationsSettings() {
        intent {
            postSideEffect(NotificationSettingsSideEffects.GoToNotificationsSettings)
        }
    }

    fun onEmailConsentExpandChange() {
        emailConsentExpanded = true
        intent {
            // Flips only the consent section's expansion flag and leaves its toggle selection
            // untouched.
            reduce { state.copy(emailConsentModel = state.emailConsentModel.let { it.copy(isExpanded = !it.isExpanded) }) }
        }
    }

    fun onExpendNotificationChange(notificationCategoryId: Int) {
        // Toggles membership of the id: remove returns false when it is absent, and then it is
        // added. With [2], tapping 5 gives [2, 5], and tapping 2 then gives [5].
        intent {
            // The open ids outlive a reload of the list, which reads them back.
            if (!expandedCategoryIds.remove(notificationCategoryId)) expandedCategoryIds.add(notificationCategoryId)
            reduce {
                // Only the matching category flips. If no category has this id, the list stays the
                // same, but the id is still toggled in expandedCategoryIds.
                state.copy(listOfNotificationSettings = state.listOfNotificationSettings.map {
                    if (it.notificationCategoryId == notificationCategoryId) it.copy(isExpanded = !it.isExpanded) else it
                })
            }
        }
    }

    fun onNotificationSettingsPermissionChecked(areNotificationsActive: Boolean) {
        intent {
            // Stores whether notifications are currently allowed, as reported by the caller.
            reduce { state.copy(areNotificationSettingsEnabled = areNotificationsActive) }
        }
    }

    fun updateEmailConsent() {
        intent {
            postSideEffect(NotificationSettingsSideEffects.Loading(true))
            // Captures the selection before the request, so both the request and the success
            // update use the same target value. For example, selected true sends false, and
            // success sets false.
            val oldState = state.emailConsentModel.toggleButtonModel.isSelected
            val resource = withContext(ioDispatcher) {
                val requestBody = ChangeEmailConsentRequestBody(
                    !oldState,
                    ConsentActionContext.SETTINGS,
                    // The consent text the user saw: title, then description.
                    localizedResourceService.getString(R.string.consents_settings_title) + " " +
                        localizedResourceService.getString(R.string.consents_settings_description)
                )
                // The repository result becomes the value of withContext and is handled back
                // outside the IO block.
                emailConsentRepository.setEmailConsent(requestBody)
            }
            when (resource) {
                is Resource.Success -> reduce {
                    state.copy(emailConsentModel = state.emailConsentModel.let {
                        it.copy(toggleButtonModel = it.toggleButtonModel.copy(isSelected = !oldState))
                    })
                }
                is Resource.Error -> postSideEffect(NotificationSettingsSideEffects.Error(resource.data))
            }
            postSideEffect(NotificationSettingsSideEffects.Loading(false))
        }
    }

    fun updateNotificationOptions(notificationCategoryId: Int, isNotificationActive: Boolean) {
        intent {
            postSideEffect(NotificationSettingsSideEffects.Loading(true))
            val resource = withContext(ioDispatcher) {
                // The caller passes the current status, so the request asks for the opposite. For
                // example, active true posts false.
                settingsRepository.postNotificationStatus(
                    notificationCategoryId,
                    !isNotificationActive
                )
            }
            when (resource) {
                is Resource.Success -> {
                    // On success the server's returned options go through the reducer, replacing
                    // the list rather than flipping one item locally.
                    reduce(
                        NotificationSettingsReducer(
                            this@NotificationSettingsViewModel,
                            resource
                        )
                    )
                }
                is Resource.Error -> postSideEffect(NotificationSettingsSideEffects.Error(resource.data))
            }
            // Category 3 is the marketing notification category
            if (notificationCategoryId == 3 && resource is Resource.Success) {
                // Reads the new status from the server response rather than from the argument. If
                // category 3 is missing from the response, no analytics event is posted.
                val find = resource.data.firstOrNull { it.notificationCategoryId == 3 }
                find?.let {
                    postSideEffect(
                        NotificationSettingsSideEffects.OnMarketingNotificationStatusChange(
                            FirebaseUserProperty(
                                FirebaseUserPropertyKey.MarketingNotificationKey,
                                if (it.isActive) FirebaseUserPropertyValue.Enabled else FirebaseUserPropertyValue.Disabled
                            )
                        )
                    )
                }
            }

            // Closes the loading indicator after any error or analytics side effect has been
            // posted.
            postSideEffect(NotificationSettingsSideEffects.Loading(false))
        }
    }

    companion object
}
