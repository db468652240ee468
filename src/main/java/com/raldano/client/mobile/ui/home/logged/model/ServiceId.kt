/*
 * Maps a service constant to its numeric id; there is only one entry.
 */
package com.raldano.client.mobile.ui.home.logged.model

enum class ServiceId(val id: Int) {
    DELIVERY_6H(3)
}
