/*
 * Runs one of two jobs picked by type. Type 0 measures the max intrinsic width of an
 * AnnotatedString with optional placeholders inside an isolated mutable snapshot, wrapped in a
 * system trace section. Any other type forwards five fields to a on the e_2 receiver. The fields
 * are untyped slots cast per branch, so callers must fill them in the order that branch casts
 * them, or run throws ClassCastException.
 */
package app.billing

import android.os.Trace

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.onetrust.otpublishers.headless.Internal.Network.e_2
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class BackgroundTextTask(
    val receiver: Any?,
    val response: Any?,
    val url: Any?,
    val callback: Any?,
    val handler: Any?,
    val sdk: Any?,
    val type: Int
) : java.lang.Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {

            0 -> {
                val style = receiver as TextStyle
                val layoutDirection = response as LayoutDirection
                // May be null; orEmpty below turns it into an empty list, so the text is then
                // measured with no placeholders.
                val spans = url as List<AnnotatedString.Range<Placeholder>>?
                val text = callback as AnnotatedString
                val density = handler as Density
                val resolver = sdk as FontFamily.Resolver

                Trace.beginSection("BackgroundTextMeasurement")

                try {
                    // State reads made during measurement happen in this snapshot and become
                    // visible elsewhere only when it is applied.
                    Snapshot.takeMutableSnapshot().run {
                        try {
                            // makeCurrent returns the previously current snapshot, and restoring
                            // it in finally keeps the thread from staying inside this one after an
                            // exception.
                            makeCurrent().let { observer ->
                                try {
                                    val resolvedStyle = style.resolveDefaults(layoutDirection)

                                    MultiParagraphIntrinsics(
                                        text,
                                        resolvedStyle,
                                        spans.orEmpty(),
                                        density,
                                        resolver
                                    ).maxIntrinsicWidth

                                } finally {
                                    restoreCurrent(observer)
                                }
                            }
                        } catch (t: Throwable) {
                            // Disposes before rethrowing so the snapshot is released on failure,
                            // and apply is skipped.
                            dispose()
                            throw t
                        }

                        apply().check()
                        dispose()
                    }
                } finally {
                    Trace.endSection()
                }
            }

            else -> {
                (receiver as e_2).a(
                    response as retrofit2.Response<String>,
                    url as String,
                    callback as OTCallback,
                    handler as android.os.Handler,
                    sdk as OTPublishersHeadlessSDK
                )
            }
        }
    }
}
