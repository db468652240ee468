/*
 * Carries the shipment id, sender flag and optional notification data for a notification
 * interaction. InteractionSource records which part of the notification the user tapped.
 */
package com.raldano.client.mobile.ui.garbefen.redirect

data class  NotificationPayload(val awbId:Long,val notificationId:Int?, val isSender:Boolean, val isDeliveryAddressNotCompleted:Boolean?, val interactionSource:InteractionSource) {
    enum class InteractionSource{
        NotificationBodyClick,
        SeeDetailsBtnClick,
        RateCourierBtnClick,
        OneOfDeliveryOptionsBtnClick,
        SeeLiveMapTrackingBtnClick,
        ExtendCysafenTermBtnClick,
        SeeOOHLocationBtnClick
    }
}
