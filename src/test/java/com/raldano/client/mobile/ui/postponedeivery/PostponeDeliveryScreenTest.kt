/*
 * Tests the postpone calendar with dates computed from LocalDate.now(), so they hold on any run
 * day. The first adds a legal day off on the server before the app starts. It then expects tapping
 * that day to offer no "Postpone to" button, while the next free weekday can be confirmed and
 * shows on home. The second closes the confirmation sheet with the back key and checks that no
 * parcel's deliveryEstimate in the server's table changed. clickDay finds a calendar cell by its
 * label text.
 */
package com.raldano.client.mobile.ui.postponedeivery

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.raldano.client.mobile.AppRunner
import com.raldano.client.mobile.AppTestRunner
import com.raldano.client.mobile.ui.deliveryoptions.openDeliveryOptions
import com.raldano.client.mobile.ui.deliveryoptions.post
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Postponing the home delivery on the calendar: a legal day off can't be chosen, the next working day can. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PostponeDeliveryScreenTest {
    @Test
    fun aDayOffIsSkippedAndTheNextWorkingDayPostponesTheDelivery(): Unit = AppRunner().signIn().use { app ->
        fun LocalDate.weekday() = dayOfWeek != DayOfWeek.SATURDAY && dayOfWeek != DayOfWeek.SUNDAY
        // The first weekday after today becomes a legal day off.
        val dayOff = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.weekday() }
        // post adds the day off and returns the full list as JSON. It is reduced to (day, month)
        // pairs with no year, so each later check is by day and month only.
        val daysOff = JsonParser.parseString(app.post("test/legal-days-off?day=${dayOff.dayOfMonth}&month=${dayOff.monthValue}"))
            .asJsonArray.map { it.asJsonObject.let { d -> d["day"].asInt to d["month"].asInt } }
        // If today is Wednesday, dayOff is Thursday and next is Friday. If that Friday is also a
        // day off, it skips to the following Monday.
        val next = generateSequence(dayOff.plusDays(1)) { it.plusDays(1) }.first { it.weekday() && (it.dayOfMonth to it.monthValue) !in daysOff }
        // Starting only now means the new day off is already on the server when the screen first
        // asks.
        app.start()
        app.openDeliveryOptions("Delay")
        val first = dayOff.dayOfMonth.toString()
        // A cell's text is its day number alone, or the number followed by the month, so both
        // forms count.
        app.settle { app.destination() == "postponeDelivery" && app.texts().any { it == first || it.startsWith("$first ") } }
        app.clickDay(dayOff)
        app.settle(1000) { false }
        // A second later, no "Postpone to" button is shown: tapping the day off selected nothing.
        assertFalse(app.texts().toString(), app.texts().any { it.startsWith("Postpone to") })
        app.clickDay(next)
        // With the English month name, 3 March gives "Postpone to 3 March".
        val postpone = "Postpone to " + next.format(DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH))
        app.settle { app.texts().contains(postpone) }
        app.click(postpone)
        app.settle { app.texts().contains("Confirm the new date") }
        app.click("Confirm the new date")
        // The server takes the date; the refreshed home shows the parcel's delivery postponed.
        app.settle { app.destination() == "mainTabsFragment" && app.texts().contains("Livrare amanata") }
        assertEquals("mainTabsFragment", app.destination())
        assertTrue(app.texts().toString(), app.texts().contains("Livrare amanata"))
    }

    @Test
    fun theConfirmationSheetClosesOnBackAndNothingIsPostponed(): Unit = AppRunner().signIn().start().use { app ->
        val daysOff = app.table("legalDaysOff").map { it.asJsonObject.let { d -> d["day"].asInt to d["month"].asInt } }
        // Uses the same weekday rule as the first test, but only skips the seeded days off,
        // because nothing is posted here.
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }
            .first { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY && (it.dayOfMonth to it.monthValue) !in daysOff }
        // Each parcel's deliveryEstimate becomes a string, or null when absent, so comparing the
        // lists catches any change.
        fun estimates() = app.table("awbs").map { it.asJsonObject["deliveryEstimate"]?.toString() }
        val before = estimates()
        app.openDeliveryOptions("Delay")
        val postpone = "Postpone to " + day.format(DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH))
        app.settle { app.destination() == "postponeDelivery" && app.texts().any { it == day.dayOfMonth.toString() || it.startsWith("${day.dayOfMonth} ") } }
        app.clickDay(day)
        app.settle { app.texts().contains(postpone) }
        app.click(postpone)
        app.settle { app.texts().contains("Confirm the new date") }
        // Back, as the device's key gives it to the sheet's window, closes the sheet: it is dismissible.
        val sheet = app.windows().last()
        // Sends a full press, down then up, to the topmost window, which is the sheet's.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        app.settle { !app.texts().contains("Confirm the new date") }
        assertFalse(app.texts().toString(), app.texts().contains("Confirm the new date"))
        assertEquals("postponeDelivery", app.destination())
        assertEquals(before, estimates())
    }

    /** Taps the calendar cell of [day]: its day number, or on the first of a month the day and month. */
    private fun AppRunner.clickDay(day: LocalDate) {
        // With n = "5", the match accepts "5" and "5 March" but not "15" or "25".
        val n = day.dayOfMonth.toString()
        // Gathers every Text value from every node. last takes the final match in node order and
        // throws if there is none.
        val label = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            .last { it == n || it.startsWith("$n ") }
        click(label)
    }
}
