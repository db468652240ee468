/*
 * Horizontal price block with a label that, once bound into a container, shows either a
 * paid-delivery notice or the two price values. bindView must run before configView, since
 * configView does nothing while the binding is null.
 */
package com.raldano.client.mobile.ui.utils.parcelprice

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raldano.client.mobile.databinding.ContainerParcelPriceHorizontalWithLabelBinding
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show

class ParcelPriceHorizontalWithLabel : ParcelPriceViewHandler {

  private var binding: ContainerParcelPriceHorizontalWithLabelBinding? = null

  override fun bindView(inflater: LayoutInflater, container: LinearLayout) {
    binding = ContainerParcelPriceHorizontalWithLabelBinding.inflate(inflater, container, true)
  }

  override fun configView(
    totalPrice: Double,
    finalTotalPrice: Double,
    label: String,
    textAlignment: Int,
    textForZeroPrices: String?
  ) {
    binding?.apply {
      tvSendingParcelCost.text = label
      // The notice appears only when both totals are 0.0; for example, (0.0, 5.0) still shows
      // prices, and textForZeroPrices is not used on this branch.
      if (totalPrice == 0.0 && finalTotalPrice == 0.0) {
        llSendingParcelPaymentLayout.hide()
        tvDeliveryPaid.show()
      } else {
        tvDeliveryPaid.hide()
        llSendingParcelPaymentLayout.show()
        setPrices(
          totalPrice,
          finalTotalPrice,
          tvSendingParcelDiscountValue,
          tvSendingParcelPaymentValue,
          textForZeroPrices
        )
      }
    }
  }
}
