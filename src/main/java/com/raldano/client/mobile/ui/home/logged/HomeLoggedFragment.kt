/*
 * Runs the signed-in home screen: parcel summary cards, one C2C banner, a 90-day history counter,
 * a welcome line and a notification dot, all fed by LiveData from HomeLoggedViewModel. Taps arrive
 * through ParcelAdapterCallbacks, BannerCallbacks and header click listeners and become view-model
 * calls. The view model answers on its navigate stream with a NavHomeLogged value, which this
 * fragment turns into a navigation action, a child-fragment transaction or a warning snackbar.
 * Some taps first register a NavShortcut so a later screen can find the intended destination. Home
 * data is fetched again on every resume and on pull-to-refresh, and the FCM token is registered
 * when notifications are permitted.
 */
package com.raldano.client.mobile.ui.home.logged

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentHomeLoggedBinding
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.LanguageLocale
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.tools.isUntoldCampaignActive
import com.raldano.client.mobile.tools.logEvent
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.showSimplePopupInfo
import com.raldano.client.mobile.ui.common.adapter.banner.Banner
import com.raldano.client.mobile.ui.common.adapter.banner.BannerAdapter
import com.raldano.client.mobile.ui.common.adapter.banner.BannerCallbacks
import com.raldano.client.mobile.ui.common.adapter.banner.BannerType
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment
import com.raldano.client.mobile.ui.home.logged.model.DetailsCategory
import com.raldano.client.mobile.ui.home.logged.model.HomeCard
import com.raldano.client.mobile.ui.home.logged.model.HomePageLoggedData
import com.raldano.client.mobile.ui.searchawb.SearchAwbLoggedFragment
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeLoggedFragment :
    Hilt_HomeLoggedFragment<FragmentHomeLoggedBinding>(FragmentHomeLoggedBinding::inflate),
    ParcelAdapterCallbacks,
    BannerCallbacks {

    /**
     * Read only by getBannerDrawableResArray, to choose between primary-locale and other-locale
     * banner images.
     */
    @Inject
    lateinit var localeProviderService: LocaleProviderService

    /**
     * Holds a pending destination. onOptionsItemClicked and onPayClicked write to it before the
     * parcel details load, and navigateToDetailsAwbInDelivery may overwrite it.
     */
    @Inject
    lateinit var navShortcutService: NavShortcutService

    /**
     * Only hasNewBanner() is read, to pick the A/B variant of the C2C campaign banner.
     */
    @Inject
    lateinit var firebaseRemoteConfigurationService: FirebaseRemoteConfigurationService

    /**
     * Scoped to this fragment, so the view model survives view recreation but not the fragment's
     * removal.
     */
    private val viewModel: HomeLoggedViewModel by viewModels()

    /**
     * Assigned in onViewCreated before the parcelListAndHistory observer is registered, because
     * setViewData reads it.
     */
    private lateinit var parcelAdapter: ParcelAdapter
    /**
     * Nullable so onDestroyView can drop it. setViewData replaces it with a new instance on every
     * data emission.
     */
    private var bannerAdapter: BannerAdapter? = null

    /**
     * Rebuilt on every setViewData. It is detached before being replaced and in onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. If the user denies, no token is registered here;
     * pull-to-refresh still calls collectAndRegisterFcmToken.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            mainViewModel.collectAndRegisterFcmToken()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_HOME_REFRESH", viewLifecycleOwner
        ) { _, _ -> }

        // The notifications screen reports whether everything is read, and the dot shows the
        // inverse. Example: true hides the dot. A missing key reads as false, so the dot is shown.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_NOTIFICATIONS") { _, bundle ->
            val areAllNotificationsRead =
                bundle.getBoolean("FRAGMENT_RESULT_KEY_LISTENER_ARE_ALL_NOTIFICATIONS_READ")
            viewModel.updateNotificationState(areAllNotificationsRead.not())
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Adapters and the mediator are released before super.onDestroyView while binding is still
     * reachable. This keeps the RecyclerView and ViewPager2 from holding this view's adapters
     * after the view is gone.
     */
    override fun onDestroyView() {
        binding.rvAwbList.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.vp2Banners.adapter = null
        bannerAdapter = null
        super.onDestroyView()
    }

    /**
     * All parcel taps go through getGarbeFenById with false. The view model decides the
     * destination and reports it on navigate.
     */
    override fun onParcelItemClicked(awbId: Long, category: DetailsCategory) {
        viewModel.getGarbeFenById(awbId, category, false)
    }

    /**
     * The shortcut is registered before the lookup, so it is already pending when the details
     * navigation arrives. navigateToDetailsAwbInDelivery may then replace it with the full
     * payload.
     */
    override fun onOptionsItemClicked(awbId: Long, category: DetailsCategory) {
        navShortcutService.registerShortcut(NavShortcut.ToDeliveryOptions(DeliveryOptionsPayload(awbId)))
        viewModel.getGarbeFenById(awbId, category, false)
    }

    /**
     * Also caches a PURCHASE analytics event in the view model, unlike the other parcel taps.
     */
    override fun onPayClicked(awbId: Long, category: DetailsCategory) {
        navShortcutService.registerShortcut(NavShortcut.ToPayment(awbId))
        viewModel.getGarbeFenById(awbId, category, false)
        viewModel.cacheAnalyticsEvent(EventName.PURCHASE)
    }

    /**
     * Empty-state taps pass -1L with a NO_DATA_ category instead of a real parcel id.
     */
    override fun onClickEmptyStateFavoriteEasyboxes() {
        viewModel.getGarbeFenById(-1L, DetailsCategory.NO_DATA_CYSAFEN, false)
    }

    override fun onClickEmptyStateDeliveryAddresses() {
        viewModel.getGarbeFenById(-1L, DetailsCategory.NO_DATA_ADDRESS, false)
    }

    override fun onClickEmptyStateCards() {
        viewModel.getGarbeFenById(-1L, DetailsCategory.NO_DATA_CARDS, false)
    }

    /**
     * Sent parcels are looked up by AWB number with true, not by id and category like the other
     * parcel taps.
     */
    override fun onSentParcelItemClicked(awbNumber: String) {
        viewModel.getGarbeFen(awbNumber, true)
    }

    override fun onAwbNumberClicked(awbNumber: String) {
        requireContext().saveTextToClipboard(awbNumber, feedbackRequestListener)
    }

    /**
     * Called from onViewCreated and from setHeaderClickListeners(false). Setting a listener
     * replaces the previous one, so calling it again does not stack handlers.
     */
    private fun setClickListeners() {
        with(binding) {
            // The FAB hides while the list scrolls down and shows on any upward or zero change.
            // Example: 120 to 180 hides it, 180 to 150 shows it.
            binding.nsvListContainer.setOnScrollChangeListener { _: NestedScrollView, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) fabCreateNew.hide() else fabCreateNew.show()
            }

            containerHistory.cvAwbListSummeryContainer.setOnClickListener {
                navigateToHistoryFragment()
            }

            ivNavDrawer.setOnClickListener {
                navigateToDrawerFragment(false)
            }

            ivSearch.setOnClickListener {
                navigateToSearchAwb()
            }

            // Refresh reloads home data and re-registers the FCM token, including after an earlier
            // permission denial.
            srlContent.setOnRefreshListener {
                viewModel.fetchHomeData()
                mainViewModel.collectAndRegisterFcmToken()
            }

            ivNotification.setOnClickListener { navigateForNotification() }

            // The header button and the FAB share one path: the view model emits ToC2C or
            // ToC2CSplit.
            ivAddDelivery.setOnClickListener {
                viewModel.tryToNavigateToC2c()
            }

            fabCreateNew.setOnClickListener {
                viewModel.tryToNavigateToC2c()
            }
        }
    }

    /**
     * Public entry point. true reinstalls only the search, notification and drawer handlers. false
     * reinstalls every listener through setClickListeners. Either way the three header handlers
     * end up the same.
     */
    fun setHeaderClickListeners(areAllClickable: Boolean) {
        binding.apply {
            when (areAllClickable) {
                true -> {
                    ivSearch.setOnClickListener {
                        navigateToSearchAwb()
                    }
                    ivNotification.setOnClickListener {
                        navigateForNotification()
                    }
                    ivNavDrawer.setOnClickListener {
                        navigateToDrawerFragment(false)
                    }
                }

                false -> setClickListeners()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes counts after returning from details, notifications or
        // C2C screens.
        viewModel.fetchHomeData()
    }

    override fun onPause() {
        super.onPause()
        // Clears the loading indicator, so a request still pending when leaving does not keep it
        // shown on the next screen.
        feedbackRequestListener.handleLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableWindowStatusBarColor()

        // Parcel items list
        parcelAdapter = ParcelAdapter(
            parcelAdapterCallbacks = this,
            onDeliveryOptionsMapListener = { anchorView ->
                logEvent(EventName.DELIVERY_OPTION)

                showSimplePopupInfo(
                    getString(R.string.label_delivery_options_unavailable),
                    anchorView
                )
            })

        binding.rvAwbList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = parcelAdapter
        }

        setClickListeners()

        with(viewModel) {
            // Maps each NavHomeLogged value to a single navigation call. ToDrawer forwards the
            // campaign flag, while header taps always pass false.
            navigate.observe(viewLifecycleOwner) {
                when (it) {
                    is NavHomeLogged.ToAddresses -> {
                        navigateToAddresses()
                    }

                    is NavHomeLogged.ToCards -> {
                        navigateToCards()
                    }

                    is NavHomeLogged.ToCysafen -> {
                        navigateToCysafen()
                    }

                    is NavHomeLogged.ToDetailsAwbInDelivery -> {
                        navigateToDetailsAwbInDelivery(it.payload)
                    }

                    is NavHomeLogged.ToDetailsAwbActive -> {
                        navigateToDetailsAwbActive()
                    }

                    is NavHomeLogged.ToDetailsAwbC2C -> {
                        navigateToDetailsAwbC2C()
                    }

                    is NavHomeLogged.ToDetailsAwbCysafen -> {
                        navigateToDetailsCysafen()
                    }

                    is NavHomeLogged.ToC2C -> {
                        // Both C2C entries are gated on Google Play services being available.
                        // Without them, a warning snackbar replaces the navigation.
                        if (requireContext().isGooglePlayServicesAvailableOnDevice().not()) {
                            displayOptionUnavailableMessage()
                        } else {
                            navigateToC2CDispatch(it.analyticsEvent)
                        }
                    }

                    is NavHomeLogged.ToDrawer -> navigateToDrawerFragment(it.isCampaignActive)
                    is NavHomeLogged.ToHistory -> navigateToHistoryFragment()
                    is NavHomeLogged.ToSearchAwbLogged -> navigateToSearchAwb()
                    is NavHomeLogged.ToCampaign -> navigateToCampaignLink()
                    is NavHomeLogged.ToC2CSplit -> {
                        if (requireContext().isGooglePlayServicesAvailableOnDevice().not()) {
                            displayOptionUnavailableMessage()
                        } else {
                            navigateToC2CSplitDispatch(it.analyticsEvent)
                        }
                    }
                }
            }

            accountInfo.observe(viewLifecycleOwner) { user ->
                binding.tvWelcomeMessage.text = resources.getString(
                    R.string.label_welcome_message,
                    user?.firstName
                )
            }
            parcelListAndHistory.observe(viewLifecycleOwner) { parcelList ->
                setViewData(parcelList)
            }
            hasUnreadNotification.observe(viewLifecycleOwner) { areNotificationsPending ->
                binding.ivNotificationDot.handleVisibility(areNotificationsPending)
            }
            loading.observe(viewLifecycleOwner) {
                feedbackRequestListener.handleLoading(it)
            }
            // Errors are handed to handleError. Loading and error state are shown through the
            // shared feedback listener rather than views in this layout.
            error.observe(viewLifecycleOwner) { handleError(it) }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, the
        // token is registered directly. On 33+, an existing grant registers immediately; otherwise
        // the launcher asks and its callback registers on grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mainViewModel.collectAndRegisterFcmToken()
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            mainViewModel.collectAndRegisterFcmToken()
        }
    }

    /**
     * Stops the refresh spinner, reveals the list and pushes counts and empty-state flags into the
     * adapter before submitting the card list. It then rebuilds the banner pager and the history
     * counter.
     */
    private fun setViewData(parcelList: HomePageLoggedData) {
        with(binding) {
            srlContent.isRefreshing = false
            nsvListContainer.show()
            with(parcelAdapter) {
                setInActiveCountCategory(parcelList.inActiveCategoryCount)
                setInDeliveryCountCategory(parcelList.inDeliveryCategoryCount)
                setCysafenCountCategory(parcelList.inCysafenCategoryCount)
                setSentParcelsCategory(parcelList.inSentParcelCategoryCount)
                setHomeLoggedEmptyStateInformation(
                    HomeLoggedEmptyStateInformation(
                        parcelList.haveDeliveryAddress,
                        parcelList.haveCreditCards,
                        parcelList.haveFavoriteCysafen
                    )
                )
                submitList(parcelList.summaryDetailsList)
            }

            val bannerDrawableResArray = getBannerDrawableResArray(parcelList)
            // A new adapter is created on each emission and replaces the pager's adapter, along
            // with the reference kept for onDestroyView.
            val newBannerAdapter = BannerAdapter(this@HomeLoggedFragment).apply {
                banners = bannerDrawableResArray
            }
            bannerAdapter = newBannerAdapter
            // Dots appear only with more than one banner. getBannerDrawableResArray always returns
            // exactly one, so they stay hidden.
            tbDotIndicators.handleVisibility(newBannerAdapter.banners.size > 1)
            vp2Banners.apply {
                offscreenPageLimit = 10
                adapter = bannerAdapter
            }
            // The old mediator is detached before a new one attaches to the new adapter, so the
            // tab dots are rebuilt from the current pager.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(tbDotIndicators, vp2Banners) { _, _ -> }.also { it.attach() }

            // Expects summaryDetailsList to be non-empty, since first() throws
            // NoSuchElementException on an empty list. The order info label is hidden when the
            // first card is an empty-state card.
            val containHomeEmptyState =
                parcelList.summaryDetailsList.first() is HomeCard.EmptyStateCard
            tvOrderInfo.handleVisibility(containHomeEmptyState.not())
            val awbCount = parcelList.amountOfAwbIn90Days
            // The history container shows only for a positive count. Zero hides it.
            if (awbCount > 0) {
                containerHistory.tvParcelTotalAmount90Days.text = awbCount.toString()
                containerHistory.root.show()
            } else {
                containerHistory.root.hide()
            }
        }
    }

    /**
     * Picks one drawable, with the Untold campaign taking priority over locale and C2C campaign
     * state. Example: Untold inactive, non-primary locale, campaign present and hasNewBanner true
     * gives banner_easyway_campaign_en_ab. With no campaign, the placeholder is chosen whatever
     * the flag says.
     */
    private fun getBannerDrawableResArray(parcelList: HomePageLoggedData): List<Banner> {
        val bannerImageResId = if (isUntoldCampaignActive()) {
            if (localeProviderService.locale == LanguageLocale.LOCALE_PRIMARY) R.drawable.banner_untold else R.drawable.banner_untold_en
        } else {
            val c2cBannerVariantAUsed = firebaseRemoteConfigurationService.hasNewBanner()
            if (localeProviderService.locale == LanguageLocale.LOCALE_PRIMARY) {
                if (parcelList.c2CEligibleCampaign != null) if (c2cBannerVariantAUsed) R.drawable.banner_easyway_campaign_ro_ab else R.drawable.banner_easyway_campaign_ro else R.drawable.banner_easyway_placeholder_ro
            } else {
                if (parcelList.c2CEligibleCampaign != null) if (c2cBannerVariantAUsed) R.drawable.banner_easyway_campaign_en_ab else R.drawable.banner_easyway_campaign_en else R.drawable.banner_easyway_placeholder_en
            }
        }
        // Always a single C2C_BANNER. The last argument records whether a C2C campaign is present.
        return listOf(
            Banner(
                null,
                bannerImageResId,
                BannerType.C2C_BANNER,
                parcelList.c2CEligibleCampaign != null
            )
        )
    }

    private fun navigateToDrawerFragment(isCampaignActive: Boolean) {
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToDrawerFragment(isCampaignActive)
        findNavController().navigate(action)
    }

    private fun navigateToAddresses() {
        // The analytics event is logged before navigating, tagged with the homepage location by
        // logAnalyticsEvent.
        logEvent(EventName.ADD_NEW_ADDRESS)
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToGraphAddresses()
        findNavController().navigate(action)
    }

    private fun navigateToCards() {
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToFragmentMyCards()
        findNavController().navigate(action)
    }

    private fun navigateToCysafen() {
        logEvent(EventName.NEW_FAVORITE_CYSAFEN)
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToGraphCysafen()
        findNavController().navigate(action)
    }

    private fun navigateToDetailsAwbInDelivery(payload: DeliveryOptionsPayload) {
        // Replace a pending delivery options shortcut with the full payload
        if (navShortcutService.hasShortcutFor(DeliveryOptionsFragment::class.java)) {
            // Rebuilds the payload field by field from the view model's payload, but only if a
            // delivery-options shortcut is already pending. Plain parcel taps therefore gain no
            // shortcut.
            navShortcutService.registerShortcut(
                NavShortcut.ToDeliveryOptions(
                    DeliveryOptionsPayload(
                        payload.awbId,
                        payload.oohRedirectEligible,
                        payload.oohFilterType,
                        payload.awbActionsAlreadyApplied,
                        payload.deliveryIntervalStart,
                        payload.deliveryIntervalStop
                    )
                )
            )
        }

        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToDetailsAwbFragment()
        findNavController().navigate(action)
    }

    private fun navigateToDetailsAwbActive() {
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToDetailsAwbActive(false)
        findNavController().navigate(action)
    }

    private fun navigateToDetailsAwbC2C() {
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToDetailsAwbC2CFragment()
        findNavController().navigate(action)
    }

    private fun navigateToDetailsCysafen() {
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToGraphCysafenDetails()
        findNavController().navigate(action)
    }

    private fun navigateToHistoryFragment() {
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToGraphHistory()
        findNavController().navigate(action)
    }

    /**
     * Search opens as a child fragment inside fcvSearchAwb, not through the nav graph. Adding it
     * to the back stack lets Back or navigateForNotification pop it. A repeated tap replaces it
     * and pushes another entry.
     */
    private fun navigateToSearchAwb() {
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setCustomAnimations(
                R.anim.from_top, 0, 0, R.anim.to_top
            )
            replace(binding.fcvSearchAwb.id, SearchAwbLoggedFragment(), "SEARCH_AWB_FRAGMENT")
            addToBackStack("SEARCH_AWB_FRAGMENT")
            commit()
        }
    }

    /**
     * Opens the in-app browser destination with the campaign address passed as the "url" argument.
     */
    private fun navigateToCampaignLink() {
        findNavController().navigate(
            R.id.browserFragment, bundleOf("url" to "https://courier.example/free-first-delivery")
        )
    }

    private fun navigateForNotification() {
        // Pops the search overlay first if it is open. With an empty child back stack this does
        // nothing.
        childFragmentManager.popBackStack()

        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToNotificationFragment()
        findNavController().navigate(action)
    }

    private fun navigateToC2CDispatch(analyticsEventToLog: AnalyticsEvent?) {
        // The optional event from the view model is logged before navigating, with the homepage
        // location merged in.
        analyticsEventToLog?.let { logAnalyticsEvent(it.name, it.stringValuesMap) }
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToC2CRootFragment()
        findNavController().navigate(action)
    }

    private fun navigateToC2CSplitDispatch(analyticsEventToLog: AnalyticsEvent?) {
        analyticsEventToLog?.let { logAnalyticsEvent(it.name, it.stringValuesMap) }
        val action: NavDirections =
            HomeLoggedFragmentDirections.actionHomeLoggedFragmentToC2CSplitRootFragment()
        findNavController().navigate(action)
    }

    private fun displayOptionUnavailableMessage() {
        // Shown instead of C2C navigation when Google Play services are missing.
        feedbackRequestListener.displaySnackbar(
            CustomisedSnackbarContent(
                title = R.string.option_unavailable,
                description = R.string.label_google_play_services_unavailable_message,
                feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
            )
        )
    }

    /**
     * The event name is chosen by priority: Untold active, then the banner's campaign flag, then
     * plain. Example: Untold inactive and isCampaignActive true logs BANNER_INTERACTION_CAMPAIGN.
     * Banner types other than the two handled are logged but cause no navigation.
     */
    override fun onBannerClick(bannerType: BannerType, isCampaignActive: Boolean) {
        val eventName = when {
            isUntoldCampaignActive() -> {
                EventName.BANNER_INTERACTION_CAMPAIGN_UNTOLD
            }

            isCampaignActive -> {
                EventName.BANNER_INTERACTION_CAMPAIGN
            }

            else -> {
                EventName.BANNER_INTERACTION
            }
        }

        logEvent(eventName)

        when (bannerType) {
            BannerType.C2C_BANNER -> viewModel.tryToNavigateToC2c()
            BannerType.BLACK_FRIDAY_CAMPAIGN -> viewModel.navigateToCampaign()
            else -> {}
        }
    }

    /**
     * Public builder. LOCATION and USER_TYPE are fixed to homepage and logged, and only METHOD
     * comes from the caller.
     */
    fun createC2CShipmentEvent(method: String): AnalyticsEvent {
        return AnalyticsEvent(
            EventName.C2C_CREATE_SHIPMENT,
            mutableMapOf(
                Pair(ParamKey.LOCATION, ParamStringValue.HOMEPAGE.value),
                Pair(ParamKey.METHOD, method),
                Pair(ParamKey.USER_TYPE, ParamStringValue.LOGGED.value)
            )
        )
    }

    /**
     * Shorthand for an event whose only parameter is the homepage LOCATION.
     */
    private fun logEvent(
        eventName: EventName
    ) = logAnalyticsEvent(eventName, emptyMap())

    private fun logAnalyticsEvent(eventName: EventName, map: Map<ParamKey, String>) {
        // LOCATION is inserted first and the caller's map is applied after it, so a caller's own
        // LOCATION wins. Example: {METHOD: x} becomes {LOCATION: homepage, METHOD: x}.
        val stringValueMap = mutableMapOf(
            Pair(ParamKey.LOCATION, ParamStringValue.HOMEPAGE.value)
        ).also { it.putAll(map) }

        analyticsEventLogger.logEvent(AnalyticsEvent(eventName, stringValueMap))
    }
}
