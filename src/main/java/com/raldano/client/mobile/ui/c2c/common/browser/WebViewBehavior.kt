/*
 * Bundles the scroll listener and the back-navigation callback that are passed to the WebView
 * holder.
 */
package com.raldano.client.mobile.ui.c2c.common.browser

import android.view.View

class WebViewBehavior(
    val onScrollChangeListener : View.OnScrollChangeListener,
    val onNavigateBack: (String) -> Unit
)
