/*
 * Renders a title above one SenderElement per sender, in list order. The callbacks pass straight
 * through to each element, so link, copy-AWB and AWB clicks reach the caller with whatever value
 * the element supplies. The caller's modifier applies only to the outer Column.
 */
package com.raldano.client.mobile.ui.garbefen.common.senderscomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderElement
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun SendersComponent(
    model: SendersComponentModel,
    title: String,
    onLinkClick: (String) -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onShowAllAwbClick: (List<String>) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Read from the composition local, so the title uses whatever theme is provided where this
        // is composed.
        val medium16spGrey4 = LocalTheme.current.textStyles.medium16spGrey4

        Text(
            text = title,
            modifier = Modifier.padding(bottom = 12.dp),
            style = medium16spGrey4
        )

        // An empty list leaves only the title. The lambda parameter shadows the outer model, and
        // the first element's 8dp top padding adds to the title's 12dp.
        model.senders.forEach { model ->
            SenderElement(
                model = model,
                onSenderUrlClick = onLinkClick,
                onCopyAwbClick = onCopyAwbClick,
                onAwbClick = onShowAllAwbClick,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
