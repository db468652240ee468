/*
 * Defines a closed set of navigation targets for the main tabs screen, grouped by where they
 * start: homepage, common, history, drawer and cysafen map. Targets that need no input are data
 * objects. Targets that need input are data classes holding exactly those values, such as an awb
 * id, a URL or a payload. Since each group is sealed, a `when` over one group covers only that
 * group's types.
 */
package com.raldano.client.mobile.ui.main

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

/**
 * Sealed, so a `when` over it can cover every case without an else branch, and adding a subclass
 * makes every such `when` handle it. Names such as ToSearchAwb, ToSolleVex, ToBrowser and
 * ToAddresses repeat across groups as separate types, so qualify them by their group.
 */
sealed class MainTabsScreenNavigation {

    sealed class HomepageNavigation : MainTabsScreenNavigation() {
        data object ToCysafenGarbeFen : HomepageNavigation()
        data object ToPudoGarbeFen : HomepageNavigation()
        data object ToC2CGarbeFen : HomepageNavigation()
        data object ToActiveGarbeFen : HomepageNavigation()
        data object ToDetailsAwbInDelivery : HomepageNavigation()
        data object ToVouchers : HomepageNavigation()

        /**
         * Unlike DrawerNavigation.ToAddresses, this one also carries the awb id next to the
         * address intention.
         */
        data class ToAddresses(
            val addressesNavType: ToAddressNavIntention,
            val awbId: Long
        ) : HomepageNavigation()

        data object ToCards : HomepageNavigation()
        data object ToSearchAwb : HomepageNavigation()
        data object ToPickupPoints : HomepageNavigation()

        data class ToBrowser(val url: String) : HomepageNavigation()
        data object ToNotifications : HomepageNavigation()
        data object ToSolleVex : HomepageNavigation()

        data class ToDeliveryOptions(val deliveryOptionsPayload: DeliveryOptionsPayload) :
            HomepageNavigation()

        /**
         * Both fields are nullable, so a caller may pass only an address, only coordinates, or
         * neither. CysafenMapNavigation.ToMapsApp takes the same two types in the opposite order,
         * so positional calls are not interchangeable.
         */
        data class ToMapsApp(
            val address: String?,
            val latLng: LatLng?
        ) : HomepageNavigation()

        data class ToExtendCysafenTime(val payload: PickUpTermsPayload) : HomepageNavigation()
        data class ToRedirectToOohList(val payload: OohMapPayload) : HomepageNavigation()

        data class ToOohesMaps(val payload: OohMapPayload) : HomepageNavigation()
    }

    /**
     * ToC2CInternational is the only direct subclass of this group. ToC2C is nested here but
     * extends HomepageNavigation, so a `when` over HomepageNavigation must handle ToC2C, and a
     * `when` over CommonNavigation sees only ToC2CInternational.
     */
    sealed class CommonNavigation : MainTabsScreenNavigation() {
        /**
         * Both values default to null, so ToC2C() carries no preselected delivery type or cysafen.
         */
        data class ToC2C(
            val preferredDeliveryType: DeliveryType? = null,
            val cysafenSelectionResult: CysafenSelectionResult? = null
        ) : HomepageNavigation()

        data object ToC2CInternational : CommonNavigation()
    }

    sealed class HistoryNavigation : MainTabsScreenNavigation() {
        /**
         * These two classes hold the same Long field, so only their types tell the two detail
         * targets apart.
         */
        data class ToDetailsAwbActive(val awbId: Long) : HistoryNavigation()
        data class ToDetailsAwbC2C(val awbId: Long) : HistoryNavigation()
        data object ToSearchAwb : HistoryNavigation()
        data object ToSolleVex : HistoryNavigation()
    }

    sealed class DrawerNavigation : MainTabsScreenNavigation() {
        data class ToAddresses(val navigationType: ToAddressNavIntention) : DrawerNavigation()
        data class ToBrowser(val url: String) : DrawerNavigation()
        data object ToSolleVex : DrawerNavigation()
        /**
         * The Boolean is passed through unchanged; the receiver of this target decides what to do
         * with it.
         */
        data class ToMyCysafen(val isGoogleServicesAvailable: Boolean) : DrawerNavigation()
        data object ToSplash : DrawerNavigation()
        data object ToVouchers : DrawerNavigation()
        data object ToMyCards : DrawerNavigation()
        /**
         * The navigation type travels with the target, so the billing screen receives its
         * ToBillingNavigatedFrom value as part of this object.
         */
        data class ToBillingData(val navigationType: ToBillingNavigatedFrom) : DrawerNavigation()
        data object ToMyAccount : DrawerNavigation()
        data object ToSettings : DrawerNavigation()
    }

    /**
     * Only ToMapsApp carries data; the two settings targets carry none.
     */
    sealed class CysafenMapNavigation : MainTabsScreenNavigation() {
        data class ToMapsApp(val location: LatLng?, val address: String?) : CysafenMapNavigation()
        data object ToGpsSettings : CysafenMapNavigation()
        data object ToLocationPermissionsSettings : CysafenMapNavigation()
    }
}
