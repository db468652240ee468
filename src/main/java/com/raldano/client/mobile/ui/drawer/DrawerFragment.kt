/*
 * Builds the side menu screen. Each entry gets its icon and label, and a click either goes
 * straight to navigateTo or asks DrawerViewModel, whose navigation side effects are mapped back
 * onto the matching NavDrawer cases. The view model's state decides which entries a guest sees,
 * and its other side effects drive error handling, the loading indicator and analytics. navigateTo
 * turns each NavDrawer case into a graph destination, an in-app browser page, an external app or
 * the rating dialog. That dialog reports its choice through a listener on the child fragment
 * manager, which then opens either a support e-mail or the store listing.
 */
package com.raldano.client.mobile.ui.drawer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentDrawerBinding
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.LanguageLocale
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.getSpannedFromStrings
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.tools.getFromKey
import com.raldano.client.mobile.tools.isUntoldCampaignActive
import com.raldano.client.mobile.tools.logEvent
import com.raldano.client.mobile.tools.openAppIfInstalled
import com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.guest.GuestPerkType
import com.raldano.client.mobile.ui.stylishdialog.DialogButtonStyle
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragment
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragmentPayload
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogTitle
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt injection lets viewModels() build DrawerViewModel. The view binding is created through
 * FragmentDrawerBinding.inflate, which is handed to the base class.
 */
@AndroidEntryPoint
class DrawerFragment : Hilt_DrawerFragment<FragmentDrawerBinding>(FragmentDrawerBinding::inflate) {

    /**
     * Only isCampaignActive is read from these arguments, to show or hide the campaign entry.
     */
    private val navArgs by navArgs<DrawerFragmentArgs>()

    /**
     * The view model is scoped to this fragment, so its state survives configuration changes but
     * is not shared with other screens.
     */
    private val viewModel: DrawerViewModel by viewModels()

    /**
     * Only ever set to true in this class, so the rating dialog opens at most once per fragment
     * instance. It is not saved in instance state, so a recreated fragment starts again at false.
     */
    private var dialogueShown = false

    /**
     * Computed once, on first use, which is the first FAQ tap. Because it calls requireContext, it
     * must not be read before the fragment is attached.
     */
    private val locale by lazy {
        LocaleProviderServiceImpl(requireContext()).locale
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The Untold entry depends on a global check, while the campaign entry below depends
            // on the argument passed to this screen.
            clUntold.root.handleVisibility(isUntoldCampaignActive())
            clUntold.ivIcon.setImageResource(R.drawable.ic_campaign)
            clUntold.tvInformation.text = getString(R.string.label_competition_untold)

            // The opener of this destination decides the value, so this entry follows whatever it
            // passes.
            clCampaign.root.handleVisibility(navArgs.isCampaignActive)
            clCampaign.ivIcon.setImageResource(R.drawable.ic_terms)
            clCampaign.tvInformation.text = getString(R.string.label_competition)

            clAccount.ivIcon.setImageResource(R.drawable.ic_account_menu)
            clAccount.tvInformation.text = getString(R.string.label_account)

            clHistory.ivIcon.setImageResource(R.drawable.ic_history_menu)
            clHistory.tvInformation.text = getString(R.string.label_history)

            clCards.ivIcon.setImageResource(R.drawable.ic_cards_menu)
            clCards.tvInformation.text = getString(R.string.label_my_cards)

            clAddresses.ivIcon.setImageResource(R.drawable.ic_addresses_menu)
            clAddresses.tvInformation.text = getString(R.string.label_my_addresses)

            clBillingData.ivIcon.setImageResource(R.drawable.ic_invoice_red)
            clBillingData.tvInformation.text = getString(R.string.label_billing_data)

            clCysafen.ivIcon.setImageResource(R.drawable.ic_cysafen_menu)
            clCysafen.tvInformation.text = getString(R.string.label_cysafen)

            clSettings.ivIcon.setImageResource(R.drawable.ic_settings_menu)
            clSettings.tvInformation.text = getString(R.string.label_settings)

            clFAQ.ivIcon.setImageResource(R.drawable.ic_faq)
            clFAQ.tvInformation.text = getString(R.string.label_faq)

            clConfidentiality.ivIcon.setImageResource(R.drawable.ic_policy)
            clConfidentiality.tvInformation.text = getString(R.string.label_confidentiality)

            clTermsAndConditions.ivIcon.setImageResource(R.drawable.ic_terms)
            clTermsAndConditions.tvInformation.text = getString(R.string.label_terms_and_conditions)

            clRateApp.ivIcon.setImageResource(R.drawable.ic_rate_app)
            clRateApp.tvInformation.text = getString(R.string.label_evaluate_app)

            clFeedback.ivIcon.setImageResource(R.drawable.ic_feedback_like)
            clFeedback.tvInformation.text = getString(R.string.label_feedback_app)

            clInstagram.ivIcon.setImageResource(R.drawable.ic_instagram)
            clInstagram.tvInformation.text = getString(R.string.label_company_instagram)

            clFacebook.ivIcon.setImageResource(R.drawable.ic_facebook)
            clFacebook.tvInformation.text = getString(R.string.label_company_facebook)

            // The version label is filled from a fixed literal string, not read from the installed
            // package.
            tvAppVersion.text = getString(R.string.label_version, "1.1.14")
        }

        // Entries with no login or view-model logic navigate directly. The others go through the
        // view model and come back as side effects in the observer below.
        binding.clUntold.root.setOnClickListener {
            navigateTo(NavDrawer.ToUntoldCampaign)
        }

        binding.clCampaign.root.setOnClickListener {
            navigateTo(NavDrawer.ToCampaign)
        }

        binding.clAccount.root.setOnClickListener {
            viewModel.navigateToMyAccount()
        }
        binding.clHistory.root.setOnClickListener {
            navigateTo(NavDrawer.ToHistory)
        }

        binding.clCards.root.setOnClickListener {
            viewModel.navigateToMyCards()
        }

        binding.clAddresses.root.setOnClickListener {
            viewModel.navigateToAddresses()
        }

        binding.clBillingData.root.setOnClickListener {
            viewModel.navigateToBillingData()
        }

        binding.clCysafen.root.setOnClickListener {
            // The Play services check is passed to the view model here, and navigateTo checks it
            // again before opening the Cysafen graph.
            viewModel.navigateToMyCysaFen(requireContext().isGooglePlayServicesAvailableOnDevice())
        }

        binding.clSettings.root.setOnClickListener {
            viewModel.navigateToSettings()
        }

        binding.clFAQ.root.setOnClickListener {
            viewModel.showFaq()
        }

        binding.clConfidentiality.root.setOnClickListener {
            viewModel.showPrivacyPolicy()
        }

        binding.clTermsAndConditions.root.setOnClickListener {
            viewModel.showTermsAndConditions()
        }

        binding.clRateApp.root.setOnClickListener {
            navigateTo(NavDrawer.ToStore)
        }

        binding.clFeedback.root.setOnClickListener {
            viewModel.navigateToFeedback()
        }

        binding.clInstagram.root.setOnClickListener {
            navigateTo(NavDrawer.ToInstagram)
        }

        binding.clFacebook.root.setOnClickListener {
            navigateTo(NavDrawer.ToFacebook)
        }

        binding.tvTutorial.setOnClickListener {
            navigateTo(NavDrawer.ToTutorial)
        }

        // Both the close icon and the logo only pop this screen off the back stack.
        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.ivLogo.setOnClickListener {
            findNavController().popBackStack()
        }

        // Logout only opens the confirmation dialog destination; nothing is cleared here.
        binding.tvLogout.setOnClickListener {
            navigateTo(NavDrawer.OpenAlertDialog)
        }

        binding.tvLogin.setOnClickListener {
            // Guests are sent to the guest screen with the account label as its title and the
            // MY_ACCOUNT perk type.
            navigateTo(NavDrawer.ToGuest(getString(R.string.label_account), GuestPerkType.MY_ACCOUNT))
        }

        // Entry clicks that the view model handles come back here as side effects; the navigation
        // ones are handled as the NavDrawer event of the same destination. Observing
        // with viewLifecycleOwner drops the collectors with the view, so a recreated view does not
        // register twice. The state observer also shows, for each state, whether a user is logged
        // in: cards and billing data are hidden from guests, and exactly one of login and logout
        // is visible at a time.
        viewModel.observe(
            viewLifecycleOwner,
            state = {
                val isLoggedIn = viewModel.isUserLoggedIn
                binding.tvLogout.handleVisibility(isVisible = isLoggedIn)
                binding.tvLogin.handleVisibility(isVisible = !isLoggedIn)
                binding.clCards.root.handleVisibility(isVisible = isLoggedIn)
                binding.clBillingData.root.handleVisibility(isVisible = isLoggedIn)
            },
            sideEffect = { sideEffect ->
                when (sideEffect) {
                    is DrawerSideEffects.Navigation.ToMyAccount -> navigateTo(NavDrawer.ToMyAccount)
                    is DrawerSideEffects.Navigation.ToMyCards -> navigateTo(NavDrawer.ToMyCards)
                    is DrawerSideEffects.Navigation.ToMyCysafen -> navigateTo(NavDrawer.ToMyCysafen)
                    is DrawerSideEffects.Navigation.ToAddresses -> navigateTo(NavDrawer.ToAddresses)
                    is DrawerSideEffects.Navigation.ToBillingData -> navigateTo(NavDrawer.ToBillingData)
                    is DrawerSideEffects.Navigation.ToSettings -> navigateTo(NavDrawer.ToSettings)
                    is DrawerSideEffects.Navigation.ToFeedback -> navigateTo(NavDrawer.ToFeedback)
                    is DrawerSideEffects.Navigation.ToBrowser -> findNavController().navigate(
                        R.id.browserFragment,
                        bundleOf("url" to sideEffect.url)
                    )
                    // Vouchers, auto-extend, the store and the splash are not reached from this
                    // screen.
                    is DrawerSideEffects.Navigation -> Unit
                    is DrawerSideEffects.Error -> handleError(sideEffect.data)
                    is DrawerSideEffects.OnLoading -> feedbackRequestListener.handleLoading(sideEffect.isVisible)
                    is DrawerSideEffects.LogAnalyticsEvent -> analyticsEventLogger.logEvent(sideEffect.analyticsEvent)
                }
            }
        )

        // The listener is registered on childFragmentManager because the rating dialog is shown
        // with that manager; a listener on another manager would not receive its result. Tying it
        // to viewLifecycleOwner removes it together with the view.
        childFragmentManager.setFragmentResultListener(
            "STYLISH_DIALOG_RESPONSE_KEY", viewLifecycleOwner
        ) { requestKey, bundle ->
            when (requestKey) {
                "STYLISH_DIALOG_RESPONSE_KEY" -> {
                    val result = bundle.getFromKey("SELECTED_DIALOG_OPTION_KEY", DialogOption::class.java)

                    // A missing result, or a cancelled dialog, is ignored. The left button
                    // sends a support e-mail and the right one opens the store listing.
                    when (result) {
                        DialogOption.OPTION_1 -> {
                            // Passing a null subject makes sendSupportEmail fall back to the
                            // default subject resource.
                            sendSupportEmail(null)
                        }

                        DialogOption.OPTION_2 -> {
                            // A market URI asks the store app to open this package's listing. If
                            // no app handles it, startActivity throws and the exception is
                            // swallowed, so the tap has no visible effect.
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse("market://details?id=" + requireActivity().packageName)
                                })
                            } catch (e: ActivityNotFoundException) {
                                Unit
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Maps each NavDrawer case to exactly one action. Most cases navigate to a destination id.
     * In-app pages go to browserFragment with a url entry in a bundle. The guest screen uses
     * DrawerFragmentDirections so that its arguments are typed.
     */
    private fun navigateTo(navigateTo: NavDrawer) {
        when (navigateTo) {
            is NavDrawer.OpenAlertDialog -> {
                findNavController().navigate(R.id.logoutDialog)
            }

            is NavDrawer.ToHistory -> {
                findNavController().navigate(R.id.graph_history)
            }

            is NavDrawer.ToMyCards -> {
                findNavController().navigate(R.id.fragmentMyCards)
            }

            is NavDrawer.ToMyCysafen -> {
                // Cysafen screens are opened only when Google Play services are present.
                // Otherwise a warning snackbar is shown and no navigation happens.
                if (requireContext().isGooglePlayServicesAvailableOnDevice()) {
                    findNavController().navigate(R.id.graph_cysafen)
                } else {
                    // The warning is shown through feedbackRequestListener, the same host callback
                    // that receives the loading state.
                    feedbackRequestListener.displaySnackbar(
                        CustomisedSnackbarContent(
                            titleResId = R.string.option_unavailable,
                            messageResId = R.string.label_google_play_services_unavailable_message,
                            feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
                        )
                    )
                }
            }

            is NavDrawer.ToTerms -> {
                findNavController().navigate(
                    R.id.browserFragment,
                    bundleOf("url" to "https://courier.example/termeni-si-conditii-mobile-app/")
                )
            }

            is NavDrawer.ToAddresses -> {
                findNavController().navigate(R.id.graph_addresses)
            }

            is NavDrawer.ToBillingData -> {
                // The source value tells the billing screens they were opened from the drawer. The
                // bundle key must match the argument name that the destination declares.
                findNavController().navigate(
                    R.id.graph_billing_data,
                    bundleOf(
                        "billingDataNavigatedFrom" to ToBillingNavigatedFrom.DRAWER
                    )
                )
            }

            is NavDrawer.ToMyAccount -> {
                findNavController().navigate(R.id.myAccountFragment)
            }

            is NavDrawer.ToSettings -> {
                findNavController().navigate(R.id.settingsFragment)
            }

            is NavDrawer.ToTutorial -> {
                // The event is logged before navigating. For example, a guest tapping the tutorial
                // link logs TUTORIAL_REWATCH with location MENU and user type GUEST.
                trackEvent(
                    name = EventName.TUTORIAL_REWATCH,
                    params = mutableMapOf(
                        ParamKey.LOCATION to ParamStringValue.MENU.value,
                        ParamKey.USER_TYPE to if (viewModel.isUserLoggedIn) {
                            ParamStringValue.LOGGED.value
                        } else {
                            ParamStringValue.GUEST.value
                        }
                    )
                )

                findNavController().navigate(R.id.tutorialFragment)
            }

            is NavDrawer.ToGuest -> {
                findNavController().navigate(
                    DrawerFragmentDirections.actionDrawerFragmentToGuestFragment(
                        guestTitle = navigateTo.guestPerkTitle,
                        guestPerkType = navigateTo.guestPerkType
                    )
                )
            }

            is NavDrawer.ToFAQ -> {
                // Only LOCALE_PRIMARY gets the primary-language FAQ page; every other locale gets
                // the English page.
                findNavController().navigate(
                    R.id.browserFragment,
                    bundleOf(
                        "url" to if (locale == LanguageLocale.LOCALE_PRIMARY) {
                            "https://courier.example/intrebari-frecvente/courier-app/"
                        } else {
                            "https://courier.example/frequent-questions/courier-app/?lang=en"
                        }
                    )
                )
            }

            is NavDrawer.ToConfidentialityPolicy -> {
                findNavController().navigate(
                    R.id.browserFragment,
                    bundleOf("url" to "https://courier.example/politica-de-confidentialitate-mobile-app/")
                )
            }

            is NavDrawer.ToFacebook -> {
                // Tries to open the page outside the app first. The in-app browser is used
                // only when the app is missing or can't open it.
                openAppIfInstalled(requireActivity(), SocialItemType.Facebook.appPackageName, SocialItemType.Facebook.url) {
                    findNavController().navigate(
                        R.id.browserFragment,
                        bundleOf("url" to "https://www.facebook.com/ExampleCourier/")
                    )
                }
            }

            is NavDrawer.ToInstagram -> {
                // Same fallback as Facebook: the in-app browser is used only if the
                // external open fails.
                openAppIfInstalled(requireActivity(), SocialItemType.Instagram.appPackageName, SocialItemType.Instagram.url) {
                    findNavController().navigate(
                        R.id.browserFragment,
                        bundleOf("url" to "https://www.instagram.com/example.courier/")
                    )
                }
            }

            is NavDrawer.ToStore -> {
                // If dialogue hasn't been displayed yet, show it
                if (!dialogueShown) {
                    // The payload travels in arguments, which are restored when the dialog is
                    // recreated. Option 1 is the hollow "no" button and option 2 the filled "yes"
                    // button; the result listener above maps them to the support e-mail and the
                    // store listing.
                    val dialogueFragment = StylishDialogFragment().apply {
                        arguments = bundleOf(
                            "payload" to StylishDialogFragmentPayload(
                                iconRes = R.drawable.ic_rating_five_stars,
                                title = StylishDialogTitle(
                                    this@DrawerFragment.getString(R.string.label_review_dialogue_title)
                                ),
                                message = R.string.label_review_dialogue_message,
                                optionButton1Text = R.string.label_feedback_button_option_no,
                                optionButton2Text = R.string.label_feedback_button_option_yes,
                                optionButton1Style = DialogButtonStyle.BUTTON_HOLLOW_DARK_WITH_BORDER,
                                optionButton2Style = DialogButtonStyle.BUTTON_FILLED_DARK,
                                isDismissibleOnClickOutside = true
                            )
                        )
                    }

                    // The flag is set before show, so a second quick tap is already ignored while
                    // the dialog is still being added.
                    dialogueShown = true
                    // The class's simple name is used as the fragment tag.
                    dialogueFragment.show(
                        childFragmentManager, StylishDialogFragment::class.simpleName
                    )
                }
            }

            is NavDrawer.ToFeedback -> {
                // Feedback opens the same support e-mail as the "no" choice in the rating dialog.
                sendSupportEmail(null)
            }

            is NavDrawer.ToCampaign -> {
                // Both campaign pages open fixed addresses in the in-app browser. Their entries
                // stay hidden unless the matching campaign check passes in onViewCreated.
                findNavController().navigate(
                    R.id.browserFragment,
                    bundleOf("url" to "https://courier.example/easyway_primalivraregratuita")
                )
            }

            is NavDrawer.ToUntoldCampaign -> {
                findNavController().navigate(
                    R.id.browserFragment,
                    bundleOf("url" to "https://courier.example/untold2024-regulament")
                )
            }
        }
    }

    // Opens an e-mail chooser; falls back to the default support subject when none is given
    fun sendSupportEmail(subject: String?) {
        // Both callers in this class pass null, so the subject always comes from the resource
        // string.
        val emailSubject = subject ?: resources.getString(R.string.label_support_email_subject)

        // The SENDTO selector with a bare mailto URI limits the chooser to e-mail apps. The SEND
        // intent carries the recipient, subject and body.
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("mobileapp-review@courier.example"))
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            // The body is sent twice: raw as HTML text, and converted by getSpannedFromStrings as
            // the plain text extra, since receiving apps may read either one.
            putExtra(Intent.EXTRA_HTML_TEXT, resources.getString(R.string.label_support_email_body))
            putExtra(
                Intent.EXTRA_TEXT,
                getSpannedFromStrings(resources.getString(R.string.label_support_email_body))
            )
            selector = selectorIntent
        }

        // activity is nullable, so if the fragment is no longer attached, nothing is started.
        activity?.startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    /**
     * A null params map is replaced by an empty one, so the event is still logged, only without
     * parameters.
     */
    fun trackEvent(name: EventName, params: MutableMap<ParamKey, String>?) {
        analyticsEventLogger.logEvent(AnalyticsEvent(name = name, stringValuesMap = params ?: mutableMapOf()))
    }
}
