package com.raldano.client.mobile.tools

/**
 * A number the user can submit: present and finite.
 */
val Double?.isValidDouble: Boolean
    get() = this != null && isFinite()
