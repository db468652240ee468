/*
 * Clears instrument reports locally once the server reply to their upload has no error and its
 * JSON body holds a true "success" flag. The tag picks between two otherwise identical paths. Tag
 * 0 runs only while the crash shield has not flagged ANRHandler, and it hands any other throwable
 * to that shield. Any other tag catches only JSONException.
 */
package app.callbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import org.json.JSONException

// Clears the sent reports once the server confirms them.
class BatchCompletionCallback(val validReports: List<*>, val tag: Int) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        when(tag) {
            0 -> {
                // While ANRHandler is flagged as crashing, the reply is ignored and every report
                // stays in place.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        try {
                            if (response.error == null) {
                                val jsonObject = response.jsonObject
                                // getBoolean throws JSONException when "success" is absent or not
                                // a boolean, so such a body keeps the reports just as a false flag
                                // does.
                                if (jsonObject != null && jsonObject.getBoolean("success")) {
                                    for (data in validReports) {
                                        (data as InstrumentData).clear()
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            // a malformed response leaves the reports in place
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                    }
                }
            }
            else -> {
                // Same success check without the crash shield, so any exception other than
                // JSONException, such as a failed cast to InstrumentData, leaves this method.
                try {
                    if (response.error == null) {
                        val jsonObject = response.jsonObject
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            for (data in validReports) {
                                (data as InstrumentData).clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // a malformed response leaves the reports in place
                }
            }
        }
    }
}
