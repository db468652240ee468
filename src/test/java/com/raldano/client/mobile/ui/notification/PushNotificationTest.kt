/*
 * Feeds push messages straight into the messaging service's onMessageReceived, reads the posted
 * notifications back from Robolectric's shadow NotificationManager, and replays a tapped
 * notification's pending intent into the running activity through newIntent. Each test first waits
 * for home to show a known parcel, then finds its notification by content title, checks the
 * channel and the action labels, and follows one tap to where it leads. The second test carries on
 * from the redirect action: it picks a locker and confirms.
 */
package com.raldano.client.mobile.ui.notification

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.settings.notification.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message delivered to the app's messaging service: the notification it posts, and where its taps lead. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PushNotificationTest {
    @Test
    fun deliveredParcelMessageActionOpensTheParcelAndATargetOpensTheCards(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("2RDN00006001") }
        // Robolectric builds and creates the service directly, and this one instance takes both
        // messages in this test.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // The payload is data only: the service builds the notification from these keys. This
        // recipient's delivered type yields the two actions asserted below.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("Title" to "Coletul a fost livrat",
            "Body" to "Coletul 1RDN00005002 a fost livrat", "AwbId" to "5002", "IsSender" to "false",
            "NotificationType" to "HD_Recipient_LivrataCuSucces")).build())
        val manager = shadowOf(app.context.getSystemService(NotificationManager::class.java))
        // first throws when no posted notification has this title, so the test fails here if
        // nothing was shown.
        val delivered = manager.allNotifications.first { shadowOf(it).contentTitle == "Coletul a fost livrat" }
        assertEquals("parcel_updates", delivered.channelId)
        assertEquals("Coletul a fost livrat", shadowOf(delivered).contentTitle)
        // The order matters: index 0, "View details", is the action tapped next.
        assertEquals(listOf("View details", "Rate courier"), delivered.actions.map { it.title.toString() })
        // Tapping "View details" opens the app on the parcel.
        app.controller.newIntent(shadowOf(delivered.actions[0].actionIntent).savedIntent)
        app.settle { app.destination() == "detailsAwbActive" && app.texts().contains("1RDN00005002") }
        assertTrue(app.texts().toString(), app.texts().contains("1RDN00005002"))

        // A message with an in-app target opens that screen when tapped.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("Title" to "Card expirat",
            "Body" to "Adauga un card nou", "InAppTarget" to "cards")).build())
        val target = manager.allNotifications.first { shadowOf(it).contentTitle == "Card expirat" }
        // Notification.actions is null when no action was added, hence isNullOrEmpty.
        assertTrue(target.actions.isNullOrEmpty())
        // With no buttons, the tap goes through the notification's contentIntent instead.
        app.controller.newIntent(shadowOf(target.contentIntent).savedIntent)
        app.settle { app.destination() == "fragmentMyCards" }
        assertEquals("fragmentMyCards", app.destination())
    }

    @Test
    fun inDeliveryMessageRedirectOpensTheOptionsAndALockerIsChosen(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("1RDN00005001") }
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app@fcm")
            .setData(mapOf("Title" to "In livrare", "Body" to "Coletul 1RDN00005001 ajunge azi", "AwbId" to "5001",
                "IsSender" to "false", "NotificationType" to "HD_Recipient_InLivrareLaCurier")).build())
        val manager = shadowOf(app.context.getSystemService(NotificationManager::class.java))
        val inDelivery = manager.allNotifications.first { shadowOf(it).contentTitle == "In livrare" }
        assertEquals(listOf("Redirect", "Postpone", "Cancel"), inDelivery.actions.map { it.title.toString() })
        // "Redirect" opens the parcel and its options, where a locker is chosen; the refreshed home shows the change.
        app.controller.newIntent(shadowOf(inDelivery.actions[0].actionIntent).savedIntent)
        // The redirect action lands on the parcel's delivery options, not its details page.
        app.settle { app.destination() == "deliveryOptions" && app.texts().contains("Locker or pickup point") }
        app.click("Locker or pickup point")
        app.settle { app.destination() == "redirectToOohFragment" && app.texts().contains("Locker Piata Victoriei") }
        app.click("Locker Piata Victoriei")
        app.settle { app.texts().contains("Confirm") }
        app.click("Confirm")
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("Redirectionat catre un punct de ridicare") }
        assertTrue(app.texts().toString(), app.texts().contains("Redirectionat catre un punct de ridicare"))
    }
}
