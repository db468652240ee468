/*
 * One object serves two callback roles: an activity result callback for the SMS retrieval result
 * and a Play services task failure listener. The mode only selects which failure message is
 * logged.
 */
package app.register

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.log
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoFragment

/**
 * Hands a received SMS to the view model and logs SMS retriever failures;
 * [mode] 1 logs a Play services connection failure, any other value a start failure.
 */
class SmsRetrieverCallback(
    val fragment: RegisterPartTwoFragment,
    val mode: Int,
) : ActivityResultCallback<ActivityResult>, OnFailureListener {
    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK is ignored and nothing is logged.
        if (result.resultCode == Activity.RESULT_OK) {
            // If the intent or its SMS extra is missing, the method returns without calling the
            // view model.
            val message = result.data
                ?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") ?: return
            fragment.viewModel.extractOtpCode(message)
        }
    }

    override fun onFailure(e: Exception) {
        // Only the message text depends on mode. The exception itself is not logged.
        when (mode) {
            1 -> log(
                LogType.DEBUG, fragment.javaClass.simpleName,
                "Device is unable to connect with Google Play services SDKs."
            )
            else -> log(
                LogType.DEBUG, fragment.javaClass.simpleName,
                "SmsRetriever was unable to start."
            )
        }
    }
}
