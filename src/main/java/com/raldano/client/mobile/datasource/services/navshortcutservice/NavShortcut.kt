/*
 * Describes a navigation target together with the data it needs, identified by its destination
 * class. Each subclass passes a Class as destination. Most pass their own class, while both
 * payment shortcuts pass OrderPaymentFragment and the delivery options shortcut passes
 * DeliveryOptionsFragment. NavShortcutServiceImpl stores shortcuts by the name of that class, so
 * the destination decides which shortcut a registration replaces and which class a screen must
 * look up.
 */
package com.raldano.client.mobile.datasource.services.navshortcutservice

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.ui.garbefen.redirect.C2CPayload
import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment

sealed class NavShortcut(val destination: Class<*>) {

    class ToC2C(val c2CPayload: C2CPayload? = null) : NavShortcut(ToC2C::class.java)
    class ToCards(val notificationId: Int?) : NavShortcut(ToCards::class.java)
    /**
     * Shares its destination with ToPaymentC2C, so in the service registering one replaces the
     * other. A lookup by OrderPaymentFragment may return either, and callers tell them apart by
     * type.
     */
    class ToPayment(val awb: Long) : NavShortcut(OrderPaymentFragment::class.java)
    class ToPaymentC2C(val awbId: Long) : NavShortcut(OrderPaymentFragment::class.java)
    class ToEasyboxesMap : NavShortcut(ToEasyboxesMap::class.java)
    class ToSearchAwbLogged : NavShortcut(ToSearchAwbLogged::class.java)
    class ToVouchers(val notificationId: Int?) : NavShortcut(ToVouchers::class.java)
    class ToAddresses(val notificationId: Int?) : NavShortcut(ToAddresses::class.java)
    class ToPickupPoint(val notificationId: Int?) : NavShortcut(ToPickupPoint::class.java)
    class ToSolleVex(val notificationId: Int?) :
        NavShortcut(ToSolleVex::class.java)

    class ToDeliveryOptions(val payload: DeliveryOptionsPayload) :
        NavShortcut(DeliveryOptionsFragment::class.java)

    class ToMapsApp(val address: String?, val latLng: LatLng?) :
        NavShortcut(ToMapsApp::class.java)

    class ToRateCourier(val awbId: Long, val courierName: String?) :
        NavShortcut(ToRateCourier::class.java)

    class ToGarbeFen(val payload: NotificationPayload) :
        NavShortcut(ToGarbeFen::class.java)

    class ToExtendTerm(val payload: PickUpTermsPayload) :
        NavShortcut(ToExtendTerm::class.java)

    class ToAddressFlowForL2HRedirect :
        NavShortcut(ToAddressFlowForL2HRedirect::class.java)

}
