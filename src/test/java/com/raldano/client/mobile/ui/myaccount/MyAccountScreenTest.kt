package com.raldano.client.mobile.ui.myaccount

import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My account from the account menu: the edited profile is saved on the server and greets in the menu. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MyAccountScreenTest {
    @Test
    fun savedFirstNameGreetsInTheMenu(): Unit = AppRunner().signIn().start().use { app ->
        app.openFromAccountMenu("Account")
        app.settle { app.destination() == "myAccountFragment" && app.texts().contains("Ana") }
        app.type(0, "Anamaria")
        app.click("Save")
        app.settle(5000) { false }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle { app.texts().contains("Hello, Anamaria!") }
        assertTrue(app.texts().toString(), app.texts().contains("Hello, Anamaria!"))
    }
}
