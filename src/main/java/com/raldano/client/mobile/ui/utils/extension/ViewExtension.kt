/*
 * Kotlin extensions on View, ImageView, Double, Context and Fragment, each acting on its receiver
 * alone. They cover visibility and fades, slides, scrolling, QR bitmaps, a bold refund span,
 * clipboard copies with an optional toast or announcement, and status-bar colours.
 * handleVisibility and fadeIn build on show and hide, and both clipboard helpers route through
 * Context.copyToClipboard.
 */
package com.raldano.client.mobile.ui.utils.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.raldano.client.mobile.R

// View helpers shared by the screens.

fun View.show() { visibility = View.VISIBLE }

/**
 * GONE removes the view from layout; setAsInvisible keeps its space.
 */
fun View.hide() { visibility = View.GONE }

fun View.setAsInvisible() { visibility = View.INVISIBLE }

fun View.handleVisibility(isVisible: Boolean) = if (isVisible) show() else hide()

fun Button.disableButton() { isEnabled = false; alpha = 0.5f }

/**
 * Alpha goes to 0 before the view is shown, so it does not appear at full opacity before the
 * animation starts.
 */
fun View.fadeIn(duration: Long, onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
    alpha = 0f
    show()
    animate().alpha(1f).setDuration(duration).withStartAction(onStart).withEndAction(onEnd).start()
}

/**
 * Afterwards the view stays VISIBLE at alpha 0 and keeps its space; onEnd is where a caller can
 * hide it.
 */
fun View.fadeOut(duration: Long, onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
    animate().alpha(0f).setDuration(duration).withStartAction(onStart).withEndAction(onEnd).start()
}

/** Slides the view to [translationY] (0 brings it back to its place). */
fun View.swipeVertically(duration: Long, translationY: Float) {
    // The translation is relative to the laid-out position and is not added to the previous one.
    animate().translationY(translationY).setDuration(duration).start()
}

fun NestedScrollView.smoothScrollToView(y: Int) = smoothScrollTo(0, y)

fun ScrollView.smoothScrollToView(y: Int) = smoothScrollTo(0, y)

fun ImageView.insertLogo(drawableRes: Int) = setImageResource(drawableRes)

/** Draws [content] as a QR code filling the view (black on white). */
fun ImageView.generateQRCode(content: String, size: Int = 512) {
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
    // Pixels are row-major as createBitmap expects: at size 512, index 513 is x 1, y 1.
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888))
}

/** The refund text with the amount and its currency in bold. */
fun Double.getRefundBoldText(text: String): SpannableString {
    val spannable = SpannableString(text)
    val amount = this.toString()
    // The amount is searched in the form Double.toString gives, such as "12.5". In "Refund 12.5
    // Lei", start is 7 and "Lei" is found at 12, so indices 7 to 15 ("12.5 Lei") are bolded.
    // Without a match nothing is bold, and without a later "Lei" only the amount is.
    val start = text.indexOf(amount)
    if (start >= 0) {
        val currency = text.indexOf("Lei", start + amount.length)
        val end = if (currency >= 0) currency + 3 else start + amount.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

fun Int.secondsToHoursAndMinutesText(context: Context): String = parseSecondsToHoursAndMinutesText(context)

/**
 * The result is truncated, not rounded: 3 dp at density 2.625 gives 7.875, which becomes 7.
 */
fun Int.dpToPx(resources: Resources): Int = (this * resources.displayMetrics.density).toInt()

/**
 * With a null message the text is copied silently.
 */
fun Context.copyToClipboard(label: String, text: String, message: String? = null) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
    message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
}

/**
 * The text serves as both clip label and content.
 */
fun TextView.copyToClipboard(isShowingToast: Boolean = false) =
    context.copyToClipboard(text.toString(), text.toString(),
        if (isShowingToast) context.getString(R.string.message_copied_to_clipboard, text) else null)

/** Copies [text]; [anchor] (when given) hears the message for accessibility as well as the toast. */
fun Context.setClipboard(text: String, message: String, anchor: View? = null) {
    copyToClipboard(text, text, message)
    anchor?.announceForAccessibility(message)
}

/** Gives the window a white status bar with dark icons while [fragment] shows. */
fun Fragment.setWindowStatusBarColor(fragment: Fragment = this) {
    // A detached fragment has no activity, so nothing changes.
    val window = fragment.activity?.window ?: return
    window.statusBarColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
}

/** Back to a transparent status bar with light icons, for screens that draw under it. */
fun Fragment.disableWindowStatusBarColor(fragment: Fragment = this) {
    val window = fragment.activity?.window ?: return
    window.statusBarColor = Color.TRANSPARENT
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
}
