/*
 * Replaces the screen state with the result of applying one contact-form input value through
 * handledState.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<Any, Any>.onContactChanged(
    inputType: ContactFormModel.InputType,
    value: Any?,
) = reduce { handledState(state, inputType, value) }
