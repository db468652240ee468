package com.raldano.client.mobile.ui.payment

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.deliveryoptions.clickNear
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Paying for an unpaid sent parcel from its home card: the amount and the saved cards, then the payment page. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OrderPaymentScreenTest {
    @Test
    fun payFromTheHomeCardOpensThePaymentPage(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006003") }
        app.clickNear("2RDN00006003", "Pay")
        // The details open the payment screen: the server's price, the card still valid (not the expired one).
        app.settle { app.destination() == "orderPaymentFragmentCompose" && app.texts().contains("• • • • 4242") }
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("2RDN00006003", "13,39 Lei", "• • • • 4242", "Pay with new card")))
        assertFalse(texts.any { it.contains("5100") })
        app.click("• • • • 4242")
        app.settle(1000) { false }
        app.click("Pay")
        app.settle { app.destination() == "browserComposeFragment" }
        assertEquals("browserComposeFragment", app.destination())
    }
}
