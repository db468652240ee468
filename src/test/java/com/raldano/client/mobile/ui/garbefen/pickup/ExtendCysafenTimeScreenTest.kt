package com.raldano.client.mobile.ui.garbefen.pickup

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import java.net.HttpURLConnection
import java.net.URI
import org.robolectric.Shadows.shadowOf
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Paying to keep a parcel longer in the locker: the terms the server offers, then paying 48 hours with a saved card. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ExtendCysafenTimeScreenTest {
    @Test
    fun extendTermListsTheOffersAndGoesToPayment(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("1RDN00005003")
        app.settle { app.texts().contains("Extend term") && app.texts().any { it.startsWith("Pick up until") } }
        val until = app.texts().first { it.startsWith("Pick up until") }
        app.click("Extend term")
        app.settle { app.destination() == "extendCysafenTimeFragment" && app.sheetTexts().size > 3 }
        // The server's terms, each with its price and the deadline it would give.
        assertTrue(app.sheetTexts().toString(), app.sheetTexts().containsAll(listOf("24 hours", "4,99 Lei", "48 hours", "8,99 Lei", "Go to payment")))
        app.sheetClick("48 hours")
        app.settle(500) { false }
        app.sheetClick("Go to payment")
        app.settle { app.destination() == "extendCysafenTimePaymentFragment" && app.texts().contains("• • • • 4242") }
        val extended = app.texts().first { it.contains("Extend until ") }.substringAfter("Extend until ")
        // The saved card pays: the payment page opens, the payer pays there, and the provider returns to the courier's site.
        app.click("• • • • 4242")
        app.settle(1000) { false }
        app.click("Pay")
        app.settle { app.destination() == "browserComposeFragment" && app.windows().any { app.webView(it) != null } }
        val view = app.windows().firstNotNullOf { app.webView(it) }
        (URI(shadowOf(view).lastLoadedUrl + "?result=paid").toURL().openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
        shadowOf(view).webViewClient.onPageStarted(view, "https://courier.example/", null)
        app.settle { app.texts().contains("Thank you") }
        // The server holds the new deadline, and the parcel's screen shows it.
        val awb = app.table("awbs").map { it.asJsonObject }.first { it["awbNumber"].asString == "1RDN00005004" }
        assertEquals(48, awb["extendedHours"].asInt)
        app.controller.pause().stop().destroy()
        app.start().openCard("1RDN00005003")
        app.settle { app.texts().any { it.startsWith("Pick up until") && it != until } }
        // The day and time that the payment step offered ("Sunday, 20.12 16:01"), in the screen's own date format.
        val (day, time) = extended.substringAfter(", ").split(" ")
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Pick up until") && it.contains(" " + day.substringBefore(".") + " ") && it.endsWith(time) })
    }

    private fun AppRunner.sheetClick(text: String) = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        .let { var h: SemanticsNode? = it; while (h!!.config.getOrNull(SemanticsActions.OnClick) == null) h = h.parent; h }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /** The windows above the activity's: the sheet's dialog and the Compose popup it shows in. */
    private fun AppRunner.sheetRoots(): List<View> = windows().drop(1)

    private fun AppRunner.sheetTexts(): List<String> = sheetRoots().flatMap { texts(it) }

    private fun AppRunner.sheetNodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun semantics(node: SemanticsNode) { out += node; node.children.forEach { semantics(it) } }
        fun walk(v: View) {
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        sheetRoots().forEach { walk(it) }
        return out
    }
}
