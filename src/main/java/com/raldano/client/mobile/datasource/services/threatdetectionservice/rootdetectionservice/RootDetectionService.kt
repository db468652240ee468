/*
 * Contract for a single flag telling whether the device is rooted.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice

interface RootDetectionService {
    val isRooted: Boolean
}
