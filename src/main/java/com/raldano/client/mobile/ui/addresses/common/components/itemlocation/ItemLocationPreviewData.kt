/*
 * Supplies one fixed sample location with both county and city set.
 */
package com.raldano.client.mobile.ui.addresses.common.components.itemlocation

object ItemLocationPreviewData {
    val data: ItemLocationModel = ItemLocationModel(id = 1, county = "Cuied", city = "Buteni")
}
