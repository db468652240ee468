/*
 * Switches the test server into maintenance through a POST before the app starts, then checks that
 * the app lands on the technical issue destination.
 */
package com.raldano.client.mobile.ui.technicalissue

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import java.net.HttpURLConnection
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Server maintenance: the calls fail, the health check says unhealthy, and the technical issue screen shows. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TechnicalIssueScreenTest {
    @Test
    fun maintenanceShowsTheTechnicalIssueScreen(): Unit = AppRunner().signIn().use { app ->
        val http = URI(app.server.baseUrl() + "test/maintenance?on=true").toURL().openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        // The 204 confirms the server took the switch; the app starts only after it, so its first
        // calls already meet maintenance.
        assertEquals(204, http.responseCode)
        app.start()
        app.settle { app.destination() == "globalDestinationTechnicalIssueFragment" }
        assertEquals(app.texts().toString(), "globalDestinationTechnicalIssueFragment", app.destination())
    }
}
