/*
 * Runs one of several preset jobs when called, chosen by an integer kind and fed two untyped
 * arguments, so one Callable type can carry Lottie composition loads, thread-renamed calls, worker
 * resolution handling, messaging service starts, latch-guarded value computation, remote config
 * updates and config cache writes. The caller fixes kind and argument order at construction.
 * call() casts first and second to the types that kind expects, so a mismatch shows up only as a
 * ClassCastException when the task runs.
 */
package app.cache

import android.content.Context
import android.content.Intent

import androidx.work.impl.WorkerWrapper
import androidx.work.impl.WorkerWrapper.Resolution.Failed
import androidx.work.impl.WorkerWrapper.Resolution.Finished
import androidx.work.impl.WorkerWrapper.Resolution.ResetWorkerStatus

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.facebook.internal.LockOnGetVariable
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.d_2
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import kotlin.NoWhenBranchMatchedException

import okio.Source

import org.json.JSONObject

import work.WorkerResolution

class BackgroundTask : Callable<Any?> {
    /**
     * Selects the branch in call(). Values 0 to 11 each have their own branch, and any other
     * value, negatives included, falls to the config cache write.
     */
    val kind: Int
    /**
     * Its meaning depends on kind. For kinds 1 and 3 to 5 it is the JSON source and second is the
     * cache key, while kind 2 keeps the cache key here and the JSON in second.
     */
    val first: Any?
    val second: Any?

     constructor(kind: Int, first: Any?, second: Any?) {
         this.kind = kind
         this.first = first
         this.second = second
     }

    /**
     * Stores the JSON in second and the cache key in first, the reverse of the parameter order,
     * because the kind 2 branch reads them that way round.
     */
    constructor(json: String?, cacheKey: String?) {
        kind = 2
        second = json
        first = cacheKey
    }

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val that = first as LottieAnimationView
                val name = second as String
                // The Boolean m chooses between the two-argument asset load and the three-argument
                // one, which passes null as the cache key.
                return if (that.m) {
                    LottieCompositionFactory.fromAssetSync(
                        that.context,
                        name
                    )
                } else {
                    LottieCompositionFactory.fromAssetSync(
                        that.context,
                        name,
                        null
                    )
                }
            }

            1 -> {
                return LottieCompositionFactory.fromJsonSourceSync(first as Source?, second as String?)
            }

            2 -> {
                return LottieCompositionFactory.fromJsonStringSync(second as String?, first as String?)
            }

            3 -> {
                return LottieCompositionFactory.fromJsonReaderSync(first as JsonReader?, second as String?)
            }

            4 -> {
                return LottieCompositionFactory.fromJsonInputStreamSync(
                    first as InputStream?,
                    second as String?
                )
            }

            5 -> {
                return LottieCompositionFactory.fromJsonSync(first as JSONObject?, second as String?)
            }
        }
        // The first when has no else, so kinds 0 to 5 return from it and every other kind falls
        // through to this block and then to the next.
        when (kind) {
            6 -> {
                val that = first as d_2<String>
                val callable = second as Callable<Any?>
                val threadName = that.get()
                val tn = Thread.currentThread()
                // The current name is captured before renaming so that the finally block can hand
                // it back. That second Callables.b call runs only when the first one returned
                // true, and it runs even if the callable throws.
                val nn = tn.name
                // Runs the callable under the supplied thread name, restoring the old one afterwards.
                val resultOfRenaming = Callables.b(threadName, tn)
                try {
                    return callable.call()
                } finally {
                    if (resultOfRenaming) {
                        Callables.b(nn, tn)
                    }
                }
            }

            7 -> {
                val that = first as WorkerResolution
                val workerWrapper = second as WorkerWrapper

                // Failed reports false after setFailed, and Finished and ResetWorkerStatus return
                // whatever the WorkerWrapper accessor returns. Any other resolution throws
                // NoWhenBranchMatchedException.
                val res = if (that is Finished) {
                    WorkerWrapper.`_access$onWorkFinished`(workerWrapper, that.result)
                } else if (that is Failed) {
                    workerWrapper.setFailed(that.result)
                    false
                } else if (that is ResetWorkerStatus) {
                    WorkerWrapper.`_access$resetWorkerStatus`(workerWrapper, that.reason)
                } else {
                    throw NoWhenBranchMatchedException()
                }

                return res
            }
        }

        when (kind) {
            8 -> {
                val that = first as Context
                val intent = second as Intent
                val serviceStarter = ServiceStarter.a()
                return serviceStarter.startMessagingService(that, intent)
            }

            9 -> {
                val that = first as LockOnGetVariable<Any?>
                val callable = second as Callable<Any?>
                // The callable's result goes into field a, and latch b is counted down in finally,
                // so threads waiting on it are released even when the callable throws. The
                // exception still propagates, and the task itself returns null.
                try {
                    that.a = callable.call()
                } finally {
                    val cd: CountDownLatch? = that.b
                    cd?.countDown()
                }
                return null
            }

            10 -> {
                val that = first as FirebaseRemoteConfig
                val arg = second as CustomSignals

                // Kinds 10 and 11 only hand their argument to the object in field i and return
                // null, so they run for the side effect alone.
                val frcInfo = that.i
                frcInfo.setCustomSignals(arg.a)

                return null
            }

            11 -> {
                val that = first as FirebaseRemoteConfig
                val arg = second as FirebaseRemoteConfigSettings

                val frcInfo = that.i
                frcInfo.setConfigSettings(arg)

                return null
            }

            else -> {
                // Reached for every kind above 11 or below 0, and returns whatever the write call
                // returns.
                val that = first as ConfigCacheClient
                val arg = second as ConfigContainer
                return that.b.write(arg)
            }
        }
    }
}
