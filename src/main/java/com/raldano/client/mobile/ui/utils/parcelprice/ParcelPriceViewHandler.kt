/*
 * Shows a parcel price in two text views. It picks one of three displays: a free label, a single
 * price, or a reduced price beside the struck-through original. Implementers supply bindView and
 * configView. The default setPrices formats both views from the two totals and an optional text
 * for zero prices.
 */
package com.raldano.client.mobile.ui.utils.parcelprice

import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show

interface ParcelPriceViewHandler {
    fun bindView(inflater: LayoutInflater, container: LinearLayout)
    fun configView(
        totalPrice: Double,
        finalTotalPrice: Double,
        label: String,
        textAlignment: Int,
        textForZeroPrices: String? = null
    )

    fun setPrices(
        totalPrice: Double,
        finalTotalPrice: Double,
        tvDiscount: TextView,
        tvCost: TextView,
        textForZeroPrices: String? = null
    ) {
        // Branches are tried in order, so two zero totals get the free text before the equal-price
        // branch could format them as an amount.
        when {
            totalPrice == 0.0 && finalTotalPrice == 0.0 -> {
                tvDiscount.hide()
                tvCost.show()
                tvCost.text = textForZeroPrices ?: tvCost.resources.getString(
                    R.string.label_free_new_price
                ).uppercase()
            }
            finalTotalPrice == totalPrice -> {
                tvDiscount.hide()
                tvCost.show()
                tvCost.text = tvCost.context.getString(
                    R.string.parcel_pay_amount_plus_currency,
                    totalPrice,
                    "Lei"
                )
            }
            else -> {
                tvCost.show()
                // A discount down to zero still counts as reduced: totals 20.0 and 0.0 give the
                // uppercase free label here and 20.0 struck through below, and textForZeroPrices
                // is not used in this case.
                tvCost.text = if (finalTotalPrice == 0.0) {
                    tvCost.resources.getString(R.string.label_free_new_price).uppercase()
                } else {
                    tvCost.context.getString(
                        R.string.parcel_pay_amount_plus_currency,
                        finalTotalPrice,
                        "Lei"
                    )
                }
                tvDiscount.show()
                tvDiscount.text = tvDiscount.context.getString(
                    R.string.parcel_pay_amount_plus_currency,
                    totalPrice,
                    "Lei"
                )
                tvDiscount.paintFlags =
                    tvDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}
