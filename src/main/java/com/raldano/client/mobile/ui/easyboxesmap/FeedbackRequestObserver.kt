/*
 * Forwards each loading flag straight to the fragment's feedback request listener.
 */
package com.raldano.client.mobile.ui.easyboxesmap


// Observer for feedback request triggers
internal class FeedbackRequestObserver(
    private val fragment: EasyboxesMapFragment
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.feedbackRequestListener.handleLoading(value)
    }
}
