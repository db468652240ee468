/*
 * Contract for running one device threat check that yields a DetectThreatsResult.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice

interface ThreatsDetectionService {
    fun detectThreats(): DetectThreatsResult
}
