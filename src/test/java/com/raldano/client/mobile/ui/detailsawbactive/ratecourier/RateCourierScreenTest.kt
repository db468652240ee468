package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Rating the courier of a delivered parcel found by its number. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RateCourierScreenTest {
    @Test
    fun fiveStarsAreSentAndTheDetailsNoLongerOfferRating(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        val header = app.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "sameday_homepage_logo" }
            .map { logo -> logo.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }.first { it.size == 2 }
        header.first().config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "searchAwbLoggedFragment" && app.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        app.type(0, "1RDN00005006")
        app.settle(500) { false }
        app.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        app.settle { app.texts().contains("Rate courier") }
        println("TEXTS details " + app.destination() + " " + app.texts())
        app.click("Rate courier")
        app.settle { app.destination() == "rateCourier" && app.texts().contains("Send") }
        println("TEXTS rate " + app.texts())
        val stars = app.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null && it.children.isEmpty() }
        println("TEXTS stars " + stars.size)
        stars[4].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle(1000) { false }
        app.click("Send")
        app.settle { app.destination() == "detailsAwbActive" && !app.texts().contains("Rate courier") }
        println("TEXTS rated " + app.destination() + " " + app.texts())
        assertEquals("detailsAwbActive", app.destination())
    }
}
