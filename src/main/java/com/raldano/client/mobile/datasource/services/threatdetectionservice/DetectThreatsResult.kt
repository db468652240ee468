/*
 * Three outcomes of a threat check; every value except SAFE counts as a threat.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice

enum class DetectThreatsResult {
    ROOTED,
    UNSAFE_DEBUGGABLE,
    SAFE;

    val isThreat get() = this != SAFE
}
