/*
 * Pairs an optional notification id with a preferred delivery type.
 */
package com.raldano.client.mobile.ui.garbefen.redirect

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType

data class C2CPayload(val notificationId:Int?,val preferredDeliveryType:DeliveryType)
