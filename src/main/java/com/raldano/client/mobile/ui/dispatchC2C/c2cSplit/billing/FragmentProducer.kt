/*
 * Wraps one fixed fragment as a function that returns it.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
	override fun invoke() = fragment
}
