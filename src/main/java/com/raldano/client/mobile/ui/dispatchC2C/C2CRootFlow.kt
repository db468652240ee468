package com.raldano.client.mobile.ui.dispatchC2C

/**
 * What the four-step root asks of C2CStepsViewModel: the next step, or a jump to a step by its
 * number.
 */
enum class C2CRootFlow {
    NEXT_STEP,
    S_JUMP_TO_DISPATCH_DETAILS,
    S_JUMP_TO_DELIVERY_DETAILS,
    S_JUMP_TO_BILLING_AND_PAYMENT,
    S_JUMP_TO_SUMMARY,
}
