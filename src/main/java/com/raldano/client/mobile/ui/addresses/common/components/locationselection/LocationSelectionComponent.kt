/*
 * Draws a screen for picking a location by search. It has a header row with an optional back
 * button, a centered title and a close button, then a search field, then a scrolling list of
 * location items. Everything shown comes from LocationSelectionUiState, and every user action
 * leaves through a callback, so the composable keeps no state of its own. The two previews at the
 * end render it with prebuilt states, one without input and one with input.
 */
package com.raldano.client.mobile.ui.addresses.common.components.locationselection

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.CitySelectionInputFieldComponent
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationComponent
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

/**
 * The title is built from labelRes. The caller supplies the callbacks for typing, picking an item,
 * going back and closing; only one callback has a value, the name passed to onItemClick.
 * showBackIcon defaults to false, which puts an empty slot in place of the back button.
 */
@Composable
fun LocationSelectionComponent(
    modifier: Modifier = Modifier,
    uiState: LocationSelectionUiState,
    onSearchInputChanged: (String) -> Unit,
    onItemClick: (name: String) -> Unit,
    onBackIconClick: () -> Unit,
    onCloseIconClick: () -> Unit,
    @StringRes labelRes: Int,
    showBackIcon: Boolean = false
) {

    // The caller's modifier goes through whiteBackgroundOn here. It applies only to this outer
    // column; every inner element builds its own Modifier.
    Column(
        modifier = LocalTheme.current.whiteBackgroundOn(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The side slots are 25dp wide on both ends, and the title takes the weighted middle, so
        // the title text stays centered whether or not the back button shows.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // Modifier order matters here. Size fixes a 25dp circle, background paints it, and
            // padding(7.dp) then leaves 25 - 2*7 = 11dp for the glyph. The rotation turns the
            // ic_trail drawable by 180 degrees.
            if (showBackIcon) {
                Icon(
                    modifier = Modifier
                        .size(25.dp)
                        .rotate(180f)
                        .background(color = LocalTheme.current.colors.grey17, shape = CircleShape)
                        .padding(7.dp)
                        .clickableWithDebounceWithoutRipple { onBackIconClick() },
                    painter = painterResource(id = R.drawable.ic_trail),
                    contentDescription = null,
                    tint = LocalTheme.current.colors.grey18
                )
            } else {
                // The start padding alone makes this spacer 25dp wide, which matches the close
                // icon on the other side. This keeps the weighted title centered.
                Spacer(modifier = Modifier.padding(start = 25.dp))
            }

            // The two strings are joined with one space, for example the search label followed by
            // the city label from labelRes.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .weight(1f),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.pickerSelectionView_search) + " " + stringResource(
                    labelRes
                ),
                style = LocalTheme.current.textStyles.medium14spBlack
            )

            // This icon follows the same layout as the back icon, but with 7.5dp padding, so the
            // glyph area is 25 - 15 = 10dp. The test tag sits first in the chain so UI tests can
            // find this button.
            Icon(
                modifier = Modifier
                    .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                    .size(25.dp)
                    .background(LocalTheme.current.colors.grey17, shape = CircleShape)
                    .padding(7.5.dp)
                    .clickableWithDebounceWithoutRipple { onCloseIconClick() },
                tint = LocalTheme.current.colors.grey18,
                painter = painterResource(id = R.drawable.ic_close_snackbar),
                contentDescription = null
            )
        }

        // The fixed 9dp window insets add padding above and below the field on top of the 16dp
        // vertical padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .windowInsetsPadding(WindowInsets(top = 9.dp, bottom = 9.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The field's contents come from uiState, and every text change is forwarded to
            // onSearchInputChanged.
            CitySelectionInputFieldComponent(
                modifier = Modifier.fillMaxWidth(),
                model = uiState.locationSelectionInputModel,
                onTextChange = { onSearchInputChanged(it) }
            )
        }

        // This full-width divider separates the search area from the results list.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = LocalTheme.current.colors.grey7
        )
        // If itemLocationModels is empty, nothing is drawn below the divider above.
        LazyColumn(
            modifier = Modifier.padding(top = 4.dp),
            content = {
                items(uiState.itemLocationModels) { itemCity ->
                    ItemLocationComponent(
                        model = itemCity,
                        onItemClick = onItemClick,
                    )

                    // A divider, inset 16dp on each side, follows every item, including the last
                    // one.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        thickness = 1.dp,
                        color = LocalTheme.current.colors.grey7
                    )
                }
            })
    }
}

/**
 * This preview renders the screen with the back button shown and the state built by
 * customListOfLocationWithoutInput.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectionContentWithoutInputPreview() {
    LocationSelectionComponent(
        uiState = LocationSelectionUiState.customListOfLocationWithoutInput(),
        onItemClick = {},
        onSearchInputChanged = {},
        onBackIconClick = {},
        onCloseIconClick = {},
        showBackIcon = true,
        labelRes = R.string.pickerSelectionView_city,
    )
}

/**
 * This preview is the same as the one above, except that the state comes from
 * customListOfLocationWithInput.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectionContentWithInputPreview() {
    LocationSelectionComponent(
        uiState = LocationSelectionUiState.customListOfLocationWithInput(),
        onItemClick = {},
        onSearchInputChanged = {},
        onBackIconClick = {},
        onCloseIconClick = {},
        showBackIcon = true,
        labelRes = R.string.pickerSelectionView_city,
    )
}
