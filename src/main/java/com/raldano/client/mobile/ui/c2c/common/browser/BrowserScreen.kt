/*
 * Shows a web page in a sheet with rounded top corners: BrowserScreen draws the red container, a
 * close icon and a drag handle, then gives the page area to BrowserPage. BrowserPage gets its
 * WebView from BrowserViewModel, not from the composition, and wires a WebViewBehavior that
 * forwards back-navigation and vertical scroll to the caller. Both the system back gesture and the
 * close icon end in onDismiss.
 */
package com.raldano.client.mobile.ui.c2c.common.browser

import android.app.Activity
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.CustomDragHandle
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun BrowserScreen(
    onDismiss: () -> Unit,
    onNavigateBack: (String) -> Unit,
    onScrollPositionChange: (Int) -> Unit,
    viewModel: BrowserViewModel,
    activity: Activity
) {
    // While this screen is composed, system back is consumed here, so it dismisses the whole sheet
    // instead of reaching the default back handling.
    BackHandler {
        onDismiss()
    }
    val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    // The background is drawn with the shape, and clip then applies the same shape to the
    // children, so the page does not cover the rounded top corners. Because system-bar insets are
    // consumed first, imePadding adds only the keyboard height that goes beyond those bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .consumeWindowInsets(WindowInsets.systemBars)
            .imePadding()
            .background(
                shape = shape,
                color = LocalTheme.current.colors.red
            )
            .clip(shape),
        contentAlignment = Alignment.TopStart
    ) {
        // This row is declared before the Column, but its zIndex of 1f draws the close icon over
        // the top-right of the page.
        BrowserTopRow(onDismiss)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomDragHandle()
            BrowserPage(
                modifier = Modifier
                    .fillMaxSize(),
                onNavigateBack = onNavigateBack,
                onScrollPositionChange = onScrollPositionChange,
                viewModel = viewModel,
                activity = activity
            )
        }
    }
}

@Composable
fun BrowserPage(
    modifier: Modifier,
    onNavigateBack: (String) -> Unit,
    onScrollPositionChange: (Int) -> Unit,
    viewModel: BrowserViewModel,
    activity: Activity
) {
    // This is keyed on activity, so a new activity builds a new behavior and asks for the WebView
    // again. The listener forwards only scrollY.
    val webViewBehavior = remember(activity) {
        WebViewBehavior(
            onNavigateBack = onNavigateBack,
            onScrollChangeListener = View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                onScrollPositionChange(scrollY)
            }
        )
    }
    // The view comes from the view model's holder, so it lives as long as the view model, which
    // destroys it in onCleared.
    val webView = remember(activity) {
        viewModel.getOrCreateWebView(activity, webViewBehavior)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The observer is registered again when the owner changes, and onDispose removes it. Only
    // ON_PAUSE is handled, and nothing restarts loading on resume.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                webView.stopLoading() // stops anything webview is currently loading
            }
        }
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // The factory returns the remembered WebView and ignores the context.
    AndroidView(
        factory = { context ->
            webView.apply {
                isNestedScrollingEnabled = true
            }
        },
        modifier = modifier.background(
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp
            ),
            color = LocalTheme.current.colors.white
        )
    )
}

@Composable
fun BrowserTopRow(
    onDismiss: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .padding(top = 20.dp)
            .zIndex(1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        // The whole 27dp circle is clickable because clickable comes before padding, and 8.5dp of
        // padding on each side leaves 10dp for the glyph. The row spans 95% of the width, so on a
        // 400dp screen the icon ends 20dp from the right edge.
        Icon(
            painter = painterResource(R.drawable.ic_close_snackbar),
            contentDescription = null,
            modifier = Modifier
                .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                .size(27.dp)
                .background(
                    color = LocalTheme.current.colors.grey17,
                    shape = CircleShape
                )
                .clickableWithDebounceWithoutRipple(
                    onClick = { onDismiss() }
                )
                .padding(8.5.dp),
            tint = LocalTheme.current.colors.grey23
        )
    }
}
