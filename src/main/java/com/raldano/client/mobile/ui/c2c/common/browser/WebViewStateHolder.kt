/*
 * Keeps one WebView alive across activity recreation and returns it from each getOrCreate call.
 * The first call builds the view on a MutableContextWrapper, configures it, and either loads
 * urlToBeOpened or reports an invalid URL through the behavior. Later calls only rebind the
 * behavior and scroll listener, and point the wrapper at a new activity if one is passed. In
 * payment mode, page-start events report success through the same behavior. destroy tears the view
 * down and clears WebView storage, so the next getOrCreate builds a fresh view.
 */
package com.raldano.client.mobile.ui.c2c.common.browser

import android.app.Activity
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.isFileUrlFormat

class WebViewStateHolder(
    var urlToBeOpened: String,
    var isPayment: Boolean,
) {
    /**
     * The WebView is built on this wrapper rather than on the activity, so its base context can be
     * moved to a later activity without rebuilding the view.
     */
    private var contextWrapper: MutableContextWrapper? = null
    /**
     * Identity hash of the activity the wrapper currently points at. It is compared by identity,
     * not by equals.
     */
    private var activityHash: Int? = null
    private var webView: WebView? = null
    /**
     * The WebViewClient reads this field when an event fires, so callbacks reach the latest
     * behavior passed to getOrCreate.
     */
    private var behavior: WebViewBehavior? = null

    fun getOrCreate(activity: Activity, webViewBehavior: WebViewBehavior): WebView {
        webView?.let { existingWebView ->
            this.behavior = webViewBehavior

            existingWebView.setOnScrollChangeListener(webViewBehavior.onScrollChangeListener)

            val newActivityHash = System.identityHashCode(activity)
            // A recreated activity, for example after rotation, has a different identity hash. The
            // view is detached because a View can have only one parent, and the caller adds it to
            // the new layout.
            if (activityHash != newActivityHash) {
                (existingWebView.parent as? ViewGroup)?.removeView(existingWebView)
                contextWrapper?.baseContext = activity
                activityHash = newActivityHash
            }

            return existingWebView
        }

        contextWrapper = MutableContextWrapper(activity)
        activityHash = System.identityHashCode(activity)
        this.behavior = webViewBehavior

        // contextWrapper is assigned just above, so the !! cannot fail here.
        val newWebView = WebView(contextWrapper!!).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT

            // These exact pages, and any URL containing the listed fragment, get a fixed desktop
            // user agent string. Every other URL keeps the WebView default.
            if (urlToBeOpened == "https://www.instagram.com/courier.brand/" ||
                urlToBeOpened == "https://www.facebook.com/CourierBrand/" ||
                urlToBeOpened == "https://www.tiktok.com/@courierbrand" ||
                urlToBeOpened.contains("shop.onelink.example")
            ) {
                val customUserAgentString =
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/58.0.3029.110"
                settings.userAgentString = customUserAgentString
            }

            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // This runs on every page start. In a payment flow, landing on an https page
                    // whose host is courier.example (case ignored) reports success. When the
                    // opened URL is the policies page, this check is skipped.
                    if (url != null && isPayment && isCourierSiteUrl(url) && urlToBeOpened != "https://courier.example/conditii-si-politici/") {
                        this@WebViewStateHolder.behavior?.onNavigateBack?.invoke(
                            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL"
                        )
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // Returning false makes the WebView load every link itself instead of handing
                    // it to another app.
                    return false
                }
            }

            setOnScrollChangeListener(webViewBehavior.onScrollChangeListener)

            // Empty and file-format URLs are never loaded and the caller is told to go back. The
            // unloaded view is still stored and returned.
            if (urlToBeOpened.isEmpty() || urlToBeOpened.isFileUrlFormat()) {
                this@WebViewStateHolder.behavior?.onNavigateBack?.invoke(
                    "FRAGMENT_RESULT_KEY_LISTENER_BROWSER_URL_INVALID",
                )
            } else {
                loadUrl(urlToBeOpened)
            }
        }

        webView = newWebView
        return newWebView
    }

    private fun isCourierSiteUrl(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("courier.example", ignoreCase = true)
    }

    /**
     * Each step has its own try, so a failure in one does not skip the rest. Storage and cookies
     * are cleared through process-wide singletons, which affects every WebView in the app, not
     * just this one.
     */
    fun destroy() {
        try {
            WebStorage.getInstance().deleteAllData()
        } catch (_: Exception) {
        }

        try {
            CookieManager.getInstance().removeAllCookies(null)
        } catch (_: Exception) {
        }

        try {
            CookieManager.getInstance().flush()
        } catch (_: Exception) {
        }

        // The view is removed from its parent and stopped before destroy, which expects the view
        // to be out of the hierarchy.
        webView?.let { wv ->
            try {
                (wv.parent as? ViewGroup)?.removeView(wv)
            } catch (_: Exception) {
            }

            try {
                wv.stopLoading()
            } catch (_: Exception) {
            }

            try {
                wv.webChromeClient = null
            } catch (_: Exception) {
            }

            try {
                wv.removeAllViews()
            } catch (_: Exception) {
            }

            try {
                wv.clearCache(true)
            } catch (_: Exception) {
            }

            try {
                wv.clearFormData()
            } catch (_: Exception) {
            }

            try {
                wv.clearHistory()
            } catch (_: Exception) {
            }

            try {
                wv.invalidate()
            } catch (_: Exception) {
            }

            try {
                wv.destroy()
            } catch (_: Exception) {
            }
        }

        // Clearing these makes the next getOrCreate take the creation path with a new wrapper.
        webView = null
        contextWrapper = null
        activityHash = null
    }
}
