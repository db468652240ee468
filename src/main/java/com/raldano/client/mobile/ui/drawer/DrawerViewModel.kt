/*
 * Drives a navigation drawer by building its menu sections into DrawerUiState and turning menu
 * taps into side effects: navigation, browser URLs, analytics events, and loading or error signals
 * that the UI consumes. Each public action runs as an Orbit intent, with lasting changes made
 * through reduce and one-off actions sent through postSideEffect. On creation, initialise reads
 * the stored user token and fills the fixed app and logout items. updateScreenData later loads the
 * first name and the account items, which combine fixed entries, an auto-extend entry and database
 * campaigns. Several account navigations are silently ignored unless isUserLoggedIn is true.
 */
package com.raldano.client.mobile.ui.drawer

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.CampaignDetails
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.LanguageLocale
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.LogoutBehaviour
import com.raldano.client.mobile.ui.LogoutReason
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Implements LogoutBehaviour so outside callers can start a logout through onLogout; the internal
 * members can be read by other code in this module.
 */
@HiltViewModel
class DrawerViewModel @Inject constructor(
    /** Services */
    internal val userTokenStorageService: UserTokenStorageService,
    // Read by performLogout (DrawerViewModelPerformLogout.kt).
    internal val authService: AuthService,
    internal val accountRepository: AccountRepository,
    private val localeProviderService: LocaleProviderService,
    internal val campaignDetailsRepository: CampaignDetailsRepository,
    private val solleVexService: SolleVexService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService,
) : ViewModel(),
    ContainerHost<DrawerUiState, DrawerSideEffects>, LogoutBehaviour {

    init {
        clarityService.setScreenName(this)
    }

    companion object {
        /**
         * The two FAQ addresses are chosen by locale in showFaq; the terms and privacy constants
         * are opened by their own show methods.
         */
        const val WEBSITE_URL_ENG = "https://courier.example/frequent-questions/courier-app/?lang=en"
        const val WEBSITE_URL_RO = "https://courier.example/intrebari-frecvente/courier-app/"
        const val TERMS_AND_CONDITIONS_URL = "https://courier.example/termeni-si-conditii-mobile-app/"
        const val PRIVACY_POLICY_URL =
            "https://courier.example/politica-de-confidentialitate-mobile-app/"
    }

    /**
     * Set only in initialise, from whether a stored token exists, so it stays false until that
     * intent runs and is not updated afterwards by this class.
     */
    internal var isUserLoggedIn: Boolean = false

    /**
     * onCreate runs initialise, so the login flag and the static menu sections are filled before
     * the account items, which need updateScreenData.
     */
    override val container: Container<DrawerUiState, DrawerSideEffects> =
        container(
            DrawerUiState.default(),
            onCreate = {
                initialise()
            },
        )

    /**
     * Only posts the URL as a ToBrowser side effect for the UI to open; callers wrap it in their
     * own intent.
     */
    private fun displayBrowserContent(url: String) = intent {
        postSideEffect(DrawerSideEffects.Navigation.ToBrowser(url))
    }

    private fun getAppActionItems(): List<MenuItemModel> = listOf(
        MenuItemModel(TypeOfMenuItem.Policy),
        MenuItemModel(TypeOfMenuItem.Terms),
        MenuItemModel(TypeOfMenuItem.Support),
        MenuItemModel(TypeOfMenuItem.EvaluateApp),
        MenuItemModel(TypeOfMenuItem.SamedayHelp),
    )

    private suspend fun getAutoExtendState() = solleVexService.getAutoExtendStoredState()

    private fun getLogoutActionItem(): MenuItemModel = MenuItemModel(TypeOfMenuItem.Logout)

    /**
     * Assign the corresponding values for the "My Account" items, according to the user's info
     */
    internal suspend fun getUserActionItems(): List<MenuItemModel> {
        // A mutable list is needed because apply inserts the auto-extend entry and appends
        // campaigns in place.
        return mutableListOf(
            MenuItemModel(TypeOfMenuItem.Account),
            MenuItemModel(TypeOfMenuItem.Addresses),
            MenuItemModel(TypeOfMenuItem.FavoriteCysafen),
            MenuItemModel(TypeOfMenuItem.Cards),
            MenuItemModel(TypeOfMenuItem.Vouchers),
            MenuItemModel(TypeOfMenuItem.Invoice),
            MenuItemModel(TypeOfMenuItem.Settings),
        ).apply {
            val state = solleVexService.getAutoExtendStoredState()
            // The AutoExtend item is only shown when the feature is enabled
            if (state is SolleVexState.Enabled) {
                // Index 3 places AutoExtend right after FavoriteCysafen and shifts Cards to index
                // 4. The index assumes the fixed seven items above, so it must run before any
                // campaign items are appended.
                add(3, MenuItemModel(TypeOfMenuItem.AutoExtend(state)))
            }

            // Only the database read is moved to the IO dispatcher; the list edits stay on the
            // intent's dispatcher.
            val campaigns = withContext(ioDispatcher) {
                campaignDetailsRepository.getCampaignsFromDatabase()
            }
            campaigns.forEach {
                // A campaign needs both a non-blank label and a non-blank URL, so one labelled
                // "Sale" with a blank URL is skipped; the label becomes the item's custom name.
                if (it.campaignLabel.isNotBlank() && it.campaignUrl.isNotBlank()) {
                    add(
                        MenuItemModel(
                            type = TypeOfMenuItem.Campaign(campaignData = it),
                            customName = it.campaignLabel,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Update the drawer screen data
     */
    fun updateScreenData() = intent {
        // A missing first name becomes an empty string through orEmpty.
        val firstName = accountRepository.getAccountInformation().firstName.orEmpty()
        val menuItems = getUserActionItems()

        // Both suspend calls finish before this single reduce, so the UI never sees the name
        // without the matching menu, and isInitialLoad turns false on the first update.
        reduce {
            state.copy(
                userActions = menuItems,
                userFirstName = firstName,
                isInitialLoad = false,
            )
        }
    }

    private fun initialise() = intent {
        isUserLoggedIn = userTokenStorageService.getUserToken() != null
        reduce {
            state.copy(
                appActions = getAppActionItems(),
                logoutActions = getLogoutActionItem(),
            )
        }
    }

    /**
     * Display the given campaign in a browser
     */
    fun showCampaign(campaign: CampaignDetails) = intent {
        // The URL is not checked here; blank campaign URLs are filtered only when the menu is
        // built.
        campaign.campaignUrl.let {
            displayBrowserContent(it)
        }
    }

    fun showTermsAndConditions() = intent {
        displayBrowserContent(TERMS_AND_CONDITIONS_URL)
    }

    fun showPrivacyPolicy() = intent {
        displayBrowserContent(PRIVACY_POLICY_URL)
    }

    fun showFaq() = intent {
        // The primary locale gets the Romanian FAQ page, and every other locale gets the English
        // one.
        if (localeProviderService.locale == LanguageLocale.LOCALE_PRIMARY) {
            displayBrowserContent(WEBSITE_URL_RO)
        } else {
            displayBrowserContent(WEBSITE_URL_ENG)
        }
    }

    fun showSocialContent(socialItemType: SocialItemType) = intent {
        displayBrowserContent(socialItemType.url)
    }

    fun navigateToBillingData() = intent {
        // Returning early posts nothing, so a tap while logged out has no visible effect.
        if (!isUserLoggedIn) {
            return@intent
        }

        val properties = mutableMapOf(
            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value,
        )

        // The analytics event is posted before the navigation, so it is sent even though the
        // screen changes right after.
        postSideEffect(
            DrawerSideEffects.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.C2C_BILLING_DATA,
                    stringValuesMap = properties,
                ),
            ),
        )
        postSideEffect(
            DrawerSideEffects.Navigation.ToBillingData(
                navigationType = ToBillingNavigatedFrom.DRAWER,
            ),
        )
    }

    fun dismissDeleteConfirmationBottomSheet() = intent {
        // Clears isConfirmLogoutBottomSheetVisible; displayDeleteConfirmationBottomSheet sets the
        // same flag back to true.
        reduce {
            state.copy(isConfirmLogoutBottomSheetVisible = false)
        }
    }

    fun displayDeleteConfirmationBottomSheet() = intent {
        reduce {
            state.copy(isConfirmLogoutBottomSheetVisible = true)
        }
    }

    fun navigateToMyCysaFen(isFavorite: Boolean) = intent {
        if (!isUserLoggedIn) {
            return@intent
        }
        // Only posts the navigation when isUserLoggedIn is true; isFavorite is forwarded
        // unchanged.
        postSideEffect(
            DrawerSideEffects.Navigation.ToMyCysafen(isGoogleServicesAvailable = isFavorite),
        )
    }

    fun navigateToMyCards() = intent {
        if (!isUserLoggedIn) {
            return@intent
        }
        postSideEffect(DrawerSideEffects.Navigation.ToMyCards)
    }

    fun navigateToMyAccount() = intent {
        if (!isUserLoggedIn) {
            return@intent
        }
        postSideEffect(DrawerSideEffects.Navigation.ToMyAccount)
    }

    fun navigateToAddresses() = intent {
        if (!isUserLoggedIn) {
            return@intent
        }
        postSideEffect(
            DrawerSideEffects.Navigation.ToAddresses(
                navigationType = ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_DRAWER,
            ),
        )
    }

    fun navigateToVouchers() = intent {
        if (!isUserLoggedIn) {
            return@intent
        }
        postSideEffect(DrawerSideEffects.Navigation.ToVouchers)
    }

    fun navigateToAutoExtend() = intent {
        // Unlike the other account navigations this one has no login check, and it logs the event
        // before any loading starts.
        postSideEffect(
            DrawerSideEffects.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.ACCOUNT_AUTO_EXTEND),
            ),
        )
        // The loader brackets both the refresh and the cache load and is hidden again before the
        // result is inspected, so it closes for both success and error.
        postSideEffect(DrawerSideEffects.OnLoading(true))
        solleVexService.refreshAutoExtendState()
        val autoExtendAvailableResources = solleVexService.loadCachesForConfiguration()
        postSideEffect(DrawerSideEffects.OnLoading(false))
        // Only Error and Success are handled; an error sends the resource's data to the UI, and
        // success navigates to the auto-extend screen.
        when (autoExtendAvailableResources) {
            is Resource.Error<*> -> {
                postSideEffect(DrawerSideEffects.Error(autoExtendAvailableResources.data))
            }
            is Resource.Success<*> -> {
                postSideEffect(DrawerSideEffects.Navigation.ToAutoExtend)
            }
        }
    }

    fun onConfirmFeedbackButtonClicked() = intent {
        // The sheet is hidden through a separate intent, and the YES analytics event and store
        // navigation follow in this one.
        dismissEvaluateAppBottomSheet()

        val customParams = mutableMapOf(
            FirebaseCustomParamKey.METHOD to FirebaseParamStringValue.YES.value,
        )

        postSideEffect(
            DrawerSideEffects.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.APP_EVALUATE,
                    stringValuesMap = customParams,
                ),
            ),
        )
        postSideEffect(DrawerSideEffects.Navigation.ToStore)
    }

    fun onFeedbackDismissWithClick() = intent {
        // Only logs the NO answer; hiding the sheet is left to dismissEvaluateAppBottomSheet.
        val customParams = mutableMapOf(
            FirebaseCustomParamKey.METHOD to FirebaseParamStringValue.NO.value,
        )

        postSideEffect(
            DrawerSideEffects.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.APP_EVALUATE,
                    stringValuesMap = customParams,
                ),
            ),
        )
    }

    /**
     * No login check, because settings are reachable whether or not a token was found.
     */
    fun navigateToSettings() = intent {
        val customParams = mutableMapOf(
            FirebaseCustomParamKey.METHOD to FirebaseParamStringValue.SETTINGS_DRAWER.value,
        )

        postSideEffect(
            DrawerSideEffects.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.APP_SETTINGS,
                    stringValuesMap = customParams,
                ),
            ),
        )
        postSideEffect(DrawerSideEffects.Navigation.ToSettings)
    }

    fun navigateToFeedback() = intent {
        postSideEffect(DrawerSideEffects.Navigation.ToFeedback)
    }

    fun dismissEvaluateAppBottomSheet() = intent {
        // Besides direct use, onConfirmFeedbackButtonClicked calls this to close the sheet before
        // sending the user to the store.
        reduce {
            state.copy(isEvaluateAppBottomSheetVisible = false)
        }
    }

    fun displayEvaluateAppBottomSheet() = intent {
        reduce {
            state.copy(isEvaluateAppBottomSheetVisible = true)
        }
    }

    override fun onLogout(logoutReason: LogoutReason) {
        intent {
            // Logout runs on the IO dispatcher inside an intent, so the call returns before the
            // logout finishes. The confirmed logout of the menu also ends the browser session and
            // leaves for the welcome screen; a forced one only clears the local session.
            withContext(ioDispatcher) {
                if (logoutReason == LogoutReason.WithIntention) performLogout() else authService.logout()
            }
        }
    }
}
