/*
 * Runs one of 29 numbered zero-argument actions, or a fallback, against a captured object, chosen
 * by an integer selector. The actions cover compiling a shared SQL statement, rescheduling
 * WorkManager work, waking a Recomposer frame awaiter, saving composable state, fragment
 * navigation and feedback, building a polymorphic serial descriptor, and decoding a bitmap through
 * Coil's BitmapFactory path. Both target and kind are fixed at construction, so one instance
 * always runs the same branch. The target must have the type that branch casts to, or a
 * ClassCastException is thrown. Results come back as Any?: Unit for pure actions, and true for the
 * fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package androidx.room

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.h_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.savedstate.read
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.PreferenceUtils
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExifData
import coil.decode.ExifUtils
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.request.Options
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware
import com.google.android.libraries.places.api.Places
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepositoryImpl
import com.raldano.client.mobile.datasource.services.SharedPreferencesServiceImpl
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentFragment
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment
import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment
import com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment
import com.raldano.client.mobile.ui.billing.BillingDataSelectionFragmentArgs
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent.FeedbackType
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import com.raldano.client.mobile.ui.main.MainTabsViewModel
import decoding.SourceReader
import lambdas.DispatchingFunction1
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlin.reflect.KType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import okio.BufferedSource
import okio.buffer

/**
 * Runs one of several small callbacks against [target], chosen by [kind].
 */
class DispatchingFunction0(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Selects the branch by kind. Any value outside 0 to 28 falls through to the else branch
     * instead of failing.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // createQuery supplies the SQL text, which is compiled against the statement's own
                // database, so each call yields a freshly compiled statement.
                val _status: SharedSQLiteStatement = target as SharedSQLiteStatement
                val _sql: String = _status.createQuery()
                return _status.database.compileStatement(_sql)
            }
            // The Places client is built from the repository's context on each call.
            1 -> return Places.createClient((target as GoogleMapAddressRepositoryImpl).context)
            2 -> {
                val recomposer = target as Recomposer
                // The state is derived and the shutdown check made under one hold of stateLock, so
                // both see the same state. The continuation is resumed only after the block ends,
                // so the lock is already released when the awaiter wakes.
                val continuation = synchronized(recomposer.stateLock) {
                    recomposer.deriveStateLocked().also {
                        // Recomposer.State is ordered with ShutDown and ShuttingDown lowest. Any
                        // state at or below ShuttingDown cancels the caller, carrying closeCause
                        // as the reason.
                        if (recomposer._state.value <= Recomposer.State.ShuttingDown) {
                            throw CancellationException(
                                "Recomposer shutdown; frame clock awaiter will never resume",
                                recomposer.closeCause
                            )
                        }
                    }
                }
                // A null continuation means no frame awaiter needs waking, so nothing is resumed.
                continuation?.resume(Unit)
                return Unit
            }
            3 -> {
                // Hands the whole continuation chain to EnqueueRunnable to be enqueued.
                EnqueueRunnable.enqueue(target as WorkContinuationImpl)
                return Unit
            }
            // Returns the stored time of the last cancel-all request, in milliseconds.
            4 -> return (target as PreferenceUtils).lastCancelAllTimeMillis
            5 -> {
                val workManager = target as WorkManagerImpl
                // The steps run in order: cancel every job in the system job scheduler, then reset
                // the scheduled state in the database. After that, Schedulers.schedule sees the
                // work specs as unscheduled and passes them to the schedulers again.
                SystemJobScheduler.cancelAllInAllNamespaces(workManager.applicationContext)
                workManager.workDatabase.workSpecDao().resetScheduledState()
                Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                return Unit
            }
            // Mode 0 is Context.MODE_PRIVATE.
            6 -> return (target as SharedPreferencesServiceImpl).context.getSharedPreferences(null, 0)
            // Reports a phone-dial failure through the fragment's own error handling.
            7 -> {
                (target as DetailsAwbInDeliveryFragment).handleError(AppException.DialPhoneException)
                return Unit
            }
            8 -> return (target as DetailsAwbInDeliveryViewModel).localeProvider.locale
            // Pops a single entry off the fragment's back stack.
            9 -> {
                (target as ExtendCysafenTimePaymentFragment).findNavController().popBackStack()
                return Unit
            }
            10 -> return (target as ExtendCysafenTimePaymentViewModel).localeProviderService.locale
            11 -> {
                (target as C2CThankYouViewModel).onInAppReviewDialogDismiss()
                return Unit
            }
            12 -> {
                // Builds an OPEN polymorphic descriptor whose elements are added by
                // DispatchingFunction1 with kind 8. withContext then attaches the serializer's
                // base class to the result.
                val serializer = target as PolymorphicSerializer<*>
                return buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = DispatchingFunction1(serializer, 8) as ClassSerialDescriptorBuilder.() -> Unit
                ).withContext(serializer.baseClass)
            }
            // Takes the first element of the list as a KType. An empty list throws
            // IndexOutOfBoundsException.
            13 -> return ((target as ArrayList<*>)[0] as KType).classifier
            14 -> {
                val fragment: BaseComposeHostBottomSheetDialogFragment<*, *> = target as ExtendCysafenTimeFragment
                // The !! throws if the fragment has no feedback listener attached.
                val feedbackListener: FeedbackRequestListener = fragment.feedbackRequestListener!!
                val successTitle: Int = R.string.extendDuration_successTitle
                val successToastDescription: Int = R.string.general_successToastDescription
                val successFeedbackType: FeedbackType = FeedbackType.SUCCESS
                // The success snackbar is staged on the listener before navigation, so it can be
                // shown once the destination is reached.
                feedbackListener.setSnackbarOnLoading(
                    CustomisedSnackbarContent(
                        title = successTitle,
                        description = successToastDescription,
                        feedbackType = successFeedbackType
                    )
                )
                fragment.requestRefreshDataOnHomeScreen()
                // Pops back to mainTabsFragment. inclusive = false keeps that destination on the
                // stack.
                fragment.findNavController().popBackStack(destinationId = R.id.mainTabsFragment, inclusive = false)
                return Unit
            }
            15 -> {
                val instance: SerialDescriptorImpl = (target as SerialDescriptorImpl)
                // The hash is computed from the descriptor together with its type-parameter
                // descriptors.
                return instance.hashCodeImpl(instance.typeParametersDescriptors)
            }
            16 -> {
                val entry: SaveableHolder<Any?> = target as SaveableHolder<Any?>
                // A holder with no value cannot be saved, so a null value throws
                // IllegalArgumentException.
                val value: Any = entry.value ?: throw IllegalArgumentException("Value should be initialized")
                // with(entry.saver) brings the saver's save extension into scope, which converts
                // the value to its saveable form.
                return with(entry.saver) { entry.save(value) }
            }
            17 -> {
                val wrapper: SaveableStateRegistryWrapper = target as SaveableStateRegistryWrapper
                val initialState: Map<String, Any?> = emptyMap()
                val pairs: Array<Pair<String, Any?>> =
                    if (initialState.isEmpty()) arrayOf()
                    else initialState.entries.map { it.key to it.value }.toTypedArray()
                // With an empty map, the bundle starts empty and receives only what performSave
                // writes into it.
                val savedState: Bundle = bundleOf(*pairs)
                wrapper.b.performSave(savedState)
                // Returns null when performSave wrote nothing, so callers can tell "no state"
                // apart from an empty bundle.
                return if (savedState.read { isEmpty() }) null else savedState
            }
            18 -> {
                (target as DetailsPudoScheduleFragment).findNavController().navigateUp()
                return Unit
            }
            // Requests fine and coarse location together. The result goes to the launcher's
            // registered callback, and launch itself returns Unit.
            19 -> return (target as ManagedActivityResultLauncher<Array<String>, *>).launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
            20 -> {
                val observer = target as SnapshotStateObserver
                // The loop repeats as long as drainChanges reports newly collected changes, so
                // invalidations that arrive during a pass are delivered in a later pass.
                do {
                    synchronized(observer.observedScopeMapsLock) {
                        // The sendingNotifications flag stops a nested pass from notifying the
                        // scope maps while another pass is already doing so.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                // Notify every scope map about the scopes invalidated since the last pass
                                observer.observedScopeMaps.forEach { scopeMap ->
                                    val invalidated = scopeMap.invalidated
                                    // Each invalidated scope is passed to its map's onChanged. The
                                    // set is cleared after every map so the same scope is not
                                    // notified twice.
                                    invalidated.forEach { scope -> scopeMap.onChanged(scope) }
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset in finally, so a throwing onChanged does not
                                // block later passes.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }
            // Returns the painter's current image request.
            21 -> return (target as AsyncImagePainter).request
            // True only when billing was reached from C2C billing, extending the cysafen term, or
            // the auto-extend configuration.
            22 -> return ((target as BillingDataSelectionFragment).navArgs.value as BillingDataSelectionFragmentArgs).billingDataNavigatedFrom == ToBillingNavigatedFrom.C2C_BILLING || ((target as BillingDataSelectionFragment).navArgs.value as BillingDataSelectionFragmentArgs).billingDataNavigatedFrom == ToBillingNavigatedFrom.EXTEND_CYSAFEN_TERM || ((target as BillingDataSelectionFragment).navArgs.value as BillingDataSelectionFragmentArgs).billingDataNavigatedFrom == ToBillingNavigatedFrom.AUTO_EXTEND_CONFIGURATION
            // Opens the C2C screen first, then records that navigation.
            23 -> {
                (target as MainTabsViewModel).navigateToC2C(true, null)
                (target as MainTabsViewModel).logNavigationToC2C()
                return Unit
            }
            // Reads the motion duration scale from the scope's coroutine context. Compose returns
            // 1 when no scale element is present.
            24 -> return (target as CoroutineScope).coroutineContext.durationScale
            25 -> {
                val seekableTransitionState: SeekableTransitionState<*> = target as SeekableTransitionState<*>
                val transition = seekableTransitionState.transition
                // A null transition leaves the total duration at 0.
                seekableTransitionState.totalDurationNanos = (transition?.totalDurationNanos ?: 0L)
                return Unit
            }
            26 -> {
                val instance: BitmapFactoryDecoder = target as BitmapFactoryDecoder
                val options: BitmapFactory.Options = BitmapFactory.Options()
                val request: Options = instance.options
                val source: ImageSource = instance.source
                // SourceReader records read failures in its exception field rather than throwing.
                // Each stage below checks that field and rethrows.
                val sourceReader = SourceReader(source.source())
                val buffer: BufferedSource = sourceReader.buffer()
                // The first pass decodes only the bounds, through peek(), so no bytes are
                // consumed. It fills outWidth, outHeight, outMimeType and outConfig for the checks
                // below.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(buffer.peek().inputStream(), null, options)
                var exImageDecoder: Exception? = sourceReader.exception
                if (exImageDecoder != null) throw exImageDecoder
                options.inJustDecodeBounds = false
                val exifUtils: ExifUtils = ExifUtils
                // EXIF is read from the same buffer according to the decoder's orientation policy.
                val exifData: ExifData = exifUtils.getExifData(options.outMimeType, buffer, instance.exifOrientationPolicy)
                exImageDecoder = sourceReader.exception
                if (exImageDecoder != null) throw exImageDecoder
                options.inMutable = false
                if (request.colorSpace != null) {
                    options.inPreferredColorSpace = request.colorSpace
                }
                options.inPremultiplied = request.premultipliedAlpha
                var config: Bitmap.Config = request.config
                if (exifData.isFlipped || exifData.isRotated) config = config.toSoftware()
                // RGB_565 is chosen only for JPEG requested as ARGB_8888, since JPEG carries no
                // alpha channel.
                if (request.allowRgb565 && (config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg")) config = Bitmap.Config.RGB_565
                // RGBA_F16 is kept when the source is F16 and HARDWARE was not requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                // An original-size resource is left to BitmapFactory's density scaling. For
                // example, a 160 dpi resource on a 480 dpi screen is scaled three times.
                if (source.metadata is ResourceMetadata && request.size.isOriginal) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (source.metadata as ResourceMetadata).density
                    options.inTargetDensity = request.context.resources.displayMetrics.densityDpi
                }
                else if (options.outWidth > 0 && options.outHeight > 0) {
                    // When EXIF reports a 90 or 270 degree rotation, width and height swap, so
                    // sizing uses the dimensions as displayed.
                    val srcWidth: Int = if (exifData.isSwapped) options.outHeight else options.outWidth
                    val srcHeight: Int = if (exifData.isSwapped) options.outWidth else options.outHeight
                    // Original size keeps the source dimensions. Otherwise the requested dimension
                    // is converted to pixels using the request's scale.
                    val dstWidth: Int = if (request.size.isOriginal) srcWidth else request.size.width.toPx(request.scale)
                    val dstHeight: Int = if (request.size.isOriginal) srcHeight else request.size.height.toPx(request.scale)
                    options.inSampleSize = DecodeUtils.calculateInSampleSize(srcWidth, srcHeight, dstWidth, dstHeight, request.scale)
                    // The multiplier maps the subsampled size onto the target size, so it finishes
                    // the scaling that inSampleSize could not.
                    val multiplier: Double = DecodeUtils.computeSizeMultiplier(srcWidth / options.inSampleSize.toDouble(), srcHeight / options.inSampleSize.toDouble(), dstWidth.toDouble(), dstHeight.toDouble(), request.scale)
                    // allowInexactSize caps the multiplier at 1.0, so the image is never enlarged.
                    val adjustedMultiplier: Double = if (request.allowInexactSize) Math.min(multiplier, 1.0) else multiplier
                    // Scaling is enabled only when the multiplier differs from exactly 1.0.
                    options.inScaled = !(adjustedMultiplier == 1.0)
                    if (!(adjustedMultiplier == 1.0)) {
                        if (adjustedMultiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. For example, a
                            // multiplier of 2.0 gives inDensity = MAX/2 and a target of MAX, which
                            // yields a 2x scale.
                            options.inDensity = (Int.MAX_VALUE / adjustedMultiplier).roundToInt()
                            options.inTargetDensity = Integer.MAX_VALUE
                        }
                        else {
                            options.inDensity = Integer.MAX_VALUE
                            // For example, a multiplier of 0.5 gives a target of round(MAX × 0.5)
                            // over a density of MAX, which halves the size.
                            options.inTargetDensity = (Int.MAX_VALUE * adjustedMultiplier).roundToInt()
                        }
                    }
                }
                else {
                    // With unknown bounds, the image is decoded at full size without scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // The buffer is still unconsumed after the peeked first pass, so this full decode
                // reads from the start. use closes the source afterwards.
                var decodedBitmap: Bitmap? = buffer.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                exImageDecoder = sourceReader.exception
                if (exImageDecoder != null) throw exImageDecoder
                // A successful bitmap is tagged with the screen density. A null bitmap throws
                // IllegalStateException.
                if (decodedBitmap != null) decodedBitmap.density = request.context.resources.displayMetrics.densityDpi
                else throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // Applies the inverse of the EXIF rotation and flip to the decoded bitmap.
                decodedBitmap = exifUtils.reverseTransformations(decodedBitmap, exifData)
                // The result is marked as sampled when the image was subsampled or scaled.
                return DecodeResult(BitmapDrawable(request.context.resources, decodedBitmap), (if (options.inSampleSize > 1 || options.inScaled) true else false))
            }
            // Returns the target as a nullable File.
            27 -> return target as File?
            28 -> return (target as FocusManager).clearFocus()
            else -> {
                (target as h_2).K?.invoke()
                // Returns true whether or not K was present and invoked.
                return true
            }
        }
    }
}
