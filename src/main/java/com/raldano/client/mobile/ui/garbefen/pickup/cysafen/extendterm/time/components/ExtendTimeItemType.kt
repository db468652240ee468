/*
 * Four constants that ExtendTimeModel stores in its extendTimeItemType field.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components

enum class ExtendTimeItemType {
    SINGLE_ITEM,
    TOP,
    MIDDLE,
    BOTTOM
}
