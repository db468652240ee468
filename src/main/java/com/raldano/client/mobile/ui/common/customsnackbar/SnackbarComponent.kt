package com.raldano.client.mobile.ui.common.customsnackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.fullItemShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * Renders one snackbar for the given content. onClose can fire from two paths: the progress
 * indicator finishing and a tap on the close icon. The indicator is drawn first in the Box, so the
 * Row sits on top of it. The Box takes IntrinsicSize.Max height, so the indicator stretches to the
 * Row's height, which is at least 73dp. The shadow takes the feedback colour, so each type has a
 * matching glow.
 */
@Composable
fun SnackbarComponent(
    modifier: Modifier = Modifier,
    content: CustomisedSnackbarContent,
    onClose: () -> Unit
) {
    // Extracting title and message from content, falling back to string resources if necessary
    val title = content.title ?: stringResource(content.titleResId)
    // An explicit title or message wins. Its resource id is read only when that text is null, so
    // set the text to null for the id to take effect.
    val message = content.message ?: stringResource(content.messageResId)

    // Determining the feedback color based on the feedback type
    val feedbackColor = when (content.feedbackType) {
        // This when has no else branch, so a new FeedbackType will not compile until it gets a
        // colour here and an icon below. The colours are read from LocalTheme, so they follow the
        // active theme at each recomposition.
        CustomisedSnackbarContent.FeedbackType.SUCCESS -> LocalTheme.current.colors.green
        CustomisedSnackbarContent.FeedbackType.WARNING -> LocalTheme.current.colors.orange
        CustomisedSnackbarContent.FeedbackType.ERROR -> LocalTheme.current.colors.red2
    }

    // Determining the icon to display based on the feedback type
    val icon = when (content.feedbackType) {
        // Icons are drawn with Color.Unspecified tint, so each drawable keeps its own colours
        // rather than feedbackColor.
        CustomisedSnackbarContent.FeedbackType.SUCCESS -> painterResource(R.drawable.ic_checked_new)
        CustomisedSnackbarContent.FeedbackType.WARNING -> painterResource(R.drawable.ic_warning_new)
        CustomisedSnackbarContent.FeedbackType.ERROR -> painterResource(R.drawable.ic_error_new)
    }

    // Box layout for the snackbar
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)  // Horizontal padding for spacing
            .clip(shape = CircleShape)     // Rounded corners for the box
            .fullItemShadow(
                feedbackColor, // Shadow color based on feedback type
                4.dp,
                30.dp
            )
            .padding(bottom = 5.dp)        // Padding at the bottom
            .height(IntrinsicSize.Max),    // Height follows the content's maximum intrinsic height
        contentAlignment = Alignment.TopStart // Align content at the top-start
    ) {
        // Animated progress indicator for the snackbar
        AnimatedProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()            // Fill the maximum width available
                .wrapContentHeight(),      // Wrap content height
            feedbackType = content.feedbackType,  // Pass feedback type to indicator
            onProgressCompleted = onClose, // Callback when the progress indicator completes
            progressKey = content.key      // Unique key for the progress indicator
        )

        // Row layout for content inside the snackbar
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart) // Align content to the center-start
                .heightIn(min = 73.dp)        // Minimum height of 73dp
                .padding(start = 16.dp, end = 10.dp), // Padding for content
            horizontalArrangement = Arrangement.Center, // Center content horizontally
            verticalAlignment = Alignment.CenterVertically // Center content vertically
        ) {
            // Snackbar icon displayed based on feedback type
            Icon(
                painter = icon,
                tint = Color.Unspecified,  // No tint applied to the icon
                contentDescription = "Snackbar Icon" // Accessibility description
            )

            // Column for title and message
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)  // Padding to the right of the icon
                    .weight(1f),             // Weight to allocate available space
                verticalArrangement = Arrangement.Center, // Center content vertically
                horizontalAlignment = Alignment.Start    // Align content at the start
            ) {
                // Title text
                Text(
                    modifier = Modifier.padding(top = 4.dp), // Padding above the title
                    text = title,
                    style = LocalTheme.current.textStyles.medium13spBlack.copy(
                        lineHeight = 14.sp // Line height for the title
                    )
                )
                // Message displayed below the title
                Text(
                    modifier = Modifier.padding(top = 4.dp, bottom = 12.dp), // Padding above and below the message
                    text = message,
                    style = LocalTheme.current.textStyles.normal13spBlack.copy(
                        lineHeight = 14.sp // Line height for the message
                    )
                )
            }

            // Close button (icon) for dismissing the snackbar
            Icon(
                modifier = Modifier
                    .wrapContentHeight() // Wrap content height
                    .padding(start = 5.dp, end = 5.dp) // Padding around the close icon
                    .clickableWithoutRipple { onClose() }, // Clickable without ripple effect
                painter = painterResource(R.drawable.ic_close_snackbar), // Close icon resource
                tint = LocalTheme.current.colors.grey5, // Tint color for the close icon
                contentDescription = "Close snackbar icon" // Accessibility description
            )
        }
    }
}
