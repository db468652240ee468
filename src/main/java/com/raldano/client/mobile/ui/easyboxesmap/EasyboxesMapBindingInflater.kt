/*
 * Exposes the generated binding's static inflate call as a singleton function object with the same
 * three parameters, passing them through unchanged.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldano.client.mobile.databinding.FragmentEasyboxesMapBinding

internal object EasyboxesMapBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEasyboxesMapBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEasyboxesMapBinding {
        return FragmentEasyboxesMapBinding.inflate(inflater, parent, attachToParent)
    }
}
