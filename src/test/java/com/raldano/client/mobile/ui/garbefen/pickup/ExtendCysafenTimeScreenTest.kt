package com.raldano.client.mobile.ui.garbefen.pickup

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Paying to keep a parcel longer in the locker: the terms the server offers, then the payment step. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ExtendCysafenTimeScreenTest {
    @Test
    fun extendTermListsTheOffersAndGoesToPayment(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("1RDN00005003")
        app.settle { app.texts().contains("Extend term") }
        app.click("Extend term")
        app.settle { app.destination() == "extendCysafenTimeFragment" && app.sheetTexts().size > 3 }
        // The server's terms, each with its price and the deadline it would give.
        assertTrue(app.sheetTexts().toString(), app.sheetTexts().containsAll(listOf("24 hours", "4,99 Lei", "48 hours", "8,99 Lei", "Go to payment")))
        app.sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Go to payment" } == true }
            .let { var h: SemanticsNode? = it; while (h!!.config.getOrNull(SemanticsActions.OnClick) == null) h = h.parent; h }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "extendCysafenTimePaymentFragment" }
        assertEquals("extendCysafenTimePaymentFragment", app.destination())
    }

    /** The windows above the activity's: the sheet's dialog and the Compose popup it shows in. */
    private fun AppRunner.sheetRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().filter { it !== activity.window.decorView }
    }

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
