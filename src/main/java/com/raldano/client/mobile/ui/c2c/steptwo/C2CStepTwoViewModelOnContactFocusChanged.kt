/*
 * Updates state only when a contact field loses focus, using the view model's focus-lost handler;
 * gaining focus changes nothing.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<Any, Any>.onContactFocusChanged(
    isFocused: Boolean,
    inputType: ContactFormModel.InputType,
    viewModel: C2CStepTwoViewModel,
) {
    if (!isFocused) {
        reduce { viewModel.handledFocusLostState(state, inputType) }
    }
}
