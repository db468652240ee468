/*
 * Shows a bottom sheet that asks the user to allow notifications and lists what they gain by doing
 * so. The public composable hands the shared titled dialog a title, button label and callbacks,
 * and fills its body with NotificationContent. NotificationContent stacks an illustration, two
 * texts and three PerkItem rows. Any permission request happens in the caller's callback, not in
 * this code.
 */
package com.raldano.client.mobile.ui.common.compose.notificationpermissionsreminderbottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel

/**
 * The caller owns both outcomes. Tapping the button runs onAskForNotificationPermission, and
 * closing the sheet runs onDismiss.
 */
@Composable
fun NotificationPermissionsReminderBottomSheet(
    onAskForNotificationPermission: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The leading arguments are passed by position, so their order must match the parameter order
    // of BottomSheetDialogWithTitleAndSubtitle. Only the callbacks and content are named.
    BottomSheetDialogWithTitleAndSubtitle(
        modifier,
        BottomSheetDialogWithTitleAndSubtitleModel.default(),
        stringResource(R.string.notification_permission_title),
        "",
        stringResource(R.string.notification_permission_button),
        onAffirmativeButtonClicked = onAskForNotificationPermission,
        onDismiss = onDismiss,
        content = {
            NotificationContent()
        }
    )
}

@Composable
private fun NotificationContent() {
    // Padding comes before verticalScroll, so the 24dp side margins sit outside the scrolling
    // area. The content can scroll when the sheet is shorter than the column.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_notification_dialog),
            contentDescription = null
        )
        // fillMaxWidth plus TextAlign.Start makes the text start at the left edge. The column's
        // centred alignment only places the full-width box, not the text inside it.
        Text(
            text = stringResource(R.string.notification_permission_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            style = LocalTheme.current.textStyles.normal14spGrey3,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(R.string.notification_permission_benefit),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            style = LocalTheme.current.textStyles.semiBold14spBlack,
            textAlign = TextAlign.Start,
        )
        // The first perk gets 8dp above and 4dp below, and the others get 4dp on each side. That
        // leaves 8dp between neighbouring perks and no extra space after the last one.
        PerkItem(
            icon = R.drawable.ic_perk_box,
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            textRes = R.string.notification_permission_benefit_one
        )
        PerkItem(
            icon = R.drawable.ic_perk_map,
            modifier = Modifier.padding(vertical = 4.dp),
            textRes = R.string.notification_permission_benefit_two
        )
        PerkItem(
            icon = R.drawable.ic_perk_pin,
            modifier = Modifier.padding(vertical = 4.dp),
            textRes = R.string.notification_permission_benefit_three
        )
    }
}

@Composable
private fun PerkItem(
    @DrawableRes icon: Int,
    @StringRes textRes: Int,
    modifier: Modifier
) {
    // The caller's padding comes before background, so it spaces the rows apart outside the grey
    // box. The padding after background insets the icon and text inside the box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalTheme.current.colors.grey11,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Aligning to Top overrides the row's CenterVertically for the icon only. When the text
        // wraps over several lines, the icon stays level with the first line.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Top)
        )
        // Fixed 12dp gap so the text never touches the 24dp icon.
        Spacer(Modifier.width(12.dp))
        Text(
            text = stringResource(textRes),
            style = LocalTheme.current.textStyles.normal14spGrey3,
        )
    }
}
