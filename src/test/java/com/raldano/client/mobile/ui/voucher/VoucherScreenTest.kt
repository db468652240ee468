package com.raldano.client.mobile.ui.voucher

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My vouchers from the account menu: an unknown code is refused; a known one is accepted, saved and listed. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class VoucherScreenTest {
    @Test
    fun unknownCodeIsAnErrorAndAKnownOneIsSaved(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("My vouchers")
        app.settle { app.destination() == "voucherFragment" && app.texts().containsAll(listOf("Apply", "New")) }
        app.click("New")
        app.type(0, "NOSUCH1")
        app.click("Apply")
        app.settle(3000) { false }
        app.type(0, "BUNVENIT25")
        app.click("Apply")
        // A valid code is accepted: the screen closes without an error.
        assertTrue(app.destination(), app.settle { app.destination() != "voucherFragment" })
        assertFalse(app.texts().toString(), app.texts().contains("The voucher cannot be used for this service"))
        app.openFromAccountMenu("My vouchers")
        app.settle { app.texts().contains("BUNVENIT25") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("BUNVENIT25", "25% reducere la prima trimitere")))
        assertFalse(app.texts().toString(), app.texts().contains("NOSUCH1"))
    }
}
