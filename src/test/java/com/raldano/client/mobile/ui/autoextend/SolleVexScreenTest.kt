package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.AppRunner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.oohes.dradavo.step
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
        // Switched on with 48 hours and the card chosen, Activate: the server holds term 2 (48 hours).
        app.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "on_off_slider" }.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle { app.texts().contains("48 hours") }
        app.step("48 hours") { false }
        app.step("• • • • 4242") { false }
        fun saved() = app.table("users").first { it.asJsonObject["id"].asInt == 1 }.asJsonObject["autoExtend"]
        app.step("Activate") { saved() != null }
        assertEquals(saved().toString(), 2, saved()?.asJsonObject?.get("lockerExtensionServiceId")?.asInt)
    }

    private fun AppRunner.accountTab() {
        settle { texts().contains("2RDN00006001") }
        tapAccountTab()
        settle { texts().contains("Favorite pickup point") }
    }
}
