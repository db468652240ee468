/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException instead of
 * returning null when none were set.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsProvider
    (private val sFragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle =
        sFragment.arguments ?: throw IllegalStateException("Fragment ${sFragment} has null arguments")
}
