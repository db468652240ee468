/*
 * Runs one of four background jobs chosen by type. Type 0 measures a plain String's max intrinsic
 * width inside a mutable snapshot under a trace section, and type 1 forwards four fields to a on
 * an e_2.a receiver. Type 2 runs a block inside an optional Tracer section and reports SUCCESS or
 * FAILURE to both a MutableLiveData and a future completer. Other types fetch a JSON document from
 * a URL, keep the value under one key and then signal a Condition. The secondary constructor fixes
 * type 2 and maps its named arguments onto the positional fields that branch casts.
 */
package app.billing

import android.os.Trace
import android.util.Log

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer

import com.facebook.internal.security.OidcSecurityUtil
import com.onetrust.otpublishers.headless.Internal.Network.e_2
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONObject

/**
 * Fields are positional slots whose names fit only type 2; for type 0, liveData holds the Density
 * and completer holds the FontFamily.Resolver.
 */
class TraceableTask(
    val target: Any?,
    val function: Any?,
    val name: Any?,
    val liveData: Any?,
    val completer: Any?,
    val type: Int
) : Runnable {

    /**
     * WorkManager constructor.
     */
    constructor(
        tracer: Tracer,
        tag: String,
        block: () -> Any?,
        liveData: MutableLiveData<Operation.State>,
        completer: CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>
    ) : this(
        tracer,
        block,
        tag,
        liveData,
        completer,
        2
    )

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {

            /**
             * BasicText measurement task
             */
            0 -> {
                val style = target as TextStyle
                val layoutDirection = function as LayoutDirection
                val text = name as String
                val density = liveData as Density
                val resolver = completer as FontFamily.Resolver

                Trace.beginSection("BackgroundTextMeasurement")

                try {
                    // Same snapshot pattern as the AnnotatedString measurement, here for a plain
                    // String with an empty range list.
                    Snapshot.takeMutableSnapshot().run {
                        try {
                            makeCurrent().let { observer ->
                                try {
                                    val resolvedStyle = style.resolveDefaults(layoutDirection)

                                    ParagraphIntrinsics(
                                        text,
                                        resolvedStyle,
                                        emptyList(),
                                        density,
                                        resolver
                                    ).maxIntrinsicWidth

                                } finally {
                                    restoreCurrent(observer)
                                }
                            }
                        } catch (t: Throwable) {
                            dispose()
                            throw t
                        }

                        // Changes are published only after measurement returns, and check throws
                        // when apply reports a failure.
                        apply().check()
                        dispose()
                    }
                } finally {
                    Trace.endSection()
                }
                return
            }

            /**
             * OT network handler
             */
            1 -> {
                (target as e_2.a)
                    .a(
                        function as retrofit2.Response<String>,
                        name as OTCallback,
                        liveData as android.os.Handler,
                        completer as OTResponse
                    )
                return
            }

            /**
             * WorkManager tracing block
             */
            2 -> {
                val tracer = target as Tracer
                val tag = name as String
                val block = function as () -> Any?
                val liveData = liveData as MutableLiveData<Operation.State>
                val completer = completer as CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>

                // Read once so beginSection and endSection stay paired even if tracing is toggled
                // while the block runs.
                val tracingEnabled = tracer.isEnabled

                try {
                    if (tracingEnabled) {
                        tracer.beginSection(tag)
                    }

                    try {
                        // A Throwable from block becomes a FAILURE state and an exceptional
                        // completion; it is not rethrown, so run returns normally.
                        block()
                        val success = Operation.SUCCESS
                        // postValue can be called off the main thread, and the same SUCCESS object
                        // goes to both the LiveData and the future.
                        liveData.postValue(success)
                        completer.set(success)
                    } catch (t: Throwable) {
                        liveData.postValue(Operation.State.FAILURE(t))
                        completer.setException(t)
                    }

                } finally {
                    if (tracingEnabled) {
                        tracer.endSection()
                    }
                }
                return
            }

            /**
             * OIDC public key task
             */
            else -> {
                // Here target is the URL, function holds the result, name is the JSON key,
                // liveData is the lock and completer is the Condition signalled when done.
                val url = target as URL
                val result = function as kotlin.jvm.internal.Ref.ObjectRef<String>
                val keyId = name as String
                val lock = liveData as ReentrantLock
                val condition = completer as Condition

                val connection = url.openConnection() as HttpURLConnection

                try {
                    try {
                        val reader = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8))
                        val response = reader.readText()
                        connection.getInputStream().close()
                        // Reads the whole body as UTF-8, parses it as one JSON object and stores
                        // the value under keyId; optString does not throw for a missing key.
                        result.element = JSONObject(response).optString(keyId)
                    } catch (t: Exception) {
                        Log.d(
                            OidcSecurityUtil::class.java.name,
                            t.message ?: "Error getting public key"
                        )
                    }
                } finally {
                    connection.disconnect()

                    // This sits in finally, so the signal goes out whether or not the fetch
                    // worked; signal must be called with the lock held, and it wakes one waiter.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
                return
            }
        }
    }
}
