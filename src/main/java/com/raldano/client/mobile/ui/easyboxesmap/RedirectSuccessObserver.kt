/*
 * Confirms a successful locker redirect by handing the feedback listener success snackbar content,
 * and then logging a redirect analytics event tagged with the cysafen plugin as the location.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent

// Observer for successful redirect feedback
internal class RedirectSuccessObserver(
    private val fragment: EasyboxesMapFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // Title and description are string resource ids, not text; the description reuses the
        // postpone success message.
        fragment.feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                title = R.string.label_confirm_redirect_locker_snackbar_message,
                description = R.string.postpone_success_message,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
            )
        )
        // Analytics records the redirect with the cysafen plugin as location, after the snackbar
        // is requested.
        fragment.logAnalyticsEvent(
            FirebaseCustomEventName.REDIRECT_CYSAFEN,
            mutableMapOf(FirebaseCustomParamKey.LOCATION to ParamStringValue.CYSAFEN_PLUGIN.value)
        )
    }
}
