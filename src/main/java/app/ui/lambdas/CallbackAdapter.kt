/*
 * Implements one single-argument function whose invoke branches on an integer kind fixed at
 * construction, so one class can serve many call sites. Most kinds ignore the argument, run the
 * stored callback and return Unit. Kind 0 returns true instead, and kinds 15 and 20 pass the
 * callback's result through. Kind 9 takes the argument as a Context and the callback result as
 * GoogleMapOptions to build and wire up a MapView. Kind 11 runs the callback only when an
 * Animatable sits at zero, and kind 12 answers a drag-and-drop acceptance test.
 */
package app.ui.lambdas

import android.content.ClipDescription
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import app.actions.MapViewHolder
import app.actions.MapViewTag
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.`GoogleMapKt$GoogleMap$3$1$1$componentCallbacks$1`
import com.google.maps.android.compose.`GoogleMapKt$GoogleMap$3$1$1$onAttachStateListener$1`

/** Shared one-argument callback; [kind] selects what is done with the argument and [callback]. */
class CallbackAdapter(val callback: () -> Any?, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * The argument's type depends on the kind, so a null or mismatched argument makes the cast in
     * that branch throw.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                callback()
                // This kind returns true rather than Unit, so its result can be used as a Boolean.
                return true
            }

            1 -> {
                callback()
                return Unit
            }

            2 -> {
                callback()
                return Unit
            }

            3 -> {
                callback()
                return Unit
            }

            4 -> {
                callback()
                return Unit
            }

            5 -> {
                callback()
                return Unit
            }

            6 -> {
                callback()
                return Unit
            }

            7 -> {
                callback()
                return Unit
            }

            8 -> {
                callback()
                return Unit
            }

            9 -> {
                val context = arg as Context
                // The callback acts as a factory for the map options here, and its result must be
                // GoogleMapOptions or the cast throws.
                val mapView = MapView(context, callback() as GoogleMapOptions)
                val mapLifecycleObserver = `GoogleMapKt$GoogleMap$3$1$1$componentCallbacks$1`(mapView)
                // The same observer registered on the context is also stored in the view's tag,
                // together with the holder.
                context.registerComponentCallbacks(mapLifecycleObserver)
                val mapHolder = MapViewHolder(mapView)
                mapView.tag = MapViewTag(mapLifecycleObserver, mapHolder)
                // The listener receives the same MapViewHolder instance that the tag holds, so
                // both refer to one holder.
                mapView.addOnAttachStateChangeListener(`GoogleMapKt$GoogleMap$3$1$1$onAttachStateListener$1`(mapHolder))
                return mapView
            }

            10 -> {
                callback()
                return Unit
            }

            11 -> {
                val animatable = arg as Animatable<*, *>
                // The value is read as a Number and compared as a Float, so Int or Double
                // animatables also work. For example, a value of 0.0 runs the callback and 0.01
                // does not.
                if ((animatable.value as Number).toFloat() == 0.0F) {
                    callback()
                }

                return Unit
            }

            12 -> {
                // Accepts the drop if any supported media type matches the dragged clip
                val clipDescription: ClipDescription = (arg as DragAndDropEvent).toAndroidDragEvent().clipDescription
                // The callback supplies the accepted media types, and the loop returns at the
                // first match. A list containing MediaType.All accepts any drop without checking
                // the clip's MIME types.
                for (stringType in callback() as Iterable<MediaType>) {
                    if (stringType == MediaType.All || clipDescription.hasMimeType(
                            stringType.representation
                        )
                    ) {
                        return true
                    }
                }

                // Reached when the list is empty or when no type matches the clip.
                return false
            }

            13 -> {
                callback()
                return Unit
            }

            14 -> {
                callback()
                return Unit
            }

            15 -> {
                // The callback's own result is returned unchanged.
                return callback()
            }


            16 -> {
                // The cast checks that the callback produced an Offset before it is returned.
                return callback() as Offset
            }

            17 -> {
                return callback() as Offset
            }

            18 -> {
                callback()
                return Unit
            }

            19 -> {
                callback()
                return Unit
            }

            20 -> {
                // Passes the callback's result through, as kind 15 does.
                return callback()
            }

            21 -> {
                callback()
                return Unit
            }
            22 -> {
                callback()
                return Unit
            }
            23 -> {
                callback()
                return Unit
            }
            24 -> {
                callback()
                return Unit
            }
            25 -> {
                callback()
                return Unit
            }
            26 -> {
                callback()
                return Unit
            }
            27 -> {
                callback()
                return Unit
            }
            else -> {
                // Any kind outside 0 to 27 lands here and behaves like the plain
                // run-and-return-Unit kinds.
                callback()
                return Unit
            }
        }
    }
}
