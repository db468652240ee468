/*
 * Horizontal price block without a label: bindView inflates its layout into the container, then
 * configView passes both totals, the discount and payment text views and the zero-price text to
 * setPrices.
 */
package com.raldano.client.mobile.ui.utils.parcelprice

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raldano.client.mobile.databinding.ContainerParcelPriceHorizontalWithoutLabelBinding

class ParcelPriceHorizontalWithoutLabel : ParcelPriceViewHandler {

  private var binding: ContainerParcelPriceHorizontalWithoutLabelBinding? = null

  override fun bindView(inflater: LayoutInflater, container: LinearLayout) {
    binding = ContainerParcelPriceHorizontalWithoutLabelBinding.inflate(inflater, container, true)
  }

  override fun configView(
    totalPrice: Double,
    finalTotalPrice: Double,
    label: String,
    textAlignment: Int,
    textForZeroPrices: String?
  ) {
    // Before bindView the binding is null and this call is skipped.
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
