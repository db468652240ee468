package com.raldano.client.mobile.tools

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.DigitsKeyListener
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServicePackageResponse
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PackageDetails
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PackageSize
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Form helpers of the view-based send-parcel screens.
 */

/** Marks the field as in error (or clears it) without a message under it; the screen shows the message elsewhere. */
fun TextInputLayout.setErrorStateWithNoBottomMessage(errorMessage: String?) {
    error = if (errorMessage == null) null else " "
}

/** Shows the message in this text view while there is one, and hides the view when there is none. */
fun TextView.setCustomErrorMessageState(errorMessage: String?) {
    if (errorMessage != null) text = errorMessage
    isVisible = errorMessage != null
}

/** Sets the text again so its watchers validate it, then puts the cursor at its end and focuses it. */
fun EditText.triggerOnTextChangedAndRequestFocus() {
    setText(text)
    setSelection(length())
    requestFocus()
}

fun EditText.clearFocusIfFocused() {
    if (hasFocus()) clearFocus()
}

/**
 * Accepts digits and the locale's decimal separator, with at most two decimals, when [hasDecimals]
 * is set, or digits only otherwise.
 */
fun EditText.configWithDigitsAndDecimalSeparator(locale: Locale, hasDecimals: Boolean) {
    val separator = DecimalFormatSymbols(locale).decimalSeparator
    inputType = InputType.TYPE_CLASS_NUMBER or if (hasDecimals) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0
    keyListener = DigitsKeyListener.getInstance(if (hasDecimals) "0123456789$separator" else "0123456789")
    if (hasDecimals) filters = arrayOf(DecimalDigitsInputFilter(2, locale))
}

fun TextInputLayout.setCustomHintAppearance() {
    setHintTextAppearance(R.style.Gotham_Form_Input)
}

fun TextInputLayout.setSuffixStyle(@StyleRes style: Int) {
    setSuffixTextAppearance(style)
}

/** Fills a non-blank full number: the picker takes its country code and this field the rest. */
fun EditText.setPhoneFieldValueIfNotNullOrBlank(countryCodePicker: CountryCodePicker, phoneNumber: String?) {
    if (phoneNumber.isNullOrBlank()) return
    countryCodePicker.registerCarrierNumberEditText(this)
    countryCodePicker.fullNumber = phoneNumber
}

/** The package options of the logistics services, named in the locale's language (Romanian or English). */
fun List<LogisticServicePackageResponse>.mapToPackagedDetailsList(locale: Locale): List<PackageDetails> {
    val isPrimary = locale.language.equals(LanguageCodes.PRIMARY, ignoreCase = true)
    return map {
        PackageDetails(
            id = it.id,
            packageSize = it.code ?: PackageSize.DEFAULT,
            displayName = (if (isPrimary) it.displayName else it.displayNameEN).orEmpty(),
            price = it.price,
            finalPrice = it.finalPrice ?: it.price,
            maxLength = it.length,
            maxWidth = it.width,
            maxHeight = it.height,
            maxWeight = it.weight,
        )
    }
}

/**
 * The full text with its link part (the second string, found inside the first) clickable, drawn in
 * [customFont] when one is given.
 */
fun Context.getSpannableLinkToTermsAndConditions(
    @StringRes fullStringResId: Int,
    @StringRes linkStringResId: Int,
    customFont: Typeface? = null,
    onLinkClicked: () -> Unit,
): SpannableString {
    val fullText = getString(fullStringResId)
    val linkText = getString(linkStringResId)
    val spannable = SpannableString(fullText)
    val start = fullText.indexOf(linkText)
    if (start < 0) return spannable
    val end = start + linkText.length
    spannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClicked()
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        },
        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    if (customFont != null) spannable.setSpan(TypefaceSpan(customFont), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
