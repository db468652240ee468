/*
 * Bundles several unrelated deferred actions into one Runnable, picking the action by kind and
 * casting target and argument to the types that branch needs. The branches report a pending metric
 * through a TransportManager, deliver a list or a single location to a LocationClient's listener,
 * pass content-capture events on, log a login heartbeat, or fetch app settings for a LoginButton.
 * Kind 5 queries the settings on the running thread and then posts a new instance with kind 6 to
 * the button's UI thread, which applies them.
 */
package app.dispatch3

import android.location.Location
import android.os.Bundle
import android.util.LongSparseArray
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import app.dispatch4.LocationClient
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger
import com.facebook.login.widget.LoginButton
import com.google.common.util.concurrent.a1_2
import com.google.firebase.perf.transport.TransportManager

/** Runs one of several deferred actions, chosen by [kind], on [target] with [argument]. */
class TaggedRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as TransportManager
                val pending = argument as PendingMetric
                // The pending record's metric builder and process state are unpacked and passed
                // along together.
                manager.c(pending.metricBuilder, pending.processState)
            }
            1 -> {
                val client = target as LocationClient
                val locations = argument as List<*>
                val holder = client.holder
                // When the client has no holder, the locations are dropped without any error.
                if (holder != null) {
                    @Suppress("UNCHECKED_CAST")
                    holder.listener.onLocationChanged(locations as List<Location>)
                }
            }
            2 -> {
                val client = target as LocationClient
                val location = argument as Location
                val holder = client.holder
                if (holder != null) {
                    holder.listener.onLocationChanged(location)
                }
            }
            3 -> {
                val captureManager = target as AndroidContentCaptureManager
                val events = argument as LongSparseArray<*>
                a1_2.r(captureManager, events)
            }
            4 -> {
                val logger = target as LoginLogger
                val bundle = argument as Bundle
                // Logging is skipped while the crash shield marks LoginLogger as crashing, and any
                // throw is handed to the shield instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
                    try {
                        logger.b.logEventImplicitly("fb_mobile_login_heartbeat", bundle)
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(throwable, LoginLogger::class.java)
                    }
                }
            }
            5 -> {
                val appId = target as String
                val button = argument as LoginButton
                val settings = FetchedAppSettingsManager.queryAppSettings(appId, false)
                // Apply the fetched settings back on the UI thread.
                button.activity.runOnUiThread(TaggedRunnable(6, button, settings))
            }
            else -> {
                val button = target as LoginButton
                val settings = argument as FetchedAppSettings?
                if (!CrashShieldHandler.isObjectCrashing(button) && settings != null) {
                    try {
                        // The nux content is applied only when the settings enable it and the
                        // button's visibility equals 0, the platform's VISIBLE value.
                        if (settings.nuxEnabled && button.getVisibility() == 0) {
                            button.f(settings.nuxContent)
                        }
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.handleThrowable(throwable, button)
                    }
                }
            }
        }
    }
}
