package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent

// Observer for successful redirect feedback
internal class RedirectSuccessObserver(
    private val fragment: EasyboxesMapFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // The redirect success snackbar is shown once loading has finished.
        fragment.feedbackRequestListener.displaySnackbarAfterLoadingFinished(
            CustomisedSnackbarContent(
                iconRes = R.drawable.ic_checkmark_green,
                labelRes = R.string.label_confirm_redirect_locker_snackbar_message,
                messageRes = R.string.postpone_success_message,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
            )
        )
        // Analytics records the redirect with the cysafen plugin as location, after the snackbar
        // is requested.
        fragment.logAnalyticsEvent(
            EventName.REDIRECT_CYSAFEN,
            mutableMapOf(ParamKey.LOCATION to ParamStringValue.CYSAFEN_PLUGIN.value)
        )
    }
}
