/*
 * Reports unsafe debugging when the app is built debuggable, a debugger is attached, or a tracer
 * is found.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DebugDetectionServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : DebugDetectionService {

    override val isUnsecureDebuggingDetected
        get() = context.applicationContext.applicationInfo.flags and
                ApplicationInfo.FLAG_DEBUGGABLE != 0 ||
                Debug.isDebuggerConnected() ||
                TracerIdDetection.hasTracerPid()

}
