/*
 * Contract for a single flag telling whether unsafe debugging is present.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice

interface DebugDetectionService {
    val isUnsecureDebuggingDetected: Boolean
}
