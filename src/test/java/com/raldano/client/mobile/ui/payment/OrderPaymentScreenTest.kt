package com.raldano.client.mobile.ui.payment

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.button.PayButton
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.deliveryoptions.clickNear
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Paying for an unpaid sent parcel (Dan's) from its home card: the amount and the saved cards, then the payment page. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OrderPaymentScreenTest {
    @Test
    fun payFromTheHomeCardOpensThePaymentPage(): Unit = AppRunner().signIn(DAN, "Parola456").start().use { app ->
        app.settle { app.texts().contains("2RDN00006003") }
        app.clickNear("2RDN00006003", "Pay")
        // The details open the payment screen: the server's price, the card still valid (not the expired one).
        app.settle { app.destination() == "orderPaymentFragmentCompose" && app.texts().contains("• • • • 1881") }
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("2RDN00006003", "13,39 Lei", "• • • • 1881", "Pay with new card")))
        assertFalse(texts.any { it.contains("0005") })
        app.click("• • • • 1881")
        app.settle(1000) { false }
        app.click("Pay")
        app.settle { app.destination() == "browserComposeFragment" }
        assertEquals("browserComposeFragment", app.destination())
    }

    @Test
    fun googlePayThatTheStandInLeavesUnpaidKeepsThePaymentScreen(): Unit = AppRunner().signIn(DAN, "Parola456").start().use { app ->
        PaymentsClient.setReadyToPay(true)
        app.settle { app.texts().contains("2RDN00006003") }
        app.clickNear("2RDN00006003", "Pay")
        app.settle { app.destination() == "orderPaymentFragmentCompose" && app.texts().contains("Wallet pay") }
        // Ready to pay through its stand-in, Google Pay is offered and brings its own button.
        app.click("Wallet pay")
        app.settle { app.payButton() != null }
        // The stand-in answers cancelled, as when the payer closes the sheet: nothing is paid.
        app.payButton()!!.performClick()
        app.settle(3000) { false }
        assertEquals("orderPaymentFragmentCompose", app.destination())
    }

    private companion object { const val DAN = "dan.ionescu@example.test" }

    private fun AppRunner.payButton(): View? {
        fun find(v: View): View? = if (v is PayButton && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return windows().firstNotNullOfOrNull { find(it) }
    }
}
