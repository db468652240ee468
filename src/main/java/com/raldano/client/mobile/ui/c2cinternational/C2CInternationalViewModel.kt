/*
 * Exposes click handlers that emit only side effects, through an Orbit container whose state is
 * Unit because the screen renders nothing from it. Each handler posts an analytics event first and
 * then a navigation effect.
 */
package com.raldano.client.mobile.ui.c2cinternational

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class C2CInternationalViewModel @Inject constructor() : ViewModel(),
    ContainerHost<Unit, C2CInternationalSideEffects> {

    override val container: Container<Unit, C2CInternationalSideEffects> = container(Unit)

    fun onCloseClick() = intent {
        postSideEffect(
            C2CInternationalSideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.CLICK_PACTIC_CLOSE)
            )
        )
        // This is posted after the log effect, so consumers receive the analytics event before the
        // navigation request.
        postSideEffect(C2CInternationalSideEffects.Navigation.Back)
    }

    fun onOpenC2CInternationalWebsite() = intent {
        postSideEffect(
            C2CInternationalSideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.CLICK_PACTIC_WEB)
            )
        )
        // No url is passed, so the default from ToBrowserApp is used.
        postSideEffect(C2CInternationalSideEffects.Navigation.ToBrowserApp())
    }
}
