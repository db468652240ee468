/*
 * Runs the main tabs screen as an Orbit container that holds MainTabsScreenUiState and sends
 * MainTabsSideEffects such as loading, errors, analytics and navigation to the fragment. On
 * creation it loads the user's preferences to set the coming-soon state and to decide whether the
 * C2C promo widget may show. Opening the send flow first loads logistic services and app settings
 * to decide between the drop-off prompt and direct navigation, then loads the caches the flow
 * needs. The selected tab goes into the SavedStateHandle through saveState and comes back once in
 * init. Task and Action helpers receive this view model and work through its internal
 * dependencies.
 */
package com.raldano.client.mobile.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.raldano.client.mobile.datasource.Resource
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
import com.raldano.client.mobile.tools.getFirstDeliveryTypeByDropOffType
import com.raldano.client.mobile.tools.services.MainTabsEventsValidatorService
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionModel
import com.raldano.client.mobile.ui.home.widget.PromoC2CWidgetType
import com.raldano.client.mobile.ui.main.bottomnav.MainScreenTabs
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

/**
 * The dependencies are internal so that the task classes and Action functions, which are given
 * this view model, can reach them. Two SavedStateHandle parameters arrive: savedStateHandler is
 * kept and holds the tab-restore keys, while savedStateHandle is only read in init for the
 * fragment arguments.
 */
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
    internal val mainTabsEventsValidatorService: MainTabsEventsValidatorService,
    internal val activePaymentMethodsRepository: ActivePaymentMethodsRepository,
    internal val lastUsedPaymentMethodRepository: LastUsedPaymentMethodRepository,
    internal val emailConsentRepository: EmailConsentRepository,
    internal val sharedPreferencesService: SharedPreferencesService,
    internal val accountRepository: AccountRepository,
    internal val singularService: SingularService,
    internal val localizedResourceService: LocalizedResourceService,
    internal val appSettingsRepository: AppSettingsRepository,
    internal val firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService,
    savedStateHandle: SavedStateHandle,

    @IoDispatcher
    internal val ioDispatcher: CoroutineDispatcher
) : ViewModel(), ContainerHost<MainTabsScreenUiState, MainTabsSideEffects> {

    // The onCreate block gets the container's syntax, so the preference load's reduces and loading
    // side effects go through the same state and side-effect streams as the intents below.
    override val container =
        container<MainTabsScreenUiState, MainTabsSideEffects>(
            MainTabsScreenUiState.default(),
            onCreate = { getUserPreferences(this) }
        )

    init {
        val args: MainTabsFragmentArgs =
            MainTabsFragmentArgs.fromSavedStateHandle(savedStateHandle)

        // This runs directly on viewModelScope rather than as an intent, so it never touches state
        // or side effects.
        viewModelScope.launch(ioDispatcher) { sendSingularCustomUserIdAction() }

        // The auth logging gets the intent's syntax, so it can post its events as side effects.
        intent { logAuthEvents(syntax = this) }
        // Restores the tab that was selected before the state was saved
        if (savedStateHandler.get<Boolean>(MAIN_TABS_HAS_SAVED_STATE_KEY) == true) {
            // The stored tab is whatever saveState found selected; if that was null, nothing is
            // restored, but the flag below is still cleared.
            savedStateHandler.get<MainTabItemModel>(MAIN_TABS_SELECTED_TAB_KEY)
                ?.let { intent { restoreSelectedTabStateAction(it, this) } }
            // Resetting the flag makes the restore happen once per save.
            savedStateHandler[MAIN_TABS_HAS_SAVED_STATE_KEY] = false
        }

        // The flag comes from the navigation arguments, so the consent is sent only when the
        // screen is opened that way.
        if (args.isEmailConsentFromRegister) {
            intent { sendEmailConsentAction() }
        }
    }

    // Every caller that turns the loader on also turns it off after its awaited work.
    internal suspend fun postLoading(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        loading: Boolean
    ) {
        // Loading is signalled as a side effect, not kept in state.
        syntax.postSideEffect(MainTabsSideEffects.Loading(isVisible = loading))
    }

    // Any banner with a 100 percent discount counts as free delivery; otherwise, or on error,
    // SendParcel.
    private suspend fun getC2CPromoWidgetType(): PromoC2CWidgetType =
        when (val banners = withContext(ioDispatcher) { GetBannersTask(this@MainTabsViewModel).run() }) {
            is Resource.Success -> if (banners.data.any { it.discountPercent == 100.0 }) {
                // The match is exact against 100.0, so banners at 50.0 and 100.0 give
                // FreeDelivery, a single 99.9 gives SendParcel, and an empty list also gives
                // SendParcel.
                PromoC2CWidgetType.FreeDelivery
            } else {
                PromoC2CWidgetType.SendParcel
            }

            is Resource.Error -> PromoC2CWidgetType.SendParcel
        }

    // Runs once from the container's onCreate with the loader shown for its duration, and fills
    // the two flags that later decide the coming-soon sheet and the promo widget.
    private suspend fun getUserPreferences(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>
    ) {
        postLoading(syntax, true)
        when (val response = withContext(ioDispatcher) { GetUserPreferencesTask(this@MainTabsViewModel).run() }) {
            is Resource.Error -> syntax.reduce {
                // On error only the coming-soon state is set; the promo model keeps its default
                // isEnabled.
                state.copy(comingSoonModel = state.comingSoonModel.copy(state = ComingSoonState.NOT_SUBSCRIBED))
            }

            is Resource.Success -> syntax.reduce {
                // isC2CPromoAvailable is compared with true, so a null value leaves the promo
                // disabled, and showC2CPromoWidgetIfNeeded returns early.
                state.copy(
                    comingSoonModel = state.comingSoonModel.copy(
                        state = if (response.data.hasC2CReleaseNotification) {
                            ComingSoonState.ALREADY_SUBSCRIBED
                        } else {
                            ComingSoonState.NOT_SUBSCRIBED
                        }
                    ),
                    c2cPromoWidgetModel = state.c2cPromoWidgetModel.copy(
                        isEnabled = response.data.isC2CPromoAvailable == true
                    )
                )
            }
        }
        // The loader is hidden after either branch.
        postLoading(syntax, false)
    }

    internal suspend fun postAnalyticsEvent(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        event: AnalyticsEvent
    ) {
        // The event is posted as a side effect; whatever collects the side effects does the
        // logging.
        syntax.postSideEffect(MainTabsSideEffects.LogAnalyticsEvent(analyticsEvent = event))
    }

    internal suspend fun postError(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        error: AppException
    ) {
        // The error reaches the UI as a side effect and does not change state.
        syntax.postSideEffect(MainTabsSideEffects.Error(data = error))
    }

    /**
     * The C2C steps read the saved addresses, billing data, cards and payment methods from their
     * caches, so those load (together) before the flow opens; a failed address or billing load
     * stops here with its error.
     */
    internal suspend fun postNavigateToC2C(
        syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
        craftedParcelType: DeliveryType?,
        cysafenSelectionResult: CysafenSelectionResult?
    ) {
        // A shared holder given to the address and billing loads, which record a network error in
        // it; it stays null when they succeed.
        val error = kotlin.jvm.internal.Ref.ObjectRef<AppException.NetworkException?>()
        postLoading(syntax, true)
        // All five loads start together on the io dispatcher, and awaitAll returns only when every
        // one has finished.
        withContext(ioDispatcher) {
            awaitAll(
                async { addresses(error) },
                async { billingCheck(error) },
                async { paymentCards() },
                async { activePaymentMethods() },
                async { lastUsedPaymentMethod() },
            )
        }
        // The loader is hidden before the error check, so it goes away on both the error and the
        // navigation paths.
        postLoading(syntax, false)
        // The return skips navigation whenever an error was recorded.
        error.element?.let { postError(syntax, it); return }
        syntax.postSideEffect(
            MainTabsSideEffects.Navigation.NavToC2C(craftedParcelType, cysafenSelectionResult)
        )
    }

    // The result is ignored. This runs as its own intent, so callers never wait for it.
    private fun updateUserPreferencesForC2CPromo() = intent {
        // Stores on the account that the promo was seen.
        withContext(ioDispatcher) { accountRepository.setC2CPromoUserPreferences() }
    }

    fun clearOneTimePerTabEvents() {
        // Delegates to the validator service, which owns the one-time-per-tab events.
        mainTabsEventsValidatorService.clearOneTimePerTabEvents()
    }

    // clearCachedOohLocations runs at once on the calling thread, before the launched deletions
    // start.
    fun clearScreenDetailsData() {
        // The clears run concurrently; the callers of this method do not wait for the launch.
        pickupPointRepository.clearCachedOohLocations()
        viewModelScope.launch(ioDispatcher) {
            listOf(
                async { DeleteGarbeFenTask(this@MainTabsViewModel).run() },
                async { DeleteLegalDaysOffTask(this@MainTabsViewModel).run() },
                async { DeleteOohLocationTask(this@MainTabsViewModel).run() },
                async { DeleteRateCourierFormTask(this@MainTabsViewModel).run() },
                async { ClearActivePaymentMethodsTask(this@MainTabsViewModel).run() },
                async { ClearLastUsedPaymentMethodTask(this@MainTabsViewModel).run() }
            ).awaitAll()
        }
    }

    fun dismissC2CPromoWidget() = intent {
        // Only visibility changes; isEnabled and the widget type stay, so a later
        // showC2CPromoWidgetIfNeeded can set it visible again.
        reduce { state.copy(c2cPromoWidgetModel = state.c2cPromoWidgetModel.copy(isVisible = false)) }
    }

    fun dismissComingSoonBottomSheetDialog() = intent {
        reduce { state.copy(comingSoonModel = state.comingSoonModel.copy(isVisible = false)) }
    }

    fun hideC2cDropOffSelectionPrompt() = intent {
        // A null model hides the prompt; navigateToC2C sets a new one when a choice is needed.
        reduce { state.copy(c2cDropOffSelectionPromptModel = null) }
    }

    // Wraps the suspend logEvent overload, which takes the event and the syntax, in a new intent.
    fun logEvent(event: AnalyticsEvent) = intent { logEvent(event = event, syntax = this) }

    fun logNavigationToC2C() {
        // Posts a MENU_ENGAGEMENT event whose action type is the C2C value.
        logEvent(
            event = FirebaseAnalyticsEvent.Custom(
                FirebaseCustomEventName.MENU_ENGAGEMENT,
                mutableMapOf(FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.C2C.value),
            )
        )
    }

    /**
     * With the prompt asked for and both a locker and a home drop-off offered by the active
     * services, or international sending switched on, the drop-off prompt is shown; otherwise it
     * goes straight to C2C with the preferred type, or the one drop-off type offered.
     */
    fun navigateToC2C(
        isShowPromptNecessary: Boolean = false,
        preferredDeliveryType: DeliveryType? = null,
        cysafenSelectionResult: CysafenSelectionResult? = null
    ) = intent {
        // Without the prompt, the preferred type and selection go straight to the cache load and
        // navigation.
        if (!isShowPromptNecessary) {
            postNavigateToC2C(this, preferredDeliveryType, cysafenSelectionResult)
            return@intent
        }
        postLoading(this, true)
        // Services and app settings load one after the other, both under a single loader.
        val services = withContext(ioDispatcher) { c2cRepository.getLogisticServices() }
        // The app settings switch international sending on; a failed load leaves it off.
        val isInternational = (withContext(ioDispatcher) { appSettingsRepository.getAppSettings() } as? Resource.Success)
            ?.data?.isC2CInternationalEnabled == true
        postLoading(this, false)
        when (services) {
            is Resource.Error -> postError(this, services.data)
            is Resource.Success -> {
                // Only services active for the logged user count when choosing the drop-off types.
                val active = services.data.filter { it.isActiveForLogged }
                val locker = active.getFirstDeliveryTypeByDropOffType(DropOffLocationType.Cysafen)
                val home = active.getFirstDeliveryTypeByDropOffType(DropOffLocationType.Home)
                // Example: active services offering only a locker type, with international off,
                // leave home null, so the code navigates with the preferred type or that locker
                // type; with international on, the prompt shows even if both types are null.
                if (isInternational || (locker != null && home != null)) {
                    reduce {
                        state.copy(
                            c2cDropOffSelectionPromptModel = DropOffMethodSelectionModel(
                                lockerDeliveryTypeOption = locker,
                                homeDeliveryTypeOption = home,
                                cysafenSelectionResult = cysafenSelectionResult,
                                isC2CInternationalAvailable = isInternational
                            )
                        )
                    }
                } else {
                    // If there is no preferred type and neither drop-off type is found, navigation
                    // goes ahead with a null type.
                    postNavigateToC2C(this, preferredDeliveryType ?: locker ?: home, cysafenSelectionResult)
                }
            }
        }
    }

    // The home tab is selected in state before ResetToHome is posted, and the returned Job lets a
    // caller wait for both.
    fun navigateToHome(): Job = intent {
        updateSelectedItemAction(MainTabItemModel.Type.Home, this)
        postSideEffect(MainTabsSideEffects.ResetToHome)
    }

    fun onHomeButtonClick() = navigateToHome()

    // The C2C tab opens the send flow instead of a tab screen, so it does not become the selected tab.
    fun onTabItemSelected(tabItem: MainTabItemModel) {
        // Any other tab type just becomes the selected tab.
        if (tabItem.type == MainTabItemModel.Type.C2C) onProceedWithPackageSend() else updateSelectedItem(tabItem.type)
    }

    /** Back on a tab other than home: the tabs go back to home, and the bottom bar with them. */
    fun onBackPressed(navController: NavController) {
        // With inclusive false the home tab destination stays on the back stack, and everything
        // above it is removed.
        navController.popBackStack(MainScreenTabs.HomeScreenTab, inclusive = false)
        updateSelectedItem(MainTabItemModel.Type.Home)
    }

    // The engagement event is logged before the prompt check starts, so it is recorded even when
    // loading the services then fails.
    fun onProceedWithPackageSend() {
        logNavigationToC2C()
        navigateToC2C(isShowPromptNecessary = true)
    }

    fun onC2CInternationalClick() = intent {
        // This starts a separate intent and is not awaited.
        hideC2cDropOffSelectionPrompt()
        // The prompt hide, analytics event and navigation side effect are issued in that order.
        postAnalyticsEvent(this, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.CLICK_PACTIC_OPTION))
        postSideEffect(MainTabsSideEffects.Navigation.NavToC2CInternational)
    }

    fun onContinueFromServiceChooserClick(dropOffMethod: DropOffLocationType) = intent {
        // The chosen drop-off type and the intent's syntax go to the Action function, which
        // decides what follows.
        onContinueFromServiceChooserClickAction(dropOffMethod, this)
    }

    // Reads the current state directly: if the Profile tab is selected, its model is stored and
    // the flag is set, and the next init restores it; if no tab is selected, null is stored.
    fun saveState() {
        savedStateHandler[MAIN_TABS_SELECTED_TAB_KEY] =
            container.stateFlow.value.tabs.find { it.isSelected }
        savedStateHandler[MAIN_TABS_HAS_SAVED_STATE_KEY] = true
    }

    fun setUserPreferencesForComingSoon() = intent {
        postLoading(syntax = this, loading = true)
        // The Action runs on the io dispatcher with this intent's syntax, so its state changes and
        // side effects come from there.
        withContext(ioDispatcher) { setUserPreferencesForComingSoonAction(this@intent) }
        postLoading(this, false)
    }

    fun showC2CPromoWidgetIfNeeded() = intent {
        // isEnabled is set only by getUserPreferences, so the widget stays hidden until that load
        // reports the promo as available.
        if (!state.c2cPromoWidgetModel.isEnabled) return@intent
        // This starts a separate intent and is not awaited.
        updateUserPreferencesForC2CPromo()

        // The banner load decides the widget type; on a failed load the widget still shows, as
        // SendParcel.
        val promoC2CWidgetType = getC2CPromoWidgetType()
        reduce {
            state.copy(c2cPromoWidgetModel = state.c2cPromoWidgetModel.copy(isVisible = true, widgetType = promoC2CWidgetType))
        }
    }

    fun updateSelectedItem(selectedTab: MainTabItemModel.Type) = intent {
        // Runs in its own intent; navigateToHome calls the Action directly so that the tab update
        // and ResetToHome share one intent.
        updateSelectedItemAction(selectedTab, this)
    }

    companion object {
        /**
         * Holds the MainTabItemModel of the tab that was selected at save time.
         */
        private const val MAIN_TABS_SELECTED_TAB_KEY = "MAIN_TABS_SELECTED_TAB_KEY"
        /**
         * Set by saveState and cleared in init, so a saved tab is restored only once.
         */
        private const val MAIN_TABS_HAS_SAVED_STATE_KEY = "MAIN_TABS_HAS_SAVED_STATE_KEY"
    }
}
