/*
 * Hosts the live-tracking screen, with a map as the background and delivery details as the bottom
 * content, on top of an inherited coordinator base that supplies the view model and the binding.
 * When the view is created, it first acts on at most one pending shortcut from the shortcut
 * service, checking delivery options before payment. It then observes three view-model streams
 * (navigation events, floating-button visibility and bottom-sheet height) and turns them into
 * navigation, an overlay, fades and guideline animations. Graph-attachment callbacks store the
 * flag in the view model and pass its negation to the toolbar's visibility.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment
import com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapFragment
import com.raldano.client.mobile.ui.common.webview.BrowserFragment
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragmentArgs
import com.raldano.client.mobile.ui.easyboxesmap.OnNewGraphIsAttachedListener
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment
import com.raldano.client.mobile.ui.utils.extension.fadeOut
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveTrackingAnimationCoordinatorFragment :
    Hilt_LiveTrackingAnimationCoordinatorFragment(),
    OnNewGraphIsAttachedListener {

    /**
     * Shortcuts are looked up by destination fragment class. They are checked once per view
     * creation.
     */
    @Inject
    lateinit var shortcutService: NavShortcutService

    override val toolbarText: String by lazy { getString(R.string.label_your_delivery) }
    override val buttonSlideToRightText: String
        by lazy { getString(R.string.label_btn_delivery_options) }

    /**
     * Because of the lazy delegate, each fragment instance creates one map fragment and reuses it
     * on every access.
     */
    override val backgroundFragment: LiveTrackingMapFragment by lazy { LiveTrackingMapFragment() }
    override val bottomFragment: DetailsAwbInDeliveryFragment by lazy { DetailsAwbInDeliveryFragment() }

    override fun onNewGraphAttached(isAttached: Boolean) {
        // The flag is always recorded. The toolbar update below is skipped when the fragment is
        // not added.
        animationCoordinatorViewModel.isNewGraphAttached = isAttached
        if (isAdded) binding.toolbar.root.handleVisibility(!isAttached)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts hidden. The visibility observer shows it when the view model emits
        // true.
        binding.btnFloating.hide()
        // The horizontal guideline starts at 70% of the parent's height. The height observer later
        // animates it from its current value.
        binding.horizontalGuideline.setGuidelinePercent(0.70f)

        // A pending shortcut opens the delivery options or the payment screen directly.
        if (shortcutService.hasShortcutFor(DeliveryOptionsFragment::class.java)) {
            (shortcutService.getShortcutFor(DeliveryOptionsFragment::class.java)
                    as? NavShortcut.ToDeliveryOptions)
                ?.also {
                    // This is reached only when the stored shortcut has the expected type. A
                    // mismatched shortcut stays unconsumed. Consuming it before navigating keeps
                    // it from being acted on again.
                    shortcutService.consumeShortcutFor(DeliveryOptionsFragment::class.java)
                    navigateToDeliveryOptions(it.payload, true)
                }
        } else if (shortcutService.hasShortcutFor(OrderPaymentFragment::class.java)) {
            (shortcutService.getShortcutFor(OrderPaymentFragment::class.java)
                    as? NavShortcut.ToPayment)
                ?.also {
                    shortcutService.consumeShortcutFor(OrderPaymentFragment::class.java)
                    navigateToPayment(it.awb)
                }
        }

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and re-register when it is recreated.
        animationCoordinatorViewModel
            .navigate
            .observe(viewLifecycleOwner) { nav ->
                when (nav) {
                    is NavLiveTracking.ToDeliveryOptions ->
                        navigateToDeliveryOptions(nav.payload, rightToLeftAnimation = false)
                    is NavLiveTracking.ToPayment -> navigateToPayment(nav.awbId)
                    is NavLiveTracking.ToBrowser ->
                        addOverlayContent(
                            BrowserFragment().apply {
                                // The browser gets its address under the "url" key. It is added as
                                // an overlay with a tag instead of being navigated to.
                                arguments = bundleOf("url" to nav.url)
                            },
                            tag = "BROWSER_FRAGMENT",
                        )
                    is NavLiveTracking.ToHomeFragment -> exitScreen()
                }
            }

        animationCoordinatorViewModel
            .floatingButtonVisibility
            .observe(viewLifecycleOwner) { visible ->
                if (!visible) {
                    // The button fades out over 500 ms and only then hides. The isAdded check
                    // skips the hide if the fragment was removed during the fade.
                    binding.btnFloating.fadeOut(500) {
                        if (isAdded) binding.btnFloating.hide()
                    }
                } else {
                    binding.btnFloating.show()
                }
            }

        animationCoordinatorViewModel
            .collapsedBottomSheetHeightPercentage
            .observe(viewLifecycleOwner) { percentage ->
                binding.apply {
                    // The animation starts from the guideline's current percent, read from its
                    // layout params. For example, the first emission animates from 0.70 to the
                    // emitted value.
                    val current =
                        (horizontalGuideline.layoutParams as ConstraintLayout.LayoutParams)
                            .guidePercent
                    // ObjectAnimator finds the guideline's setGuidelinePercent setter through the
                    // "guidelinePercent" property name and runs with its default duration.
                    ObjectAnimator.ofFloat(
                            horizontalGuideline,
                            "guidelinePercent",
                            current,
                            percentage,
                        )
                        .start()
                }
            }

        // Clicks are only reported to the view model. This fragment reacts through the observers
        // above.
        binding.btnFloating.setOnClickListener { animationCoordinatorViewModel.onFloatingButtonClicked() }
    }

    /**
     * Both the localized title and the payload go into the destination's generated argument
     * bundle.
     */
    fun navigateToDeliveryOptions(
        payload: DeliveryOptionsPayload,
        rightToLeftAnimation: Boolean,
    ) {
        // Opens the options on the app's graph, as the home card does, so their results go back home.
        findNavController().navigate(
            R.id.graph_delivery_options,
            DeliveryOptionsFragmentArgs(getString(R.string.deliveryOptions_title), payload).toBundle(),
        )
    }

    /**
     * The bundle carries awbId as a Long and "title" explicitly as null.
     */
    fun navigateToPayment(awbId: Long) {
        // Opens the payment on the app's graph, as the details' Pay does: its card page and its way
        // back home are on that graph.
        findNavController().navigate(
            R.id.action_detailsAwbInDeliveryFragment_to_graph_payment,
            bundleOf(
                "title" to null,
                "awbId" to awbId,
            ),
        )
    }
}
