/*
 * Holds a sample HistoryStepsContainerModel of four AwbHistoryElementPreviewData entries in first,
 * middle, middle, bottom order, with the same middle element used twice.
 */
package com.raldano.client.mobile.ui.garbefen.common.historystepscontainer

import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.AwbHistoryElementPreviewData

object HistoryStepsContainerPreviewData {
    val normalListOfSteps = HistoryStepsContainerModel(
        historySteps = listOf(
            AwbHistoryElementPreviewData.firstElement,
            AwbHistoryElementPreviewData.middleElement,
            AwbHistoryElementPreviewData.middleElement,
            AwbHistoryElementPreviewData.bottomElement,
        )
    )
}
