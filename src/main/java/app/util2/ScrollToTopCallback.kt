/*
 * Groups small static helpers on the companion, each exposed to Java callers through @JvmStatic,
 * so no instance of the abstract class is ever needed. The helpers do unrelated jobs: reading the
 * theme composition local, setting a layout node's modifier, releasing resources, binding SQLite
 * nulls, building strings and hash codes, computing layout offsets, and wiring a Dagger provider
 * or an ASN.1 vector. None of them keeps state of its own between calls, but the StringBuilder
 * helpers change the builder they are given and return its whole content.
 */
package app.util2

import android.content.res.TypedArray
import android.database.Cursor
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteStatement
import app.di.ComponentServiceFactory
import com.raldano.client.mobile.SingletonComponentImpl
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import java.security.GeneralSecurityException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERSequence

abstract class ScrollToTopCallback {
    companion object {
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun consumeTheme(composer: Composer, key: Int): Any? {
            // Opens a replace group under the given key and leaves it open, so the theme is read
            // inside that group and the caller must end the group afterwards.
            composer.startReplaceGroup(key)
            return composer.consume(LocalTheme)
        }
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun updateModifierAndConsumeTheme(companion: ComposeUiNode.Companion, composer: Composer, modifier: Modifier, themeComposer: Composer): Any? {
            // Writes the modifier into the node being emitted through its SetModifier setter, then
            // reads the theme from the second composer, which may be the same one.
            Updater<ComposeUiNode>(composer).set(modifier, companion.SetModifier)
            return themeComposer.consume(LocalTheme)
        }
        // Releases the resource according to its type; any other type is rejected.
        @JvmStatic
        fun closeQuietly(closeable: Cursor?) {
            // A non-null Cursor is AutoCloseable, so it is closed by the first branch; null
            // matches no branch and reaches the else, which throws IllegalArgumentException.
            when (val target: Any? = closeable) {
                is java.lang.AutoCloseable -> target.close()
                is ExecutorService -> {
                    // The shared common pool is skipped and left running, since shutdown does not
                    // stop it.
                    if (target != ForkJoinPool.commonPool()) {
                        var shutdown = false
                        // An executor that has already terminated needs no shutdown, so nothing is
                        // done for it.
                        if (target.isTerminated == false) {
                            target.shutdown()
                            // Waits for termination, forcing a shutdown once on interruption
                            // and restoring the interrupt flag afterwards.
                            var interrupted = false
                            while (!shutdown) {
                                try {
                                    // Each wait lasts at most one day; a false result repeats the
                                    // loop, so the call only returns once the executor has
                                    // terminated.
                                    shutdown = target.awaitTermination(1, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    // Only the first interruption forces shutdownNow; later ones
                                    // are swallowed and the wait goes on.
                                    if (!interrupted) {
                                        target.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                is TypedArray -> target.recycle()
                is MediaMetadataRetriever -> target.release()
                is MediaDrm -> target.release()
                else -> throw IllegalArgumentException()
            }
        }
        @JvmStatic
        fun bindNulls(statement: SQLiteStatement, firstNullParam: Int, secondNullParam: Int, startParam: Int, endParam: Int) {
            // SQLite parameter indices start at 1; the four positions are bound in the order
            // given, and a repeated index is simply nulled again.
            statement.bindNull(firstNullParam)
            statement.bindNull(secondNullParam)
            statement.bindNull(startParam)
            statement.bindNull(endParam)
        }
        @JvmStatic
        fun applyToCharAt(text: CharSequence, index: Int, operation: (Char) -> Any?): Any? = operation(text[index])
        @JvmStatic
        fun concatEvent(prefix: String, event: AnalyticsEvent?, suffix: String?): String = prefix + event + suffix
        @JvmStatic
        fun concatOid(prefix: String, identifier: ASN1ObjectIdentifier?, suffix: String?): String = prefix + identifier + suffix
        @JvmStatic
        fun invokeComposable(composer: Composer, changed: Int, content: (Composer, Int) -> Any?): Boolean {
            content(composer, changed)
            return isTraceInProgress()
        }
        @JvmStatic
        fun createProvider(component: SingletonComponentImpl, serviceId: Int): Provider<*> {
            // DoubleCheck wraps the factory so that the first get creates the service and later
            // gets return that same instance.
            val factory = ComponentServiceFactory(component, serviceId)
            return DoubleCheck.provider(factory)
        }
        @JvmStatic
        fun iteratorOf(sequence: Sequence<*>?, sequenceName: String?, transform: Function1<*, *>?, transformName: String?): Iterator<*> {
            // Both arguments are checked before the iterator is taken, so a null one throws
            // NullPointerException carrying the given name, and the later non-null assertion
            // cannot fail.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(transform, transformName)
            return sequence!!.iterator()
        }
        @JvmStatic
        fun linearIndex(flatIndex: Int, index: Int, size: Int, endBound: Int): Int = (flatIndex - index) * size + endBound
        @JvmStatic
        fun appendFloatAndString(builder: StringBuilder, appendString: String?, value: Float): String {
            // The float is appended before the string and the builder keeps both; a builder
            // holding x=, value 1.5 and string px return x=1.5px.
            builder.append(value)
            builder.append(appendString)
            return builder.toString()
        }
        @JvmStatic
        fun concatClassName(value: Any, prefix: String): String = prefix + value.javaClass.name
        @JvmStatic
        fun concat(first: String?, second: String?): String = first + second
        @JvmStatic
        fun appendStringAndInt(builder: StringBuilder, appendString: String?, value: Int): String {
            builder.append(appendString)
            builder.append(value)
            return builder.toString()
        }
        @JvmStatic
        fun hashWithModel(model: BasicInputFieldModel, hash: Int, multiplier: Int): Int = (model.hashCode() + hash) * multiplier
        @JvmStatic
        fun hashWithStyle(hash: Int, multiplier: Int, style: TextStyle): Int = (style.hashCode() + hash) * multiplier
        /**
         * Int arithmetic wraps on overflow without error; hash 7, multiplier 31 and text a, whose
         * hash code is 97, give (97 + 7) * 31 = 3224.
         */
        @JvmStatic
        fun hashWithString(hash: Int, multiplier: Int, text: String): Int = (text.hashCode() + hash) * multiplier
        @JvmStatic
        fun verticalOffset(height: Int, divisor: Int, placeable: Placeable): Int = (height - placeable.height) / divisor
        @JvmStatic
        fun horizontalOffset(width: Int, divisor: Int, placeable: Placeable): Int = (width - placeable.width) / divisor
        /**
         * The radius is taken as a dp value, and the border of the given width and color follows
         * that rounded shape.
         */
        @JvmStatic
        fun roundedBorder(modifier: Modifier, cornerRadius: Float, color: Color, width: Dp): Modifier =
            modifier.border(width, color, RoundedCornerShape(cornerRadius.dp))
        @JvmStatic
        fun concatIntsAndStrings(first: Int, second: Int, prefix: String, separator: String?): String = prefix + first + separator + second
        @JvmStatic
        fun concatWithChar(char: Char, prefix: String, text: String?): String = prefix + text + char
        @JvmStatic
        fun concatLong(value: Long, prefix: String): String = prefix + value
        @JvmStatic
        fun logDebug(value: Int, message: String, tag: String?) {
            // The value is appended to the message, and the result is logged at debug level under
            // the given tag.
            Log.d(tag, message + value)
        }
        @JvmStatic
        fun appendMessage(error: IllegalArgumentException, builder: StringBuilder): String {
            // A null message is appended as the text null, and the builder keeps whatever was
            // appended.
            builder.append(error.message)
            return builder.toString()
        }
        @JvmStatic
        fun appendSecurityMessage(error: GeneralSecurityException, builder: StringBuilder): String {
            builder.append(error.message)
            return builder.toString()
        }
        @JvmStatic
        fun concatBuilder(prefix: String, builder: StringBuilder?): String = prefix + builder
        @JvmStatic
        fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
            Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
        // Adds the finished vector to the target as a sequence and starts a new empty vector.
        @JvmStatic
        fun addSequenceAndReset(finished: ASN1EncodableVector, target: ASN1EncodableVector): ASN1EncodableVector {
            // The target keeps the new sequence, and callers go on adding to the returned vector.
            target.add(DERSequence(finished))
            return ASN1EncodableVector()
        }
    }
}
