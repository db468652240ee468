/*
 * Updates the auto-extend toggle in the UI state from the requested value and the current
 * serviceEnabledType. Turning on logs an analytics event. Turning off records TOGGLE_OFF in the
 * view model's warningReason field before the state is updated. Every branch that changes the
 * toggle also clears isBusy.
 */
package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.datasource.models.local.SolleVexState.Enabled
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import org.orbitmvi.orbit.syntax.Syntax

suspend fun SolleVexViewModel.onToggleChanged(
    syntax: Syntax<SolleVexUiState, SolleVexUiSideEffect>,
    value: Boolean
) {
    if (value) {
        // NEVER_USED and OFF show the toggle on. BLOCKED forces it off even though on was
        // requested. ON leaves the toggle model untouched.
        when (syntax.state.serviceEnabledType) {
            Enabled.Type.NEVER_USED, Enabled.Type.OFF -> syntax.reduce {
                state.copy(
                    toggleStateModel = state.toggleStateModel.copy(
                        isOn = true,
                        isBusy = false
                    )
                )
            }

            Enabled.Type.BLOCKED -> syntax.reduce {
                state.copy(
                    toggleStateModel = state.toggleStateModel.copy(
                        isOn = false,
                        isBusy = false
                    )
                )
            }

            Enabled.Type.ON -> Unit
        }
        // The event is logged for every on request, including BLOCKED and ON, and never when
        // switching off.
        syntax.logFirebaseEvent(FirebaseCustomEventName.AUTO_EXTEND_TOGGLE)
    } else {
        // Switching off stores TOGGLE_OFF as the warning reason. NEVER_USED, OFF, BLOCKED and ON
        // all show the toggle off.
        warningReason = SolleVexViewModel.WarningReason.TOGGLE_OFF
        when (syntax.state.serviceEnabledType) {
            Enabled.Type.NEVER_USED, Enabled.Type.OFF -> syntax.reduce {
                state.copy(
                    toggleStateModel = state.toggleStateModel.copy(
                        isOn = false,
                        isBusy = false
                    )
                )
            }

            Enabled.Type.BLOCKED, Enabled.Type.ON -> syntax.reduce {
                state.copy(
                    toggleStateModel = state.toggleStateModel.copy(
                        isOn = false,
                        isBusy = false
                    )
                )
            }
        }
    }
}
