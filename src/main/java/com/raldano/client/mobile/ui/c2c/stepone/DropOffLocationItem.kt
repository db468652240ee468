/*
 * Renders one drop-off location in a lazy row, sizing each item so that all locations share the
 * parent's width evenly, with 4 dp of horizontal padding per item.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocation
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel

@Composable
internal fun DropOffLocationItem(
    scope: LazyItemScope,
    index: Int,
    models: List<DropOffLocationModel>,
    onLocationSelected: (type: DropOffLocationType) -> Unit,
    allLocations: List<DropOffLocationModel>
) {
    val model = models[index]
    val modifier =
        with(scope) {
            // Width comes from the size of allLocations, not models, so with three locations each
            // item takes 1/3 of the parent width before padding.
            Modifier.fillParentMaxWidth(
                fraction = 1.toFloat().div(allLocations.size)
            )
        }.padding(horizontal = 4.dp, vertical = 0.dp)
    DropOffLocation(
        model,
        onLocationSelected,
        modifier
    )
}
