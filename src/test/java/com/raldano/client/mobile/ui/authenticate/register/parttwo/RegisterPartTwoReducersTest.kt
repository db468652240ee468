/*
 * Each test wraps a state in an IntentContext, calls one reducer on it directly and checks the
 * state it returns, feeding that result into the next context when steps are chained.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.orbitmvi.orbit.syntax.IntentContext

/** The SMS-code step's state rules: a wrong code shows the error, typing or a resend clears it. */
class RegisterPartTwoReducersTest {
    private val start = RegisterPartTwoUiState.default().copy(phoneNumber = "+40712345678")

    @Test
    fun wrongCodeShowsErrorAndTypingClearsIt() {
        val wrong = IntentContext(start).onOtpCodeValidationError()
        assertTrue(wrong.isCodeErrorVisible)
        val typed = IntentContext(wrong).onCodeChanged("1234")
        assertFalse(typed.isCodeErrorVisible)
        assertEquals("1234", typed.codeInputModel.code)
    }

    @Test
    fun resendRestartsTheCountdown() {
        // The countdown is stopped and its time set to zero first, so the asserts show that the
        // resend itself turned it back on at 30 seconds.
        val finished = IntentContext(start).onCountdownActive(false).copy(timeLeftSeconds = 0)
        val resent = IntentContext(finished).onResentOtpCode()
        assertTrue(resent.isCountDownActive)
        assertEquals(30, resent.timeLeftSeconds)
    }

    @Test
    fun smsAutofillWithoutMatchLeavesEmptyCode() {
        // A null autofill result gives an empty code, not a null one.
        assertEquals("", IntentContext(start).onAutofillCodeSuccess(null).codeInputModel.code)
    }
}
