/*
 * LinearLayout that reads prices, style, label and alignment from XML, picks one of four handlers
 * by style, and lets it inflate and fill the child views. Later setPrices calls go through the
 * same handler.
 */
package com.raldano.client.mobile.ui.utils.parcelprice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raldano.client.mobile.R

/**
 * Container with price-related fields grouped together for bulk configuration
 */
class ParcelPriceLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Raw containerStyle attribute, compared with ContainerStyle.attributeValue; it stays 0
   * (vertical with label) when there are no attributes.
   */
  private var containerStyle: Int = 0
  private var totalPrice: Double = 0.0
  private var finalTotalPrice: Double = 0.0
  private var label: String = ""
  private var textAlignment: Int = TEXT_ALIGNMENT_TEXT_START
  private var viewHandler: ParcelPriceViewHandler? = null

  init {
    attrs?.also {
      val typedArray =
        context.obtainStyledAttributes(it, R.styleable.ParcelPriceContainer)

      // XML floats widen to Double, so 0.1 becomes 0.10000000149011612.
      totalPrice = typedArray.getFloat(R.styleable.ParcelPriceContainer_totalPrice, 0F).toDouble()
      finalTotalPrice =
        typedArray.getFloat(R.styleable.ParcelPriceContainer_finalTotalPrice, 0F).toDouble()
      containerStyle =
        typedArray.getInt(
          R.styleable.ParcelPriceContainer_containerStyle,
          ContainerStyle.VERTICAL_WITH_LABEL.attributeValue
        )
      // A missing label attribute falls back to a string resource; with no attributes at all the
      // label stays empty.
      label = typedArray.getString(R.styleable.ParcelPriceContainer_label)
        ?: context.getString(R.string.label_parcel_sent_sending_cost)
      textAlignment =
        typedArray.getInt(R.styleable.ParcelPriceContainer_textAlignment, TEXT_ALIGNMENT_TEXT_START)

      typedArray.recycle()
    }

    // For example, containerStyle 2 picks the horizontal handler with label, and an unmatched
    // value such as 7 falls to the vertical one with label.
    viewHandler = when (containerStyle) {
      ContainerStyle.VERTICAL_WITH_LABEL.attributeValue -> ParcelPriceVerticalWithLabel()
      ContainerStyle.VERTICAL_WITHOUT_LABEL.attributeValue -> ParcelPriceVerticalWithoutLabel()
      ContainerStyle.HORIZONTAL_WITH_LABEL.attributeValue -> ParcelPriceHorizontalWithLabel()
      ContainerStyle.HORIZONTAL_WITHOUT_LABEL.attributeValue -> ParcelPriceHorizontalWithoutLabel()
      // Vertical with label is the default
      else -> ParcelPriceVerticalWithLabel()
    }

    viewHandler?.also {
      it.bindView(LayoutInflater.from(context), this)
      // The first render passes null for the zero-price text.
      it.configView(totalPrice, finalTotalPrice, label, textAlignment, null)
    }
  }

  fun setPrices(
    totalPrice: Double,
    finalTotalPrice: Double,
    textForZeroPrices: String? = null
  ) {
    this.totalPrice = totalPrice
    this.finalTotalPrice = finalTotalPrice
    // The label and alignment read from XML are reused; only the prices and the zero-price text
    // change.
    viewHandler?.configView(
      totalPrice,
      finalTotalPrice,
      label,
      textAlignment,
      textForZeroPrices
    )
  }

  /**
   * These attributeValue numbers are what init compares against the XML containerStyle integer.
   */
  enum class ContainerStyle(val attributeValue: Int) {
    VERTICAL_WITH_LABEL(0),
    VERTICAL_WITHOUT_LABEL(1),
    HORIZONTAL_WITH_LABEL(2),
    HORIZONTAL_WITHOUT_LABEL(3)
  }
}
