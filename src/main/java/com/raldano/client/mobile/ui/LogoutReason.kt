/*
 * Separates a logout made with intention from those caused by token failures.
 */
package com.raldano.client.mobile.ui

enum class LogoutReason {

    WithIntention,
    RefreshTokenFailure,
    NewTokenFailure,
}
