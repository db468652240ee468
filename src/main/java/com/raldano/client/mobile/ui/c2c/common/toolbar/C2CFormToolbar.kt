/*
 * Draws the form's top bar by passing AppToolbar a fixed red3 background, white icon tint, white
 * medium text style and fixed testing tags, while callers choose the title, both icons and their
 * click handlers; every one of these parameters defaults to null.
 */
package com.raldano.client.mobile.ui.c2c.common.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar

@Composable
internal fun C2CFormToolbar(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int? = null,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // The back handler is wired to the start icon and the close handler to the end icon, the
    // divider is always hidden, and the background is applied after any caller modifier.
    AppToolbar(
        modifier = modifier.background(color = LocalTheme.current.colors.red3),
        title = titleRes,
        startIcon = startIconRes,
        endIcon = endIconRes,
        tint = LocalTheme.current.colors.white,
        textStyle = LocalTheme.current.textStyles.medium18spWhite,
        showDivider = false,
        onStartClick = onBackClick,
        onEndClick = onCloseClick,
        startIconTag = TestingTag.BACK_ARROW,
        endIconTag = TestingTag.CLOSE_PAGE_X_BUTTON,
        titleTag = TestingTag.C2C_FORM_STEP_ONE_PAGE_TITLE,
    )
}
