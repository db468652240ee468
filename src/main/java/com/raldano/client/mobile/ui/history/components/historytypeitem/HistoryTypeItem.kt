/*
 * Draws one selectable row for a history subtype: a checkbox, a 16 dp gap and the subtype's
 * localised label. The row keeps no state of its own. The checked state comes from
 * model.isSelected, and both the row click and the checkbox click pass the unchanged model back
 * through onItemClick, which leaves any toggling to the caller.
 */
package com.raldano.client.mobile.ui.history.components.historytypeitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.history.data.HistoryType

@Composable
fun HistoryTypeItem(
    modifier: Modifier = Modifier,
    model: HistoryTypeItemModel,
    onItemClick: (HistoryTypeItemModel) -> Unit,
) {
    // The when has no else branch, so adding a new HistorySubtype value fails compilation until a
    // label is mapped here.
    val historySubtypeName = when (model.historySubtype) {
        HistoryType.HistorySubtype.ALL -> stringResource(R.string.pastOrders_all)
        HistoryType.HistorySubtype.DELIVERED -> stringResource(R.string.pastOrders_delivered)
        HistoryType.HistorySubtype.CANCELED -> stringResource(R.string.pastOrders_canceled)
    }

    Row(
        modifier = modifier.clickableWithDebounce {
            onItemClick(model)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checkable is fixed to true, and a tap on the checkbox reports the same model as a row
        // tap.
        Checkbox(
            model = CheckboxModel(
                isChecked = model.isSelected,
                isCheckable = true,
            ),
            onClick = { onItemClick(model) }
        )

        Spacer(Modifier.width(16.dp))

        Text(
            text = historySubtypeName,
            style = LocalTheme.current.textStyles.medium14spBlack
        )
    }
}
