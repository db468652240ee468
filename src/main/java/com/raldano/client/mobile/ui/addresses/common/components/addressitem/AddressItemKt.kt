/*
 * Renders one saved-address entry as a row: a leading control, then the address block, a contact
 * strip and optional extra content. AddressItem picks the leading control from the model and
 * passes the same AddressItemModel to every callback. AddressItemDetails draws the favourite
 * label, the PickUpAddressTag header, the address text and an edit pencil, and routes edit taps
 * through either the whole block or only the pencil. NameAndPhoneNumberDetails shows the contact
 * data on a grey rounded strip, and personal text is wrapped in clarityMask.
 */
package com.raldano.client.mobile.ui.addresses.common.components.addressitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.common.addresstags.AddressTags

/**
 * Both nullable callbacks default to empty lambdas, and passing null turns the matching tap into a
 * no-op through the safe invoke. content is composed only when the model has extra content and its
 * checkbox is checked. An item without a checkboxModel never shows it, because a null isChecked is
 * not equal to true.
 */
@Composable
fun AddressItem(
    modifier: Modifier = Modifier,
    model: AddressItemModel,
    onCheckedChange: ((AddressItemModel) -> Unit)? = {},
    onFavouriteClick: ((AddressItemModel) -> Unit)? = {},
    onEditClick: (AddressItemModel) -> Unit,
    isIconClickOnly: Boolean = false,
    content: @Composable () -> Unit,
) {
    val favouriteIcon = if (model.isFavourite) {
        painterResource(R.drawable.ic_favourite_filled)
    } else {
        painterResource(R.drawable.ic_favourite_empty)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The favourite image is the fallback for a null checkboxModel, so the row shows either
        // the checkbox or the favourite toggle.
        model.checkboxModel?.let { checkboxModel ->
            Checkbox(
                model = checkboxModel,
                modifier = Modifier.padding(end = 10.dp),
                onClick = {
                    onCheckedChange?.invoke(model)
                },
            )
        } ?: Image(
            modifier = Modifier
                .testTag(TestingTag.FAVOURITE_BUTTON)
                .padding(end = 10.dp)
                .clickableWithDebounce {
                    onFavouriteClick?.invoke(model)
                },
            painter = favouriteIcon,
            contentDescription = null,
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The wrapper lets the details block take a no-argument callback while the caller
            // still receives this model.
            AddressItemDetails(
                modifier = Modifier.padding(end = 5.dp),
                model = model,
                isIconClickOnly = isIconClickOnly,
                onEditClick = { onEditClick(model) },
            )
            NameAndPhoneNumberDetails(
                model = model,
            )
            if (model.hasExtraContent && model.checkboxModel?.isChecked == true) {
                Spacer(Modifier.height(8.dp))
                content()
            }
        }
    }
}

/**
 * With isIconClickOnly false, the whole column reacts to taps and the pencil has no handler of its
 * own. With it true, the column is plain and only the pencil calls onEditClick. The favourite
 * label is drawn only for favourite models.
 */
@Composable
fun AddressItemDetails(
    modifier: Modifier = Modifier,
    model: AddressItemModel,
    isIconClickOnly: Boolean = false,
    onEditClick: () -> Unit,
) {
    // Despite its name, this modifier carries the edit click. It goes on either the column or the
    // pencil icon, chosen by isIconClickOnly.
    val nonClickable = Modifier
        .clickableWithDebounceWithoutRipple {
            onEditClick()
        }
    Column(
        modifier = modifier.then(
            if (isIconClickOnly) {
                Modifier
            } else {
                nonClickable
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (model.isFavourite) {
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.addressDetails_favoriteLocation),
                style = LocalTheme.current.textStyles.bold12SpRed2,
            )
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text column all the width left after the 15 dp pencil, which
            // SpaceBetween keeps at the trailing edge, so long addresses wrap instead of pushing
            // the icon out.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PickUpAddressTag(type = model.itemType)
                // clarityMask hides the address from Clarity session recordings.
                Text(
                    modifier = Modifier
                        .testTag(TestingTag.ADDRESS_DETAILS_TEXT)
                        .padding(end = 10.dp)
                        .clarityMask(),
                    text = model.computeAddressInformation(),
                    style = LocalTheme.current.textStyles.normal14spBlack,
                )
            }
            Icon(
                modifier = Modifier
                    .testTag(TestingTag.ACCESS_CARD_DATA_ICON)
                    .size(15.dp)
                    .then(
                        if (isIconClickOnly) {
                            nonClickable.clickableWithDebounceWithoutRipple {
                                onEditClick()
                            }
                        } else {
                            Modifier
                        }
                    ),
                painter = painterResource(R.drawable.ic_pencil),
                contentDescription = "",
                tint = LocalTheme.current.colors.grey13,
            )
        }
    }
}

/**
 * Uses the sample without a checkbox, so the preview shows the favourite-image branch.
 */
@Preview
@Composable
fun AddressItemWithoutCheckboxPreview() {
    AddressItem(
        modifier = Modifier
            .whiteBackground(LocalTheme.current)
            .padding(16.dp),
        model = AddressItemPreviewData.addressItemWithoutCheckbox,
        onCheckedChange = {},
        onEditClick = {},
    ) { }
}

/**
 * Modifier order matters here. The first padding adds 8 dp above and below, outside the grey
 * background, and the second adds 8 dp inside it, around the icon and texts.
 */
@Composable
fun NameAndPhoneNumberDetails(
    model: AddressItemModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(
                color = LocalTheme.current.colors.grey38,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.Person,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = LocalTheme.current.colors.grey41,
        )
        // The name takes the remaining width and is cut to one line with an ellipsis, so the phone
        // number after it keeps its full width.
        BasicText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp)
                .clarityMask(),
            text = model.computeName(),
            style = LocalTheme.current.textStyles.normal14spBlack,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        BasicText(
            modifier = Modifier
                .padding(start = 8.dp)
                .clarityMask(),
            text = model.computePhoneNumber(),
            style = LocalTheme.current.textStyles.normal14spBlack,
            maxLines = 1,
        )
    }
}

/**
 * The when has no else branch, so each AddressTags value needs its own icon here.
 */
@Composable
fun PickUpAddressTag(
    modifier: Modifier = Modifier,
    type: AddressItemModel.ItemType,
) {
    val addressIcon = when (type.tagType) {
        AddressTags.HOME -> R.drawable.ic_address_home
        AddressTags.OFFICE -> R.drawable.ic_address_office
        AddressTags.OTHER -> R.drawable.ic_address_pin
    }
    // An empty alias falls back to the default saved-address label
    val designation = type.takeIf { it.name.length > 0 }?.name
        ?: stringResource(R.string.c2c_deliveryDetails_savedNilAlias)

    Row(
        modifier = Modifier.padding(bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding is applied after size, so the 5 dp end gap comes out of the 18 dp box and leaves
        // the drawn icon 13 dp wide.
        Image(painter = painterResource(addressIcon),
            contentDescription = "",
            modifier = Modifier
                .testTag(TestingTag.ADDRESS_ICON)
                .size(18.dp)
                .padding(end = 5.dp)
        )
        // The alias stays on one line with an ellipsis, so a long name cannot make the header
        // taller.
        Text(
            modifier = Modifier
                .clarityMask()
                .testTag(TestingTag.DESIGNATION_TEXT),
            text = designation,
            style = LocalTheme.current.textStyles.medium16spBlack,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
