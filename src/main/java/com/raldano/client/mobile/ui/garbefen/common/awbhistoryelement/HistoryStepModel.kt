/*
 * Pairs a location with its AwbStatusDetailsModel and two flags, isTop and hasVerticalLine, for
 * one history step.
 */
package com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement

import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel

data class HistoryStepModel(
        val location: String,
        val status: AwbStatusDetailsModel,
        val isTop: Boolean,
        val hasVerticalLine: Boolean)
