/*
 * Lists three subscription outcomes; declaration order fixes each value's ordinal.
 */
package com.raldano.client.mobile.ui.main.components

enum class ComingSoonState {

    NOT_SUBSCRIBED, SUBSCRIBED, ALREADY_SUBSCRIBED
}
