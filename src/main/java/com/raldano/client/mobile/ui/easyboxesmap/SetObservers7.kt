/*
 * Reacts to a locker-loading error. A null value shows a short service-unavailable toast. A
 * LockerListEmpty shows a five-second warning snackbar saying there are no lockers in the area and
 * logs an analytics event. Any other exception type matches no branch and is ignored here.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.LockerListEmpty
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.shortToast
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent.FeedbackType

internal class SetObservers7
    (private val sFragment: EasyboxesMapFragment) : Function1<Exception?, Unit> {
        override fun invoke(exception: Exception?) {
            when (exception) {
                // A null exception still produces user feedback, in the form of the generic
                // service-unavailable toast.
                null -> {
                    sFragment.shortToast(sFragment.resources.getString(R.string.toast_service_unavailable))
                }
                is LockerListEmpty -> {
                    // Show feedback
                    sFragment.feedbackRequestListener.setSnackbarOnLoading(
                        CustomisedSnackbarContent(
                            R.string.option_unavailable,
                            R.string.info_message_no_lockers_in_area,
                            durationMillis = 5000,
                            feedbackType = FeedbackType.WARNING
                        )
                    )

                    // Track event
                    sFragment.logAnalyticsEvent(
                        eventName = FirebaseCustomEventName.C2C_SELECT_UNAVAILABLE_CYSAFEN,
                        params = mutableMapOf(
                            FirebaseCustomParamKey.USER_TYPE to
                                    if (sFragment.viewModel.isUserAuthenticated) {
                                        // USER_TYPE is LOGGED or GUEST depending on whether the
                                        // view model reports an authenticated user when the event
                                        // fires. This splits the same failure by login state in
                                        // analytics.
                                        ParamStringValue.LOGGED.value
                                    } else {
                                        ParamStringValue.GUEST.value
                                    }
                        )
                    )
                }
            }
        }
    }
