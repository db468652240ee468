/*
 * Holds a single replaceable callback that receives fragment results as a request key and a
 * bundle.
 */
package com.raldano.client.mobile.datasource.services.fragmentresulthandler

import android.os.Bundle

interface FragmentResultListenerService {
    var resultListener: ((requestKey: String, bundle: Bundle) -> Unit)?
    fun setListener(listener: ((requestKey: String, bundle: Bundle) -> Unit)?)
}
