package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A sent parcel's details, opened from the home's sent orders. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DetailsAwbC2CScreenTest {
    @Test
    fun sentParcelOpensItsDetails(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        app.click("2RDN00006001")
        app.settle { app.destination() == "detailsAwbC2CFragment" }
        app.settle { app.texts().contains("Ana Pop") }
        assertEquals("detailsAwbC2CFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("2RDN00006001", "Ana Pop")))
    }
}
