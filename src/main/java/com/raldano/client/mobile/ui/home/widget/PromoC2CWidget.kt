/*
 * Shows a full-screen promo overlay that dims everything except a circular hole over the C2C
 * button and places a white card with an illustration, text and a downward pointer above that
 * hole. PromoC2CWidget stacks a Canvas that draws the dimming and routes taps underneath the card.
 * PopupContent fills the card from a PromoC2CWidgetType, and BottomPointer draws the triangle
 * under it. The hole centre is computed twice, once for drawing and once for hit-testing, from the
 * same constants, so both places must change together. Back press, taps outside the hole and the
 * acknowledgement text call onDismiss, while taps inside the hole call onC2CButtonClicked.
 */
package com.raldano.client.mobile.ui.home.widget

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun PromoC2CWidget(
    promoC2CWidgetType: PromoC2CWidgetType,
    onDismiss: () -> Unit,
    onC2CButtonClicked: () -> Unit
) {
    // Close on back press
    BackHandler(enabled = true, onBack = onDismiss)

    // These sizes tie the card to the hole. With an 800dp-tall screen, the card's content ends at
    // 800-103 = 697dp and the pointer tip lands at 705dp. The hole centre is at 800-103+16+28 =
    // 741dp, so the hole spans 713..769dp.
    val arrowHeight = 16.dp
    val arrowWidth = 24.dp
    val cornerRadius = 16.dp
    val buttonRadius = 28.dp
    val bottomPadding = 103.dp

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Dim the screen around the C2C button
        Canvas(
            modifier = Modifier
                .matchParentSize()
                // A tap on the C2C button opens it, any other tap dismisses the popup
                .pointerInput(Unit) {
                    // The centre is recomputed here because this block has its own scope. A tap
                    // counts as hitting the button when its distance from the centre is at most
                    // 28dp, so a tap at (width/2, 741dp) opens C2C and one at 770dp dismisses.
                    detectTapGestures { tapOffset ->
                        val buttonCenter = Offset(
                            size.width / 2f,
                            size.height - bottomPadding.toPx() + arrowHeight.toPx() + buttonRadius.toPx()
                        )

                        if ((tapOffset - buttonCenter).getDistance() <= buttonRadius.toPx()) {
                            onC2CButtonClicked()
                        } else {
                            onDismiss()
                        }
                    }
                }
        ) {
            val buttonCenter = Offset(
                size.width / 2f,
                size.height - bottomPadding.toPx() + arrowHeight.toPx() + buttonRadius.toPx()
            )

            // Rect(centre, radius) is the square around the circle, so addOval yields a circle.
            // ClipOp.Difference paints the 60% black everywhere except inside it.
            clipPath(
                path = Path().apply { addOval(Rect(buttonCenter, buttonRadius.toPx())) },
                clipOp = ClipOp.Difference
            ) {
                drawRect(color = Color.Black.copy(alpha = 0.6f))
            }
        }

        // Popup
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding)
                .background(LocalTheme.current.colors.white, RoundedCornerShape(cornerRadius))
                .align(Alignment.BottomCenter)
                .zIndex(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { } // consume clicks inside popup
        ) {
            // Shifted up 124dp of its 148dp height, so only 24dp overlaps the card top, which the
            // column's 36dp top padding keeps clear of the badge.
            Image(
                painter = painterResource(R.drawable.c2c_promo_overlay),
                contentDescription = null,
                modifier = Modifier
                    .size(168.dp, 148.dp)
                    .align(Alignment.TopCenter)
                    .offset(y = (-124).dp)
            )

            // Only onDismiss is passed, so the acknowledgement text closes the overlay without
            // opening C2C.
            PopupContent(promoC2CWidgetType, onDismiss)

            // Aligned to the card's bottom, then pushed down by half its height, so the lower half
            // sticks out below the card towards the hole.
            BottomPointer(
                Modifier
                    .offset(y = arrowHeight / 2)
                    .align(Alignment.BottomCenter), width = arrowWidth,
                height = arrowHeight
            )
        }
    }
}

@Composable
fun PopupContent(
    promoC2CWidgetType: PromoC2CWidgetType,
    onDismiss: () -> Unit
) {
    // The two padding calls stack, giving 36dp at the top and 16dp on the other sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Badge
        if (promoC2CWidgetType.isFreeDelivery) {
            // The badge appears only for types with isFreeDelivery set, so the title's 12dp top
            // padding then measures from the column's padding.
            Text(
                modifier = Modifier
                    .background(LocalTheme.current.colors.green, RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                text = stringResource(R.string.label_widget_free_delivery),
                style = LocalTheme.current.textStyles.semiBold10spWhite
            )
        }

        // Title
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(promoC2CWidgetType.titleRes),
            style = LocalTheme.current.textStyles.extraBold20spBlack
        )

        // Description
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(promoC2CWidgetType.subtitleRes),
            style = LocalTheme.current.textStyles.normal14spBlack,
            textAlign = TextAlign.Center
        )

        // Confirm button
        Text(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .clickable { onDismiss() },
            text = stringResource(R.string.label_widget_c2c_promo_acknowledged),
            style = LocalTheme.current.textStyles.semiBold14spRed2
        )
    }
}

/**
 * The default colour reads the same theme white as the card background, so the triangle blends
 * into the card.
 */
@Composable
fun BottomPointer(
    modifier: Modifier,
    width: Dp,
    height: Dp,
    color: Color = LocalTheme.current.colors.white
) {
    Canvas(
        modifier = modifier.size(
            width = width,
            height = height,
        ),
        onDraw = {
            // Triangle pointing down
            drawPath(
                path = Path().apply {
                    // For 24x16dp the path runs (0,0) to (24,0) to the apex (12,16), giving a flat
                    // top and a point at the bottom centre.
                    moveTo(0f, 0f)
                    lineTo(size.width, 0f)
                    lineTo(size.width / 2f, size.height)
                    close()
                },
                color = color
            )
        }
    )
}
