/*
 * Handles the debug-data save action. Non-empty text is passed to callback, the soft keyboard is
 * hidden if a controller exists, and a short "saved" toast is shown. Both caseIndex branches run
 * the same steps, so caseIndex does not change the outcome.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.R

class DebugDataSaveCallback(
    val callback: (String) -> Unit,
    val keyboardController: SoftwareKeyboardController?,
    val context: Context,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        // Throws ClassCastException if the value is null or is not a String.
        val debugData = any as String
        when (caseIndex) {
            0 ->{
                // An empty string skips callback, but the keyboard is still hidden and the toast
                // is still shown.
                if (debugData.isNotEmpty()) {
                    callback(debugData)
                }
                keyboardController?.hide()
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.label_debug_only_data_saved),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else->{
                if (debugData.isNotEmpty()) {
                    callback(debugData)
                }
                keyboardController?.hide()
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.label_debug_only_data_saved),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
