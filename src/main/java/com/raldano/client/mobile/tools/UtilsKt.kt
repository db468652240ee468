/*
 * Top-level helpers for the client app. The main path wraps network calls: handleRequest runs the
 * call through catchRequestResponse, which turns HTTP status codes and thrown exceptions into
 * Resource.Success or Resource.Error. That logic relies on toNetworkException and
 * parseNetworkException to map codes onto AppException types. The remaining functions are
 * stand-alone Context, Fragment, Date, Calendar and String extensions for permissions, screen
 * metrics, phone and coordinate parsing, map zoom and outgoing intents. They share no state.
 */
package com.raldano.client.mobile.tools

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Insets
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.maps.android.SphericalUtil
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.DayOfWeek
import com.raldano.client.mobile.datasource.models.apiresponses.Month
import com.raldano.client.mobile.datasource.models.apiresponses.enums.AddressUpdateSources
import com.raldano.client.mobile.datasource.models.local.enums.DrawerToEmailType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.Collator
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.Response
import retrofit2.HttpException

/**
 * The when branches are order-sensitive: a retrofit 200 becomes Success before the 400/404/409
 * rethrow is checked. Any other code except 204 becomes Error. A 204, an okhttp 200 and any
 * non-response value fall through to Success. For example, a retrofit 404 is thrown, caught below,
 * and its error body is decoded by parseNetworkException.
 */
suspend fun <T> catchRequestResponse(function: suspend () -> T): Resource<T> {
    return try {
        val response = function.invoke()
        when {
            response is Response && response.code != 200 -> Resource.Error(response.code.toNetworkException(response.message))
            response is retrofit2.Response<*> && response.code() == 200 -> {
                Resource.Success(response)
            }

            // Rethrown so the error body gets parsed by parseNetworkException
            response is retrofit2.Response<*> && (response.code() == 400 || response.code() == 404 || response.code() == 409) -> throw HttpException(
                response
            )

            response is retrofit2.Response<*> && response.code() != 204 -> {
                Resource.Error(response.code().toNetworkException(response.message()))
            }

            else -> Resource.Success(response)
        }
    } catch (exception: Exception) {
        // Also catches exceptions thrown by function itself, such as an UnknownHostException,
        // which becomes NoInternetException.
        Resource.Error(exception.parseNetworkException())
    }
}

/**
 * Used for responses that were not rethrown, so no error body is read here. Only 605 keeps the
 * message, and any unlisted code keeps both message and status.
 */
fun Int.toNetworkException(message: String): AppException.NetworkException = when (this) {
    426 -> AppException.MandatoryUpdateException
    604 -> AppException.NetworkException.IDSMaintenanceException
    605 -> AppException.NetworkException.ServerMaintenanceException(message, this)
    else -> AppException.NetworkException.GeneralNetworkException(description = message, status = this)
}

/**
 * Walks down the ContextWrapper chain through baseContext until it finds an Activity. It returns
 * null if the chain ends in a plain Context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Reads the hour in the 0–23 range, using the default time zone of Calendar.getInstance().
 */
fun Date.getHourInDay(): Int = Calendar.getInstance().run {
    time = this@getHourInDay
    get(Calendar.HOUR_OF_DAY)
}

fun Date.getMinute(): Int = Calendar.getInstance().run {
    time = this@getMinute
    get(Calendar.MINUTE)
}

/**
 * Re-parses this string with inFormat and prints it with outFormat, both in the same locale. The
 * first character is then title-cased, so a lowercase month name at the start comes out
 * capitalised. On a parse error or a null parse, the input is returned unchanged.
 */
fun String.changeDateFormat(
    inFormat: String,
    outFormat: String,
    locale: Locale
): String {
    return try {
        val dateInstance: DateFormat = SimpleDateFormat(inFormat, locale)
        val anotherDateInstance: DateFormat = SimpleDateFormat(outFormat, locale)

        val date = dateInstance.parse(this)
        if (date != null) {
            anotherDateInstance.format(date).replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(locale) else char.toString()
            }
        } else this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * Returns true only if every permission is granted. An empty array gives true, and checking stops
 * at the first denial.
 */
fun Context.checkPermissions(permissions: Array<String>): Boolean =
    permissions.fold(true) { isGranted, permission ->
        isGranted && isPermissionGranted(permission)
    }

/**
 * The number is split into a dial prefix and national digits. If prefix is null, it is taken from
 * the country that CountryService matches to the whole number. The national digits are then parsed
 * against the country found for prefix plus digits, and the result is formatted as E.164. An empty
 * input, or any exception from the lookups or parsing, gives null.
 */
fun formatToInternationalFullPhoneNumber(
    phoneNumber: String,
    prefix: String?,
    countryService: CountryService
): String? {
    if (phoneNumber.isEmpty() and phoneNumber.isBlank()) return null

    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    val phoneNumberPrefix =
        prefix ?: countryService.getCountryFromPhoneNumber(phoneNumber).dialCode

    return runCatching {
        val phoneNumberWithoutCountryPrefix =
            PhoneNumberUtil.normalizeDigitsOnly(phoneNumber.removePrefix(phoneNumberPrefix))
        val phoneNumberCountry =
            countryService.getCountryFromPhoneNumber(phoneNumberPrefix + phoneNumberWithoutCountryPrefix)

        phoneNumberUtil.format(
            phoneNumberUtil.parse(
                phoneNumberWithoutCountryPrefix,
                phoneNumberCountry.code
            ),
            PhoneNumberUtil.PhoneNumberFormat.E164
        )
    }.getOrNull()
}

/**
 * The grouping separator is always '.', so with the defaults 1234.5 formats as "1.234,50" in any
 * locale.
 */
fun getDecimalFormatter(locale: Locale, pattern: String = "#,##0.00", decimalSeparator: Char = ','): DecimalFormat {
    return DecimalFormat(pattern).apply {
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale).also { dfs ->
            dfs.decimalSeparator = decimalSeparator
            dfs.groupingSeparator = '.'
        }
        isGroupingUsed = true
    }
}

/**
 * timezone is the raw offset in milliseconds without daylight saving, for example 7200000 for
 * UTC+2. Screen size comes from getScreenDimensions.
 */
fun Context.getDeviceCapabilities(): DeviceCapabilitiesRequestBody {
    val screenDimensions = getScreenDimensions()

    return DeviceCapabilitiesRequestBody(
        colorDepth = getScreenColorDepth(),
        screenHeight = screenDimensions.height,
        screenWidth = screenDimensions.width,
        timezone = TimeZone.getDefault().rawOffset,
        userAgent = getUserAgent()
    )
}

/**
 * Returns the great-circle distance in meters, which is the unit
 * getZoomLevelByDistanceBetweenPoints expects.
 */
fun getDistanceBetweenGeolocationPoints(point1: LatLng, point2: LatLng): Double =
    SphericalUtil.computeDistanceBetween(point1, point2)

/**
 * Accepts exactly one comma with two numeric parts. "44.4,26.1" gives (44.4, 26.1), while null,
 * blank, comma-less, three-part or non-numeric input gives null.
 */
fun getFormatedGpsCoordinates(gpsCoordinates: String?): Pair<Double, Double>? =
    if (gpsCoordinates?.isNotBlank() == true) gpsCoordinates
        .takeIf { it.contains(",") }
        ?.split(",")
        ?.takeIf { it.size == 2 }
        ?.let { coordinates ->
            val latitude = coordinates.first().toDoubleOrNull()
            val longitude = coordinates.last().toDoubleOrNull()
            if (latitude != null && longitude != null) latitude to longitude else null
        } else null

/**
 * Returns the display's pixel format constant, not a bit count.
 */
fun Context.getScreenColorDepth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return windowManager.defaultDisplay.pixelFormat
}

/**
 * On API 30 and above, system bar insets are subtracted even when the bars are hidden. For
 * example, bounds of 1080×2400 with an 80 px top and a 130 px bottom inset give 1080×2190. Older
 * versions return the DisplayMetrics size unchanged.
 */
fun Context.getScreenDimensions(): ScreenDimensions {
    val windowMetrics: WindowMetrics
    val windowInsets: Insets
    val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowMetrics = windowManager.currentWindowMetrics
        windowInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        ScreenDimensions(
            width = windowMetrics.bounds.width() - windowInsets.left - windowInsets.right,
            height = windowMetrics.bounds.height() - windowInsets.top - windowInsets.bottom,
        )
    } else {
        val displayMetrics = DisplayMetrics().apply {
            windowManager.defaultDisplay.getMetrics(this)
        }

        ScreenDimensions(
            width = displayMetrics.widthPixels,
            height = displayMetrics.heightPixels
        )
    }
}

/**
 * Compact mode separates block elements with single line breaks.
 */
fun getSpannedFromStrings(stringValue: String): Spanned =
    HtmlCompat.fromHtml(stringValue, HtmlCompat.FROM_HTML_MODE_COMPACT)

fun getTodayAsStringFormat(format: String, locale: Locale): String =
    SimpleDateFormat(format, locale).format(Date())

/**
 * Builds a WebView only to read its default user agent string.
 */
fun Context.getUserAgent(): String = WebView(this)
    .settings
    .userAgentString

/**
 * The distance is in meters, and each bound is exclusive: 750 gives 14f, exactly 200 gives 15f,
 * and anything from 100000 up gives 7f. Zero or negative means both points coincide, so the
 * closest zoom is used.
 */
fun getZoomLevelByDistanceBetweenPoints(distance: Double): Float {
    return when {
        distance <= 0.0 -> 17f
        distance < 200.0 -> 16f
        distance < 500.0 -> 15f
        distance < 1000.0 -> 14f
        distance < 2000.0 -> 13f
        distance < 5000.0 -> 12f
        distance < 10000.0 -> 11f
        distance < 20000.0 -> 10f
        distance < 50000.0 -> 9f
        distance < 100000.0 -> 8f
        else -> 7f
    }
}

/**
 * Only a successful result is passed to convertApiCall. An Error keeps its data under the new
 * type. Exceptions thrown by convertApiCall are not caught here.
 */
suspend fun <T, R> handleRequest(
    apiCall: suspend () -> T,
    convertApiCall: suspend (T) -> R
): Resource<R> = catchRequestResponse(apiCall).run {
    when (this) {
        is Resource.Success -> Resource.Success(convertApiCall(data))

        is Resource.Error -> Resource.Error(data = data)
    }
}

/**
 * Decodes the raw error body JSON into T with Gson. An OkHttp body can be consumed only once, so
 * this must not run after another reader has taken it.
 */
inline fun <reified T> HttpException.parseToHTTPResponseException(): T =
    this.response()?.errorBody()?.string().run {
        Gson().fromJson(this, T::class.java)
    }

/**
 * Connection failures map to fixed objects. HTTP errors map by status, and any other exception
 * becomes a GeneralNetworkException carrying its message and a null status.
 */
fun Exception.parseNetworkException(): AppException.NetworkException {
    when (this) {
        is UnknownHostException -> return AppException.NetworkException.NoInternetException
        is SocketTimeoutException -> return AppException.NetworkException.TimeoutException
        is HttpException -> return when (code()) {
            400,
            404,
            409 -> try {
                Gson().fromJson(
                    response()?.errorBody()?.string(),
                    AppException.NetworkException.GeneralNetworkException::class.java
                ) as AppException.NetworkException.GeneralNetworkException
            } catch (exception: Exception) {
                AppException.NetworkException.GeneralNetworkException(description = exception.message, status = code())
            }

            401 -> AppException.NetworkException.SessionExpiredException
            426 -> AppException.MandatoryUpdateException
            408 -> AppException.NetworkException.TimeoutException
            601 -> AppException.NetworkException.AuthorisationException
            602 -> AppException.NetworkException.NoInternetException
            603 -> AppException.NetworkException.UnknownException
            604 -> AppException.NetworkException.IDSMaintenanceException
            605 -> AppException.NetworkException.ServerMaintenanceException(
                message(),
                code()
            )

            else -> parseToGeneralException()
        }
    }

    return AppException.NetworkException.GeneralNetworkException(description = message, status = null)
}

/**
 * Keeps the exception message and HTTP code for statuses with no dedicated type.
 */
fun HttpException.parseToGeneralException(): AppException.NetworkException.GeneralNetworkException =
    AppException.NetworkException.GeneralNetworkException(
        description = message,
        status = code()
    )


/**
 * Before API 33 there is no runtime notification permission, so the app-level notification switch
 * is read instead.
 */
fun Context.hasNotificationPermissionsGranted(): Boolean = when {
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> NotificationManagerCompat.from(this)
        .areNotificationsEnabled()

    else -> {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * On API 28 and above, the device-wide location switch is read. Older versions only check the GPS
 * provider.
 */
fun Context.isLocationProviderEnabled(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> this.isLocationEnabled
            else -> this.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

fun Context.isPermissionGranted(permission: String): Boolean = ContextCompat.checkSelfPermission(
    this,
    permission
) == PackageManager.PERMISSION_GRANTED

/**
 * Both conditions must hold. A null awbStatus, or a status whose isFinalStatus is true, gives
 * false whatever the source.
 */
fun isToBeUpdatedAddressL2HD(
    addressUpdateSource: AddressUpdateSources?,
    awbStatus: AwbStatus?
): Boolean = addressUpdateSource in listOf(
    AddressUpdateSources.ADDRESS_UPDATED_BY_SAMEDAY,
    AddressUpdateSources.USER_IS_REQUIRED_TO_ADD_ADDRESS
) && awbStatus?.isFinalStatus == false

/**
 * A lone "+" is accepted so typing can begin with it. "+40123" and "123" match, while "" and
 * "+4-0" do not.
 */
fun isValidPhoneInput(input: String) = Regex(pattern = "^\\+$|^\\+?\\d+$").matches(input)

/**
 * NFKD splits accented letters into base plus combining marks, and removing the marks turns "ă"
 * into "a". A null string gives "".
 */
fun String?.normalizeString(): String = Normalizer.normalize(this.orEmpty(), Normalizer.Form.NFKD)
    .replace(Regex("\\p{Mn}+"), "")

/**
 * An app counts as installed when it has a launcher intent. The URL is opened in a new task so a
 * non-Activity context can start it. onAppNotFound runs either when the app is missing or when
 * nothing handles the URL.
 */
fun openAppIfInstalled(
    context: Context,
    appPackageName: String,
    appUrl: String,
    onAppNotFound: () -> Unit
) {
    val isAppInstalled = context.packageManager.getLaunchIntentForPackage(appPackageName) != null
    if (!isAppInstalled) {
        onAppNotFound.invoke()
    } else {
        val myAppLinkToGo = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(appUrl)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            context.startActivity(myAppLinkToGo)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            onAppNotFound.invoke()
            activityNotFoundException.printStackTrace()
        }
    }
}

/**
 * The mailto selector limits the chooser to email apps, while the ACTION_SEND intent carries the
 * extras. The body is sent both as raw HTML and as a Spanned fallback. The subject depends on
 * which drawer entry was chosen.
 */
fun openEmailIntent(drawerToEmailType: DrawerToEmailType, context: Context) {
    try {
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("mobileapp-review@mail.example"))

            val subject = when (drawerToEmailType) {
                DrawerToEmailType.EvaluateApp -> context.resources.getString(R.string.sideMenu_appFeedback)
                DrawerToEmailType.Support -> context.resources.getString(R.string.sideMenu_support)
            }

            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(
                Intent.EXTRA_HTML_TEXT,
                context.resources.getString(R.string.sideMenu_mailBody_android)
            )
            putExtra(
                Intent.EXTRA_TEXT,
                getSpannedFromStrings(context.resources.getString(R.string.sideMenu_mailBody_android))
            )
            selector = selectorIntent
        }

        context.startActivity(Intent.createChooser(emailIntent, "Send email"))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Returns null when the store app opened the page or when no package name exists. When no store
 * handler exists, it returns the web store address for the caller to open.
 */
fun openPlayStorePageOrBackupUrl(context: Context): String? {
    val appPackageName = context.packageName ?: return null

    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        return "https://play.google.com/store/apps/details?id=$appPackageName"
    }

    return null
}

/**
 * Sorts a copy, leaving the receiver untouched. The collator orders text by the locale's rules
 * instead of by char code, where "ă" would land after "z".
 */
fun List<String>.sortByLanguageSpecificOrder(locale: Locale): List<String> =
    Collator.getInstance(locale).let { collator ->
        toMutableList().apply {
            Collections.sort(this, collator)
        }
    }

/**
 * Opens this app's system details page. Any failure shows a short toast with the given string
 * instead.
 */
fun Fragment.startApplicationSettingsActivity(
    @StringRes errorMessageResId: Int
) = try {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts(
            "package",
            requireContext().packageName,
            null
        )
    })
} catch (exception: Exception) {
    requireContext().shortToast(
        getString(errorMessageResId)
    )
}


/**
 * Returns false when no Activity can be found in the context chain.
 */
fun Context.shouldShowRequestPermissionRationale(permission: String) =
    findActivity()?.let {
        ActivityCompat.shouldShowRequestPermissionRationale(
            it, permission
        )
    } ?: false

/**
 * The else branch covers Calendar.SUNDAY.
 */
fun Calendar.toDayOffWeek(): DayOfWeek = when (get(Calendar.DAY_OF_WEEK)) {
    Calendar.MONDAY -> DayOfWeek.MONDAY
    Calendar.TUESDAY -> DayOfWeek.TUESDAY
    Calendar.WEDNESDAY -> DayOfWeek.WEDNESDAY
    Calendar.THURSDAY -> DayOfWeek.THURSDAY
    Calendar.FRIDAY -> DayOfWeek.FRIDAY
    Calendar.SATURDAY -> DayOfWeek.SATURDAY
    else -> DayOfWeek.SUNDAY
}

/**
 * Calendar months are zero-based constants, and the else branch covers Calendar.DECEMBER.
 */
fun Calendar.toMonth(): Month = when (get(Calendar.MONTH)) {
    Calendar.JANUARY -> Month.JANUARY
    Calendar.FEBRUARY -> Month.FEBRUARY
    Calendar.MARCH -> Month.MARCH
    Calendar.APRIL -> Month.APRIL
    Calendar.MAY -> Month.MAY
    Calendar.JUNE -> Month.JUNE
    Calendar.JULY -> Month.JULY
    Calendar.AUGUST -> Month.AUGUST
    Calendar.SEPTEMBER -> Month.SEPTEMBER
    Calendar.OCTOBER -> Month.OCTOBER
    Calendar.NOVEMBER -> Month.NOVEMBER
    else -> Month.DECEMBER
}

/**
 * Compares the default input method id with two fixed component names. A missing setting gives
 * false.
 */
fun usingSamsungKeyboard(context: Context): Boolean {
    val currentInputMethod = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    return if (currentInputMethod == "com.sec.android.inputmethod/.SamsungKeypad" || currentInputMethod == "com.samsung.android.honeyboard/.service.HoneyBoardService") {
        true
    } else {
        false
    }
}
