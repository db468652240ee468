/*
 * Renders a titled delivery-location card from a DeliveryLocationContainerModel.
 * DeliveryLocationContainer puts the title above DeliveryLocationElement. DeliveryLocationElement
 * picks an icon and a fallback name from locationType, then shows the address and the content
 * below it. Cysafen and Pudo show only the action state, while Address may first show a redirect
 * offer or a failed-redirect info box. A tap anywhere on the card calls onClick, and the redirect
 * button calls onRedirectClick when one is given.
 */
package com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.tools.AwbStateMapper
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

/**
 * The modifier applies only to the outer Column. The card inside builds its own modifier chain, so
 * callers cannot change its shape or padding.
 */
@Composable
fun DeliveryLocationContainer(
    model: DeliveryLocationContainerModel,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRedirectClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = LocalTheme.current.textStyles.medium16spGrey4,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        DeliveryLocationElement(onClick = onClick, model = model, onRedirectClick = onRedirectClick)
    }
}

/**
 * Each line renders only when its field is non-null, so a model with neither adds nothing. Both
 * cysafen/pudo and address cards show it, below any redirect content.
 */
@Composable
fun ActionStateContainer(
    model: DeliveryLocationContainerModel,
) {
    model.actionName?.let {
        // The mapper is remembered at this call site, so it is created only while actionName is
        // non-null and is reused across recompositions.
        val awbStateMapper = remember { AwbStateMapper() }
        // actionName is mapped to a string resource id and then resolved to text.
        Text(
            text = stringResource(awbStateMapper.getDeliveryLocationExtraInfoTextResId(it)),
            style = LocalTheme.current.textStyles.medium13spBlack,
            modifier = Modifier.padding(top = 10.dp)
        )
    }
    model.actionDetails?.let {
        Text(
            text = it,
            style = LocalTheme.current.textStyles.normal13spBlack,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
private fun DeliveryLocationElement(
    onClick: () -> Unit,
    model: DeliveryLocationContainerModel,
    onRedirectClick: (() -> Unit)?,
) {
    // This when is an expression with no else branch, so the compiler forces it to cover every
    // DeliveryLocation value. The same holds for the name fallback and the content when below, so
    // a new location type needs a branch in all three.
    val resourceId = when (model.locationType) {
        DeliveryLocation.Cysafen -> {
            R.drawable.ic_menu_cysafen
        }
        DeliveryLocation.Pudo -> {
            R.drawable.ic_menu_pudo
        }
        DeliveryLocation.Address -> {
            R.drawable.ic_address_home
        }
    }

    // The shadow and background come before padding(16.dp), so the white rounded surface spans the
    // whole card and the padding insets the content inside it.
    Row(
        modifier = Modifier
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .fillMaxWidth()
            .clickableWithDebounceWithoutRipple {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column whatever width is left after the optional chevron, so
        // long names and addresses wrap instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(resourceId),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )

                // The fallback applies only to an empty name; a name made of spaces is shown as it
                // is. For example, an empty name with locationType Pudo shows the general_pudo
                // string.
                val locationName = model.name.ifEmpty {
                    when (model.locationType) {
                        DeliveryLocation.Cysafen -> stringResource(R.string.general_cysafen)
                        DeliveryLocation.Pudo -> stringResource(R.string.general_pudo)
                        DeliveryLocation.Address -> stringResource(R.string.garbeFen_deliveryAddress)
                    }
                }

                Text(
                    text = locationName,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f)
                        .clarityMask(),
                    style = LocalTheme.current.textStyles.medium16spBlack
                )
            }

            // The address is shown unchanged, even when it is empty, and is masked like the name.
            Text(
                text = model.address,
                style = LocalTheme.current.textStyles.normal14spBlack,
                modifier = Modifier.clarityMask(),
            )

            // For Address, the redirect offer wins over the failure info: if both flags are true,
            // only the offer shows. Both flags are nullable and compared with true, so null counts
            // as false.
            when (model.locationType) {
                DeliveryLocation.Cysafen, DeliveryLocation.Pudo -> {
                    ActionStateContainer(model)
                }
                DeliveryLocation.Address -> {
                    if (model.isRedirectToOohEligible == true) {
                        // onRedirectClick may be null, in which case the button still shows and is
                        // clickable but does nothing.
                        RedirectToOohOption(onClick = { onRedirectClick?.invoke() })
                    } else if (model.isRedirectToOohFailed == true) {
                        // The failure box needs both the failed flag and a non-null
                        // failedRedirectInfoModel; if the model is missing, nothing shows.
                        model.failedRedirectInfoModel?.let { infoModel ->
                            FailedRedirectToOohContainer(model = infoModel)
                        }
                    }
                    // In address cards, the action state always follows any redirect content.
                    ActionStateContainer(model)
                }
            }
        }
        // The chevron appears only for Cysafen and Pudo. Addresses get none, even though the whole
        // card still calls onClick.
        if (model.locationType != DeliveryLocation.Address) {
            Icon(
                painter = painterResource(id = R.drawable.ic_semi_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                tint = LocalTheme.current.colors.grey5
            )
        }
    }
}

/**
 * The model supplies the content of the info box, while its text is always the fixed
 * orderCard_infoView string, with a 12dp gap above.
 */
@Composable
private fun FailedRedirectToOohContainer(model: InfoElementModel) {
    InfoElement(
        model = model,
        modifier = Modifier.padding(top = 12.dp),
        text = stringResource(R.string.orderCard_infoView)
    )
}

/**
 * The first padding(top) comes before background, so the 12dp gap stays outside the grey band, and
 * the later padding insets the text and the button inside it. The text takes the remaining width,
 * and the select button sits at the end.
 */
@Composable
private fun RedirectToOohOption(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .background(
                color = LocalTheme.current.colors.grey11,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 9.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.orderCard_lockerRedirectEligible),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            style = LocalTheme.current.textStyles.normal14spBlack
        )

        BasicSmallTextButton(
            text = stringResource(id = R.string.orderCard_select),
            onClick = onClick
        )
    }
}
