/*
 * Sends links into the running app and checks where navigation lands. `open` delivers a link to
 * the live activity as a new intent, and `follow` wraps it: first wait for the signed-in home,
 * then open the link, then assert the destination. The tests cover scheme links for a signed-in
 * and a signed-out user, a short link that the manifest resolves, and two web links.
 */
package com.raldano.client.mobile.ui.main

import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Links into the running app, as the manifest's intent filters deliver them to MainActivity. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AppLinksTest {
    /**
     * The intent goes through `controller.newIntent`, so the link reaches the activity that is
     * already showing, not a freshly started one.
     */
    private fun AppRunner.open(link: String) {
        // MainActivity reads links through Firebase Dynamic Links, which on a device asks Google Play
        // services; this host has none, so the link comes as an opened dynamic link carries it.
        val data = DynamicLinkData(null, link, 0, 0L, null, null)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .putExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", SafeParcelableSerializer.serializeToBytes(data)))
    }

    /**
     * This wait comes first so the link is handled only once the home has loaded its sent parcel.
     */
    private fun AppRunner.follow(link: String, destination: String) {
        settle { destination() == "mainTabsFragment" && texts().contains("2RDN00006001") }
        open(link)
        // Inside the lambda, `destination()` is the runner's current screen and `destination` is
        // the parameter, so the wait ends when they match.
        settle { destination() == destination }
        assertEquals(link + " " + texts(), destination, destination())
    }

    /**
     * `expected` is either a destination name or a `DeliveryType`. The sending hosts all land on
     * `c2cRootFragment`, so, for example, "h2l" must reach that screen with `HomeToLocker` as its
     * argument.
     */
    @Test
    fun schemeLinksOpenTheirScreensThroughTheSignedInHome(): Unit = AppRunner().signIn().start().use { app ->
        // Each host leaves a shortcut that the signed-in home takes; the sending ones carry their delivery type.
        listOf(
            "vouchers" to "voucherFragment", "cards" to "fragmentMyCards", "addresses" to "addressesFragment",
            "pickupPoint" to "myPickupPointsFragmentCompose", "c2c" to "c2cRootFragment",
            "h2h" to DeliveryType.HomeToHome, "h2l" to DeliveryType.HomeToLocker,
            "l2h" to DeliveryType.LockerToHome, "l2l" to DeliveryType.LockerToLocker,
        ).forEach { (host, expected) ->
            app.follow("sameday://$host", expected as? String ?: "c2cRootFragment")
            // For the non-sending hosts, `expected as? DeliveryType` is null, so this also checks
            // that their screens get no `deliveryType` argument.
            val type = app.activity.navController.currentBackStackEntry?.arguments?.get("deliveryType")
            assertEquals(host, (expected as? DeliveryType), type)
            // Back returns to the home, which the next link's `follow` waits for.
            app.activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun schemeLinkLeavesASignedOutUserOnWelcome(): Unit =
        AppRunner(mapOf("SAMEDAY_LANGUAGE_FIRST_SELECTED" to false, "SAMEDAY_TUTORIAL_FIRST_SEEN" to false)).start().use { app ->
            app.settle { app.destination() == "welcomeFragment" }
            app.open("sameday://cards")
            // The condition never holds, so this just gives the link time to navigate if it were
            // going to.
            app.settle(3_000) { false }
            assertEquals("welcomeFragment", app.destination())
            // A signed-out link must also leave no shortcut behind for the home to take after
            // sign-in.
            assertFalse(app.activity.shortcutService.hasAnyShortcutSaved())
        }

    @Test
    fun shortLinkOpensTheLinkItStandsFor(): Unit = AppRunner().signIn().start().use { app ->
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("2RDN00006001") }
        // A plain link as the intent filter hands it over: the short-link host's service reads its target.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/c4rds?url=sameday%3A%2F%2Fcards"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The https link, marked browsable, resolves through the manifest to `MainActivity`. Its
        // `url` parameter is the percent-encoded scheme link to the cards.
        assertEquals(MainActivity::class.java.name, app.context.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // Unlike `open`, this intent carries no dynamic-link extra.
        app.controller.newIntent(link)
        app.settle { app.destination() == "fragmentMyCards" }
        assertEquals("fragmentMyCards", app.destination())
    }

    @Test
    fun webLinkWithAnAwbOpensTheParcel(): Unit = AppRunner().signIn().start().use { it.follow("https://courier.example/#awb=1RDN00005002", "detailsAwbActive") }

    @Test
    fun sendAParcelWebLinkOpensStepOne(): Unit = AppRunner().signIn().start().use {
        it.follow("https://courier.example/trimite-colete", "c2cRootFragment")
        // The wait accepts either text, but only "Step 1" passes, so a screen that shows just
        // "Pick up" fails with its texts in the message.
        it.settle { it.texts().contains("Step 1") || it.texts().contains("Pick up") }
        assertEquals(it.texts().toString(), true, it.texts().contains("Step 1"))
    }
}
