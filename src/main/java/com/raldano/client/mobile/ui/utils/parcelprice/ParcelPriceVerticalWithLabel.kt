/*
 * Vertical price block with a label: bindView inflates it into the container, then configView sets
 * the label text, applies one alignment to the label and both price views, and passes the totals
 * to setPrices.
 */
package com.raldano.client.mobile.ui.utils.parcelprice

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raldano.client.mobile.databinding.ContainerParcelPriceVerticalWithLabelBinding

class ParcelPriceVerticalWithLabel : ParcelPriceViewHandler {

  private var binding: ContainerParcelPriceVerticalWithLabelBinding? = null

  override fun bindView(inflater: LayoutInflater, container: LinearLayout) {
    binding = ContainerParcelPriceVerticalWithLabelBinding.inflate(inflater, container, true)
  }

  override fun configView(
    totalPrice: Double,
    finalTotalPrice: Double,
    label: String,
    textAlignment: Int,
    textForZeroPrices: String?
  ) {
    // Nothing happens until bindView has set the binding.
    binding?.apply {
      tvSendingParcelCost.text = label
      // ParcelPriceLayout passes TEXT_ALIGNMENT_TEXT_START unless XML sets another alignment.
      tvSendingParcelCost.textAlignment = textAlignment
      tvSendingParcelDiscountValue.textAlignment = textAlignment
      tvSendingParcelPaymentValue.textAlignment = textAlignment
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
