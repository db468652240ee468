/*
 * Lists screens with empty states; None yields no image, description or error.
 */
package com.raldano.client.mobile.ui.common.compose.emptystate

enum class ScreenEmptyState {
    Addresses,
    Cards,
    Easyboxes,
    RedirectAddress,
    Notifications,
    Vouchers,
    SenderC2C,
    None,
}
