/*
 * Wraps one deferred action per tag so it can be posted as a Runnable. The target is cast to the
 * type that tag expects, so a mismatched pair throws ClassCastException only when run.
 */
package app.dispatch4

import android.location.Location
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.microsoft.clarity.g.I_2

// Runs one of several deferred tasks on the target, chosen by tag.
class TaskRunnable(
    val target: Any?,
    val tag: Int
) : Runnable {

    override fun run() {
        when(tag) {
            0 -> {
                val tracker = target as LocationTracker
                // The tracker's timeoutTask reference is dropped before a null location is
                // delivered, so the callback runs with no timeout task recorded.
                tracker.timeoutTask = null
                tracker.onLocationChanged(null as Location?)
            }
            1 -> {
                val dialog = target as DeviceAuthDialog
                dialog.r()
            }
            2 -> {
                val popup = target as ToolTipPopup
                // Dismissal is skipped while ToolTipPopup is flagged as crashing, and any
                // throwable from dismiss goes to the crash shield instead of the caller.
                if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
                    try {
                        popup.dismiss()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ToolTipPopup::class.java)
                    }
                }
            }
            else -> {
                I_2.a(target as I_2)
            }
        }
    }
}
