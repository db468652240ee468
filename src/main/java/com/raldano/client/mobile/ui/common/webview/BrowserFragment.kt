/*
 * Shows the web page named in the navigation arguments in an in-app WebView, with a progress bar
 * and a close button. When the view is torn down, it wipes web storage, cookies, cache, form data
 * and history. onViewCreated configures the WebView: JavaScript and DOM storage are on, while file
 * access, content access, mixed content and caching are off. It then installs a page client that
 * watches page starts and a chrome client that drives the progress bar, and finally loads the URL
 * or leaves. A page start on one fixed URL pops the screen and posts a success fragment result.
 * WebView timers follow onPause and onResume.
 */
package com.raldano.client.mobile.ui.common.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.databinding.FragmentBrowserBinding
import com.raldano.client.mobile.datasource.services.hostverificationservice.HostVerificationService
import com.raldano.client.mobile.ui.garbefen.livetracking.LiveTrackingAnimationCoordinatorFragment
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The view binding is inflated by the superclass through FragmentBrowserBinding::inflate.
 */
@AndroidEntryPoint
class BrowserFragment :
    Hilt_BrowserFragment<FragmentBrowserBinding>(FragmentBrowserBinding::inflate) {

    /**
     * Lazily built from the fragment arguments through BrowserFragmentArgs.fromBundle, so a
     * missing or null url throws on first access.
     */
    private val navArgs: BrowserFragmentArgs by navArgs()

    @Inject lateinit var hostVerificationService: HostVerificationService

    override fun onDestroy() {
        super.onDestroy()
        val parent = parentFragment
        // The status bar colour set in onViewCreated is reset here only when this fragment is not
        // nested in LiveTrackingAnimationCoordinatorFragment.
        if (parent !is LiveTrackingAnimationCoordinatorFragment)
            disableWindowStatusBarColor()
    }

    /**
     * Each cleanup step has its own try, so one failing call does not skip the rest; all of it
     * runs before super so the binding is still reachable. WebStorage and CookieManager are
     * process-wide, so other WebViews lose their data too.
     */
    override fun onDestroyView() {
        try {
            WebStorage.getInstance().deleteAllData()
        } catch (_: Exception) {
        }

        try {
            // A null callback means completion is not reported.
            CookieManager.getInstance().removeAllCookies(null)
        } catch (_: Exception) {
        }

        try {
            // Writes the emptied cookie store to persistent storage.
            CookieManager.getInstance().flush()
        } catch (_: Exception) {
        }

        val webView = binding.browserWebView

        try {
            // Passing true also removes the cached files on disk, not only the in-memory cache.
            webView.clearCache(true)
        } catch (_: Exception) {
        }
        try {
            webView.clearFormData()
        } catch (_: Exception) {
        }
        try {
            webView.clearHistory()
        } catch (_: Exception) {
        }
        try {
            webView.invalidate()
        } catch (_: Exception) {
        }
        try {
            webView.destroy()
        } catch (_: Exception) {
        }

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers is global, so every WebView in the process stops its layout, parsing and
        // JavaScript timers until resumeTimers.
        binding.browserWebView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding.browserWebView.resumeTimers()
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWindowStatusBarColor()
        with(binding) {
            toolbar.tvTitle.text = ""
            toolbar.ivArrowGoBackToolbar.hide()

            // SRC_IN tints the progress drawable solid red while keeping its shape.
            browserPB.progressDrawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.RED, BlendModeCompat.SRC_IN)

            browserWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            browserWebView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Pages are always fetched from the network and never served from the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                builtInZoomControls = false
                allowFileAccess = false
                setGeolocationEnabled(false)
                allowContentAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                databaseEnabled = true
                setSupportMultipleWindows(false)
            }

            // With the second argument true, the renderer drops to waived priority while the
            // WebView is not visible.
            browserWebView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_BOUND,
                true,
            )

            browserWebView.webViewClient =
                object : WebViewClient() {
                    // Returning false makes the WebView load every navigation itself rather than
                    // handing links to other apps.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        return false
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        // Reaching the home page closes the browser and reports a successful payment
                        if (url != null && url == "https://courier.example/") {
                            // The WebView is destroyed before popping, and the success result is
                            // set only after the pop.
                            browserWebView.invalidate()
                            browserWebView.destroy()
                            findNavController().popBackStack()
                            setFragmentResult(
                                "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL",
                                bundleOf(
                                    "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL" to true
                                )
                            )
                            super.onPageStarted(view, url, favicon)
                        }
                    }
                }

            browserWebView.webChromeClient =
                object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, progress: Int) {
                        // For example, progress 42 shows the bar at 42, and 100 hides it; values
                        // outside 0..100 change nothing.
                        if (progress in 0..99) {
                            browserPB.visibility = View.VISIBLE
                            browserPB.setProgress(progress, true)
                        }
                        if (progress == 100) {
                            binding.browserPB.visibility = View.GONE
                        }
                    }
                }

            if (navArgs.url.isNotEmpty() && !navArgs.url.startsWith("file:")) {
                    browserWebView.loadUrl(navArgs.url)
            } else {
                browserWebView.invalidate()
                browserWebView.destroy()
                findNavController().popBackStack()
            }

            // Closing by hand pops the screen without posting the success result.
            browserIBClose.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
