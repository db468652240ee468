/*
 * Holds the ordered steps that HistoryStepsContainer renders, one element each.
 */
package com.raldano.client.mobile.ui.garbefen.common.historystepscontainer

import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryStepModel

data class HistoryStepsContainerModel(
    val historySteps: List<HistoryStepModel>
)
