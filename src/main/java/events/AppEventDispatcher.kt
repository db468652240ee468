/*
 * Passes one app event to a Facebook sink chosen by type. Before calling the sink, run() asks
 * CrashShieldHandler whether that sink's class is already flagged as crashing, and skips the call
 * if so. Any Throwable the sink throws is reported against that same class rather than rethrown.
 */
package events

import com.facebook.appevents.AppEvent
import com.facebook.appevents.gps.ara.GpsAraTriggersManager
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Hands an app event to a Facebook sink: type 0 registers a GPS ARA trigger,
 * any other type sends it for on-device processing.
 */
class AppEventDispatcher(
    val applicationId: String,
    val event: AppEvent,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Returns early once GpsAraTriggersManager is flagged, so a sink that has already
                // failed is not called again.
                if (CrashShieldHandler.isObjectCrashing(GpsAraTriggersManager::class.java)) return
                try {
                    GpsAraTriggersManager.registerTrigger(applicationId, event)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, GpsAraTriggersManager::class.java)
                }
            }
            else -> {
                if (CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) return
                try {
                    // The single event is wrapped in a one-element list because sendCustomEvents
                    // takes a list of events.
                    RemoteServiceWrapper.sendCustomEvents(applicationId, listOf(event))
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, OnDeviceProcessingManager::class.java)
                }
            }
        }
    }
}
