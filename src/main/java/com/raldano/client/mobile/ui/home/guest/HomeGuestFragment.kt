/*
 * Runs the guest home screen: it builds a one-item banner pager and a fixed list of four perks,
 * connects search, login, registration, drawer and new-delivery controls to HomeGuestViewModel,
 * and turns the view model's LiveData outputs into navigation, snackbars, loading state and
 * analytics. Most clicks call a view model method, and the view model answers through navigate,
 * error, errorSearch and the other observed streams, which this fragment maps to screens. Every
 * search goes through searchAwb, which trims the number, starts the lookup and logs an analytics
 * event. Other screens can ask for a login or registration flow by sending a fragment result under
 * a fixed key. The search field is cleared on every pause.
 */
package com.raldano.client.mobile.ui.home.guest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.RedirectToAuthType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.databinding.FragmentHomeGuestBinding
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.LanguageLocale
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.getSerializableExtra
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.tools.isUntoldCampaignActive
import com.raldano.client.mobile.tools.logEvent
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.common.adapter.banner.Banner
import com.raldano.client.mobile.ui.common.adapter.banner.BannerAdapter
import com.raldano.client.mobile.ui.common.adapter.banner.BannerCallbacks
import com.raldano.client.mobile.ui.common.adapter.banner.BannerType
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.guest.Perk
import com.raldano.client.mobile.ui.guest.PerksAdapter
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.show
import com.raldano.client.mobile.ui.welcome.SignInType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ro.calmero.auth.AuthErrorCode
import ro.calmero.auth.EmagLoginCallback

/**
 * Implements BannerCallbacks and passes itself to BannerAdapter, so banner clicks arrive in
 * onBannerClick below.
 */
@AndroidEntryPoint
class HomeGuestFragment :
    Hilt_HomeGuestFragment<FragmentHomeGuestBinding>(FragmentHomeGuestBinding::inflate),
    BannerCallbacks {

    /**
     * Created through viewModels(), so it is scoped to this fragment and outlives view re-creation
     * and configuration changes, but not the fragment itself.
     */
    private val viewModel by viewModels<HomeGuestViewModel>()

    @Inject
    lateinit var sharedPreferencesService: SharedPreferencesService

    /**
     * Read twice while building the banner to choose between the primary-locale drawable and the
     * English one.
     */
    @Inject
    lateinit var localeProviderService: LocaleProviderService

    /**
     * lateinit because it is created in onViewCreated. It is replaced on each view creation and
     * only detached from its RecyclerView in onDestroyView.
     */
    private lateinit var perksAdapter: PerksAdapter
    /**
     * Nullable so onDestroyView can drop it along with the pager's reference to it.
     */
    private var bannerAdapter: BannerAdapter? = null

    /**
     * Used by both the eMag button path and the REDIRECT_TO_EMAG_SIGN_IN fragment-result path. On
     * success the token goes to the view model for exchange. Every error code, whatever its value,
     * is reported as the same AppException.EmagLoginException.
     */
    private val emagLoginCallback = object : EmagLoginCallback {
        override fun onCompleted(authToken: String) {
            viewModel.onMobileTokenExchange(authToken)
        }

        override fun onError(@AuthErrorCode errorCode: Int) {
            handleError(AppException.EmagLoginException)
        }
    }

    /**
     * Both adapters are detached before super runs, so the destroyed views and the adapters stop
     * referencing each other.
     */
    override fun onDestroyView() {
        binding.guestPerksContainerWithButton.rvPerksDescription.adapter = null
        binding.vp2Banners.adapter = null
        bannerAdapter = null
        super.onDestroyView()
    }

    /**
     * Clearing on pause means a typed or pasted number is gone when the screen comes back, unless
     * awbNumberFromDeepLink emits again and refills the field.
     */
    override fun onPause() {
        super.onPause()
        resetAwbNumber()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The single banner's drawable depends first on the Untold campaign, then on locale. Every
        // locale other than LOCALE_PRIMARY gets the English image.
        with(binding) {
            bannerAdapter = BannerAdapter(this@HomeGuestFragment).apply {
                banners = listOf(
                    Banner(
                        null,
                        if (isUntoldCampaignActive()) {
                            if (localeProviderService.locale == LanguageLocale.LOCALE_PRIMARY) {
                                R.drawable.banner_untold
                            } else {
                                R.drawable.banner_untold_en
                            }
                        } else {
                            if (localeProviderService.locale == LanguageLocale.LOCALE_PRIMARY) {
                                R.drawable.banner_easyway_placeholder_ro
                            } else {
                                R.drawable.banner_easyway_placeholder_en
                            }
                        },
                        BannerType.C2C_BANNER,
                        false
                    )
                )
            }

            perksAdapter = PerksAdapter()

            bannerAdapter?.let {
                // The dot indicator depends on there being more than one banner. With the single
                // banner built above, this condition is false.
                tbDotIndicators.handleVisibility(it.banners.size > 1)
            }

            // ViewPager2 keeps up to this many pages built on each side of the current one. That
            // is more than the list holds, so every banner stays laid out.
            vp2Banners.offscreenPageLimit = 10
            vp2Banners.adapter = bannerAdapter

            // Links the dot tabs to the pager pages. The empty configure lambda gives the tabs no
            // text or icon.
            TabLayoutMediator(
                tbDotIndicators,
                vp2Banners
            ) { _, _ -> }.attach()

            guestPerksContainerWithButton.rvPerksDescription.layoutManager =
                LinearLayoutManager(context)
            guestPerksContainerWithButton.rvPerksDescription.adapter = perksAdapter
            // Fixed content: four perks, each given as a string resource.
            perksAdapter.submitList(
                listOf(
                    Perk(R.string.label_perk_one),
                    Perk(R.string.label_perk_two),
                    Perk(R.string.label_perk_three),
                    Perk(R.string.label_perk_four)
                )
            )

            with(guestPerksContainerWithButton) {
                btnGoLogIn.show()
                containerSocial.root.show()
                btnGoToRegister.show()


                // The enclosing with receiver is guestPerksContainerWithButton, but these
                // listeners reach their views through the full binding path. Both forms refer to
                // the same views.
                binding.guestPerksContainerWithButton.btnGoToRegister.setOnClickListener {
                    viewModel.navigateToAuth()
                }

                binding.ivNavDrawer.setOnClickListener {
                    viewModel.navigateToDrawerMenu()
                }

                // Here the notification icon only clears the search text.
                binding.ivNotification.setOnClickListener {
                    resetAwbNumber()
                }


                // Any edit undoes what showSearchError set: the stroke goes back to black and the
                // error text is emptied. If the layout has exactly two children, the second one,
                // treated as the error view, is hidden.
                binding.etSearch.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        binding.tilSearch.boxStrokeColor =
                            ContextCompat.getColor(requireContext(), R.color.black)
                        binding.tilSearch.error = ""
                        if (binding.tilSearch.childCount == 2) {
                            val error = binding.tilSearch.getChildAt(1)
                            error.visibility = View.GONE
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // no-op
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no-op
                    }
                })


                // Enter is acted on only for ACTION_DOWN and consumed there. Returning false for
                // every other key, including Enter's ACTION_UP, lets the field handle those keys
                // normally.
                binding.etSearch.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                        onSearchClick()
                        true
                    } else {
                        false
                    }
                }

                binding.tilSearch.setEndIconOnClickListener {
                    onSearchClick()
                }

                // Pastes through the standard text-context-menu paste action, then searches the
                // whole field text, not just the pasted part. Unlike onSearchClick there is no
                // blank check, so a blank field still reaches searchAwb.
                binding.tvPasteAndSearch.setOnClickListener {
                    binding.etSearch.onTextContextMenuItem(android.R.id.paste)
                    searchAwb(binding.etSearch.text.toString())
                }

                binding.guestPerksContainerWithButton.btnGoLogIn.setOnClickListener {
                    viewModel.onLogin(SignInType.SimpleSignIn)
                }

                binding.guestPerksContainerWithButton.containerSocial.btnGoogleLogin.setOnClickListener {
                    viewModel.onLogin(SignInType.GoogleSignIn)
                }

                // The callback is registered just before each login attempt, and the same sequence
                // with the same two scopes is repeated in the REDIRECT_TO_EMAG_SIGN_IN branch
                // below.
                binding.guestPerksContainerWithButton.containerSocial.btnGoEMagLogIn.setOnClickListener {
                    emagAuthenticator.registerCallback(emagLoginCallback)
                    emagAuthenticator.loginWithScopes(
                        this@HomeGuestFragment,
                        "user:info",
                        "user:subscription"
                    )
                }

                binding.ivAddDelivery.setOnClickListener {
                    viewModel.navigateToC2C()
                }
            }


            // Every observer uses viewLifecycleOwner, so observers stop with the view and are
            // attached again on the next onViewCreated.
            with(viewModel) {
                navigate.observe(viewLifecycleOwner) {
                    when (it) {
                        is NavHomeGuest.ToDrawerMenu -> findNavController().navigate(R.id.drawerFragment)
                        is NavHomeGuest.ToGarbeFen -> findNavController().navigate(R.id.detailsAwbGuestFragment)
                        is NavHomeGuest.ToAuthentication -> {
                            val navGraph = R.id.graph_authentication
                            findNavController().navigate(navGraph)
                        }

                        is NavHomeGuest.ToC2C -> {
                            // ToC2C and ToC2CSplit differ only in their destination. Both need
                            // Google Play services, log C2C_CREATE_SHIPMENT with USER_TYPE set to
                            // the guest value, and otherwise show a warning snackbar instead of
                            // navigating.
                            if (requireContext().isGooglePlayServicesAvailableOnDevice()) {
                                analyticsEventLogger.logEvent(
                                    AnalyticsEvent(
                                        name = EventName.C2C_CREATE_SHIPMENT,
                                        stringValuesMap = mutableMapOf(
                                            ParamKey.USER_TYPE to ParamStringValue.GUEST.value
                                        )
                                    )
                                )
                                findNavController().navigate(
                                    HomeGuestFragmentDirections.actionHomeGuestFragmentToC2CRootFragment()
                                )
                            } else {
                                feedbackRequestListener.displaySnackbar(
                                    CustomisedSnackbarContent(
                                        titleResId = R.string.option_unavailable,
                                        messageResId = R.string.label_google_play_services_unavailable_message,
                                        feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
                                    )
                                )
                            }
                        }

                        is NavHomeGuest.ToCampaign -> {
                            // Opens browserFragment and passes the campaign address in the bundle
                            // under the "url" key.
                            findNavController().navigate(
                                R.id.browserFragment, bundleOf(
                                    "url" to "https://campaign.example/free-first-delivery"
                                )
                            )
                        }

                        is NavHomeGuest.ToC2CSplit -> {
                            if (requireContext().isGooglePlayServicesAvailableOnDevice()) {
                                analyticsEventLogger.logEvent(
                                    AnalyticsEvent(
                                        name = EventName.C2C_CREATE_SHIPMENT,
                                        stringValuesMap = mutableMapOf(
                                            ParamKey.USER_TYPE to ParamStringValue.GUEST.value
                                        )
                                    )
                                )
                                findNavController().navigate(
                                    HomeGuestFragmentDirections.actionHomeGuestFragmentToC2CSplitRootFragment()
                                )
                            } else {
                                feedbackRequestListener.displaySnackbar(
                                    CustomisedSnackbarContent(
                                        titleResId = R.string.option_unavailable,
                                        messageResId = R.string.label_google_play_services_unavailable_message,
                                        feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
                                    )
                                )
                            }
                        }
                    }
                }

                error.observe(viewLifecycleOwner) {
                    // Because of the !!, a null value throws NullPointerException here instead of
                    // reaching handleError.
                    handleError(it!!)
                }

                errorSearch.observe(viewLifecycleOwner) {
                    // The emitted value is ignored. Each emission shows the same not-found
                    // message.
                    showSearchError(getString(R.string.label_home_guest_awb_not_found))
                }



                // If splashFragment is on the back stack, everything above it, including this
                // screen, is popped while the splash itself stays. Then graph_logged is entered.
                loggedInSuccessfullyCompleted.observe(viewLifecycleOwner) {
                    findNavController().navigate(
                        R.id.graph_logged,
                        null,
                        NavOptions.Builder().setPopUpTo(
                            R.id.splashFragment,
                            inclusive = false
                        ).build()
                    )
                }

                loading.observe(viewLifecycleOwner) {
                    feedbackRequestListener.handleLoading(it)
                }

                eMagLoginAnalyticsEvent.observe(viewLifecycleOwner) {
                    analyticsEventLogger.logEvent(it)
                }

                // setText also fires the TextWatcher, which clears any earlier error. The field
                // shows the number as received, while searchAwb trims it, so surrounding spaces
                // never reach the lookup. A null emission throws at the !!.
                awbNumberFromDeepLink.observe(viewLifecycleOwner) {
                    binding.etSearch.setText(it)
                    searchAwb(it!!)
                }
            }
        }

        // Handles authentication redirects requested by other screens
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_GO_TO_AUTH") { _, bundle ->
            val type = bundle.getSerializableExtra(
                "FRAGMENT_RESULT_KEY_LISTENER_GO_TO_AUTH_TYPE",
                RedirectToAuthType::class.java
            )

            // type is read from the result bundle under the TYPE key, and a missing or unlisted
            // value falls to else and does nothing. REDIRECT_TO_REGISTER_FROM_C2C_COMPLETE passes
            // true to navigateToAuth, unlike the register button, which calls it with no argument.
            when (type) {
                RedirectToAuthType.REDIRECT_TO_SIGN_IN -> {
                    viewModel.onLogin(SignInType.SimpleSignIn)
                }

                RedirectToAuthType.REDIRECT_TO_REGISTER_FROM_C2C_COMPLETE -> {
                    viewModel.navigateToAuth(true)
                }

                RedirectToAuthType.REDIRECT_TO_EMAG_SIGN_IN -> {
                    emagAuthenticator.registerCallback(emagLoginCallback)
                    emagAuthenticator.loginWithScopes(
                        this@HomeGuestFragment,
                        "user:info",
                        "user:subscription"
                    )
                }

                RedirectToAuthType.REDIRECT_TO_GOOGLE_SIGN_IN -> {
                    viewModel.onLogin(SignInType.GoogleSignIn)
                }

                else -> Unit
            }
        }
    }

    /**
     * Puts the search field into its failed state: error text, red stroke, dark gray hint, and the
     * second child made visible when there are exactly two. It is called with the missing-number
     * text from onSearchClick and the not-found text from errorSearch. The TextWatcher undoes it
     * on the next edit.
     */
    private fun FragmentHomeGuestBinding.showSearchError(error: String?) {
        tilSearch.error = error
        tilSearch.boxStrokeColor =
            ContextCompat.getColor(requireContext(), R.color.red)
        tilSearch.hintTextColor = ContextCompat.getColorStateList(
            requireContext(),
            R.color.dark_gray
        )
        if (tilSearch.childCount == 2) {
            val error = tilSearch.getChildAt(1)
            error.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by the Enter key and the end icon. A non-blank field is searched, and anything else
     * shows the missing-number error without calling the view model.
     */
    private fun onSearchClick() {
        with(binding) {
            // Whitespace-only input fails this check and is treated like an empty field.
            if (!etSearch.text.isNullOrBlank()) {
                searchAwb(binding.etSearch.text.toString())
            } else {
                val error = getString(R.string.label_missing_awb)
                showSearchError(error)
            }
        }
    }

    /**
     * Trims before handing the number to the view model. Then, once per search, it logs the
     * searchAwbAnalyticEvent value as read right after searchAwb returns.
     */
    private fun searchAwb(awbNumber: String) {
        viewModel.searchAwb(awbNumber.trim())
        analyticsEventLogger.logEvent(viewModel.searchAwbAnalyticEvent)
    }

    /**
     * Setting empty text fires the TextWatcher, so any search error is cleared along with the
     * text.
     */
    private fun resetAwbNumber() {
        binding.etSearch.setText("")
    }


    /**
     * The event name is chosen in a fixed order: the Untold check wins, then isCampaignActive,
     * else BANNER_INTERACTION. For example, with Untold inactive and isCampaignActive false, the
     * event is BANNER_INTERACTION. Every click logs LOCATION with the homepage value before the
     * type is handled.
     */
    override fun onBannerClick(bannerType: BannerType, isCampaignActive: Boolean) {
        val eventName = when {
            isUntoldCampaignActive() -> EventName.BANNER_INTERACTION_CAMPAIGN_UNTOLD
            isCampaignActive -> EventName.BANNER_INTERACTION_CAMPAIGN
            else -> EventName.BANNER_INTERACTION
        }
        analyticsEventLogger.logEvent(
            AnalyticsEvent(
                name = eventName,
                stringValuesMap = mutableMapOf(
                    ParamKey.LOCATION to ParamStringValue.HOMEPAGE.value
                )
            )
        )
        // C2C_BANNER asks the view model to check logistics data, and BLACK_FRIDAY_CAMPAIGN asks
        // it to navigate to the campaign. Any other type is only logged.
        when (bannerType) {
            BannerType.C2C_BANNER -> {
                viewModel.checkC2cLogisticsData()
            }

            BannerType.BLACK_FRIDAY_CAMPAIGN -> viewModel.navigateToCampaign()
            else -> {}
        }
    }
}
