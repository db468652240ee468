/*
 * Renders an empty-state card from an EmptyStateModel. Each ScreenEmptyState value is mapped
 * separately to an optional illustration, an optional description, an optional error message and a
 * test tag. These are laid out in a padded white box with rounded bottom corners: the description
 * and image sit together in a grey rounded row, and the error text appears below it. For None
 * every optional value is null, so the grey row is drawn with padding but no content.
 */
package com.raldano.client.mobile.ui.common.compose.emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R.drawable
import com.raldano.client.mobile.R.string
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag.MY_ADDRESSES_EMPTY_STATE_TEXT
import com.raldano.client.mobile.tools.tags.TestingTag.MY_CARDS_EMPTY_STATE_DESCRIPTION
import com.raldano.client.mobile.tools.tags.TestingTag.MY_CYSAFEN_EMPTY_STATE_TEXT
import com.raldano.client.mobile.tools.tags.TestingTag.NO_TAG
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState.Addresses
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState.Cards
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState.Easyboxes
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState.Notifications
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState.RedirectAddress
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState.SenderC2C
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState.Vouchers

@Composable
fun EmptyStateLayout(
    modifier: Modifier = Modifier,
    model: EmptyStateModel
) {
    // Addresses, SenderC2C and RedirectAddress share one illustration, and only None falls to
    // else, giving no image.
    val image = when (model.screen) {
        Addresses, SenderC2C, RedirectAddress -> painterResource(drawable.ic_empty_state_addresses)
        Cards -> painterResource(drawable.ic_empty_state_cards)
        Easyboxes -> painterResource(drawable.ic_sameday_cysafen_new)
        Notifications -> painterResource(drawable.ic_empty_state_notifications)
        Vouchers -> painterResource(drawable.ic_empty_state_vouchers)
        else -> null
    }

    // Every screen except None has its own text. The null for None skips the Text below, leaving
    // the image alone in the row.
    val description = when (model.screen) {
        Addresses -> stringResource(string.emptyView_addressesDescription)
        SenderC2C -> stringResource(string.c2c_deliveryDetails_senderEmptyAddress)
        RedirectAddress -> stringResource(string.changeAddress_empty_title)
        Cards -> stringResource(string.emptyView_cardsDescription)
        Easyboxes -> stringResource(string.emptyView_cysafenDescription)
        Notifications -> stringResource(string.notifications_empty)
        Vouchers -> stringResource(string.vouchers_noVoucherMessage)
        else -> null
    }

    // Only Addresses and SenderC2C have an error text, so the visibility flag has no effect
    // elsewhere. For example, Cards with isErrorMessageVisible true still shows no error line.
    val errorMessage = when (model.screen) {
        Addresses, SenderC2C -> stringResource(string.c2c_deliveryDetails_senderAddressError)
        else -> null
    }

    // The tag is never null: screens without a dedicated tag, including RedirectAddress,
    // Notifications and Vouchers, get NO_TAG.
    val tag = when (model.screen) {
        Addresses -> MY_ADDRESSES_EMPTY_STATE_TEXT
        Cards -> MY_CARDS_EMPTY_STATE_DESCRIPTION
        Easyboxes -> MY_CYSAFEN_EMPTY_STATE_TEXT
        else -> NO_TAG
    }

    // Only the bottom corners are rounded (8.dp) and the top corners stay square. Clipping before
    // the background makes the white fill follow that shape, and the 16.dp padding is applied
    // inside it.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
            .whiteBackgroundOn(LocalTheme.current)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The grey rounded background is applied before the inner 16.dp padding, so the
            // padding stays inside the grey area and the row fills the card's width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalTheme.current.colors.grey21, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) lets the description take all the width the image leaves, so long
                // text wraps instead of pushing the image out. The end padding keeps an 8.dp gap
                // before the image.
                description?.let {
                    Text(
                        modifier = Modifier
                            .testTag(tag)
                            .weight(weight = 1f)
                            .padding(end = 8.dp),
                        text = description,
                        style = LocalTheme.current.textStyles.semiBold14spBlack,
                    )
                }

                // contentDescription is null, so accessibility services treat the illustration as
                // decorative.
                image?.let {
                    Image(
                        painter = image,
                        contentDescription = null
                    )
                }
            }

            // Both the flag and a non-null message are needed before the red error text is shown.
            if (model.isErrorMessageVisible) {
                errorMessage?.let {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = errorMessage,
                        style = LocalTheme.current.textStyles.medium14spRed2,
                    )
                }
            }
        }
    }
}
