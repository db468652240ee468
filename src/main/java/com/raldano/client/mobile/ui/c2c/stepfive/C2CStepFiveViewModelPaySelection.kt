/*
 * Runs the Google Pay selection check only when remote configuration says C2C steps are not
 * switched.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload

private suspend fun C2CStepFiveViewModel.checkGooglePayIfNotSwitched(payload: C2CPayload) {
    if (!firebaseRemoteConfigurationService.hasSwitchedStepsInC2C()) {
        checkGooglePaySelection(payload)
    }
}
