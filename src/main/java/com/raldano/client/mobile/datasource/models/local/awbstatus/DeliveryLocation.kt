/*
 * Names the three kinds of place a shipment can be delivered to.
 */
package com.raldano.client.mobile.datasource.models.local.awbstatus

enum class DeliveryLocation {
    Cysafen,
    Pudo,
    Address
}
