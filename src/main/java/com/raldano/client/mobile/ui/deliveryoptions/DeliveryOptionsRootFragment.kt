/*
 * Hosts the delivery options flow by connecting a child NavHostFragment to its navigation graph
 * once the view exists.
 */
package com.raldano.client.mobile.ui.deliveryoptions

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentDeliveryOptionsRootBinding
import com.raldano.client.mobile.ui.base.BaseFragment

class DeliveryOptionsRootFragment :
    BaseFragment<FragmentDeliveryOptionsRootBinding>(FragmentDeliveryOptionsRootBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val navHost = childFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
            val navController = navHost.navController
            // Setting the graph here passes this fragment's arguments, which may be null, on to
            // the graph's start destination.
            navController.setGraph(R.navigation.graph_delivery_options, arguments)
        }
    }
}
