/*
 * Extension helpers for the app: they launch Android intents and system screens, use the
 * clipboard, start the Play in-app review and the share sheet, parse and format dates, and map API
 * enums onto UI, payment and analytics models. Most date formatters call getAppLocale, so changing
 * the locale through updateAppLanguage changes their output. Schedule and AWB history conversions
 * are built from smaller helpers here: toNormalSchedule uses toDateOfDeviceTimezone, and
 * toHistoryElementModelList collapses repeated statuses with removeConsecutiveDuplicates before
 * building its models. The only state kept across calls is a first-ask flag for the notification
 * permission, stored in shared preferences.
 */
package com.raldano.client.mobile.tools

import com.auth0.android.jwt.JWT
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.okta.authfoundation.credential.Token
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticService
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentStatusC2cAwbIssue
import com.raldano.client.mobile.datasource.models.apiresponses.ScheduleResponse
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.schedule.NormalSchedule
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryStepModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.c2c.common.contactForm.CompanyFormModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.stepone.packagecategory.PackageCategoryModel
import com.raldano.client.mobile.ui.c2c.stepthree.RecipientAddressModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import com.raldano.client.mobile.ui.settings.language.Language
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/* Context */
fun Activity.launchInAppReview(onComplete: (() -> Unit)? = null) {
    // Asks Play for a ReviewInfo first, because launchReviewFlow needs one. onComplete is called
    // once on both paths, whether the request fails or the flow finishes, so callers can always
    // continue. The flow's completion does not tell whether the user left a review.
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener { onComplete?.invoke() }
        } else {
            onComplete?.invoke()
        }
    }
}

fun Context.openNotificationsSettings() {
    // Opens the app's own notification settings page, which is why EXTRA_APP_PACKAGE carries this
    // package name.
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
    // NEW_TASK is required when the receiver is not an Activity context, such as an application
    // context; without it startActivity throws.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun Context.setBrightness(
    fullBrightness: Boolean
) {
    // Does nothing when no Activity can be found behind this context, because brightness is a
    // window attribute.
    this.getActivity()?.let { activity ->
        val layoutParams = activity.window.attributes
        // FULL forces maximum brightness for this window only, and NONE hands control back to the
        // system setting, so the user's own setting is never changed.
        layoutParams.screenBrightness = if (fullBrightness) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        // The attributes must be assigned back to the window for the change to take effect;
        // editing the returned object alone is not enough.
        activity.window.attributes = layoutParams
    }
}

fun Context.getActivity(): Activity? {
    // Unwraps only one ContextWrapper level: a wrapper around another wrapper gives null even when
    // an Activity sits deeper down.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> if (this.baseContext is Activity) this.baseContext as Activity else null
        else -> null
    }
}

fun Context.shortToast(message: String?) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.saveTextToClipboard(
    textSavedToClipboard: String,
    feedbackRequestListener: FeedbackRequestListener
) {
    // The label string is used as the ClipData label, which describes the clip and is not pasted.
    val shortToastTitle = R.string.clipboard_copyLabel

    val clipboard: ClipboardManager =
        (this.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
    val clip = ClipData.newPlainText(this.getString(shortToastTitle), textSavedToClipboard)
    clipboard.setPrimaryClip(clip)

    // Only show a confirmation for Android 12 and lower.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        feedbackRequestListener.displaySnackbar(
            CustomisedSnackbarContent(
                titleResId = R.string.general_copyToastTitle,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
                messageResId = R.string.general_copyToastDescription
            )
        )
    }
}

fun Context.getPrimaryClip(): String {
    val clipboard = (this.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
    // The clip text is turned into a string template, so a missing clip or a missing item 0
    // becomes the text "null" and is mapped to an empty string. A clip always gives a non-null
    // String, and only the first item is read.
    return if ("${clipboard.primaryClip?.getItemAt(0)?.text}" != "null")
        "${clipboard.primaryClip?.getItemAt(0)?.text}"
    else
        ""
}

fun Context.openShareMessageDialog(message: String) {
    // A plain-text ACTION_SEND intent, wrapped in a chooser so the user picks the target app each
    // time.
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.putExtra(Intent.EXTRA_TEXT, message)
    share.type = "text/plain"

    val shareTitle = R.string.share_chooser_message

    val chooser = Intent.createChooser(share, this.getString(shareTitle))
    // The bare share intent is checked rather than the chooser; if no app can take plain text,
    // nothing happens and no error is shown.
    if (share.resolveActivity(this.packageManager) != null) {
        this.startActivity(chooser)
    }
}

/**
 * Counts only a result of SUCCESS as available, so services that are present but need an update or
 * are disabled count as unavailable.
 */
fun Context.isGooglePlayServicesAvailableOnDevice(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS

fun Context.openMapsApp(
    uri: Uri,
    feedbackRequestListener: FeedbackRequestListener
) {
    val smartLockerLocation = uri

    // Any URI scheme the caller passes goes to ACTION_VIEW unchanged; the chooser lists every app
    // that can view it.
    val mapIntent = Intent(Intent.ACTION_VIEW, smartLockerLocation)
    val mapChooserTitle = R.string.map_chooser_message
    if (mapIntent.resolveActivity(
            this.packageManager
        ) != null
    ) {
        this.startActivity(
            Intent.createChooser(
                mapIntent,
                this.resources.getString(mapChooserTitle)
            )
        )
    } else {
        // Shown only when no app can resolve the view intent, so the user gets a warning instead
        // of nothing.
        feedbackRequestListener.displaySnackbar(
            CustomisedSnackbarContent(
                titleResId = R.string.cysafenSelection_locationNotFoundTitle,
                feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING,
                messageResId = R.string.userInteractionError_noMapApp
            )
        )
    }
}

fun Context.provideMainActivity(): MainActivity? {
    // Gives the MainActivity behind this context, or null. An Activity that is not MainActivity
    // falls through to the final return null.
    when (this) {
        is Activity -> {
            if (this is MainActivity) {
                return this as MainActivity?
            }
        }

        is ContextWrapper -> {
            // A wrapper looks at its base context through getActivity, so it covers a wrapper
            // whose base is MainActivity itself or one more wrapper around it.
            if (this.baseContext.getActivity() is MainActivity) {
                return this.baseContext.getActivity() as MainActivity?
            }
        }
        else -> {
            return null
        }
    }
    return null
}

/**
 * Reads the dialog option stored under a fixed key and falls back to DialogOption.default() when
 * the bundle has none, so callers always get a value.
 */
fun Bundle.getErrorDialogOption(): DialogOption {
    // Android 13 adds the typed getParcelable overload; older versions go through getFromKey,
    // which uses the deprecated untyped call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(
            "SELECTED_ERROR_DIALOG_OPTION_KEY",
            DialogOption::class.java
        )
    } else {
        this.getFromKey("SELECTED_ERROR_DIALOG_OPTION_KEY", DialogOption::class.java)
    } ?: DialogOption.default()
}

/**
 * A null number is ignored silently, while a device with no dialer app triggers onError.
 */
fun Context.dialPhone(courierPhone: String?, onError: () -> Unit = {}) {
    if (courierPhone == null) return

    try {
        // ACTION_DIAL only fills the dialer with the number and places no call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = "tel:$courierPhone".toUri()
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onError.invoke()
    }
}

fun Activity.restartActivity() {
    // Builds an intent that clears the task and starts the launcher activity again.
    val intent = Intent.makeRestartActivityTask(
        this.packageManager.getLaunchIntentForPackage(this.packageName)?.component
    )
    this.startActivity(intent)
    // Kills the process right after starting the new task, so the app starts again in a fresh
    // process and all in-memory state is dropped. The order matters: exiting first would prevent
    // the start.
    Runtime.getRuntime().exit(0)
}

/* Fragment */

fun Fragment.shortToast(message: String?) {
    // Uses the fragment's context as it is at call time.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/* Activity */

fun Activity.openPlayStorePageOrBackupUrl(): String? {
    // Returns null when the Play Store app opened the listing. Returns a web listing address when
    // no app handles the market URI, and the caller has to open that address itself.
    val packageName = this.packageName ?: return null
    return try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        startActivity(intent)
        null
    } catch (ex: ActivityNotFoundException) {
        "https://play.google.com/store/apps/details?id=$packageName"
    }
}

fun Activity.isNativeDialogVisibleIfRequestPermission(permission: String): Boolean {
    // The rationale flag is read up front for every permission but is only used in the
    // notification branch.
    val shouldShowRequestRationalePermission = shouldShowRequestPermissionRationale(permission)

    // Tells whether a system permission dialog is expected when the permission is requested. Only
    // POST_NOTIFICATIONS on Android 13 or later can answer true; every other case is false.
    return when (permission) {
        Manifest.permission.POST_NOTIFICATIONS -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return false
            } else {
                // The first-ask flag defaults to true, so the very first call returns true and
                // clears it.
                val prefs = this.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
                return if (prefs.getBoolean(
                        "IS_FIRST_TIME_ASKED_FOR_NOTIFICATION_PERMISSION",
                        true
                    )
                ) {
                    // commit = true writes the flag synchronously, so an immediate second call
                    // already sees false.
                    prefs.edit(commit = true) {
                        putBoolean(
                            "IS_FIRST_TIME_ASKED_FOR_NOTIFICATION_PERMISSION",
                            false
                        )
                    }
                    true
                } else {
                    // After the first ask, the dialog is expected only while the system reports
                    // that a rationale should be shown.
                    shouldShowRequestRationalePermission
                }
            }
        }

        else -> false
    }
}

/* AWB Schedule */

fun List<ScheduleResponse>.toNormalSchedule(
    locale: Locale,
    pattern: String
): List<NormalSchedule> {
    // Keeps only days that have both hours present, both hours parseable with the given pattern
    // and locale, and a real time span.
    val schedule = mutableListOf<NormalSchedule>()
    this.forEach { scheduleElement ->
        if (!scheduleElement.openingHour.isNullOrEmpty() &&
            !scheduleElement.closingHour.isNullOrEmpty()
        ) {
            val openingHour =
                scheduleElement.openingHour.toDateOfDeviceTimezone(
                    locale = locale,
                    pattern = pattern
                )
            val closingHour =
                scheduleElement.closingHour.toDateOfDeviceTimezone(
                    locale = locale,
                    pattern = pattern
                )

            // Parsing failures give null and skip the day instead of failing the whole list.
            if (openingHour != null && closingHour != null) {
                // Exclude cases when opening and closing hours are the same.
                if (openingHour.getHourInDay() != closingHour.getHourInDay() ||
                    openingHour.getMinute() < closingHour.getMinute()
                ) {
                    // Kept when the hours differ or, with equal hours, when opening minutes are
                    // lower. For example 09:00 to 09:00 is dropped, 09:00 to 09:30 is kept, and
                    // 10:00 to 09:00 is kept because the hours differ.
                    schedule += NormalSchedule(
                        day = scheduleElement.day,
                        openingTime = openingHour,
                        closingTime = closingHour
                    )
                }
            }
        }
    }

    // Days stay in input order, and no day is merged with another.
    return schedule
}

fun Int.toWord(): String {
    // Spells out only 1 to 10 in English. Anything else, including 0, negatives and 11 or more,
    // comes back as its digits, such as 12 giving "12".
    return when (this) {
        1 -> "one"
        2 -> "two"
        3 -> "three"
        4 -> "four"
        5 -> "five"
        6 -> "six"
        7 -> "seven"
        8 -> "eight"
        9 -> "nine"
        10 -> "ten"
        else -> this.toString()
    }
}

/* Calendar */

fun Calendar.getPreviousDayAsDate(): Date {
    // Get today's date
    val today = Date()
    // Overwrites whatever time the receiver held with the current time, so it always gives the day
    // before now and changes this Calendar as a side effect.
    this.time = today
    // Subtract 24 hours
    this.add(Calendar.HOUR_OF_DAY, -24)
    // Convert back to Date object
    return this.time
}

/* Date */

fun Date.isToday(): Boolean {
    // Both calendars use the default time zone and locale, so "today" is the device's local
    // calendar day.
    val now = Calendar.getInstance()
    val c = Calendar.getInstance()
    c.time = this

    val yearOfTheDateToCheck = c.get(Calendar.YEAR)
    val dayOfTheDateToCheck = c.get(Calendar.DAY_OF_YEAR)

    val yearToday = now.get(Calendar.YEAR)
    val dayToday = now.get(Calendar.DAY_OF_YEAR)

    // Comparing year and day of year together keeps the same day number in another year from
    // matching.
    return yearOfTheDateToCheck == yearToday && dayOfTheDateToCheck == dayToday
}

fun Date.isTomorrow(): Boolean {
    val now = Calendar.getInstance()
    val c = Calendar.getInstance()
    c.time = this

    // Moving the date back by one day and then checking it against today gives "tomorrow";
    // Calendar handles the month and year rollover, for example from the last day of a year to the
    // first.
    c.add(Calendar.DAY_OF_YEAR, -1)

    val yearOfTheDateToCheck = c.get(Calendar.YEAR)
    val dayOfTheDateToCheck = c.get(Calendar.DAY_OF_YEAR)

    val yearToday = now.get(Calendar.YEAR)
    val dayToday = now.get(Calendar.DAY_OF_YEAR)

    return yearOfTheDateToCheck == yearToday && dayOfTheDateToCheck == dayToday
}

fun Date?.isFutureDay(): Boolean {
    return if (this == null)
        false
    else {
        // Midnight at the start of tomorrow in local time. Any moment from that instant on counts
        // as a future day, so a later time today does not.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, 1)
        }
        // Compares epoch milliseconds, so the boundary instant itself counts as future.
        this.time >= calendar.time.time
    }
}

fun Date?.isPastDay(): Boolean {
    return if (this == null)
        false
    else {
        // Midnight at the start of today, local time. Only moments before it count as past, so
        // earlier today is not a past day.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        this.before(calendar.time)
    }

}

fun Date?.isInFuture(): Boolean? {
    // A null receiver gives null rather than false, so callers must handle three states.
    return this?.after(Date())
}

fun Date.toCalendar(): Calendar {
    // Returns a new Calendar in the default zone holding this instant.
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

fun Date.formatDate(format: String, locale: Locale): String {
    // Formats in the JVM default time zone. A failure while formatting gives an empty string
    // instead of throwing.
    val formatter: DateFormat = SimpleDateFormat(format, locale)
    return try {
        formatter.format(this)
    } catch (ex: java.lang.Exception) {
        ""
    }
}

fun String.formatDeliveryDate(): String {
    return try {
        val locale = getAppLocale()
        // The input is read as UTC and shown in the device's time zone. For example, 10:00 UTC
        // appears as 12:00 on a device at UTC+2.
        val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        parser.setTimeZone(TimeZone.getTimeZone("UTC"))
        val formatter: DateFormat = SimpleDateFormat("HH:mm", locale)
        // A null parse result and any parse exception both end as an empty string.
        val date: Date = parser.parse(this) ?: return ""
        formatter.format(date).replaceFirstChar { it.titlecase() }
    } catch (e: java.lang.Exception) {
        ""
    }
}

fun Date.formatTimeWith(format: String, locale: Locale, isTitleCased: Boolean = true): String {
    val timeSdf = SimpleDateFormat(format, locale)
    val formattedTime = timeSdf.format(this)
    return if (isTitleCased)
        // Upper-cases only the first character, for locales that write day or month names in lower
        // case; digits are left unchanged.
        formattedTime.replaceFirstChar { it.titlecase() }
    else formattedTime
}

fun Long.formatDateInHoursAndMinutes(): String {
    // The receiver is epoch milliseconds, and output uses the default time zone with the app
    // locale.
    val dateFormatter = SimpleDateFormat("HH:mm", getAppLocale())
    return dateFormatter.format(Date(this))
}

fun Long.formatActiveDate(): String {
    // Gives the full weekday and month names in the app locale, with the first letter capitalised.
    val dateFormatter = SimpleDateFormat("EEEE, dd MMMM", getAppLocale())
    return dateFormatter.format(Date(this)).replaceFirstChar { it.titlecase() }
}

fun Long.formatNotificationDate(): String {
    val dateFormatter = SimpleDateFormat("dd MMMM yyyy", getAppLocale())
    return dateFormatter.format(Date(this)).replaceFirstChar { it.titlecase() }
}

/* Locale / Language */

/**
 * Maps a language code to the matching culture name.
 */
fun String.languageCodeToCulture(): String {
    // Only the exact upper-case codes match. Any other value, lower-case ones included, falls back
    // to the Romanian culture.
    return when (this) {
        "RO" -> "ro-RO"
        "EN" -> "en-US"
        else -> "ro-RO"
    }
}

fun Locale.updateAppLanguage() {
    // Applies the locale to the whole app through AppCompat's per-app locale API, which
    // getAppLocale reads back.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(this))
}

/**
 * Provides the locale selected within the app, or the primary language locale
 * when no application locale is set.
 */
fun getAppLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: LanguageLocale.LOCALE_PRIMARY

@Throws(AppException.BrowserAppNotFound::class)
fun String?.openWithBrowserApp(context: Context) {
    // Null or blank input is a no-op and not an error.
    if (this.isNullOrBlank()) {
        return
    }

    val uri = if (!this.startsWith("http://") && !startsWith("https://"))
        "http://$this" else this

    val openAwbLabelIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
    try {
        context.startActivity(openAwbLabelIntent, null)
    } catch (e: ActivityNotFoundException) {
        // The platform exception is turned into the app's own exception, which callers must catch,
        // as the Throws annotation declares.
        throw AppException.BrowserAppNotFound
    }
}

inline fun <reified T : Parcelable> Bundle.extractParcelableData(key: String): T? {
    // The typed getParcelable overload exists only from Android 13; older versions use the
    // deprecated untyped call, which relies on the reified T for the cast.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable(key)
    }
}

/**
 * The same version split as extractParcelableData, but it takes a Class, so callers that cannot
 * use reified types can call it.
 */
fun <T : Parcelable> Bundle.getFromKey(key: String, objectType: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, objectType)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable(key)
    }
}

fun Token.extractUserId(): String? {
    return try {
        // Decodes the access token as a JWT and returns its "sub" claim. Any decoding failure,
        // even a Throwable, gives null, so a bad token cannot crash the caller.
        JWT(this.accessToken).getClaim("sub").asString()
    } catch (e: Throwable) {
        null
    }
}

fun AwbActiveDetailsResponse.getOohFilterType(): OohFilterType? {
    // Nullable flags count only when they are exactly true. Both true gives ALL, one true gives
    // that single type, and neither gives null.
    return if (
        this.lockerRedirectEligible == true &&
        this.pudoRedirectEligible == true
    ) OohFilterType.ALL
    else if (this.lockerRedirectEligible == true) {
        OohFilterType.CYSAFEN
    } else if (this.pudoRedirectEligible == true) {
        OohFilterType.PUDO
    } else null
}

fun <T, K, R> List<T>.removeConsecutiveDuplicates(
    useReversed: Boolean = false,
    selector: (T) -> K,
    transform: (T) -> R
): List<R> {
    // asReversed is a view and not a copy, so no extra list is built.
    val items = if (useReversed) this.asReversed() else this
    val consecutiveItems = mutableListOf<R>()
    // Starts as null, so leading items whose key is null are dropped until a non-null key shows
    // up.
    var previousKey: K? = null
    // Keys A, A, B, A become A, B, A: only runs of neighbouring equal keys collapse, and
    // non-neighbouring repeats stay.
    for (item in items) {
        val selectedItem = selector(item)
        // Keep an item only when its key differs from the previously kept one.
        if (selectedItem != previousKey) {
            consecutiveItems.add(transform(item))
            previousKey = selectedItem
        }
    }

    // Going backwards keeps the last item of each run instead of the first, and reversing back
    // restores the original order. For example, items a1, a2, b1 with keys A, A, B give a2, b1.
    return if (useReversed) {
        consecutiveItems.asReversed()
    } else consecutiveItems
}

fun String.buildAnnotatedString(
    styledText: String,
    textColor: Color,
    fontWeight: FontWeight
): AnnotatedString {
    val fullText = this
    // Only the first occurrence of styledText is styled.
    val start = fullText.indexOf(styledText)
    val end = styledText.length + start

    // A missing substring gives start -1, and an empty styledText gives start equal to end; both
    // return the text unstyled.
    if (start < 0 || start >= end) {
        return AnnotatedString(fullText)
    }

    return buildAnnotatedString {
        append(fullText.substring(0, start))

        withStyle(
            style = SpanStyle(
                color = textColor,
                fontWeight = fontWeight
            )
        ) {
            append(fullText.substring(start, end))
        }

        append(fullText.substring(end))
    }
}

fun String.capitalizeFirstLetter(): String {
    return if (length > 0) {
        // Uses Locale.ROOT so the upper-casing does not change with the device language, and only
        // the first character changes.
        substring(0, 1).uppercase(Locale.ROOT) + substring(1)
    } else this
}

fun Int.getQuantityForRomanianInterval(): Int {
    // Quantities in the 2..19 interval share the same plural quantity.
    val romanianPartOfWithoutDelimiter = IntRange(2, 19)

    // Maps 2..19 to 2, so every count in that range shares one plural quantity. For example 7
    // gives 2, while 1 stays 1 and 20 stays 20.
    return if (this in romanianPartOfWithoutDelimiter)
        2
    else this
}

fun CardDetailsResponse.isCardExpired(): Boolean {
    val isoDate = this.cardExpirationDate

    // Expects an ISO yyyy-MM-dd date, and parse throws when the text does not match.
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val expirationDate = LocalDate.parse(isoDate, dateTimeFormatter)

    val today = LocalDate.now()
    // Only year and month are compared, so a card stays valid through its whole expiry month. An
    // expiry in month 5 of this year is still valid all of month 5 and expired from month 6.
    return expirationDate.year < today.year ||
            (expirationDate.year == today.year && expirationDate.monthValue < today.monthValue)
}

fun String.toDateOfDeviceTimezone(
    locale: Locale,
    pattern: String = "yyyy-MM-dd'T'HH:mm:ss"
): Date? {
    // No time zone is set, so the text is read as device-local time, which the name refers to.
    val parser: DateFormat = SimpleDateFormat(
        pattern,
        locale
    )

    return try {
        // Returns null both on a null parse result and on any exception, after printing the stack
        // trace.
        parser.parse(this) ?: return null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Whitespace-only input gives null, which lets callers treat blank and missing values alike.
 */
fun String.getTrimmedIfNotEmpty(): String? = this.trim().takeIf { it.isNotEmpty() }

/**
 * Removes the country code prefix from a phone number, with or without the leading "+".
 */
fun String.cleanPrefix(countryCode: String): String {
    // Removes the code with its plus sign, then the bare digits. For example, with code "+40",
    // both "+40123" and "40123" become "123".
    return this
        .removePrefix(countryCode)
        .removePrefix(countryCode.removePrefix("+"))
}

fun createBearerToken(token: String): String = "Bearer $token"

val Boolean?.intValue: Int?
    get() = when (this) {
        true -> 1
        null -> null
        else -> 0
    }

fun String.removeEmojis(): String {
    // So covers every symbol in Unicode's "other symbol" category and Cn covers unassigned code
    // points, so non-emoji symbols are removed as well.
    val emojiPattern = "[\\p{So}\\p{Cn}]".toRegex()
    return this.replace(emojiPattern, "")
}

fun String.mapNotificationInAppTargetToDeliveryType(): DeliveryType? {
    // Maps the short in-app target codes; an unknown code gives null, so callers must handle a
    // missing type.
    return when (this) {
        "L2H" -> DeliveryType.LockerToHome
        "L2L" -> DeliveryType.LockerToLocker
        "H2L" -> DeliveryType.HomeToLocker
        "H2H" -> DeliveryType.HomeToHome
        else -> null
    }
}

fun String.mapNotificationTypeToDeliveryType(): DeliveryType? {
    // Maps the longer notification type names to the same four delivery types, with null for
    // anything else.
    return when (this) {
        "C2C_LockerLocker" -> DeliveryType.LockerToLocker
        "C2C_HomeLocker" -> DeliveryType.HomeToLocker
        "C2C_LockerHome" -> DeliveryType.LockerToHome
        "C2C_HomeHome" -> DeliveryType.HomeToHome
        else -> null
    }
}

fun LogisticServiceType.getDropOffType(): DropOffLocationType {
    // Routes with a locker origin drop off at a locker, and home-origin routes drop off at home.
    // The exhaustive when makes the build fail if a new service type is added.
    return when (this) {
        LogisticServiceType.LOCKER_TO_LOCKER -> DropOffLocationType.Cysafen
        LogisticServiceType.LOCKER_TO_HOME -> DropOffLocationType.Cysafen
        LogisticServiceType.HOME_TO_LOCKER -> DropOffLocationType.Home
        LogisticServiceType.HOME_TO_HOME -> DropOffLocationType.Home
    }
}

fun LogisticServiceType.getDeliveryType(): DeliveryType {
    return when (this) {
        LogisticServiceType.LOCKER_TO_LOCKER -> DeliveryType.LockerToLocker
        LogisticServiceType.LOCKER_TO_HOME -> DeliveryType.LockerToHome
        LogisticServiceType.HOME_TO_LOCKER -> DeliveryType.HomeToLocker
        LogisticServiceType.HOME_TO_HOME -> DeliveryType.HomeToHome
    }
}

fun DeliveryType.toLogisticServiceType(): LogisticServiceType {
    // The inverse of getDeliveryType; the two must be changed together to stay symmetric.
    return when (this) {
        DeliveryType.LockerToLocker -> LogisticServiceType.LOCKER_TO_LOCKER
        DeliveryType.LockerToHome -> LogisticServiceType.LOCKER_TO_HOME
        DeliveryType.HomeToLocker -> LogisticServiceType.HOME_TO_LOCKER
        DeliveryType.HomeToHome -> LogisticServiceType.HOME_TO_HOME
    }
}

fun DeliveryType.toAnalyticEventParamString(): FirebaseParamStringValue {
    return when (this) {
        DeliveryType.LockerToLocker -> FirebaseParamStringValue.LOCKER_TO_LOCKER
        DeliveryType.LockerToHome -> FirebaseParamStringValue.LOCKER_TO_HD
        DeliveryType.HomeToLocker -> FirebaseParamStringValue.HD_TO_LOCKER
        DeliveryType.HomeToHome -> FirebaseParamStringValue.HD_TO_HD
    }
}

fun ContactFormModel.InputType.mapToRecipientAddressModel(): RecipientAddressModel.InputType {
    return when (this) {
        ContactFormModel.InputType.LastName -> RecipientAddressModel.InputType.LastName
        ContactFormModel.InputType.FirstName -> RecipientAddressModel.InputType.FirstName
        ContactFormModel.InputType.Phone -> RecipientAddressModel.InputType.Phone
        ContactFormModel.InputType.Email -> RecipientAddressModel.InputType.Email
    }
}

fun CompanyFormModel.InputType.mapToRecipientAddressModel(): RecipientAddressModel.InputType {
    return when (this) {
        CompanyFormModel.InputType.CompanyName -> RecipientAddressModel.InputType.CompanyName
        CompanyFormModel.InputType.Phone -> RecipientAddressModel.InputType.Phone
        CompanyFormModel.InputType.Email -> RecipientAddressModel.InputType.Email
    }
}

fun PaymentOptionType?.toAnalyticsEventParamString(): FirebaseParamStringValue? {
    // A null or unlisted option gives null, so no analytics value is sent.
    return when (this) {
        PaymentOptionType.CARD_ONLINE -> FirebaseParamStringValue.ONLINE
        PaymentOptionType.EMAG -> FirebaseParamStringValue.EMAG
        PaymentOptionType.GOOGLE_PAY -> FirebaseParamStringValue.GOOGLE
        else -> null
    }
}

fun PaymentOptionModel?.toAnalyticsEventParamString(): FirebaseParamStringValue? {
    return when (this) {
        is PaymentOptionModel.EmagPay -> FirebaseParamStringValue.EMAG
        is PaymentOptionModel.GooglePay -> FirebaseParamStringValue.GOOGLE
        is PaymentOptionModel.NewCard,
        is PaymentOptionModel.SavedCard -> FirebaseParamStringValue.ONLINE
        else -> null
    }
}

fun CardPaymentStatus?.toPaymentStatus(): PaymentStatus {
    return when (this) {
        // A missing status counts as unpaid, and BLOCKED counts as paid.
        null -> PaymentStatus.UNPAID
        CardPaymentStatus.PAID,
        CardPaymentStatus.BLOCKED -> PaymentStatus.PAID
        CardPaymentStatus.UNPAID -> PaymentStatus.UNPAID
        CardPaymentStatus.PENDING_PAYMENT -> PaymentStatus.PENDING
        CardPaymentStatus.REFUND -> PaymentStatus.REFUND
    }
}

fun PaymentStatusC2cAwbIssue?.toPaymentStatus(): PaymentStatus {
    return when (this) {
        // DISCOUNTED shows as unpaid and FAILED shows as refund; a null status counts as unpaid.
        null -> PaymentStatus.UNPAID
        PaymentStatusC2cAwbIssue.PAID,
        PaymentStatusC2cAwbIssue.BLOCKED -> PaymentStatus.PAID
        PaymentStatusC2cAwbIssue.UNPAID,
        PaymentStatusC2cAwbIssue.DISCOUNTED -> PaymentStatus.UNPAID
        PaymentStatusC2cAwbIssue.PENDING_PAYMENT -> PaymentStatus.PENDING
        PaymentStatusC2cAwbIssue.FAILED -> PaymentStatus.REFUND
    }
}

fun LogisticService.mapToPackageCategoryModel(
    isSelected: Boolean,
    languageServiceProvider: LanguageProviderService
): PackageCategoryModel {
    // Text fields take the primary-language values when the primary language is active and the
    // English ones otherwise, with an empty string for missing text. finalPrice falls back to
    // price, so a service without a discount shows the same price twice.
    return PackageCategoryModel(
        isSelected = isSelected,
        packageDetails = PackageDetails(
            id = this.id,
            name = if (languageServiceProvider.language == Language.PRIMARY)
                this.displayName ?: ""
            else this.displayNameEN ?: "",
            description = if (languageServiceProvider.language == Language.PRIMARY)
                this.description ?: ""
            else this.descriptionEN ?: "",
            maxWidth = this.width,
            maxHeight = this.height,
            maxLength = this.length,
            maxWeight = this.weight,
            priceDetails = PackageDetails.PriceDetails(
                this.price,
                this.finalPrice ?: this.price,
                false
            )
        )
    )
}

fun List<C2CAwbService>.getFirstDeliveryTypeByDropOffType(
    dropOffLocationType: DropOffLocationType
): DeliveryType? {
    // Returns the delivery type of the first service in list order whose drop-off matches, or null
    // when none matches.
    return this.find { it.awbServiceType.getDropOffType() == dropOffLocationType }?.awbServiceType
        ?.getDeliveryType()

}

fun <T> T.fireAndForget(block: (T) -> Unit) {
    // Catches Exception only, so Errors such as OutOfMemoryError still propagate.
    try {
        block(this)
    } catch (e: Exception) {
        // Failures are deliberately ignored.
    }
}

fun List<AwbHistory>.toHistoryElementModelList(
    serviceId: LogisticServiceType? = null
): List<HistoryStepModel> {
    // Collapses neighbouring entries that have the same statusId, so a status repeated back to
    // back appears once, as its first entry.
    val historyList = this
        .removeConsecutiveDuplicates(
            useReversed = false,
            selector = { item -> item.statusId },
            transform = { awbHistory -> awbHistory }
        )
    return historyList
        .map { awbHistory ->
            val county = awbHistory.county ?: ""
            val awbHistoryStatus = awbHistory.getAwbStatus()
            // Only the Returned and DeniedByRecipient status ids give an extra marker; every other
            // status has none.
            val statusDetailsModel = AwbStatusDetailsModel(
                stateId = awbHistoryStatus,
                extras = AwbStatusDetailsModel.Extras(
                    isReturn = awbHistory.isReturn ?: false,
                    extraId = when (awbHistory.statusId) {
                        AwbStatusDetailsModel.Extras.ExtraId.Returned.value ->
                            AwbStatusDetailsModel.Extras.ExtraId.Returned

                        AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient.value ->
                            AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient

                        else -> null
                    }
                ),
                deliveryLocation = when (serviceId) {
                    // Locker-to-home always shows an address. Other services check the locker flag
                    // against the integer 1 first, then the pudo flag, and fall back to an
                    // address.
                    LogisticServiceType.LOCKER_TO_HOME -> DeliveryLocation.Address
                    else -> when (awbHistory.isServiceLocker == true.intValue) {
                        true -> DeliveryLocation.Cysafen
                        else -> when (awbHistory.isPudoService) {
                            true -> DeliveryLocation.Pudo
                            else -> DeliveryLocation.Address
                        }
                    }
                },
                statusDate = awbHistory.statusDate,
                statusStateName = awbHistory.statusState ?: "",
            )

            // The third argument marks the entry equal to the list's first, and the fourth marks
            // every entry except the last when there is more than one. Both use equals comparison,
            // not position.
            HistoryStepModel(
                county,
                statusDetailsModel,
                when (awbHistory) {
                    historyList.first() -> true
                    else -> false
                },
                historyList.size > 1 && awbHistory != historyList.last()
            )
        }
}

fun List<PaymentOptionModel>.isGooglePaySelected(): Boolean {
    // True only when a Google Pay option exists and is selected.
    return any { it is PaymentOptionModel.GooglePay && it.isSelected }
}

fun Long.getRemainingMinutes(): Int {
    return when {
        // Any positive value up to one minute rounds up to 1 so a short wait never shows 0. Longer
        // values are cut down by integer division, for example 90 000 ms gives 1 and 0 gives 0.
        this in 1..60_000 -> 1
        else -> (this / (60 * 1000)).toInt()
    }
}

fun NavController.navigateSafely(direction: NavDirections) {
    // Navigates only when the current destination declares the action, which avoids the exception
    // a second navigate throws after the destination has already changed, for example after a
    // double tap.
    if (this.currentDestination?.getAction(direction.actionId) != null) {
        this.navigate(direction)
    }
}

fun String.isFileUrlFormat(): Boolean {
    return this.startsWith("file:")
}

fun String.isNumberGreaterThanZero(locale: Locale): Boolean {
    // Text that cannot be parsed counts as 0.0, so it is treated as not greater than zero.
    val parsedNumber = this.formatToDoubleWithDecimals(locale) ?: 0.0
    return parsedNumber > 0.0
}

fun String.formatDateHistory(): String {
    return try {
        val locale = getAppLocale()
        // Unlike formatDeliveryDate, no UTC zone is set, so the input is read as device-local
        // time.
        val inputFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        val outputFormatter: DateFormat =
            SimpleDateFormat("EEEE, dd MMMM", locale)

        // A null parse and any exception both give an empty string.
        val date = inputFormatter.parse(this) ?: return ""

        outputFormatter.format(date).replaceFirstChar { it.titlecase() }

    } catch (e: Exception) {
        ""
    }
}

/**
 * Matches the enum constant name exactly and case-sensitively, with null when nothing matches.
 */
fun String.toNotificationActionButton(): Constants.Notifications.NotificationActionButtons? =
    Constants.Notifications.NotificationActionButtons.entries.find { it.name == this }

/**
 * Matches on each entry's value field and not its name.
 */
fun String.toNotificationWithButtons(): Constants.Notifications.NotificationsWithButtons? =
    Constants.Notifications.NotificationsWithButtons.entries.find { it.value == this }

/**
 * Splits on single spaces, so repeated spaces give empty words and are kept when the text is
 * joined again.
 */
fun String.toCamelCase(): String = this.split(" ").joinToString(" ") { word -> word.capitalizeFirstLetter() }

/* Address */

fun AddressTags.Companion.mapFromAlias(alias: String): AddressTags {
    // The alias is normalised and trimmed, then compared case-insensitively with every tag value.
    // HOME is checked before OFFICE, and anything else gives OTHER.
    return when {
        AddressTags.HOME.tagValues.any { alias.normalizeString().trim().equals(it, ignoreCase = true) } ->
            AddressTags.HOME

        AddressTags.OFFICE.tagValues.any { alias.normalizeString().trim().equals(it, ignoreCase = true) } ->
            AddressTags.OFFICE

        else -> AddressTags.OTHER
    }
}

fun AddressTags.getLocalizedTagValue(language: Language): String {
    return when (language) {
        // Expects the primary-language value first and the secondary one last in tagValues; an
        // empty list would throw.
        Language.PRIMARY -> this.tagValues.first()
        Language.SECONDARY -> this.tagValues.last()
    }
}

fun AddressResponse.getAlias(languageProviderService: LanguageProviderService): String {
    if (this.addressAlias == null) {
        return ""
    }

    // Aliases that match a known tag are shown in the current language whatever language they were
    // saved in.
    val tag = AddressTags.mapFromAlias(this.addressAlias)
    // A custom alias is shown as is when it matches none of the known tags.
    return if (tag == AddressTags.OTHER && this.addressAlias.isNotBlank()) {
        this.addressAlias
    } else {
        tag.getLocalizedTagValue(languageProviderService.language)
    }
}

/** Closes the soft keyboard opened for this view's window. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/** Fills the field only with a value that has some text, so a blank value keeps what is typed. */
fun EditText.setFieldValueIfNotNullOrBlank(value: String?) {
    if (!value.isNullOrBlank()) setText(value)
}

/** A click listener that drops further clicks within [intervalMillis] of the last accepted one. */
fun View.setOnSpamProtectionClickListener(intervalMillis: Long = 1000L, onClick: (View) -> Unit) {
    // The timestamp lives in this listener's closure, so each view keeps its own throttle. At 0
    // the first click passes whenever the elapsed time since boot is at least the interval.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With the default 1000 ms, clicks at 0, 400 and 1100 ms give two calls, at 0 and 1100,
        // because a dropped click does not reset the timer.
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            onClick(it)
        }
    }
}
