package com.raldano.client.mobile.ui.c2c.stepone.extraservices.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButton
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import java.util.Locale

/** One saved-value line of an extra service summary: the title on the left, the value on the right. */
@Composable
fun ExtraServiceDetailsRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    valueStyle: TextStyle = LocalTheme.current.textStyles.semiBold14spBlack,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, style = LocalTheme.current.textStyles.normal14spGrey1)
        Text(
            text = value,
            modifier = Modifier.padding(start = 8.dp).weight(1f, fill = false),
            textAlign = TextAlign.End,
            style = valueStyle
        )
    }
}

/**
 * The saved service cost line. Nothing is shown without a cost; 0.0 reads as free in green, any
 * other cost is formatted for the locale with the currency text, in red.
 */
@Composable
fun ExtraServiceDetailsCostRow(
    modifier: Modifier = Modifier,
    cost: Double?,
) {
    if (cost == null) return
    val theme = LocalTheme.current
    val isFree = cost == 0.0
    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
    ExtraServiceDetailsRow(
        modifier = modifier.padding(top = 12.dp),
        title = stringResource(R.string.c2c_expeditionDetails_serviceCost),
        value = if (isFree) stringResource(R.string.general_free)
        else stringResource(R.string.price_with_currency_format, getDecimalFormatter(locale).format(cost), "Lei"),
        valueStyle = theme.textStyles.semiBold14spBlack.copy(color = if (isFree) theme.colors.green else theme.colors.red2)
    )
}

/**
 * A saved section: the header with its edit pencil, then the details and the extra content.
 * [maskedView] goes on the header, which can hold personal data.
 */
@Composable
fun ExtraServiceDetailsComponent(
    modifier: Modifier = Modifier,
    maskedView: Modifier = Modifier,
    header: String,
    headerTestTag: TestingTag = TestingTag.NO_TAG,
    onEditClick: () -> Unit,
    detailsContent: @Composable () -> Unit = {},
    metaContent: @Composable () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        ExtraServiceDetailsTitleRow(maskedView, header, headerTestTag, onEditClick)
        detailsContent()
        metaContent()
    }
}

/** The header line of a saved section: the title, and a pencil that calls [onEditClick]. */
@Composable
fun ExtraServiceDetailsTitleRow(
    modifier: Modifier = Modifier,
    title: String,
    testTag: TestingTag,
    onEditClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = modifier.weight(1f).testTag(testTag),
            style = LocalTheme.current.textStyles.semiBold16spBlack
        )
        Icon(
            painter = painterResource(R.drawable.ic_pencil),
            contentDescription = null,
            modifier = Modifier
                .testTag(TestingTag.EDIT_BUTTON)
                .clickableWithDebounceWithoutRipple { onEditClick() },
            tint = LocalTheme.current.colors.grey29
        )
    }
}

/** An extra service not added yet: title and subtitle, with the toggle that calls [onClick]. */
@Composable
fun ExtraServiceDetailsEmptyComponent(
    model: ToggleButtonModel,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f).padding(end = 8.dp)) {
            Text(text = title, style = LocalTheme.current.textStyles.semiBold16spBlack)
            Text(text = subtitle, modifier = Modifier.padding(top = 4.dp), style = LocalTheme.current.textStyles.normal14spGrey1)
        }
        ToggleButton(model = model, onCheckedChange = { onClick() })
    }
}
