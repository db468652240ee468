package com.raldano.client.mobile.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.UserPreferencesResponse
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepository
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.SingularService
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.services.MainTabsEventsValidatorService
import com.raldano.client.mobile.ui.home.widget.PromoC2CWidgetType
import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import com.raldano.client.mobile.ui.main.components.ComingSoonState
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class MainTabsViewModel @Inject constructor(
    internal val billingRepository: BillingRepository,
    internal val bannersRepository: BannersRepository,
    internal val c2cRepository: C2CRepository,
    internal val addressRepository: AddressRepository,
    internal val daysOffRepository: DaysOffRepository,
    internal val cardsDetailsRepository: CardsDetailsRepository,
    internal val analyticsEventHandlerService: AnalyticsEventHandlerService,
    internal val ratingRepository: RatingRepository,
    internal val parcelRepository: ParcelRepository,
    internal val pickupPointRepository: PickupPointRepository,
    internal val paymentMethodsRepository: PaymentMethodsRepository,
    internal val savedStateHandler: SavedStateHandle,
    internal val mainTabsEventValidatorService: MainTabsEventsValidatorService,
    internal val activePaymentMethodsRepository: ActivePaymentMethodsRepository,
    internal val lastUsedPaymentMethodRepository: LastUsedPaymentMethodRepository,
    internal val emailConsentRepository: EmailConsentRepository,
    internal val sharedPrefsService: SharedPreferencesService,
    internal val accountRepository: AccountRepository,
    internal val singularService: SingularService,
    internal val localizedResourceService: LocalizedResourceService,
    internal val appSettingsRepository: AppSettingsRepository,
    internal val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    savedStateHandle: SavedStateHandle,

    @IoDispatcher
    internal val ioDispatcher: CoroutineDispatcher
) : ViewModel(), ContainerHost<MainTabsScreenUiState, MainTabsSideEffects> {

    // onCreate runs once, when the container first starts, so user preferences are fetched at most
    // once per ViewModel instance. The loading side effect is posted around that fetch.
    override val container =
        container<MainTabsScreenUiState, MainTabsSideEffects>(
            MainTabsScreenUiState.default(),
            onCreate = { getUserPreferences(this) }
        )

    init {
        val args: MainTabsFragmentArgs =
            MainTabsFragmentArgs.fromSavedStateHandle(savedStateHandle)

        // This runs on the IO dispatcher in viewModelScope, outside the container, once per
        // ViewModel creation.
        viewModelScope.launch(ioDispatcher) { accountRepository.sendSingularCustomUserId() }

        logAuthEvents()
        // Restores the tab that was selected before the state was saved
        if (savedStateHandler.get<Boolean>(MAIN_TABS_HAS_SAVED_STATE_KEY) == true) {
            savedStateHandler
                .get<MainTabItemModel>(MAIN_TABS_SELECTED_TAB_KEY)
                ?.let { it -> intent { reduce { state.copy(selectedTabType = it.type) } } }
            // Resetting the flag makes the restore happen once per save, so a later init without a
            // new save keeps the default tab.
            savedStateHandler[MAIN_TABS_HAS_SAVED_STATE_KEY] = false
        }

        // The consent is sent only when the screen was opened from registration with this argument
        // set.
        if (args.isEmailConsentFromRegister) {
            sendEmailConsent()
        }
    }

    internal suspend fun postLoading(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        loading: Boolean
    ) {
        // Loading is signalled as a side effect, not kept in state, so it is not part of the saved
        // or reduced UI state.
        syntax.postSideEffect(MainTabsSideEffects.Loading(show = loading))
    }

    private suspend fun getC2CPromoWidgetType(): PromoC2CWidgetType {
        val bannerResponse = withContext(ioDispatcher) { accountRepository.fetchBannerResponse() }
        return when (bannerResponse) {
            is Resource.Success -> {
                // Only a banner with exactly 100.0 percent discount counts as free delivery. Any
                // other value, an empty list or an error gives SendParcel.
                if (bannerResponse.data.find { it.discountPercent == 100.0 } != null) {
                    PromoC2CWidgetType.FreeDelivery
                } else {
                    PromoC2CWidgetType.SendParcel
                }
            }

            is Resource.Error -> PromoC2CWidgetType.SendParcel
        }
    }

    private suspend fun getUserPreferences(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>
    ) {
        postLoading(syntax, true)
        val userPrefsResponse =
            withContext(ioDispatcher) { accountRepository.fetchUserPreferences() }
        when (userPrefsResponse) {
            is Resource.Error -> {

                // A failed fetch is treated as not subscribed, so the coming soon sheet still
                // offers subscription.
                syntax.reduce { state.copy(comingSoonBSStatus = ComingSoonState.NOT_SUBSCRIBED) }
            }

            is Resource.Success<UserPreferencesResponse> -> {
                syntax.reduce {
                    state.copy(
                        comingSoonBSStatus = when (userPrefsResponse.data.hasC2CReleaseNotification) {
                            true -> ComingSoonState.ALREADY_SUBSCRIBED
                            false -> ComingSoonState.NOT_SUBSCRIBED
                        }
                    )
                }
            }
        }
        postLoading(syntax, false)
    }

    internal suspend fun postAnalyticsEvent(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        event: AnalyticsEvent
    ) {
        syntax.postSideEffect(MainTabsSideEffects.LogAnalyticsEvent(event = event))
    }

    internal suspend fun postError(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        error: AppException
    ) {
        syntax.postSideEffect(MainTabsSideEffects.Error(exception = error))
    }

    internal suspend fun postNavigateToC2C(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        craftedParcelType: DeliveryType?,
        cysafenSelectionResult: CysafenSelectionResult?
    ) {
        syntax.postSideEffect(
            MainTabsSideEffects.Navigation.NavToC2C(
                craftedParcelType,
                cysafenSelectionResult
            )
        )
    }

    // Both results are ignored. This runs as its own intent, so callers never wait for it or react
    // to a failure.
    private fun updateUserPreferencesForC2CPromo() = intent {
        val updateUserPreferenceResponse =
            withContext(ioDispatcher) { accountRepository.updateHasSeenC2CPromoBanner() }
        when (updateUserPreferenceResponse) {
            is Resource.Error -> {}
            is Resource.Success<UserPreferencesResponse> -> {}
        }
    }

    // Each returned event becomes its own LogAnalyticsEvent side effect, posted in list order.
    private fun logAuthEvents() = intent {
        accountRepository.consumeAuthEvents().forEach { event ->
            postAnalyticsEvent(syntax = this, event = event)
        }
    }

    private fun sendEmailConsent() = intent {
        withContext(ioDispatcher) {
            // Nothing is sent when no consent value is stored.
            sharedPrefsService.emailConsent?.let {
                emailConsentRepository.updateEmailConsent(it)
            }
        }
    }

    fun clearOneTimePerTabEvents() {
        mainTabsEventValidatorService.clearOneTimePerTabEvents()
    }

    fun clearScreenDetailsData() {
        // The six clears run concurrently. awaitAll fails as soon as any of them fails, and the
        // callers of this method do not wait for the launch.
        viewModelScope.launch(ioDispatcher) {
            listOf(
                async { cardsDetailsRepository.clearData() },
                async { daysOffRepository.clearData() },
                async { c2cRepository.clearData() },
                async { parcelRepository.clearData() },
                async { bannersRepository.clearData() },
                async { pickupPointRepository.clearData() }
            ).awaitAll()
        }
    }

    fun dismissC2CPromoWidget() = intent {
        reduce {
            // When the marketing pop-up is required, dismissing the widget also opens the promo
            // dialog in the same state update.
            if (state.mustShowMarketingPopUp) {
                state.copy(showDialogPromoC2C = true, c2cPromoWidgetData = PromoC2CWidgetType.Hidden)
            } else {
                state.copy(c2cPromoWidgetData = PromoC2CWidgetType.Hidden)
            }
        }
    }

    fun dismissComingSoonBottomSheetDialog() = intent {
        reduce { state.copy(comingSoonBSStatus = ComingSoonState.HIDDEN) }
    }

    fun hideC2cDropOffSelectionPrompt() = intent {
        reduce { state.copy(showC2cDropOffSelectionPrompt = false) }
    }

    fun logEvent(event: AnalyticsEvent) = intent { postAnalyticsEvent(syntax = this, event = event) }

    fun logNavigationToC2C() {
        logEvent(
            event = FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.MENU_ENGAGEMENT,
                params = mutableMapOf(
                    FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.C2C.value,
                ),
            )
        )
    }

    fun navigateToC2C(
        isShowPromptNecessary: Boolean = false,
        preferredDeliveryType: DeliveryType? = null,
        cysafenSelectionResult: CysafenSelectionResult? = null
    ) = intent {
        // The drop-off prompt is shown only when the caller asks for it and all countries are
        // supported. Otherwise it navigates straight to C2C with the given delivery type and
        // cysafen result.
        if (c2cRepository.allCountriesSupported.isTrue && isShowPromptNecessary) {
            reduce { state.copy(showC2cDropOffSelectionPrompt = true) }
        } else {
            postNavigateToC2C(this, preferredDeliveryType, cysafenSelectionResult)
        }
    }

    fun navigateToHome(): Job = intent {
        reduce {
            state.copy(selectedTabType = MainTabItemModel.Type.HOME)
        }
    }

    fun onC2CInternationalClick() = intent {
        // This starts a separate intent and is not awaited, so hiding the prompt is not ordered
        // against the event and navigation posted below.
        hideC2cDropOffSelectionPrompt()
        postAnalyticsEvent(
            this,
            FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.CLICK_PACTIC_OPTION)
        )
        postSideEffect(MainTabsSideEffects.Navigation.NavToC2CInternational)
    }

    fun onContinueFromServiceChooserClick(dropOffMethod: DropOffLocationType) = intent {
        // Only locker and courier choices are logged. Any other drop-off type returns without
        // posting an event.
        val firebaseParamStringValue = when (dropOffMethod) {
            DropOffLocationType.LockerService -> FirebaseParamStringValue.ADDRESS_CHOOSER_LOCKER
            DropOffLocationType.Courier -> FirebaseParamStringValue.ADDRESS_CHOOSER_COURIER
            else -> return@intent
        }
        postAnalyticsEvent(
            this,
            FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.SERVICE_CHOOSER,
                params = mutableMapOf(
                    FirebaseCustomParamKey.ACTION_TYPE to firebaseParamStringValue.value,
                ),
            )
        )
    }

    // The selected tab is written before the flag, matching the order init relies on. If no tab is
    // selected, null is stored.
    fun saveState() {
        savedStateHandler[MAIN_TABS_SELECTED_TAB_KEY] =
            container.stateFlow.value.tabs.find { it.isSelected }
        savedStateHandler[MAIN_TABS_HAS_SAVED_STATE_KEY] = true
    }

    fun setUserPreferencesForComingSoon() = intent {
        postLoading(syntax = this, loading = true)

        withContext(ioDispatcher) {
            // response is assigned exactly once in each branch, so it is always set before the
            // reduce below.
            val response: Boolean
            accountRepository.updateUserPreferences(hasC2cReleaseNotification = true)
                .let { updateUserPreferenceResponse ->
                    when (updateUserPreferenceResponse) {
                        is Resource.Error -> {
                            response = false
                        }

                        is Resource.Success -> {
                            response = true
                        }
                    }
                }
            // comingSoonFollowState is true only when the update succeeded.
            reduce { state.copy(comingSoonFollowState = response) }
        }
        postLoading(this, false)
    }

    fun showC2CPromoWidgetIfNeeded() = intent {
        // When the widget is disabled, neither the preference update nor the banner fetch happens.
        if (!state.c2cPromoWidgetModel.isEnabled()) return@intent
        // This starts a separate intent and is not awaited, so the banner fetch below runs without
        // waiting for the preference update.
        updateUserPreferencesForC2CPromo()

        val promoC2CWidgetType = getC2CPromoWidgetType()
        reduce { state.copy(c2cPromoWidgetData = promoC2CWidgetType) }
    }

    fun updateSelectedItem(selectedTab: MainTabItemModel.Type) = intent {
        // This event is logged directly through the service, not as a LogAnalyticsEvent side
        // effect, so it does not depend on a side-effect collector.
        analyticsEventHandlerService.logCustomEvent(
            (FirebaseAnalyticsEvent.Custom(name = FirebaseCustomEventName.SELECT_CONTENT)
                .apply {
                        setParamByKey(
                            FirebaseCustomParamKey.CONTENT_TYPE,
                            FirebaseParamStringValue.BUTTON.value
                        )
                        setParamByKey(FirebaseCustomParamKey.ITEM_ID, selectedTab.name)
                    })
        )

        // The selected tab changes only after the selection event has been logged.
        reduce { state.copy(selectedTabType = selectedTab) }

        // For the email consent tab, the prompt is marked as able to reappear before the stored
        // consent is sent again.
        if (selectedTab == MainTabItemModel.Type.EMAIL_CONSENT) {
            withContext(ioDispatcher) {
                emailConsentRepository.emailPromptMayReappear()
                sharedPrefsService.emailConsent?.let {
                    emailConsentRepository.updateEmailConsent(it)
                }
            }
        }
    }

    companion object {
        private const val MAIN_TABS_SELECTED_TAB_KEY = "MAIN_TABS_SELECTED_TAB_KEY"
        private const val MAIN_TABS_HAS_SAVED_STATE_KEY = "MAIN_TABS_HAS_SAVED_STATE_KEY"
    }
}
