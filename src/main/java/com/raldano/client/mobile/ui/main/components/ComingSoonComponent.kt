/*
 * Shows a full-height modal bottom sheet that announces a feature as coming soon and lets the user
 * subscribe to be notified. ComingSoonComponent hosts the sheet and passes Content a dismiss
 * callback that animates the sheet closed before reporting. Content reads model.state to choose
 * the button label, the button action and the body. UserSubscribedInfoComponent picks title and
 * description strings from the same state and adds confetti only for SUBSCRIBED. The caller owns
 * visibility and the model, so a tap on notify-me only calls onNotifyMeClick, and the body changes
 * only when the caller passes a model with a new state.
 */
package com.raldano.client.mobile.ui.main.components

import com.raldano.client.mobile.ui.utils.extension.applyBorder
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.SecureFlagPolicy
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComingSoonComponent(
    modifier: Modifier = Modifier,
    model: ComingSoonModel,
    onNotifyMeClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, so hide() goes
    // directly to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // The empty dragHandle removes the handle. The sheet's own dismiss paths, such as back press,
    // call onDismiss directly, without the hide step used by Content's buttons.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.systemBarsPadding(),
        sheetState = sheetState,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = true
        )
    ) {
        Content(
            model = model,
            onNotifyMeClick = onNotifyMeClick,
            onDismiss = {
                // Animate the sheet away before reporting the dismissal
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide coroutine is cancelled, so this
                    // check reports the dismissal only if the sheet really ended hidden.
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            }
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    model: ComingSoonModel,
    onNotifyMeClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val theme = LocalTheme.current

    // Only NOT_SUBSCRIBED gets the notify-me label; every other state, including any future one,
    // gets the close label.
    val ctaText = if (model.state == ComingSoonState.NOT_SUBSCRIBED) {
        R.string.dashboard_sentParcel_notifyMe
    } else {
        R.string.dashboard_sentParcel_parcelClose
    }

    // This is kept in step with ctaText. In every state except NOT_SUBSCRIBED, the button behaves
    // like the close icon and runs the animated dismiss.
    val ctaAction = when (model.state) {
        ComingSoonState.NOT_SUBSCRIBED -> onNotifyMeClick
        else -> onDismiss
    }

    Column(
        modifier = modifier.whiteBackground(theme = theme)
            .padding(top = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 56dp on the left and the icon on the right take their widths first, and
            // weight(1f) gives the centred title whatever width is left.
            Spacer(modifier = Modifier.width(56.dp))
            Text(
                text = stringResource(R.string.dashboard_sentParcel_comingSoon),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = theme.textStyles.semiBold18spBlack
            )
            // Modifier order matters: the outer end padding sits outside the 30dp grey circle, and
            // the inner 8dp padding shrinks the drawn icon to 30 - 2 × 8 = 14dp inside it.
            Icon(
                painter = painterResource(R.drawable.ic_close_snackbar),
                contentDescription = "Close content",
                modifier = Modifier
                    .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                    .padding(end = 10.dp)
                    .size(30.dp)
                    .background(color = theme.colors.grey17, shape = CircleShape)
                    .padding(8.dp)
                    .clickableWithoutRipple {
                        onDismiss()
                    },
                tint = theme.colors.grey18
            )
        }
        Spacer(modifier = Modifier.height(19.dp))

        Image(
            painter = painterResource(R.drawable.ic_mailbox),
            contentDescription = "Mailbox image"
        )

        Spacer(modifier = Modifier.height(20.dp))

        // NOT_SUBSCRIBED shows a plain description; any other state shows the bordered info box
        // instead.
        if (model.state == ComingSoonState.NOT_SUBSCRIBED) {
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(R.string.dashboard_sentParcel_featureDescription),
                textAlign = TextAlign.Center,
                style = theme.textStyles.normal14spGrey3.copy(
                    lineHeight = 22.sp
                )
            )
        } else {
            UserSubscribedInfoComponent(
                modifier = Modifier.padding(horizontal = 16.dp),
                model = model
            )
        }

        Spacer(modifier = Modifier.height(40.dp))
        BasicTextButton(
            text = stringResource(ctaText),
            onClick = ctaAction,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            textStyle = theme.textStyles.semiBold16spWhite,
            backgroundColor = theme.colors.red2,
            borderColor = theme.colors.red2
        )
        Spacer(modifier = Modifier.height(40.dp))
    }
}

@Composable
private fun UserSubscribedInfoComponent(modifier: Modifier = Modifier, model: ComingSoonModel) {
    val theme = LocalTheme.current

    // Title and description are null for any state other than SUBSCRIBED or ALREADY_SUBSCRIBED.
    // Content calls this for every state except NOT_SUBSCRIBED, so such a state yields an empty
    // box holding only the spacer.
    val infoTitle: Int? = when (model.state) {
        ComingSoonState.SUBSCRIBED -> R.string.dashboard_sentParcel_successTitle
        ComingSoonState.ALREADY_SUBSCRIBED -> R.string.dashboard_sentParcel_alreadyRegistered
        else -> null
    }

    val infoDescription: Int? = when (model.state) {
        ComingSoonState.SUBSCRIBED -> R.string.dashboard_sentParcel_successDescription
        ComingSoonState.ALREADY_SUBSCRIBED -> R.string.dashboard_sentParcel_alreadyDescription
        else -> null
    }

    // The caller's modifier goes to the inner Column rather than this Box, so its horizontal
    // padding applies inside the Box. The Box then wraps the Column tightly, which lets
    // matchParentSize lay the confetti exactly over the card.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping to 8dp before drawing the border and background rounds the green fill;
        // cornerSize = 8 keeps the border on the same corner radius.
        Column(
            modifier = modifier.clip(RoundedCornerShape(8.dp)).applyBorder(
                cornerSize = 8,
                color = theme.colors.green5,
                width = 1f
            ).background(color = theme.colors.green4).padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            infoTitle?.let {
                Text(
                    text = stringResource(it),
                    style = theme.textStyles.extraBoldInter16spGreen
                )
            }
            // This spacer is drawn even when both texts are null.
            Spacer(modifier = Modifier.height(15.dp))
            infoDescription?.let {
                Text(
                    text = stringResource(it),
                    textAlign = TextAlign.Center,
                    style = theme.textStyles.normal14spGrey1.copy(lineHeight = 24.sp)
                )
            }
        }
        if (model.state == ComingSoonState.SUBSCRIBED) {
            // The composition loads the raw resource asynchronously and is null until it is ready;
            // LottieAnimation draws nothing in the meantime and, with only a composition given,
            // plays once.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.confetti_newsletter)
            )
            LottieAnimation(
                composition = composition,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
