package com.raldano.client.mobile.ui.main

import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Links into the running app, as the manifest's intent filters deliver them to MainActivity. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AppLinksTest {
    private fun AppRunner.follow(link: String, destination: String) {
        settle { destination() == "mainTabsFragment" && texts().contains("2RDN00006001") }
        // MainActivity reads links through Firebase Dynamic Links, which on a device asks Google Play
        // services; this host has none, so the link comes as an opened dynamic link carries it.
        val data = DynamicLinkData(null, link, 0, 0L, null, null)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .putExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", SafeParcelableSerializer.serializeToBytes(data)))
        settle { destination() == destination }
        assertEquals(texts().toString(), destination, destination())
    }

    @Test
    fun schemeLinkOpensItsScreen(): Unit = AppRunner().signIn().start().use { it.follow("sameday://vouchers", "voucherFragment") }

    @Test
    fun webLinkWithAnAwbOpensTheParcel(): Unit = AppRunner().signIn().start().use { it.follow("https://courier.example/#awb=1RDN00005002", "detailsAwbActive") }

    @Test
    fun sendAParcelWebLinkOpensStepOne(): Unit = AppRunner().signIn().start().use {
        it.follow("https://courier.example/trimite-colete", "c2cRootFragment")
        it.settle { it.texts().contains("Step 1") || it.texts().contains("Pick up") }
        assertEquals(it.texts().toString(), true, it.texts().contains("Step 1"))
    }
}
