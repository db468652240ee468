/*
 * Combines a root check and a debugging check into one DetectThreatsResult. The root service is
 * asked first, and the debug service only when no root is found.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice

import com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice.DebugDetectionService
import com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice.RootDetectionService
import javax.inject.Inject

class ThreatsDetectionServiceImpl @Inject constructor(
    private val rootDetectionService: RootDetectionService,
    private val debugDetectionService: DebugDetectionService
) : ThreatsDetectionService {
    override fun detectThreats(): DetectThreatsResult {
        // Branch order decides the result, so a device that is rooted and also debuggable reports
        // ROOTED. Once root is found, the debug check is not run.
        return when {
            rootDetectionService.isRooted -> DetectThreatsResult.ROOTED
            debugDetectionService.isUnsecureDebuggingDetected -> DetectThreatsResult.UNSAFE_DEBUGGABLE
            else -> DetectThreatsResult.SAFE
        }
    }
}
