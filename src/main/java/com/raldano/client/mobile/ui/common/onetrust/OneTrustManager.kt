/*
 * Declares two calls with no arguments and no results for implementations to provide.
 */
package com.raldano.client.mobile.ui.common.onetrust

interface OneTrustManager {
    fun setupOneTrust()

    fun displayOneTrustConsent()
}
