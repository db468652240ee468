/*
 * Renders a fixed-width outlined card and leaves its inner layout to ActionItemContent. ActionItem
 * only supplies the card frame (rounded corners, themed border, low elevation) and passes every
 * parameter through unchanged. The border colour is read from LocalTheme during composition, so a
 * theme must be provided above the call.
 */
package com.raldano.client.mobile.ui.common.compose.actionitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * Required parameters come after defaulted ones, so callers must name their arguments.
 * onActionTrigger is last, so it can be passed as a trailing lambda.
 */
@Composable
internal fun ActionItem(
    @DrawableRes icon: Int,
    title: String,
    titleTag: TestingTag = TestingTag.NO_TAG,
    description: AnnotatedString,
    descriptionTag: TestingTag = TestingTag.NO_TAG,
    actionButtonText: String,
    actionButtonTag: TestingTag = TestingTag.NO_TAG,
    modifier: Modifier = Modifier,
    onActionTrigger: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any width it already fixes takes
    // precedence over the 240 dp set here.
    Card(
        modifier = modifier.width(240.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, LocalTheme.current.colors.grey7),
        elevation = CardDefaults.outlinedCardElevation(defaultElevation = 1.dp),
    ) {
        ActionItemContent(
            icon = icon,
            titleTag = titleTag,
            title = title,
            descriptionTag = descriptionTag,
            description = description,
            actionButtonTag = actionButtonTag,
            actionButtonText = actionButtonText,
            onActionTrigger = onActionTrigger
        )
    }
}
