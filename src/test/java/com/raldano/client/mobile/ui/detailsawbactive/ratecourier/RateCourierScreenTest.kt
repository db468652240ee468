package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Rating the courier of a delivered parcel found by its number: a star is required, then the rating is sent. */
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
        app.click("Rate courier")
        app.settle { app.destination() == "rateCourier" && app.texts().contains("Send") }
        // Nothing is sent without a star.
        app.click("Send")
        app.settle { app.texts().contains("Choose stars") }
        assertTrue(app.texts().toString(), app.texts().contains("Choose stars"))
        // The five stars, then the close button: the screen's clickables that show no text.
        val stars = app.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null && it.children.isEmpty() }
        stars[4].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle(1000) { false } // the button takes one tap a second
        app.click("Send")
        // The server keeps the rating; the refreshed details no longer offer one.
        app.settle { app.destination() == "detailsAwbActive" && !app.texts().contains("Rate courier") }
        assertEquals("detailsAwbActive", app.destination())
        assertFalse(app.texts().toString(), app.texts().contains("Rate courier"))
    }

    /**
     * The rating form as the server gives it, here without the courier's name: the screen names the courier the parcel's
     * details gave, and below five stars lists only the reasons that tell of a fault.
     */
    @Test
    fun formWithoutCourierNameTakesTheDetailsOneAndListsFaults(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        val header = app.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "sameday_homepage_logo" }
            .map { logo -> logo.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }.first { it.size == 2 }
        header.first().config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "searchAwbLoggedFragment" && app.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        app.type(0, "1RDN00005006")
        app.settle(500) { false }
        app.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        app.settle { app.texts().contains("Rate courier") }
        // The server no longer names the courier of the parcel, which its rating form repeats.
        app.table("awbs").map { it.asJsonObject }.first { it["awbNumber"].asString == "1RDN00005006" }.remove("courierName")
        app.click("Rate courier")
        app.settle { app.destination() == "rateCourier" && app.texts().contains("How was your delivery with Ion Marin, ?") }
        assertTrue(app.texts().toString(), app.texts().contains("How was your delivery with Ion Marin, ?"))
        val stars = app.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null && it.children.isEmpty() }
        stars[1].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("Intarziere") }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Intarziere", "Colet deteriorat")))
        assertFalse(app.texts().toString(), app.texts().any { it == "Curierul a fost amabil" || it == "Livrare la timp" })
    }
}
