/*
 * Runs one of six background jobs chosen by kind, casting the four untyped slots to the types that
 * branch needs. Kind 0 queues a transport event and reports the outcome to a callback. Kind 1
 * persists user metadata, and kind 2 cancels and reschedules work. Kinds 3 and 4 query product
 * details through reflection, and any other kind runs an event prediction for a clicked view. The
 * three Facebook branches do nothing when CrashShieldHandler already flags their class, and they
 * pass any Throwable to handleThrowable. Callers must fill the slots in the order the chosen
 * branch reads them.
 */
package app.dispatch

import app.extraservices.callbacks.SendEventTask
import androidx.work.impl.Schedulers
import com.facebook.appevents.iap.InAppPurchaseUtils
import java.util.Locale

class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Runnable {

  @Override
  override fun run() {
    when (kind) {
        0 -> {
            val scheduler = first as com.google.android.datatransport.runtime.scheduling.DefaultScheduler
            val transportContext = second as com.google.android.datatransport.runtime.TransportContext
            val callback = third as com.google.android.datatransport.TransportScheduleCallback
            val event = fourth as com.google.android.datatransport.runtime.EventInternal

            val logger = com.google.android.datatransport.runtime.scheduling.DefaultScheduler.f
            try {
                // A null result for the backend name means it is not registered; the callback then
                // gets an IllegalArgumentException and no task is queued.
                val backend = scheduler.c.get(transportContext.backendName)
                if (backend == null) {
                    val message = "Transport backend '" + transportContext.backendName + "' is not registered"
                    logger.warning(message)
                    callback.onSchedule(java.lang.IllegalArgumentException(message))
                } else {
                    // The backend decorates the event before it goes into a SendEventTask built
                    // with kind 1 and run through runCriticalSection; the callback gets null only
                    // after that call returns.
                    val eventInternal = backend.decorate(event)
                    scheduler.e.runCriticalSection(SendEventTask(scheduler, transportContext, eventInternal, 1))
                    callback.onSchedule(null)
                }
            } catch (e: Exception) {
                logger.warning("Error scheduling event " + e.message)
                callback.onSchedule(e)
            }
        }
        1 -> {
            val metadata = first as com.google.firebase.crashlytics.internal.metadata.UserMetadata
                val key = second as kotlin.String
                val value = third as kotlin.collections.Map<kotlin.String?, kotlin.String>
                val attributes = fourth as kotlin.collections.List<com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute>

                val writer = metadata.a
                // Each part is written under the same key, and only when there is something to
                // write: a missing user id, an empty map or an empty list skips that write.
                if (metadata.userId != null) {
                    writer.writeUserId(key, metadata.userId)
                }

                if (!value.isEmpty()) {
                    writer.writeKeyValues(key, value, false)
                }
                if (!attributes.isEmpty()) {
                    writer.writeAttributes(key, attributes)
                }
        }
        2 -> {
            val schedulers = first as kotlin.collections.List<androidx.work.impl.Scheduler>
                val workGenerationalId = second as androidx.work.impl.model.WorkGenerationalId
                val configuration = third as androidx.work.Configuration
                val workDatabase = fourth as androidx.work.impl.WorkDatabase

                val utilityClass = androidx.work.impl.Schedulers.GCM_SCHEDULER

                // Every scheduler cancels the spec id before Schedulers.schedule runs, so
                // cancelling always comes before rescheduling; with an empty list only the
                // schedule call happens.
                for (scheduler in schedulers) {
                    scheduler.cancel(workGenerationalId.workSpecId)
                }

                Schedulers.schedule(
                    configuration,
                    workDatabase,
                    schedulers
                )
        }
        3 -> {
            val wrapper = first as com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
                val history = second as java.lang.Runnable
                val skuType = third as com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
                val skusList = fourth as kotlin.collections.List<String>

                // When the class is flagged as crashing, the whole query is skipped and history is
                // never handed on.
                val isCrashing = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4::class.java)
                if (!isCrashing) {
                    try {

                        // The proxy implements the interface class the wrapper holds at runtime,
                        // so the billing callback reaches SkuDetailsResponseListenerWrapper, which
                        // holds history.
                        val purchasesResponseListener = java.lang.reflect.Proxy.newProxyInstance(
                            wrapper.g.classLoader,
                            arrayOf(wrapper.g),
                            wrapper.SkuDetailsResponseListenerWrapper(history),
                        )
                        // The billing method is called reflectively on billingClient with the SKU
                        // details params and the proxy as its two arguments.
                        InAppPurchaseUtils.invokeMethod(
                            wrapper.b,
                            wrapper.n,
                            wrapper.billingClient,
                            *arrayOf(
                                wrapper.p.getSkuDetailsParams(skuType, skusList),
                                purchasesResponseListener,
                            )
                        )
                    } catch (e: Throwable) {
                        // Catching Throwable here, and not just Exception, lets errors from
                        // reflection reach the crash shield rather than the caller.
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4::class.java)
                    }
                }
        }
        4 -> {
            val wrapper = first as com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
            val history = second as java.lang.Runnable
            val skuType = third as com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
            val skuList = fourth as java.util.ArrayList<String>

            val isCrashing = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7::class.java)
            if (!isCrashing) {
                try {
                    // Same flow as kind 3, but history goes to ListenerWrapper inside a
                    // one-element array.
                    val purchasesResponseListener = java.lang.reflect.Proxy.newProxyInstance(
                        wrapper.p.classLoader,
                        arrayOf(wrapper.p),
                        wrapper.ListenerWrapper(arrayOf(history)),
                    )
                    val skuProductParams = wrapper.b(skuType, skuList)

                    // A null params value means no query is sent; the proxy is built but passed
                    // nowhere.
                    if (skuProductParams != null) {
                        InAppPurchaseUtils.invokeMethod(
                            wrapper.b,
                            wrapper.C,
                            wrapper.billingClient,
                            skuProductParams,
                            purchasesResponseListener,
                        )
                    }
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7::class.java)
                }
            }
        }
        else -> {
            val viewData = first as org.json.JSONObject
            val buttonText = second as kotlin.String
            val listener = third as com.facebook.appevents.suggestedevents.ViewOnClickListener
            val pathId = fourth as kotlin.String

            val isCrashing = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.suggestedevents.ViewOnClickListener::class.java)
            if (!isCrashing) {
                try {

                    try {
                        // The app name is lowercased with the default locale before feature
                        // extraction, so differently cased names give the same features.
                        val appName = com.facebook.internal.Utility.getAppName(com.facebook.FacebookSdk.getApplicationContext()).lowercase(Locale.getDefault())

                        val denseData = com.facebook.appevents.suggestedevents.FeatureExtractor.getDenseFeatures(viewData, appName)
                        val textFeature = com.facebook.appevents.suggestedevents.FeatureExtractor.getTextFeature(buttonText, listener.d, appName)

                        // Without dense features no prediction runs and nothing is recorded for
                        // pathId.
                        if (denseData != null) {
                            val predictedEvent = com.facebook.appevents.ml.ModelManager.predict(
                                com.facebook.appevents.ml.ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(denseData),
                                arrayOf(textFeature)
                            )
                            if (predictedEvent != null) {
                                // Only the first predicted label is used. It is stored for pathId
                                // even when it is "other", but only a different label is passed to
                                // processPredictedResult.
                                val predictedEventName = predictedEvent[0]
                                com.facebook.appevents.suggestedevents.PredictionHistoryManager.addPrediction(pathId, predictedEventName)

                                if (predictedEventName != "other") {
                                    com.facebook.appevents.suggestedevents.ViewOnClickListener.processPredictedResult(predictedEventName, buttonText, denseData)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // prediction failures are ignored
                    }

                } catch (e: Throwable) {
                    // Reached only by throwables the inner catch lets through, that is, errors
                    // that are not Exceptions.
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.suggestedevents.ViewOnClickListener::class.java)
                }
            }
        }
    }
  }
}
