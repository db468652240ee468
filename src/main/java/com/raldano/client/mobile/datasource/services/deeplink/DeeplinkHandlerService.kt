/*
 * Routes an incoming deep link URI to a navigation call on the view model.
 */
package com.raldano.client.mobile.datasource.services.deeplink

import android.net.Uri

import com.raldano.client.mobile.ui.MainViewModel

interface DeeplinkHandlerService {
    fun handleDeepLink(deepLink: Uri, isNewInstall: Boolean, viewModel: MainViewModel)
}
