package com.raldano.client.mobile.ui.searchawb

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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tracking a parcel by its AWB number from the home search: a known number opens it, an unknown one is an error. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SearchAwbScreenTest {
    @Test
    fun knownNumberOpensTheParcel(): Unit = search("1RDN00005002") { app ->
        assertTrue(app.settle { app.destination() == "detailsAwbActive" })
    }

    @Test
    fun unknownNumberShowsNotFound(): Unit = search("1RDN00009999") { app ->
        val message = "No parcel was found with this AWB number"
        app.settle { app.texts().contains(message) }
        assertTrue(app.texts().toString(), app.texts().contains(message))
        assertEquals("searchAwbLoggedFragment", app.destination())
    }

    private fun search(awb: String, check: (AppRunner) -> Unit) = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("2RDN00006001") }
        println("HOMEBEFORE " + app.destination() + " " + app.texts())
        // The header's search button sits after the logo, before the notifications button.
        app.header().first().config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.destination() == "searchAwbLoggedFragment" && app.nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        println("SEARCH1 " + app.destination() + " " + app.texts())
        app.type(0, awb)
        app.settle(1_000) { false }
        println("SEARCH2 " + app.destination() + " " + app.texts())
        app.nodes().forEach { println("SNODE " + it.id + " " + it.config.toString().take(300)) }
        app.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        check(app)
    }

    /** The home header's buttons: search, then notifications. */
    private fun AppRunner.header(): List<SemanticsNode> = nodes()
        .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "sameday_homepage_logo" }
        .map { logo -> logo.parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        .first { it.size == 2 }

    private fun AppRunner.nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun semantics(node: SemanticsNode) { out += node; node.children.forEach { semantics(it) } }
        fun walk(v: View) {
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun AppRunner.composeRoots(): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * App.onCreate sets the Okta library's cache and credential source once per class loader, and
     * Robolectric keeps the class loader between tests: let the next test's App set them again.
     */
    @After
    fun resetOkta() {
        Class.forName("com.okta.authfoundationbootstrap.CredentialBootstrap").let { it.getMethod("reset").invoke(it.getField("INSTANCE").get(null)) }
        val field = Class.forName("com.okta.authfoundation.AuthFoundationDefaults").getDeclaredField("cache\$delegate")
        field.isAccessible = true
        val delegate = field.get(null)
        delegate.javaClass.getDeclaredField("hasBeenRetrieved").apply { isAccessible = true }.setBoolean(delegate, false)
    }

    /** Idles the main looper with its clock moving, so Compose frames run, until [done] holds. */
    private fun AppRunner.settle(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            composeRoots().forEach { it.measureAndLayoutForTest() }
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
