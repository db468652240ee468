package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Passes the selected location on to the C2C flow.
 */
internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.oohDetailsActionButtonClick(
    item: OohItemModel
) = postSideEffect(
    OohMapSideEffects.Navigation.ToC2C(
        cysafenSelectionResult = CysafenSelectionResult(
            lockerAddress = item.address,
            lockerName = item.name,
            easyPostId = item.id
        )
    )
)
