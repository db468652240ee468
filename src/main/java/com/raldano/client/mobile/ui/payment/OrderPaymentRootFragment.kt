/*
 * Hosts the payment flow. Once the view exists, it finds the child NavHostFragment and sets
 * graph_payment on its controller, passing this fragment's own arguments on as the graph's start
 * arguments.
 */
package com.raldano.client.mobile.ui.payment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentOrderPaymentRootBinding
import com.raldano.client.mobile.ui.base.BaseFragment

class OrderPaymentRootFragment : BaseFragment<FragmentOrderPaymentRootBinding>(FragmentOrderPaymentRootBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val navHostFragment = childFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
            navHostFragment.navController.setGraph(R.navigation.graph_payment, arguments)
        }
    }
}
