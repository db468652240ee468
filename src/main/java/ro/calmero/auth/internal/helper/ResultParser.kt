package ro.calmero.auth.internal.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ro.calmero.auth.AuthSettings
import ro.calmero.auth.EmagLoginCallback

/**
 * Deliver response from native or browser login
 * Valid if login succeeded
 *
 * @param resultCode Activity  result
 * @param data Data received
 * @param callback Final callback where to deliver the result
 *
 * @throws IllegalAccessException if the native app is in blackout.
 */
@Throws(IllegalAccessException::class)
internal fun deliverParsedResponse(
    resultCode: Int, data: Intent?,
    callback: EmagLoginCallback, settings: AuthSettings
) {

    when (resultCode) {

        Activity.RESULT_OK -> {
            val code = data?.getStringExtra("result_code")?.takeIf { it.isNotEmpty() }

            if (code == null) {
                "Invalid result code, error = 201".log(settings)
                callback.onError(201)
            } else {
                "Valid result code = $code".log(settings)
                callback.onCompleted(code)
            }

        }

        Activity.RESULT_CANCELED -> {
            if (data != null) {
                val errorCode = data.getIntExtra("error_code", 502)
                "Result canceled - Invalid result code, error = $errorCode".log(settings)
                if (errorCode == 599) throw IllegalAccessException("Native app is in blackout, cannot login")
                callback.onError(errorCode)
            }

        }

    }

}

internal fun deliverParsedResponse(
    code: String?,
    callback: EmagLoginCallback, settings: AuthSettings
) {

    val validCode = code?.takeIf { it.isNotEmpty() }
    if (validCode == null) {
        "Invalid result code, error = 201".log(settings)
        callback.onError(201)
    } else {
        "Valid result code = $validCode".log(settings)
        callback.onCompleted(validCode)
    }

}

internal fun Uri.getCode(): String? = getQueryParameter("code")
