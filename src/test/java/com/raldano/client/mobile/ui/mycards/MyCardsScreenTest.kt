/*
 * Walks the saved-cards screen in one test: the seeded list with its expired card, deletion of
 * both cards, then adding a card. Each tap is preceded by a two-second wait because of the
 * screen's tap debounce.
 */
package com.raldano.client.mobile.ui.mycards

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.openFromAccountMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Saved cards from the account menu: the list marks an expired card, a card is deleted, and adding one opens the registration page. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MyCardsScreenTest {
    @Test
    fun listDeleteAndAdd(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Cards")
        app.settle { app.texts().contains("• • • • 5100") }
        // `dropWhile` skips everything above the first masked number, so nothing may follow the
        // two cards, and only the 01/21 card is labelled expired.
        assertEquals(app.texts().toString(), listOf("• • • • 4242", "12/29", "• • • • 5100", "01/21", "Expired card"),
            app.texts().dropWhile { it != "• • • • 4242" })
        // Two rounds delete both cards; each round taps the first delete button left.
        repeat(2) {
            // Taps closer than a second apart count as one (clickableWithDebounce).
            app.settle(2000) { false }
            app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_button" }.config[SemanticsActions.OnClick].action!!.invoke()
            app.settle { app.texts().any { it.startsWith("Do you want to delete the card") } }
            app.settle(2000) { false }
            app.click("Delete")
            app.settle { !app.texts().any { it.startsWith("Do you want to delete the card") } }
        }
        // With no cards left the screen shows "Cards info", and tapping "Cards" opens the in-app
        // browser for registration.
        app.settle { app.texts().contains("Cards info") }
        app.settle(2000) { false }
        app.click("Cards")
        app.settle { app.destination() == "browserFragment" }
        assertEquals("browserFragment", app.destination())
    }
}
