/*
 * Vertical price block with no label: bindView inflates it into the container, and configView
 * passes the totals, the discount and payment views and the zero-price text to setPrices, ignoring
 * label and alignment.
 */
package com.raldano.client.mobile.ui.utils.parcelprice

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raldano.client.mobile.databinding.ContainerParcelPriceVerticalWithoutLabelBinding

class ParcelPriceVerticalWithoutLabel : ParcelPriceViewHandler {

  private var binding: ContainerParcelPriceVerticalWithoutLabelBinding? = null

  override fun bindView(inflater: LayoutInflater, container: LinearLayout) {
    binding = ContainerParcelPriceVerticalWithoutLabelBinding.inflate(inflater, container, true)
  }

  override fun configView(
    totalPrice: Double,
    finalTotalPrice: Double,
    label: String,
    textAlignment: Int,
    textForZeroPrices: String?
  ) {
    // Skipped while the binding is still null.
    binding?.also {
      setPrices(
        totalPrice,
        finalTotalPrice,
        it.tvSendingParcelDiscountValue,
        it.tvSendingParcelPaymentValue,
        textForZeroPrices
      )
    }
  }
}
