/*
 * Checks under Robolectric that every int constant in AppResources' nested classes, except
 * styleable, resolves in the packaged resources to the type and entry given by its class and field
 * name. Mismatches are gathered as "expected -> found" strings, so one failure lists them all.
 */
package com.raldano.client.mobile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Every id that AppResources gives must name the same resource in the packaged table. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppResourcesTest {
    @Test
    fun everyAppResourcesIdNamesItsResource() {
        val res = ApplicationProvider.getApplicationContext<Application>().resources
        // getInt(null) reads static fields, so only the nested classes' static int constants are
        // checked.
        val wrong = AppResources::class.java.declaredClasses.filter { it.simpleName != "styleable" }.flatMap { type ->
            type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }.mapNotNull { f ->
                val id = f.getInt(null)
                // An id with no resource throws; runCatching turns that into null, which then
                // fails the comparison.
                val found = runCatching { res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id) }.getOrNull()
                val expected = type.simpleName + "/" + f.name
                // Dots count as underscores on both sides, so a field style/Theme_App matches an
                // entry named Theme.App.
                if (found?.replace('.', '_') == expected.replace('.', '_')) null else "$expected -> $found"
            }
        }
        assertEquals(emptyList<String>(), wrong)
        // A separate check that the main navigation graph id resolves by its name.
        assertEquals("graph_main", res.getResourceEntryName(AppResources.navigation.graph_main))
    }
}
