/*
 * Identifies where the guest screen was opened, reported as the analytics location on sign-up and
 * log-in.
 */
package com.raldano.client.mobile.ui.guest

enum class GuestPerkType {
    MY_ACCOUNT,
    HISTORY,
    CYSAFEN,
    ADDRESS,
    MY_CARDS
}
