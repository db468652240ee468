/*
 * Models a serializable feature state whose enabled case carries a sub-type and optional details,
 * and answers whether auto-extend is on or could be turned on.
 */
package com.raldano.client.mobile.datasource.models.local

import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexDetailsResponse
import kotlinx.serialization.Serializable

@Serializable
sealed class SolleVexState {
    @Serializable
    data object Disabled : SolleVexState()
    @Serializable
    data class Enabled(val enabledType: Type, val details: SolleVexDetailsResponse?): SolleVexState() {
        enum class Type { NEVER_USED, BLOCKED, OFF, ON }
    }

    fun isAutoExtendOn(): Boolean {
        return this is Enabled && this.enabledType == Enabled.Type.ON
    }

    fun isEligibleForAutoExtend(): Boolean {
        // Disabled, BLOCKED and ON all give false, so only OFF or NEVER_USED count as eligible.
        return (this is Enabled) && (this.enabledType == Enabled.Type.OFF || this.enabledType == Enabled.Type.NEVER_USED)
    }
}
