package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Posts the card analytics event, then asks the UI to copy awbNumber; the number is passed
 * through unchanged.
 */
internal suspend fun HomepageViewModel.copyAwbNumber(
    syntax: Syntax<HomepageUiState, HomepageSideEffects>,
    position: Int,
    awb: AwbCardModel.Details,
    awbNumber: String,
) {
    val analyticsEvent = syntax.getCardInteractionEvent(
        position,
        awb,
        FirebaseParamStringValue.CLICK_COPY_AWB
    )

    syntax.postAnalyticsEvent(analyticsEvent)

    syntax.postSideEffect(sideEffect = HomepageSideEffects.OnCopyToClipboard(awbNumb = awbNumber))
}
