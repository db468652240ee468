package com.raldano.client.mobile.ui.c2c.stepthree

import app.billing.BillingFlowHandler
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Applies a single state reduction built by BillingFlowHandler from the cached payload, coupon and
 * voucher refs, discount flag, info header and cysafen selection.
 */
internal suspend inline fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.`C2CStepThreeViewModelLoadCachedData`(
    cachedPayload: C2CPayload,
    coupon: Ref.ObjectRef<*>,
    hasVoucher: Ref.ObjectRef<*>,
    discount: Boolean,
    infoHeader: InfoHeaderModel,
    config: CysafenSelectionResult,
) {
    reduce(
        BillingFlowHandler(
            cachedPayload,
            coupon,
            hasVoucher,
            discount,
            infoHeader,
            config,
        )
    )
}
