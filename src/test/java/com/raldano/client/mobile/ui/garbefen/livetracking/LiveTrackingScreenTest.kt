package com.raldano.client.mobile.ui.garbefen.livetracking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.NoPlayServices
import com.raldano.client.mobile.ui.garbefen.pickup.openCard
import com.raldano.client.mobile.R
import com.google.gson.JsonParser
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException.NetworkException.LiveTrackingException
import com.raldano.client.mobile.datasource.repositories.CourierRepositoryImpl
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapFragment
import com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel
import com.raldano.client.mobile.ui.deliveryoptions.clickNear
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A parcel out for delivery opens live tracking: the courier's position over the map, the delivery in the sheet below.
 * With Play services the map row holds the map (which doesn't draw on the host); without them it says "Unavailable".
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiveTrackingScreenTest {
    @Test
    @Config(shadows = [NoPlayServices::class])
    fun parcelInDeliveryShowsCourierAndDetails(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("1RDN00005001")
        // The coordinator's toolbar; in the sheet the delivery PIN, the courier and the amount to pay.
        val shown = listOf("Your delivery", "5031", "Ion Marin", "89,90 Lei")
        app.settle { app.destination() == "detailsAwbInDeliveryFragment" && app.texts().containsAll(shown) }
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val children = (host.childFragmentManager.fragments.single() as LiveTrackingAnimationCoordinatorFragment).childFragmentManager.fragments
        fun <T : Fragment> Class<T>.child() = children.filterIsInstance(this).single()
        val tracking = ViewModelProvider(LiveTrackingMapFragment::class.java.child())[LiveTrackingMapViewModel::class.java]
        val details = ViewModelProvider(DetailsAwbInDeliveryFragment::class.java.child())[DetailsAwbInDeliveryViewModel::class.java]
        app.settle { tracking.courierState.value != null && details.container.stateFlow.value.liveTrackingMapInfoModel.isValid() }
        // The stub server's courier 7 has one parcel to deliver before this one: 57% of the way.
        val courier = tracking.courierState.value!!
        assertEquals(LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL, tracking.liveTrackingState.value)
        assertEquals(1 to 57, courier.numbOfOrdersAhead to courier.progress)
        val sheet = details.container.stateFlow.value.liveTrackingMapInfoModel
        assertEquals(courier.awbPosition to 1, sheet.awbPosition.position to sheet.numbOfOrdersAhead)
        // The sheet's first row, the map, says it is unavailable without Play services.
        app.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action?.invoke(0)
        app.settle { app.texts().contains("Unavailable") }
        assertTrue(app.texts().toString(), app.texts().contains("Unavailable"))
        // Its Pay opens the payment with the saved valid card; paying it opens the card page.
        app.scrollThrough("Pay")
        app.click("Pay")
        app.settle { app.destination() == "orderPaymentFragmentCompose" && app.texts().contains("• • • • 4242") }
        app.click("• • • • 4242")
        app.settle(1000) { false }
        app.click("Pay")
        app.settle { app.destination() == "browserComposeFragment" }
        assertEquals("browserComposeFragment", app.destination())
    }

    @Test
    fun deliveredParcelEndsTracking(): Unit = AppRunner().signIn().start().use { app ->
        // Parcel 5006 was delivered by the same courier: the answer ends the tracking as delivered.
        val answer = runBlocking { CourierRepositoryImpl(app.component.apiServiceProvider.get() as ApiService).getCourierStatus(7, 5006) }
        assertEquals(LiveTrackingState.ORDER_DELIVERED, ((answer as Resource.Error).data as LiveTrackingException).type?.value)
    }

    /**
     * The details of the parcel out for delivery: the stops before it, then "Not at address" with its options while fewer
     * than 2 redirects are used, and the call row of the courier. With 2 used, the options go and the counter shows them.
     * Play services are on the device: the map's camera follows the courier, and the app goes on.
     */
    @Test
    fun notAtAddressIsOfferedUntilTwoRedirectsAreUsed(): Unit = AppRunner().signIn().start().use { app ->
        app.openCard("1RDN00005001")
        app.settle { app.destination() == "detailsAwbInDeliveryFragment" && app.texts().contains("Ion Marin") }
        val history = app.context.getString(R.string.orderStatus_history)
        val rows = app.scrollThrough(history)
        assertTrue(rows.toString(), rows.containsAll(listOf("1 stop until you", "Not at address", "See options", "Your courier", "Ion Marin")))
        assertTrue(rows.toString(), rows.none { it.startsWith("Actions used") })
        // The server has recorded 2 redirects of the parcel, which is out for delivery again.
        val awb = app.table("awbs").map { it.asJsonObject }.first { it["awbNumber"].asString == "1RDN00005001" }
        awb.add("actions", JsonParser.parseString(
            "[{\"actionName\": \"RedirectToAddress\", \"createdDate\": \"2026-01-05T09:00:00\", \"actionDetails\": \"Str. Paris 14, ap. 3\"}," +
                "{\"actionName\": \"RedirectToNeighbour\", \"createdDate\": \"2026-01-05T10:00:00\", \"actionDetails\": \"Ion Vecinu\"}]"
        ))
        app.controller.pause().stop().destroy()
        app.start()
        app.openCard("1RDN00005001")
        app.settle { app.destination() == "detailsAwbInDeliveryFragment" && app.texts().contains("Ion Marin") }
        val used = app.scrollThrough(history)
        assertTrue(used.toString(), used.containsAll(listOf("Actions used: 2 of 2", "Your courier", "Ion Marin")))
        assertFalse(used.toString(), used.contains("Not at address"))
    }

    /**
     * The home card's Pay goes through the details to the payment (its shortcut), on the app's graph: paying with the
     * saved card opens the card page; paid there, the app goes home and the server holds the parcel paid.
     */
    @Test
    fun payFromTheHomeCardOpensTheCardPageAndPays(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.texts().contains("1RDN00005001") }
        app.clickNear("1RDN00005001", "Pay")
        app.settle { app.destination() == "orderPaymentFragmentCompose" && app.texts().contains("• • • • 4242") }
        app.settle(1000) { false }
        assertEquals("orderPaymentFragmentCompose", app.destination())
        app.click("• • • • 4242")
        app.settle(1000) { false }
        app.click("Pay")
        app.settle { app.destination() == "browserComposeFragment" && app.windows().any { app.webView(it) != null } }
        val page = app.windows().firstNotNullOf { app.webView(it) }
        val url = shadowOf(page).lastLoadedUrl
        val payment = app.table("payments").map { it.asJsonObject }.single()
        assertEquals(url, app.server.baseUrl() + "pay/" + payment["id"].asLong)
        assertEquals(listOf("cod", 5001L, 89.9), listOf(payment["kind"].asString, payment["awbId"].asLong, payment["amount"].asDouble))
        // The payer pays on the page; the provider then returns to the courier's site.
        (URI("$url?result=paid").toURL().openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
        shadowOf(page).webViewClient.onPageStarted(page, "https://courier.example/", null)
        app.settle { app.destination() == "mainTabsFragment" }
        val awb = app.table("awbs").map { it.asJsonObject }.first { it["awbNumber"].asString == "1RDN00005001" }
        assertEquals("Paid", awb["paymentStatus"].asString)
        assertEquals("mainTabsFragment", app.destination())
    }

    /** Scrolls the details sheet from its top until [text] shows; answers every text that showed on the way. */
    private fun AppRunner.scrollThrough(text: String): Set<String> {
        fun list() = nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list().config[SemanticsActions.ScrollToIndex].action?.invoke(0)
        val seen = mutableSetOf<String>()
        repeat(40) {
            settle(300) { seen += texts(); texts().contains(text) }
            if (text in seen) return seen
            list().config[SemanticsActions.ScrollBy].action?.invoke(0f, 150f)
        }
        return seen
    }
}

