package com.raldano.client.mobile.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signed-in home: the parcels the user sends and receives, from the home summary. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomepageScreenTest {
    @Test
    fun signedInHomeListsSentAndReceivedParcels(): Unit = AppRunner().signIn().start().use { app ->
        val parcels = listOf("2RDN00006001", "1RDN00005001", "1RDN00005002")
        app.settle { app.destination() == "mainTabsFragment" && app.texts().containsAll(parcels) }
        assertTrue(app.texts().toString(), app.texts().containsAll(parcels))
    }

    /** The Compose roots of the window: the host runs no view traversal, so [settle] lays them out. */
    private fun AppRunner.composeRoots(): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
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
