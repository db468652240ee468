package com.raldano.client.mobile

import org.junit.Assert.assertEquals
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
        app.settle(1_000) { false }
        val shot = app.screenshot("start")
        println("Screen: ${app.destination()}\nTexts: ${app.texts()}\nScreenshot: ${shot.absolutePath}")
        assertEquals("languageFragment", app.destination())
    }
}
