/*
 * Kinds of banner that a click reports back through the callbacks.
 */
package com.raldano.client.mobile.ui.common.adapter.banner

enum class BannerType {
    C2C_BANNER,
    BLACK_FRIDAY_CAMPAIGN
}
