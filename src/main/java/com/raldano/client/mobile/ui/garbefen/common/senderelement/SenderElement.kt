/*
 * Renders a sender card as a shadowed, rounded white column with three parts stacked in it: the
 * sender's name and logo, the SenderGarbeFen section built from the model's awbList and amounts,
 * and an optional link row. SenderElement reads SenderModel and passes callbacks down. Its
 * optional callbacks are wrapped, so the children always get non-null lambdas and a null callback
 * makes the tap do nothing. SenderNameAndIcon remembers whether the logo failed to load, and
 * SenderUrl hands its url back through a debounced click.
 */
package com.raldano.client.mobile.ui.garbefen.common.senderelement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun SenderElement(
    model: SenderModel,
    modifier: Modifier = Modifier,
    onSenderUrlClick: ((String) -> Unit)? = null,
    onCopyAwbClick: (String) -> Unit,
    onAwbClick: ((List<String>) -> Unit)? = null,
) {
    // The shadow comes before the background so it is drawn around the rounded shape, and the
    // background comes before the padding so the 16dp inset stays inside the white card.
    Column(
        modifier = modifier
            .shadow(2.dp, shape = RoundedCornerShape(8.dp))
            .background(color = LocalTheme.current.colors.white, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        SenderNameAndIcon(
            senderName = model.senderName,
            senderLogoUrl = model.senderLogoUrl,
            modifier = Modifier.padding(bottom = 12.dp),
        )
        // amountToPay is passed as price and finalAmountToPay as discountedPrice; the show-all
        // lambda ignores the tap when onAwbClick is null.
        SenderGarbeFen(
            awbList = model.awbList,
            price = model.amountToPay,
            discountedPrice = model.finalAmountToPay,
            paymentStatus = model.paymentStatus,
            onCopyAwbClick = onCopyAwbClick,
            onShowAllAwbClick = { onAwbClick?.invoke(it) },
            modifier = Modifier,
        )
        // The property is copied into a local val so that the isNullOrEmpty check below
        // smart-casts it to a non-null String for SenderUrl.
        val url = model.senderURL
        // Both conditions must hold: a visible flag with a url of "" or null still hides the row.
        if (model.isSenderUrlVisible && !url.isNullOrEmpty()) {
            SenderUrl(
                modifier = Modifier.padding(top = 12.dp),
                url = url,
                onClick = { onSenderUrlClick?.invoke(it) },
            )
        }
    }
}

@Composable
fun SenderNameAndIcon(
    senderName: String,
    senderLogoUrl: String?,
    modifier: Modifier,
) {
    val localInspectionMode = LocalInspectionMode.current
    // Once onError sets this flag, the AsyncImage branch below is no longer composed, leaving only
    // the name in the row.
    val failedToLoadImage = remember { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all the width the logo does not take; long names wrap to two
        // lines and then end in an ellipsis.
        Text(
            text = senderName,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
                .clarityMask(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTheme.current.textStyles.medium16spBlack,
        )
        // A null logo URL shows no image at all, not even a placeholder.
        if (senderLogoUrl != null) {
            // In preview/inspection tools a bundled drawable replaces the network load.
            if (localInspectionMode) {
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.ic_emag),
                    contentDescription = null,
                    modifier = Modifier
                        .height(16.dp),
                    contentScale = ContentScale.FillHeight,
                )
            } else if (!failedToLoadImage.value) {
                // With the height fixed at 16dp, FillHeight scales the width to keep the logo's
                // aspect ratio.
                AsyncImage(
                    model = senderLogoUrl,
                    contentDescription = "Url for the sender logo",
                    modifier = Modifier
                        .height(16.dp)
                        .clarityMask(),
                    contentScale = ContentScale.FillHeight,
                    onError = { failedToLoadImage.value = true },
                    onSuccess = { failedToLoadImage.value = false }
                )
            }
        }
    }
}

@Composable
fun SenderUrl(modifier: Modifier, url: String, onClick: (String) -> Unit) {
    // The whole row is the tap target and reports the same url it was given, with no ripple
    // feedback.
    Row(
        modifier.clickableWithDebounceWithoutRipple {
            onClick(url)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted label pushes the arrow icon to the row's end edge.
        Text(
            text = stringResource(R.string.senderCard_parcelDetails),
            modifier = Modifier
                .padding(end = 10.dp)
                .weight(1f),
            style = LocalTheme.current.textStyles.medium13spBlack,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_v2),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalTheme.current.colors.grey31,
        )
    }
}
