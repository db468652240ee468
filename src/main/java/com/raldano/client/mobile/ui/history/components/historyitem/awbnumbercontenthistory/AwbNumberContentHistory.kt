/*
 * Draws a bordered, full-width row with the AWB number, a copy icon and, on the far side, either
 * an image from `imageUrl` or the `endText` string. Tapping the copy icon passes `awbNumber` to
 * `onCopyAwbClick`. A non-empty `imageUrl` always wins: `endText` is shown only when the URL is
 * null or empty, and nothing is shown there when both are missing. In inspection mode a bundled
 * drawable is used in place of the network image. The Clarity modifiers leave the number unmasked
 * and mask the image and the end text.
 */
package com.raldano.client.mobile.ui.history.components.historyitem.awbnumbercontenthistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun AwbNumberContentHistory(
    awbNumber: String,
    imageUrl: String?,
    endText: String?,
    onCopyAwbClick: (String) -> Unit,
    modifier: Modifier
) {

    // `LocalInspectionMode` is true when tooling renders the composable, such as an IDE preview,
    // and false on a device.
    val isPreview = LocalInspectionMode.current

    Row(
        modifier = modifier
            .border(
                border = BorderStroke(1.dp, LocalTheme.current.colors.grey7),
                shape = RoundedCornerShape(3.dp)
            )
            .padding(top = 17.dp, bottom = 17.dp, start = 15.dp, end = 15.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // awb number
        Text(
            modifier = Modifier
                .clarityUnmask()
                .padding(end = 8.dp),
            text = awbNumber,
            style = LocalTheme.current.textStyles.medium13spBlack,
            maxLines = 2,
        )
        // copy icon
        val onCopy = remember(awbNumber, onCopyAwbClick) {
            {
                // The callback is remembered with `awbNumber` and `onCopyAwbClick` as keys, so a
                // new number yields a new lambda and the icon never copies a stale value.
                onCopyAwbClick(awbNumber)
            }
        }
        // The copy icon is only 15dp, and the click modifier sits after `size`, so the tappable
        // area is that same 15dp square.
        Icon(
            modifier = Modifier
                .size(15.dp)
                .clickableWithoutRipple(onClick = onCopy),
            painter = painterResource(id = R.drawable.ic_copy_to_clipboard),
            tint = LocalTheme.current.colors.black,
            contentDescription = null
        )
        // space
        Spacer(modifier = Modifier.weight(1f))

        // image & !!Mask!! || End text
        if (!imageUrl.isNullOrEmpty()) {
            // Previews show a local drawable at the same 16dp height, so the row can be laid out
            // without loading anything from the network.
            if (isPreview) {
                // xist imagine, masca pt preview-uri
                Image(
                    modifier = Modifier
                        .height(16.dp)
                        .clarityMask(),
                    painter = painterResource(R.drawable.ic_emag),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                )
            } else {
                // Coil loads the URL, and the fixed 16dp height with `FillHeight` scales the image
                // to that height while its width follows the aspect ratio.
                AsyncImage(
                    modifier = Modifier
                        .height(16.dp),
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                )
            }
        } else {
            // space
            Spacer(modifier = Modifier.width(10.dp))
            // When `endText` is null, the row ends with the weighted spacer plus a 10dp spacer and
            // nothing after them.
            endText?.let {
                // The end text is right-aligned, limited to two lines and ends with an ellipsis
                // when it overflows; the weighted spacer before it only takes space that is left
                // over.
                Text(
                    modifier = Modifier.clarityMask(),
                    text = it,
                    textAlign = TextAlign.End,
                    style = LocalTheme.current.textStyles.medium13spBlack,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}
