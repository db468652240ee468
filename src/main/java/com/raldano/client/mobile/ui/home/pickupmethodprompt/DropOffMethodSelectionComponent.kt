/*
 * Shows a bottom sheet where the user picks one of two DropOffLocationType values, Cysafen or
 * Home, and hands it back through onContinue. DropOffLocationSelectionComponent chooses one of two
 * layouts from model.isC2CInternationalAvailable. The plain layout (Content, built from
 * DropOffLocationItem rows) keeps the choice in remembered state and sends it only from its
 * Continue button. The options layout (ContentWithOptions, built from DropOffLocationOptionCard
 * and OptionItem) sends the type as soon as an enabled card is tapped, and it also offers an
 * international entry that goes to a separate callback. Both layouts read colours and text styles
 * from LocalTheme.
 */
package com.raldano.client.mobile.ui.home.pickupmethodprompt

import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicbottomsheet.BasicBottomSheet
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

/**
 * Entry point for the sheet. The model's two availability flags are passed to both layouts, but
 * each layout uses them differently. If Continue is pressed while selectedType is still null,
 * nothing is sent, because of the ?.let.
 */
@Composable
fun DropOffLocationSelectionComponent(
    model: DropOffMethodSelectionModel,
    onContinue: (type: DropOffLocationType) -> Unit,
    onDismiss: () -> Unit,
    onInternationalDeliveryClick: () -> Unit
) {
    // The option picked in the plain layout, kept until Continue is pressed.
    var selectedType by remember { mutableStateOf<DropOffLocationType?>(null) }
    BasicBottomSheet(
        title = stringResource(R.string.c2c_expeditionDetails_sendFromHomeHeader),
        tag = TestingTag.PICKUP_AWB_BOTTOM_SHEET_TITLE,
        onDismiss = onDismiss,
        content = {
            if (model.isC2CInternationalAvailable) {
                // Here showCysafen and showHome only enable or disable the cards. Both cards are
                // always drawn, and a tap calls onContinue directly without storing a selection.
                ContentWithOptions(
                    cysafenEnabled = model.isLockerDropOffAvailable,
                    homeEnabled = model.isHomeDropOffAvailable,
                    onSelect = { onContinue(it)},
                    onInternationalClick = onInternationalDeliveryClick
                )
            } else {
                // Here showCysafen and showHome decide whether each item appears at all. A tap
                // only writes selectedType, and nothing is sent until Continue is pressed.
                Content(
                    showCysafen = model.isLockerDropOffAvailable,
                    showHome = model.isHomeDropOffAvailable,
                    selectedType = selectedType,
                    onSelect = { selectedType = it },
                    onContinue = {
                        selectedType?.let(onContinue)
                    }
                )
            }
        }
    )
}

/**
 * Plain layout with checkbox rows. The parent owns the selection, so this composable only draws
 * selectedType and reports taps through onSelect. If both show flags are false, only the Continue
 * button is drawn, and with no selection possible that button can never send a type.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    showCysafen: Boolean,
    showHome: Boolean,
    selectedType: DropOffLocationType?,
    onSelect: (type: DropOffLocationType) -> Unit,
    onContinue : () -> Unit
) {
    val theme = LocalTheme.current
    Column(
        modifier = modifier
            .background(theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every row is built with isSelectable set to true. isSelected is true only for the
        // matching type, so with selectedType = Home the Cysafen row shows unchecked and the Home
        // row shows checked.
        if (showCysafen) {
            DropOffLocationItem(
                model = DropOffLocationModel(
                    isSelected = selectedType == DropOffLocationType.Cysafen,
                    isSelectable = true,
                    type = DropOffLocationType.Cysafen
                ),
                onSelect = { onSelect(it.type) }
            )
        }

        // The divider appears only when both rows are shown, so a single row has no stray line
        // under it.
        if (showCysafen && showHome) {
            HorizontalDivider(
                thickness = 1.dp,
                color = theme.colors.grey7
            )
        }

        if (showHome) {
            DropOffLocationItem(
                model = DropOffLocationModel(
                    isSelected = selectedType == DropOffLocationType.Home,
                    isSelectable = true,
                    type = DropOffLocationType.Home
                ),
                onSelect = { onSelect(it.type) }
            )
        }

        // The button is drawn whatever the flags or the selection are. Its click goes straight to
        // the parent, which ignores it while no type is selected.
        BasicTextButton(
            modifier = Modifier
                .testTag(TestingTag.CONTINUE_BUTTON)
                .padding(top = 10.dp, bottom = 8.dp),
            text = stringResource(R.string.c2c_continue),
            onClick = onContinue,
            textStyle = theme.textStyles.semiBold16spWhite,
            borderColor = theme.colors.red2,
            backgroundColor = theme.colors.red2
        )
    }
}

/**
 * Card layout. A tap on an enabled card reports its type immediately, with no confirm step. Both
 * cards are always drawn, and availability only changes whether a card responds.
 */
@Composable
fun ContentWithOptions(
    modifier: Modifier = Modifier,
    cysafenEnabled: Boolean,
    homeEnabled: Boolean,
    onSelect: (type: DropOffLocationType) -> Unit,
    onInternationalClick: () -> Unit
) {
    val theme = LocalTheme.current
    Column(
        modifier = modifier
            .background(theme.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both cards use weight(1f), so they split the row width equally after the 6dp gap between
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Disabled cards are still composed and still receive taps. The enabled check inside
            // the card stops onClick from firing.
            DropOffLocationOptionCard(
                modifier = Modifier.weight(1f),
                type = DropOffLocationType.Cysafen,
                enabled = cysafenEnabled,
                onClick = { onSelect(DropOffLocationType.Cysafen) }
            )

            DropOffLocationOptionCard(
                modifier = Modifier.weight(1f),
                type = DropOffLocationType.Home,
                enabled = homeEnabled,
                onClick = { onSelect(DropOffLocationType.Home) }
            )
        }

        Text(
            modifier = Modifier.padding(top = 42.dp),
            text = stringResource(R.string.other_services),
            style = theme.textStyles.semiBold16spGrey4
        )

        // The international entry is not tied to any availability flag, so it is shown in every
        // use of this layout.
        OptionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 8.dp),
            iconRes = R.drawable.ic_c2c_international,
            textRes = R.string.pactic_send_international,
            onClick = onInternationalClick
        )
    }
}

/**
 * One checkbox row. Both the whole row and the Checkbox pass the same model to onSelect, so
 * tapping either one picks this item.
 */
@Composable
fun DropOffLocationItem(
    modifier: Modifier = Modifier,
    model: DropOffLocationModel,
    onSelect: (model: DropOffLocationModel) -> Unit
) {
    val theme = LocalTheme.current
    Row(
        modifier = modifier
            .padding(16.dp)
            .clickableWithDebounceWithoutRipple { onSelect(model) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            model = model.checkboxModel,
            onClick = { onSelect(model) }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each when below is an expression over DropOffLocationType, so it must cover every
            // value. A new enum value would need a branch here and in the card before this code
            // compiles.
            Text(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .testTag(
                        when (model.type) {
                            DropOffLocationType.Cysafen -> TestingTag.PICKUP_FROM_CYSAFEN_BOTTOMSHEET_OPTION_TITLE
                            DropOffLocationType.Home -> TestingTag.PICKUP_FROM_HOME_BOTTOMSHEET_OPTION_TITLE
                        }
                    ),
                text = stringResource(
                    when (model.type) {
                        DropOffLocationType.Cysafen -> R.string.dashboardPrompt_dropOffHeader
                        DropOffLocationType.Home -> R.string.dashboardPrompt_pickUpHeader
                    }
                ),
                style = theme.textStyles.medium16spBlack
            )

            // The description uses its own test tag for each type, separate from the title tag, so
            // tests can tell the two texts apart.
            Text(
                modifier = Modifier.testTag(
                    when (model.type) {
                        DropOffLocationType.Cysafen -> TestingTag.PICKUP_FROM_CYSAFEN_BOTTOMSHEET_OPTION_DESCRIPTION
                        DropOffLocationType.Home -> TestingTag.PICKUP_FROM_HOME_BOTTOMSHEET_OPTION_DESCRIPTION
                    }
                ),
                text = stringResource(
                    when (model.type) {
                        DropOffLocationType.Cysafen -> R.string.dashboardPrompt_dropOffDescription
                        DropOffLocationType.Home -> R.string.dashboardPrompt_pickUpDescription
                    }
                ),
                style = theme.textStyles.normal14spBlack
            )
        }

        // The icon only decorates the text beside it, so contentDescription is null and
        // accessibility services skip it.
        Image(
            painter = painterResource(
                id = when (model.type) {
                    DropOffLocationType.Cysafen -> R.drawable.ic_cysafen_map_pin
                    DropOffLocationType.Home -> R.drawable.ic_address_home
                }
            ),
            modifier = Modifier.size(24.dp),
            contentDescription = null
        )
    }
}

/**
 * Square-ish card for one type in the card layout. Its test tags match the title tags of
 * DropOffLocationItem. Only one layout is shown at a time, so the tags do not clash on screen.
 */
@Composable
fun DropOffLocationOptionCard(
    modifier: Modifier,
    type: DropOffLocationType,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val theme = LocalTheme.current
    // Disabled content is drawn at 40% opacity. Only the image and the title are faded, and the
    // border and background stay at full strength.
    val contentAlpha = if (enabled) 1f else 0.4f

    // The click modifier comes before the border, background and padding, so the whole card,
    // padding included, is the touch target. The handler checks enabled on every tap instead of
    // removing the clickable.
    Column(
        modifier = modifier
            .clickableWithDebounceWithoutRipple { if (enabled) onClick() }
            .border(
                BorderStroke(
                    width = 1.dp,
                    color = theme.colors.grey7
                ),
                RoundedCornerShape(4.dp)
            )
            .background(theme.colors.grey11, RoundedCornerShape(4.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .size(28.dp)
                .alpha(contentAlpha),
            contentDescription = null,
            painter = painterResource(
                id = when (type) {
                    DropOffLocationType.Cysafen -> R.drawable.ic_cysafen_map_pin
                    DropOffLocationType.Home -> R.drawable.ic_address_home
                }
            )
        )

        // The title is held to one line with an ellipsis because each card gets only half the row
        // width. Alpha comes first in the chain, so the padding is faded along with the text.
        Text(
            modifier = Modifier
                .alpha(contentAlpha)
                .padding(top = 10.dp, bottom = 2.dp)
                .testTag(
                    when (type) {
                        DropOffLocationType.Cysafen -> TestingTag.PICKUP_FROM_CYSAFEN_BOTTOMSHEET_OPTION_TITLE
                        DropOffLocationType.Home -> TestingTag.PICKUP_FROM_HOME_BOTTOMSHEET_OPTION_TITLE
                    }
                ),
            text = stringResource(
                when (type) {
                    // These strings differ from the row titles in DropOffLocationItem, so the same
                    // type carries a different label in each layout.
                    DropOffLocationType.Cysafen -> R.string.other_services_bottom_cysafen
                    DropOffLocationType.Home -> R.string.other_services_bottom_address
                }
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = theme.textStyles.semiBold16spBlack
        )
    }
}

/**
 * Generic row with a tinted icon and a one-line label for an extra service. It is not tied to
 * DropOffLocationType and just calls onClick.
 */
@Composable
fun OptionItem(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit
) {
    val theme = LocalTheme.current
    // The click modifier sits before the 12dp vertical padding, so the padded area is part of the
    // touch target.
    Row(
        modifier = modifier.clickableWithDebounceWithoutRipple { onClick() }.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint replaces the drawable's own colours with the theme's red2. The icon has no
        // description because the label next to it names the action.
        Icon(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = theme.colors.red2
        )

        Text(
            text = stringResource(textRes),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = theme.textStyles.semiBold14spGrey1
        )
    }
}
