/*
 * Bundles many unrelated callback interfaces into one class, so each listener is a CallbackAdapter
 * holding a target and a kind. Every override casts target to the type that callback needs, so the
 * target and kind passed to the constructor must match the interface the instance is registered
 * under, or the call fails with a ClassCastException. Where one interface method has several uses
 * (Task completion, GraphResponse completion, Task continuation, dispose and get), kind picks the
 * branch. The only state is the two constructor values, apart from dispose, which changes global
 * snapshot observer collections under the snapshot lock.
 */
package app.adapters

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import coil.EventListener

import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.raldano.client.mobile.ui.main.MainTabsFragment

import ralvaLix.RuleTask

import java.io.File
import java.io.IOException
import java.nio.file.attribute.FileAttribute
import java.util.concurrent.ScheduledFuture

import kotlin.text.Charsets

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred

import okhttp3.Call

import attributes.Callback
import app.adapters.UserResult

/**
 * Shared listener implementation; [kind] selects which callback behaviour applies to [target].
 */
class CallbackAdapter(val target: Any?, val kind: Int) :
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    Callback,
    FileDownloadTask.Callback,
    NavigationBarView.OnItemSelectedListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    LoginClient.OnCompletedListener,
    ImageRequest.Callback,
    DaemonRequest.Callback,
    ActivityResultCallback<Any?>,
    SuccessContinuation<Any?, Any?>,
    ObserverHandle,
    EventListener.Factory,
    Transformer<Any?, Any?>,
    okhttp3.EventListener.Factory {

    /**
     * Returns target for every request without looking at it, so one listener instance serves all
     * requests built through this factory.
     */
    override fun create(request: coil.request.ImageRequest): EventListener {
        return target as EventListener
    }

    /**
     * Kinds 1 to 4 are matched exactly; any other kind, 0 included, takes the location branch.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> {
                val update = target as Intent
                IntentHandler.complete(update)
                return
            }

            2 -> {
                val completer = target as TaskCompleterHolder
                // trySetResult returns false instead of throwing when the source is already
                // complete, so a repeated completion does no harm.
                completer.completionSource.trySetResult(null)
                return
            }

            3 -> {
                val completer = target as ScheduledFuture<*>
                // Passing false lets a run already in progress finish and stops only runs not yet
                // started.
                completer.cancel(false)
                return
            }

            4 -> {
                val deferred = target as CompletableDeferred<Any?>
                // Failure is checked before cancellation, and task.result is read only when
                // neither holds, because reading the result of a failed task would throw instead
                // of completing the deferred.
                val exception: Exception? = task.exception
                if (exception != null) {
                    deferred.completeExceptionally(exception)
                } else if (task.isCanceled) {
                    deferred.cancel()
                } else {
                    deferred.complete(task.result)
                }
                return
            }

            else -> {
                // Failures never reach the continuation as exceptions: it resumes with null when
                // the task failed or gave no location, otherwise with a LatLng built from the
                // Location, e.g. latitude 48.8 and longitude 2.3 become LatLng(48.8, 2.3).
                val cancellableContinuation = target as CancellableContinuation<LatLng?>
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    cancellableContinuation.resumeWith(
                        Result.success(
                            if (location != null) LatLng(location.latitude, location.longitude) else null
                        )
                    )
                } else {
                    cancellableContinuation.resumeWith(Result.success(null))
                }
                return
            }
        }
    }

    /**
     * Kind 8 handles a choose dialog, 9 a create dialog, and any other kind a switch dialog; all
     * three do the same steps: nothing happens when the dialog's f is null, an error reaches
     * onError as a FacebookException with the error message, and success reaches onSuccess as that
     * dialog's Result wrapping the response.
     */
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            8 -> {
                val dialog = target as ContextChooseDialog
                val callback = dialog.f
                if (callback != null) {
                    val error = response.error
                    if (error != null) {
                        val message = error.errorMessage
                        callback.onError(FacebookException(message))
                    } else {
                        callback.onSuccess(ContextChooseDialog.Result(response))
                    }
                }
            }
            9 -> {
                val dialog = target as ContextCreateDialog
                val callback = dialog.f
                if (callback != null) {
                    val error = response.error
                    if (error != null) {
                        val message = error.errorMessage
                        callback.onError(FacebookException(message))
                    } else {
                        callback.onSuccess(ContextCreateDialog.Result(response))
                    }
                }
            }
            else -> {
                val dialog = target as ContextSwitchDialog
                val callback = dialog.f
                if (callback != null) {
                    val error = response.error
                    if (error != null) {
                        val message = error.errorMessage
                        callback.onError(FacebookException(message))
                    } else {
                        callback.onSuccess(ContextSwitchDialog.Result(response))
                    }
                }
            }
        }
    }

    /**
     * Kind 0 reads a result Bundle from the given task; any other kind ignores that task and
     * returns the result of the Task held in target.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            0 -> {
                // getResult with IOException rethrows an IOException the task failed with as it
                // is, so callers see the original error.
                val bundle = task.getResult(
                    IOException::class.java
                ) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Returns the first non-null of registration_id and unregistered; only when both
                // are missing is error read, so a bundle with error "RST" throws
                // INSTANCE_ID_RESET, any other error text is thrown as the message, and a bundle
                // with none of the three keys is logged with a stack trace and throws
                // SERVICE_NOT_AVAILABLE.
                var string2 = bundle.getString("registration_id")
                if (string2 == null) {
                    string2 = bundle.getString("unregistered")
                    if (string2 == null) {
                        val string = bundle.getString("error")
                        if ("RST" == string) {
                            throw IOException("INSTANCE_ID_RESET")
                        } else if (string != null) {
                            throw IOException(string)
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
                }
                string2
            }
            else -> (target as Task<*>).result as FirebaseRemoteConfigInfo?
        }
    }

    /**
     * Same shared-instance rule as the image factory: every call gets the listener held in target.
     */
    override fun create(call: Call): okhttp3.EventListener {
        return target as okhttp3.EventListener
    }

    /**
     * Ignores the previous result and returns an already complete Task holding the target fetch
     * response, so the chain goes on with that response whatever came before.
     */
    override fun then(o1: Any?): Task<Any?> {
        val fetchResponse = target as ConfigFetchHandler.FetchResponse
        return Tasks.forResult<Any?>(fetchResponse)
    }

    /**
     * Nothing happens when Model.build returns null; otherwise each handler gets a key from its
     * use case and version, e.g. use case X and version 3 give X_3_rule, which is passed to the
     * companion's a with the handler's ruleUri and a RuleTask built from the handler and the
     * model.
     */
    override fun onComplete(file: File) {
        val handlers = target as List<ModelManager.TaskHandler>
        val model = Model.build(file)
        if (model != null) {
            for (handler in handlers) {
                val ruleKey = handler.useCase + "_" + handler.versionId + "_rule"
                ModelManager.TaskHandler.Companion.a(handler.ruleUri, ruleKey, RuleTask(14, handler, model))
            }
        }
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    /**
     * w0 is cleared first, before the result is checked or the activity is finished.
     */
    override fun onCompleted(result1: LoginClient.Result) {
        val loginFragment = target as LoginFragment
        val finalResult: Int
        loginFragment.w0 = null
        // A CANCEL code maps to 0, Activity.RESULT_CANCELED; any other code maps to -1,
        // Activity.RESULT_OK.
        if (result1.code == LoginClient.Result.Code.CANCEL) {
            finalResult = 0
        } else {
            finalResult = -1
        }
        val bundle = Bundle()
        bundle.putParcelable("com.facebook.LoginFragment:Result", result1)
        val intent = Intent()
        intent.putExtras(bundle)
        val activity = loginFragment.activity
        // The result is set and the activity finished only while the fragment is added and has an
        // activity; otherwise the result is dropped.
        if (loginFragment.isAdded && activity != null) {
            activity.setResult(finalResult, intent)
            activity.finish()
        }
    }

    /**
     * Encodes the event to a string with the session encoder, logs its type, and returns the UTF-8
     * bytes; a value that is not a SessionEvent fails the cast.
     */
    override fun apply(lastResult: Any?): Any {
        val sessionEvent = lastResult as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event Type: " + sessionEvent.eventType.name)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    @Throws(Exception::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val connectionHolder = target as o.b
        if (connectionHolder.c == 0) {
            connectionHolder.e.add(completer)
        } else {
            if (connectionHolder.c == 1) {
                val serviceConnection = connectionHolder.d
                if (serviceConnection == null) {
                    throw IllegalStateException("ConnectionHolder state is incorrect.")
                }
                completer.set(serviceConnection)
            } else if (connectionHolder.c == 2) {
                throw IllegalStateException("Service has been disconnected.")
            } else if (connectionHolder.c != 3) {
                throw IllegalStateException("Connection state is invalid")
            } else {
                throw connectionHolder.f
            }
        }
        return "ConnectionHolder, state = ${connectionHolder.c}"
    }

    /**
     * Both branches change shared observer state only while holding SnapshotKt's lock, so a
     * concurrent register and dispose cannot lose an update.
     */
    override fun dispose() {
        when (kind) {
            11 -> {
                val applyObserver = target as (Set<Any>, Snapshot) -> Unit
                synchronized(SnapshotKt.getLock()) {
                    // minus builds a new collection without the observer, so code still holding
                    // the old one keeps a stable view.
                    SnapshotKt.h = SnapshotKt.h.minus(applyObserver)
                }
            }

            else -> {
                val snapshotObserver = target as SnapshotObserver
                synchronized(SnapshotKt.getLock()) {
                    val remaining = SnapshotObserverKt.a?.remove(snapshotObserver)
                    // a is set to null when it was already null or the removal leaves it empty, so
                    // an empty collection is never stored.
                    SnapshotObserverKt.a = if (remaining != null && !remaining.isEmpty()) remaining else null
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun get(): FileAttribute<*> {
        when (kind) {
            14 -> return target as UserResult
            else -> throw IOException("Could not find user", target as IOException?)
        }
    }

    /**
     * setupOneTrust runs in both cases; when the result is true, FCM token registration runs
     * first. A null result fails the Boolean cast.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = target as MainTabsFragment
        if (result as Boolean) {
            fragment.mainViewModel.collectAndRegisterFcmToken()
            fragment.oneTrustManager.setupOneTrust()
            return
        }
        fragment.oneTrustManager.setupOneTrust()
    }

    /**
     * The returned flag from NavigationUI tells the bar whether to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }
}
