/*
 * Keeps the browser's WebView in view-model scope. init reads url and isPayment from the
 * navigation args in the saved state into a WebViewStateHolder, screens fetch the view through
 * getOrCreateWebView, and onCleared releases it.
 */
package com.raldano.client.mobile.ui.c2c.common.browser

import android.app.Activity
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrowserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val webViewStateHolder: WebViewStateHolder

    init {
        val args = BrowserFragmentArgs.fromSavedStateHandle(savedStateHandle)
        webViewStateHolder = WebViewStateHolder(args.url, args.isPayment)
    }

    fun getOrCreateWebView(
        activity: Activity,
        webViewBehavior: WebViewBehavior
    ): WebView = webViewStateHolder.getOrCreate(
        activity = activity,
        webViewBehavior = webViewBehavior
    )

    /**
     * The held WebView is destroyed only when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        webViewStateHolder.destroy()
    }
}
