/*
 * Hosts the delivery options Compose screen in a fragment and turns the screen's callbacks into
 * navigation, snackbar and analytics actions. onCreateView builds a ComposeView wrapped in
 * SamedayAppTheme and hands the screen one function per action, so the composable never touches
 * the NavController itself. Each navigation method uses findNavController with generated
 * directions, forwarding either an id or an OOH payload as the argument. Confirming a cancelled
 * order shows a success snackbar and logs a cancel-delivery analytics event.
 */
package com.raldano.client.mobile.ui.deliveryoptions

import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection into a fragment needs this annotation together with the generated Hilt_ base
 * class it extends.
 */
@AndroidEntryPoint
class DeliveryOptionsFragment : Hilt_DeliveryOptionsFragment() {
  /**
   * A ComposeView is returned instead of an inflated XML layout, and it uses requireContext, so it
   * must be called only while the fragment is attached.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setComposableContent(this) {
      SamedayAppTheme {
        // Only the error handler is wrapped in a lambda; every other action is a method reference,
        // so the screen calls these members directly.
        DeliveryOptionsScreen(
          onGoBack = ::navigateBack,
          errorHandle = { handleError(it) },
          loadingAnimationHandle = feedbackRequestListener::handleLoading,
          onAnalyticsEvent = analyticsEventLogger::logEvent,
          showOrderCancelledConfirmationMessage = ::showOrderCancelledConfirmationMessage,
          navigateToCysafenMap = ::navigateToCysafenMap,
          navigateToCysafenRedirect = ::navigateToCysafenRedirect,
          navigateToMainTabs = ::navigateToMainTabs,
          navigateToPostponeDelivery = ::navigateToPostponeDelivery,
          navigateToNeighbour = ::navigateToNeighbour,
          navigateToOtherAddress = ::navigateToOtherAddress,
        )
      }
    }
  }

  private fun navigateBack() {
    findNavController().popBackStack()
  }

  /**
   * The payload pairs the REDIRECT_TO_ANOTHER intention with the filter type the screen picked,
   * and the destination is the easyboxes navigation graph.
   */
  private fun navigateToCysafenMap(type: OohFilterType) {
    findNavController().navigate(
      DeliveryOptionsFragmentDirections.actionDeliveryOptionsToGraphEasyboxes(
        OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)
      )
    )
  }

  /**
   * Sends the same payload as navigateToCysafenMap. Only the destination differs.
   */
  private fun navigateToCysafenRedirect(type: OohFilterType) {
    findNavController().navigate(
      DeliveryOptionsFragmentDirections.actionDeliveryOptionsToRedirectToOohFragment(
        OohMapPayload(ToOohNavigationIntention.REDIRECT_TO_ANOTHER, type)
      )
    )
  }

  /**
   * The home refresh is requested before popping, so the data reloads when the main tabs reappear;
   * passing false as the inclusive flag keeps mainTabsFragment and removes only the destinations
   * above it.
   */
  private fun navigateToMainTabs() {
    requestRefreshDataOnHomeScreen()
    findNavController().popBackStack(R.id.mainTabsFragment, false)
  }

  /**
   * The Long id is passed unchanged as the destination's argument, as in the other-address and
   * postpone routes below.
   */
  private fun navigateToNeighbour(id: Long) {
    findNavController().navigate(
      DeliveryOptionsFragmentDirections.actionDeliveryOptionsToFragmentRedirectToNeighbour(id)
    )
  }

  private fun navigateToOtherAddress(id: Long) {
    findNavController().navigate(
      DeliveryOptionsFragmentDirections.actionDeliveryOptionsToRedirectToOtherAddress(id)
    )
  }

  private fun navigateToPostponeDelivery(id: Long) {
    findNavController().navigate(
      DeliveryOptionsFragmentDirections.actionDeliveryOptionsToPostponeDelivery(id)
    )
  }

  /**
   * The snackbar takes a title and a message string resource and is styled as a success.
   */
  private fun showOrderCancelledConfirmationMessage() {
    feedbackRequestListener.setSnackbarOnLoading(
      CustomisedSnackbarContent(
        R.string.deliveryOptions_canceledOrder,
        R.string.general_toastChangesWillAppearSoon,
        feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
      )
    )
    // The event's single parameter records the deliver option as the place where the cancellation
    // happened.
    analyticsEventLogger.logEvent(
      FirebaseAnalyticsEvent.Custom(
        FirebaseCustomEventName.CANCEL_DELIVERY,
        mutableMapOf(FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.OPTION_DELIVER.value)
      )
    )
  }
}
