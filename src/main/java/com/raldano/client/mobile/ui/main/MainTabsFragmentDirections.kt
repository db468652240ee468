/*
 * Builds the NavDirections for the navigation actions that leave the main tabs screen, so a caller
 * can hand a ready object to a NavController instead of putting together action ids and argument
 * bundles. Actions that take no arguments wrap an R.id action id in ActionOnlyNavDirections, which
 * carries an empty arguments bundle. Actions that take arguments delegate to a matching directions
 * class from app.mainTabs.navigation and pass the parameters through unchanged, in the same order.
 * The functions keep no state and can be called in any order.
 */
package com.raldano.client.mobile.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

import app.mainTabs.navigation.ActionMainTabsToDetailsAwbC2CDirections
import app.mainTabs.navigation.ActionMainTabsToSearchAwbLoggedDirections
import app.mainTabs.navigation.MainTabsToAutoExtendDirections
import app.mainTabs.navigation.MainTabsToBillingDataSelectionDirections
import app.mainTabs.navigation.MainTabsToBrowserComposeDirections
import app.mainTabs.navigation.MainTabsToC2CRootDirections
import app.mainTabs.navigation.MainTabsToDeliveryOptionsDirections
import app.mainTabs.navigation.MainTabsToExtendCysafenTimeDirections
import app.mainTabs.navigation.MainTabsToGraphAddressesDirections
import app.mainTabs.navigation.MainTabsToGraphOohMapDirections
import app.mainTabs.navigation.MainTabsToOohListDirections

/**
 * The private constructor stops anyone from creating an instance, so callers use the companion
 * functions directly, for example
 * MainTabsFragmentDirections.actionMainTabsFragmentToSettingsFragment().
 */
class MainTabsFragmentDirections private constructor() {
  companion object {
    fun actionMainTabsFragmentToAutoExtendFragment(autoExtendSource: SolleVexSource):
        NavDirections = MainTabsToAutoExtendDirections(autoExtendSource)

    /**
     * Callers that leave out isIndividualBillingTabAvailable get true, so the directions object is
     * built as (billingDataNavigatedFrom, true).
     */
    fun actionMainTabsFragmentToBillingDataSelectionFragment(billingDataNavigatedFrom:
        ToBillingNavigatedFrom, isIndividualBillingTabAvailable: Boolean = true): NavDirections =
        MainTabsToBillingDataSelectionDirections(billingDataNavigatedFrom,
        isIndividualBillingTabAvailable)

    /**
     * isPayment defaults to false, so a call with only a url builds
     * MainTabsToBrowserComposeDirections(url, false).
     */
    fun actionMainTabsFragmentToBrowserComposeFragment(url: String, isPayment: Boolean = false):
        NavDirections = MainTabsToBrowserComposeDirections(url, isPayment)

    fun actionMainTabsFragmentToC2CInternationalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_c2CInternationalFragment)

    /**
     * Both arguments are nullable and are forwarded as they are, so null is a valid value for
     * either one. MainTabsSideEffects.Navigation.NavToC2C carries the same pair of nullable
     * fields.
     */
    fun actionMainTabsFragmentToC2CRootFragment(deliveryType: DeliveryType?,
        cysafenSelectionResult: CysafenSelectionResult?): NavDirections =
        MainTabsToC2CRootDirections(deliveryType, cysafenSelectionResult)

    fun actionMainTabsFragmentToDeliveryOptions(title: String,
        garbeFenPayload: DeliveryOptionsPayload): NavDirections =
        MainTabsToDeliveryOptionsDirections(title, garbeFenPayload)

    fun actionMainTabsFragmentToDetailsAwbActive(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_detailsAwbActive)

    /**
     * isFromHistory defaults to false, which is the opposite of the isFromHome default further
     * down, so a caller must pass true explicitly when it matters.
     */
    fun actionMainTabsFragmentToDetailsAwbC2CFragment(isFromHistory: Boolean = false): NavDirections =
        ActionMainTabsToDetailsAwbC2CDirections(isFromHistory)

    fun actionMainTabsFragmentToDetailsAwbInDeliveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_detailsAwbInDeliveryFragment)

    fun actionMainTabsFragmentToExtendCysafenTime(payload: PickUpTermsPayload): NavDirections =
        MainTabsToExtendCysafenTimeDirections(payload)

    fun actionMainTabsFragmentToFragmentMyCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_fragmentMyCards)

    /**
     * awbId is passed through unchanged, and nothing here checks its range.
     */
    fun actionMainTabsFragmentToGraphAddresses(toAddressNavIntention: ToAddressNavIntention,
        awbId: Long): NavDirections = MainTabsToGraphAddressesDirections(toAddressNavIntention,
        awbId)

    fun actionMainTabsFragmentToGraphCysafenDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_graphCysafenDetails)

    fun actionMainTabsFragmentToGraphMyCysafen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_graph_my_cysafen)

    /**
     * This function takes the same OohMapPayload type as
     * actionMainTabsFragmentToRedirectToOohListFragment, but it goes through
     * MainTabsToGraphOohMapDirections instead of MainTabsToOohListDirections.
     */
    fun actionMainTabsFragmentToGraphOohMap(oohMapPayload: OohMapPayload): NavDirections =
        MainTabsToGraphOohMapDirections(oohMapPayload)

    fun actionMainTabsFragmentToGraphPudoDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_graphPudoDetails)

    fun actionMainTabsFragmentToMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_myAccountFragment)

    fun actionMainTabsFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_notificationFragment)

    fun actionMainTabsFragmentToRedirectToOohListFragment(oohMapPayload: OohMapPayload):
        NavDirections = MainTabsToOohListDirections(oohMapPayload)

    /**
     * isFromHome defaults to true, so a plain call builds
     * ActionMainTabsToSearchAwbLoggedDirections(true).
     */
    fun actionMainTabsFragmentToSearchAwbLoggedFragment(isFromHome: Boolean = true): NavDirections =
        ActionMainTabsToSearchAwbLoggedDirections(isFromHome)

    fun actionMainTabsFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_settingsFragment)

    fun actionMainTabsFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_tutorialFragment)

    fun actionMainTabsFragmentToVoucherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainTabsFragment_to_voucherFragment)
  }
}
