package com.raldano.client.mobile.datasource.services.bitly

import android.content.Intent
import android.net.Uri

/**
 * Resolves the app's short links and hands the target deep link on.
 */
interface BitlyService {
    fun initialize(onHandleDeepLink: (Uri) -> Unit)
    fun handleIntent(intent: Intent?)
}
