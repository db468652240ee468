/*
 * Runs one of three jobs, chosen by an integer code, when executed as a Runnable. The activate job
 * refreshes the SessionInfo in ActivityLifecycleTracker.g and, when f.get() is at most zero,
 * schedules a deactivate SessionTask on b after the session timeout. The deactivate job re-checks
 * f, then logs the deactivation and drops the session. Both jobs touch d only while holding e. The
 * third job writes a formatted error onto an h_2 value.
 */
package analytics.session

import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.material.datepicker.h_2
import com.google.android.material.datepicker.i_2
import java.util.concurrent.TimeUnit

/**
 * The payload's type depends on the code: it is a String activity name for codes 0 and 1, and an
 * h_2 for code 2.
 */
class SessionTask private constructor(
    private val task : Int,
    private val timestamp: Long,
    private val payload: Any) : Runnable {

    /**
     * Callers pass 0 or 1 here, because any other code reaches the branch that casts the payload
     * to h_2.
     */
    constructor(task: Int, timestamp: Long, activityName: String) : this(task, timestamp, activityName as Any)

    constructor(adapter: h_2, timestamp: Long) : this(SET_ERROR, timestamp, adapter)

    override fun run() {
        when(task) {
            ACTIVATE_ROUTINE -> {
                val activityName = payload as String
                if (ActivityLifecycleTracker.g == null) {
                    ActivityLifecycleTracker.g = SessionInfo(timestamp, null)
                }

                ActivityLifecycleTracker.g?.setSessionLastEventTime(timestamp)

                // The deactivate task is created only while f reads zero or less. Its delay, in
                // seconds, comes from the cached app settings, or from the default timeout when no
                // settings are cached.
                if (ActivityLifecycleTracker.f.get() <= 0) {
                    val deactivateTask = SessionTask(
                        DEACTIVATE_ROUTINE,
                        timestamp, payload)
                    synchronized(ActivityLifecycleTracker.e) {
                        val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
                        ActivityLifecycleTracker.d = ActivityLifecycleTracker.b.schedule(
                            deactivateTask,
                            if (appSettings == null) Constants.getDefaultAppEventsSessionTimeoutInSeconds().toLong()
                            else appSettings.sessionTimeoutInSeconds.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                }

                val lastInterruptedTime = ActivityLifecycleTracker.j
                var timeSpentInSeconds: Long = 0
                if (lastInterruptedTime > 0) {
                    // Integer division turns the millisecond gap into whole seconds and truncates.
                    // A gap of 125000 − 120000 gives 5, and a gap of 5999 ms also gives 5. When j
                    // is not positive, 0 is logged.
                    timeSpentInSeconds = (timestamp - lastInterruptedTime) / 1000
                }
                AutomaticAnalyticsLogger.logActivityTimeSpentEvent(activityName, timeSpentInSeconds)

                if (ActivityLifecycleTracker.g != null) {
                    ActivityLifecycleTracker.g?.writeSessionToDisk()
                }
            }
            DEACTIVATE_ROUTINE -> {
                val activityName = payload as String

                if (ActivityLifecycleTracker.g == null) {
                    ActivityLifecycleTracker.g = SessionInfo(timestamp, null)
                }

                // f is checked again when the task runs. If f is above zero, the session is kept
                // and only d is cleared.
                if (ActivityLifecycleTracker.f.get() <= 0) {
                    SessionLogger.logDeactivateApp(
                        activityName,
                        ActivityLifecycleTracker.g,
                        ActivityLifecycleTracker.i
                    )
                    SessionInfo.clearSavedSessionFromDisk()
                    ActivityLifecycleTracker.g = null
                }
                // d is cleared in both cases, so it never keeps pointing at a task that has
                // already run.
                synchronized(ActivityLifecycleTracker.e) {
                    ActivityLifecycleTracker.d = null
                }
            }

            else -> {
                val adapter = payload as h_2
                // Spaces in the text from i_2.b(timestamp) become non-breaking spaces, so the text
                // stays on one line. The result fills the format string adapter.e before a() is
                // called.
                adapter.a.error = String.format(
                    adapter
                        .e,
                    i_2
                        .b(
                            timestamp
                        ).replace(' ', '\u00a0'))
                adapter.a()
            }
        }
    }

    private companion object {
        const val ACTIVATE_ROUTINE = 0
        const val DEACTIVATE_ROUTINE = 1
        const val SET_ERROR = 2
    }
}
