package com.raldano.client.mobile.ui.garbefen.livetracking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.garbefen.pickup.openCard
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException.NetworkException.LiveTrackingException
import com.raldano.client.mobile.datasource.repositories.CourierRepositoryImpl
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapFragment
import com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A parcel out for delivery opens live tracking: the courier's position over the map, the delivery in the sheet below. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LiveTrackingScreenTest {
    @Test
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
        assertTrue(app.texts().toString(), app.texts().containsAll(shown + "Unavailable"))
        // Its Pay opens the payment with the saved valid card; paying it opens the card page.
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
}
