/*
 * Shows a screen telling the user that an app update is available, with back presses disabled so
 * the user stays on it. The update button opens the browser screen at the app link from the build
 * config.
 */
package com.raldano.client.mobile.ui.appupdate

import android.os.Bundle
import android.view.View

import com.raldano.client.mobile.BuildConfig
import com.raldano.client.mobile.databinding.FragmentAppNewUpdateBinding
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor

import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppNewUpdateAvailableFragment : Hilt_AppNewUpdateAvailableFragment<FragmentAppNewUpdateBinding>(
    FragmentAppNewUpdateBinding::inflate) {

    override fun onResume() {
        super.onResume()
        // Runs on each resume rather than once at view creation, so it is reapplied whenever the
        // screen comes back.
        disableOnBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableWindowStatusBarColor()
        binding.btnUpdate.setOnClickListener {
            // The link is passed as the browser screen's url argument.
            findNavController().navigate(AppNewUpdateAvailableFragmentDirections.actionAppNewUpdateFragmentToBrowserFragment(BuildConfig.APP_LINK))
        }
    }
}
