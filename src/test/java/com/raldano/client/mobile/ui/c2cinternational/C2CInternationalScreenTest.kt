package com.raldano.client.mobile.ui.c2cinternational

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import java.net.HttpURLConnection
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** International sending, offered in the send tab's prompt when the server's app settings switch it on. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class C2CInternationalScreenTest {
    @Test
    fun sendPromptOpensInternationalAndItsSite(): Unit = AppRunner().signIn().use { app ->
        val http = URI(app.server.baseUrl() + "test/international?on=true").toURL().openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        assertEquals(204, http.responseCode)
        app.start()
        app.settle { app.texts().contains("2RDN00006001") }
        val bar = app.nodes().first { it.config.getOrNull(SemanticsProperties.SelectableGroup) != null }
        bar.children[2].config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("Send international") }
        app.click("Send international")
        app.settle { app.destination() == "fragmentC2CInternational" && app.texts().contains("Button") }
        app.settle(1200) { false } // a tap within a second of the last one is not taken
        app.click("Button")
        app.settle(1000) { false }
        // The site opens in the device's browser app.
        val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("international-parcels.example", started?.data?.host)
    }
}
