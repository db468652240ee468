/*
 * Draws one notification setting: a title row with a toggle, and below it a message that can
 * expand. isClickable gates both controls and greys the text. No state is held here: the checked
 * and expanded values come from NotificationItemModel, and taps only go out through onExpandChange
 * and onCheckChange. The caller must therefore supply an updated model for a change to appear on
 * screen.
 */
package com.raldano.client.mobile.ui.notificationsettings.notificationitem

import app.notifications.ui.ExpandableText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButton

@Composable
fun NotificationItem(
    modifier: Modifier = Modifier,
    notificationItemModel: NotificationItemModel,
    isClickable: Boolean = true,
    onExpandChange: () -> Unit,
    onCheckChange: () -> Unit
) {
    // A non-clickable item draws its title and message in grey6 instead of black, which marks it
    // as disabled.
    val textColor = if (isClickable) LocalTheme.current.colors.black else LocalTheme.current.colors.grey6

    Column(
        modifier = modifier.background(LocalTheme.current.colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width the toggle does not use, so a long title wraps
            // rather than pushing the toggle out of the row.
            Text(
                text = notificationItemModel.title,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp)
                    .weight(1f),
                color = textColor,
                textAlign = TextAlign.Start,
                style = LocalTheme.current.textStyles.medium16spBlack
            )

            // The copy replaces the model's own isClickable with this item's flag. The lambda
            // drops whatever value the toggle reports, so the caller must work out the new checked
            // state itself.
            ToggleButton(notificationItemModel.toggleButtonModel.copy(isClickable = isClickable), onCheckedChange = { onCheckChange() })
        }

        // The same color is passed for the link and the body text. When isClickable is false,
        // canExpand turns off expansion as well, so "see more" cannot open a disabled item.
        expandableText(
            notificationItemModel.message,
            Modifier
                .fillMaxWidth()
                .padding(bottom = 14.dp)
                .padding(horizontal = 16.dp),
            "... ${stringResource(R.string.notifications_seeMore)}",
            textColor,
            textColor,
            LocalTheme.current.textStyles.normal14spGrey5,
            canExpand = isClickable,
            expanded = notificationItemModel.isExpanded,
            onClick = onExpandChange
        )
    }
}

@Composable
fun expandableText(
    text: String,
    modifier: Modifier,
    seeMoreText: String,
    linkColor: Color,
    textColor: Color,
    textStyle: TextStyle,
    canExpand: Boolean,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // BoxWithConstraints supplies the scope that the lambda returned by ExpandableText is called
    // with, through the trailing (this).
    BoxWithConstraints (modifier = modifier) {
        ExpandableText(
            text = text,
            textStyle = textStyle,
            expanded = expanded,
            textColor = textColor,
            fullText = seeMoreText,
            canExpand = canExpand,
            onSeeMore = onClick,
            linkColor = linkColor
        )(this)
    }
}
