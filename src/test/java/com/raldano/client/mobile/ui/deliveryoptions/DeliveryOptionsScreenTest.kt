package com.raldano.client.mobile.ui.deliveryoptions

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import java.net.HttpURLConnection
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The delivery options of the parcel out for delivery, from its home card; cancelling it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class DeliveryOptionsScreenTest {
    @Test
    fun cancellingFromTheOptionsTakesTheParcelOffHome(): Unit = AppRunner().signIn().start().use { app ->
        app.openDeliveryOptions("Cancel")
        app.settle { app.texts().contains("Confirm") }
        app.click("Confirm")
        // The server cancels it, and the refreshed home no longer lists it in delivery.
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("1RDN00005002") && !app.texts().contains("1RDN00005001") }
        assertEquals("mainTabsFragment", app.destination())
        assertFalse(app.texts().toString(), app.texts().contains("1RDN00005001"))
    }

    @Test
    fun twoAppliedChangesCloseTheOtherOptionsButNotCancelling() {
        fun state(vararg applied: DeliveryOptions) = deliveryOptionsUiState("", 5, DeliveryOptionsPayload(1L, true, null, applied.toList()))
        val one = state(DeliveryOptions.POSTPONE_HOME_DELIVERY)
        assertTrue(one.isRedirectToNeighbourEnabled && !one.isPostponeHomeDeliveryEnabled)
        val two = state(DeliveryOptions.POSTPONE_HOME_DELIVERY, DeliveryOptions.REDIRECT_TO_NEIGHBOUR)
        assertFalse(two.isRedirectToAddressEnabled || two.isRedirectToOohEnabled)
        assertTrue(two.isCancellationOfReceivingEnabled)
    }
}

/** From the home, opens the delivery options of the parcel out for delivery and picks [option]. */
internal fun AppRunner.openDeliveryOptions(option: String) {
    settle { texts().contains("See options") }
    click("See options")
    settle { destination() == "deliveryOptions" && texts().contains(option) }
    // The sheet the home opens is titled as the delivery options.
    assertTrue(texts().toString(), texts().contains("Delivery options"))
    click(option)
}

/** Clicks the [text] nearest to [anchor] (on the same card), as a finger would. */
internal fun AppRunner.clickNear(anchor: String, text: String) {
    fun SemanticsNode.has(t: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == t } == true
    fun SemanticsNode.find(): SemanticsNode? = if (has(text)) this else children.firstNotNullOfOrNull { it.find() }
    var holder: SemanticsNode? = nodes().first { it.has(anchor) }
    var target: SemanticsNode? = null
    while (holder != null && target == null) { target = holder.find(); holder = holder.parent }
    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
    checkNotNull(target) { "No \"$text\" near \"$anchor\"" }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** A POST to the stub server's test hooks; answers the body. */
internal fun AppRunner.post(path: String): String {
    val http = URI(server.baseUrl() + path).toURL().openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    return http.inputStream.bufferedReader().readText()
}
