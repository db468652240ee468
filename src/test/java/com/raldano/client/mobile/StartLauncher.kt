/*
 * Both tests run the real app under AppTestRunner and wait until the splash has handed over to
 * another destination. The first records the screen and expects the language choice; the second
 * checks how the database passphrase is kept.
 */
package com.raldano.client.mobile

import android.content.Context
import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the stub server, the real App and MainActivity; the splash runs and picks the first
 * screen. Prints the screen, its texts and a screenshot (README: the start command).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {
    @Test
    fun firstRunShowsLanguageSelection() = AppRunner().also { org.robolectric.shadows.ShadowLog.stream = System.out }.start().use { app ->
        app.settle { app.destination() != "splashFragment" && app.destination() != null }
        // The condition never holds, so settling runs for the whole 1_000 given, which lets the
        // screen draw before the screenshot.
        app.settle(1_000) { false }
        val shot = app.screenshot("start")
        println("Screen: ${app.destination()}\nTexts: ${app.texts()}\nScreenshot: ${shot.absolutePath}")
        assertEquals("languageFragment", app.destination())
    }

    @Test
    fun databasePassphraseIsStoredEncrypted() = AppRunner().start().use { app ->
        app.settle { app.destination() != "splashFragment" && app.destination() != null }
        // The database must be open before its passphrase's stored form is checked below.
        assertTrue(app.component.databaseProvider.get().openHelper.writableDatabase.isOpen)
        val passphrase = app.component.keyValueEncryptionServiceProvider.get().get("ENCRYPTED_PREFS_DB_PASSPHRASE_KEY")
        val preferences = app.context.getSharedPreferences("AppEncryptedSharedPreferences", Context.MODE_PRIVATE)
        val stored = preferences.getString("ENCRYPTED_PREFS_DB_PASSPHRASE_KEY", null)
        assertNotNull(stored)
        // The stored string is not the passphrase's plain Base64, so the preferences hold it in
        // another form.
        assertNotEquals(Base64.encodeToString(passphrase, Base64.DEFAULT), stored)
        val plain = ByteArray(16) { it.toByte() }
        // A value stored as plain Base64 of the bytes 0 to 15 is still read back as those 16
        // bytes.
        preferences.edit().putString("OLD_PLAIN_VALUE", Base64.encodeToString(plain, Base64.DEFAULT)).commit()
        assertArrayEquals(plain, app.component.keyValueEncryptionServiceProvider.get().get("OLD_PLAIN_VALUE"))
    }
}
