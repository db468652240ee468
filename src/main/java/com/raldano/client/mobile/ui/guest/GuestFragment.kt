/*
 * Shows a guest screen that lists perks for a feature the user can only reach after signing in,
 * and offers register, login and social login buttons. Navigation arguments pick the perk type and
 * toolbar title, and the type is passed to GuestViewModel before any observer is attached. Button
 * taps and the toolbar arrow go to the view model, and the fragment reacts to its LiveData
 * streams: it navigates, shows errors, toggles loading and logs analytics. The status bar colour
 * set when the view is created is cleared again in onDetach.
 */
package com.raldano.client.mobile.ui.guest

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentGuestBinding
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.logEvent
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import ro.calmero.auth.AuthErrorCode
import ro.calmero.auth.EmagLoginCallback

@AndroidEntryPoint
class GuestFragment :
    Hilt_GuestFragment<FragmentGuestBinding>(FragmentGuestBinding::inflate) {
    private val viewModel by viewModels<GuestViewModel>()
    private val navArgs by navArgs<GuestFragmentArgs>()

    /**
     * Created again on each onViewCreated, so it belongs to the current view only and must not be
     * used before the view exists.
     */
    private lateinit var adapter: PerksAdapter

    /**
     * Undoes the setWindowStatusBarColor call made in onViewCreated, so the colour does not carry
     * over to the next screen.
     */
    override fun onDetach() {
        super.onDetach()
        disableWindowStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()
        // Runs before the observers below are attached, so the view model knows the perk type
        // before it can emit anything.
        viewModel.initGuestPerkType(navArgs.guestPerkType)
        binding.toolbar.tvTitle.text = navArgs.guestTitle

        adapter = PerksAdapter()
        with(binding) {
            guestPerksContainer.rvPerksDescription.layoutManager =
                LinearLayoutManager(context)
            guestPerksContainer.rvPerksDescription.adapter = adapter

            // The same four perk lines are shown for every perk type; only the heading and picture
            // below change with the type.
            val listPerks = listOf(
                Perk(perkTitle = R.string.label_perk_one),
                Perk(perkTitle = R.string.label_perk_two),
                Perk(perkTitle = R.string.label_perk_three),
                Perk(perkTitle = R.string.label_perk_four),
            )
            adapter.submitList(listPerks)
        }

        // Each case sets the heading string and loads a drawable into imvPicture; MY_CARDS sets
        // neither, so both keep whatever the layout defines.
        when (navArgs.guestPerkType) {
            GuestPerkType.MY_ACCOUNT -> {
                with(binding) {
                    guestPerksContainer.tvTitle.text =
                        getString(R.string.label_account_perk_title)
                    Glide.with(requireContext())
                        .load(R.drawable.ic_tutorial_part_1)
                        .into(guestPerksContainer.imvPicture)
                }
            }
            GuestPerkType.ADDRESS -> {
                with(binding) {
                    guestPerksContainer.tvTitle.text =
                        getString(R.string.label_address_perk_title)
                    Glide.with(requireContext())
                        .load(R.drawable.ic_tutorial_part_2)
                        .into(guestPerksContainer.imvPicture)
                }
            }
            GuestPerkType.HISTORY -> {
                with(binding) {
                    guestPerksContainer.tvTitle.text =
                        getString(R.string.label_history_perk_title)
                    Glide.with(requireContext())
                        .load(R.drawable.ic_perks_icon)
                        .into(guestPerksContainer.imvPicture)
                }
            }
            GuestPerkType.CYSAFEN -> {
                with(binding) {
                    guestPerksContainer.tvTitle.text =
                        getString(R.string.label_cysafen_perk_title)
                    Glide.with(requireContext())
                        .load(R.drawable.ic_sameday_cysafen)
                        .into(guestPerksContainer.imvPicture)
                }
            }
            GuestPerkType.MY_CARDS -> {}
        }

        // NavGuest.Back comes from viewModel.onBackPress, which the toolbar arrow below triggers.
        viewModel.navigate.observe(viewLifecycleOwner) {
            // ToAuthGraph and Back are acted on; other destinations are ignored here.
            when (it) {
                is NavGuest.ToAuthGraph -> viewModel.navigateToAuth()
                is NavGuest.Back -> findNavController().popBackStack()
                else -> Unit
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it!!)
        }

        // popUpTo splashFragment with inclusive false clears everything above the splash,
        // including this screen, but keeps the splash itself. Back from the logged graph therefore
        // cannot return here.
        viewModel.loggedInSuccessfullyCompleted.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.graph_logged,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, false)
                    .build(),
            )
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            feedbackRequestListener.handleLoading(it)
        }

        viewModel.eMagLoginAnalyticsEvent.observe(viewLifecycleOwner) {
            analyticsEventLogger.logEvent(it)
        }

        // The flags tell the view model which flow the user chose; the check then decides what to
        // emit on navigate.
        with(binding) {
            btnGoToRegister.setOnClickListener {
                viewModel.checkIfEmailOrPhoneLoggedAccount(goToRegister = true)
            }

            btnGoLogIn.setOnClickListener {
                viewModel.checkIfEmailOrPhoneLoggedAccount(goToLogin = true)
            }

            containerSocial.btnGoogleLogin.setOnClickListener {
                viewModel.checkIfSocialLoggedWasPerformed(isFromGoogleLogin = true)
            }

            // The result of this login comes back through emagLoginCallback at the end of this
            // class.
            containerSocial.btnGoEMagLogIn.setOnClickListener {
                viewModel.checkIfSocialLoggedWasPerformed(isFromEMagLogin = true)
            }

            toolbar.ivArrowGoBackToolbar.setOnClickListener {
                viewModel.onBackPress()
            }
        }

        // Registered with this view as owner, so the callback is removed with the view;
        // system back pops this destination instead of running the toolbar's view model path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }.isEnabled
    }

    /**
     * Built when the fragment is constructed, not per view. A token is handed to the view model
     * for exchange, and any error code is reduced to a single AppException.EmagLoginException, so
     * the specific code is not passed on.
     */
    private val emagLoginCallback = object : EmagLoginCallback {
        override fun onCompleted(authToken: String) {
            viewModel.onMobileTokenExchange(authToken)
        }

        override fun onError(@AuthErrorCode errorCode: Int) {
            handleError(AppException.EmagLoginException)
        }
    }
}
