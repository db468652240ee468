package com.raldano.client.mobile.datasource.services.bitly

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Short links come in on the app-link host; the deep link they stand for is the link itself with
 * the scheme and host of the app's own links, or the target given in the "url" parameter.
 */
class BitlyServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BitlyService {

    private var onHandleDeepLink: ((Uri) -> Unit)? = null

    override fun initialize(onHandleDeepLink: (Uri) -> Unit) {
        this.onHandleDeepLink = onHandleDeepLink
    }

    override fun handleIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        if (uri.host != SHORT_LINK_HOST) return
        val target = uri.getQueryParameter("url")?.let(Uri::parse) ?: uri
        onHandleDeepLink?.invoke(target)
    }

    private companion object {
        const val SHORT_LINK_HOST = "app.example"
    }
}
