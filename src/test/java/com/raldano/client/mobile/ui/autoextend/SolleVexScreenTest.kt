package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.myaccount.tapAccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Automatic extension of the locker deadline, from the Account tab; a remote-config flag gates it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SolleVexScreenTest {
    @Test
    fun withoutTheRemoteFlagTheAccountMenuHasNoAutoExtension(): Unit = AppRunner().signIn().start().use { app ->
        app.accountTab()
        assertFalse(app.texts().toString(), app.texts().contains("Automatic extension"))
    }

    @Test
    fun withTheRemoteFlagTheMenuOpensTheAutoExtensionSettings(): Unit = AppRunner().signIn().use { app ->
        // Remote Config as fetched from the console with the flag on (the host can't reach Firebase).
        val config = app.component.firebaseRemoteConfigurationServiceProvider.get()
        listOf("solleVexEnabled", "configFetched").forEach { config.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(config, true) }
        app.start()
        app.accountTab()
        app.settle { app.texts().contains("Automatic extension") }
        app.click("Automatic extension")
        app.settle { app.destination() == "solleVex" && app.texts().contains("At cysafen") }
        assertEquals("solleVex", app.destination())
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Automatic extension", "At cysafen")))
    }

    private fun AppRunner.accountTab() {
        settle { texts().contains("2RDN00006001") }
        tapAccountTab()
        settle { texts().contains("Favorite pickup point") }
    }
}
