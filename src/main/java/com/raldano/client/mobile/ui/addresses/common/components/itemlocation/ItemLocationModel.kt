/*
 * Holds one location row's id, county and city; default() gives id 0 with empty texts.
 */
package com.raldano.client.mobile.ui.addresses.common.components.itemlocation

data class ItemLocationModel(
    val id: Int,
    val county: String,
    val city: String
){
    companion object {
        fun default() = ItemLocationModel(id = 0, county = "", city = "")
    }
}
