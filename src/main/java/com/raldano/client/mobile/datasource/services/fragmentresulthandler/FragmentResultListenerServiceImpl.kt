/*
 * Keeps the callback in resultListener, which starts as a no-op lambda; setListener replaces it,
 * and passing null clears it.
 */
package com.raldano.client.mobile.datasource.services.fragmentresulthandler

import android.os.Bundle

import javax.inject.Inject

class FragmentResultListenerServiceImpl @Inject constructor() : FragmentResultListenerService {
    override var resultListener: ((requestKey: String, bundle: Bundle) -> Unit)? = { _, _ -> }

    override fun setListener(listener: ((requestKey: String, bundle: Bundle) -> Unit)?) {
        resultListener = listener
    }
}
