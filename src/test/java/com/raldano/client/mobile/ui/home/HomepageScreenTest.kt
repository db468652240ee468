package com.raldano.client.mobile.ui.home

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signed-in home: the parcels the user sends and receives, from the home summary, and its bottom tabs. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomepageScreenTest {
    @Test
    fun signedInHomeListsParcelsAndTabsOpenTheirScreens(): Unit = AppRunner().signIn().start().use { app ->
        val parcels = listOf("2RDN00006001", "1RDN00005001", "1RDN00005002")
        app.settle { app.destination() == "mainTabsFragment" && app.texts().containsAll(parcels) }
        assertTrue(app.texts().toString(), app.texts().containsAll(parcels))
        // The bottom bar's Account tab shows the account menu in the tabs' host.
        val bar = app.nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
        bar.children[4].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("Hello, Ana!") && !app.texts().contains("2RDN00006001") }
        assertTrue(app.texts().toString(), app.texts().contains("Hello, Ana!") && !app.texts().contains("2RDN00006001"))
    }

    @Test
    fun refusedTokenRefreshSignsOutToTheWelcomeScreen(): Unit = AppRunner().signIn().use { app ->
        val tokens = app.component.userTokenStorageServiceImpl()
        val token = checkNotNull(runBlocking { tokens.getUserToken() })
        // The session was ended at the identity server (its end-session endpoint) and the access token has expired since.
        URI(app.server.baseUrl() + "connect/endsession?id_token_hint=" + token.idToken).toURL().readText()
        runBlocking { tokens.saveUserTokenLocal(token.copy(expireAt = 0)) }
        // The home's first call refreshes the token, which the server refuses (invalid_grant): the app signs out.
        app.start()
        app.settle { app.destination() == "welcomeFragment" && app.texts().contains("Expired") }
        assertEquals("welcomeFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().contains("Expired"))
        assertNull(runBlocking { tokens.getUserToken() })
    }

    /**
     * The server's notice heads the home, and the pickup header counts AWB numbers: two cards hold three. A locker
     * card's PIN countdown and a sent parcel's load interval read in hours and minutes, not in raw seconds; the parcel
     * out for delivery shows the server's delivery interval.
     */
    @Test
    fun homeShowsTheServersNoticeAndCountsPickupAwbNumbers(): Unit = AppRunner().signIn().start().use { app ->
        val shown = listOf("Program de sarbatori", "Livrarile din zilele libere legale se muta in urmatoarea zi lucratoare.", "Orders ready for pickup (3)")
        app.settle { app.destination() == "mainTabsFragment" && app.texts().containsAll(shown) }
        assertTrue(app.texts().toString(), app.texts().containsAll(shown))
        val countdown = app.texts().filter { it.startsWith("PIN expiring in ") }
        assertTrue(app.texts().toString(), countdown.isNotEmpty() && countdown.none { Regex("PIN expiring in \\d+").matches(it) })
        assertTrue(app.texts().toString(), app.texts().none { Regex("\\d{4,}").matches(it) })
        assertTrue(app.texts().toString(), app.texts().any { Regex("\\d{2}:\\d{2} - \\d{2}:\\d{2}").matches(it) })
    }

    /** The copy icon on a sent parcel's card puts its AWB number on the clipboard. */
    @Test
    fun copyOnACardPutsItsAwbNumberOnTheClipboard(): Unit = AppRunner().signIn().start().use { app ->
        fun copy() = app.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "copy_awb_number_button" }
        app.settle { app.destination() == "mainTabsFragment" && copy() != null }
        copy()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val clipboard = app.context.getSystemService(ClipboardManager::class.java)!!
        app.settle { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "2RDN00006001" }
        assertEquals("2RDN00006001", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    /** Extend on a locker parcel's card opens the server's extension terms. */
    @Test
    fun extendOnALockerCardOpensTheExtensionTerms(): Unit = AppRunner().signIn().start().use { app ->
        val terms = listOf("24 hours", "4,99 Lei", "48 hours", "8,99 Lei")
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("Extend") }
        app.click("Extend")
        app.settle { app.destination() == "extendCysafenTimeFragment" && app.windows().drop(1).flatMap { app.texts(it) }.containsAll(terms) }
        assertTrue(app.windows().drop(1).flatMap { app.texts(it) }.containsAll(terms))
    }

    /** Without parcels the home shows its empty state and what is left to set up; the address item opens the addresses. */
    @Test
    fun homeWithoutParcelsOffersWhatIsLeftToSetUp(): Unit = AppRunner().signIn("dan.ionescu@example.test", "Parola456").use { app ->
        // The server holds no parcel; Dan has saved cards but no address.
        val awbs = app.table("awbs")
        while (awbs.size() > 0) awbs.remove(0)
        app.start()
        val shown = listOf("No orders", "Activities", "Add address")
        app.settle { app.destination() == "mainTabsFragment" && app.texts().containsAll(shown) }
        assertTrue(app.texts().toString(), app.texts().containsAll(shown) && !app.texts().contains("Add card"))
        app.click("Add address")
        app.settle { app.destination() == "addressesFragment" }
        assertEquals(app.texts().toString(), "addressesFragment", app.destination())
    }
}
