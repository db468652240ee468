/*
 * Handles three settings callbacks chosen by caseIndex, and each one reads the incoming value as a
 * different type. Cases 0 and 1 copy a string to the clipboard, passing the fragment's
 * feedbackRequestListener. Any other value treats the input as a Boolean loading flag.
 */
package app.settings

import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.ui.settings.SettingsFragment

class SettingsClipboardCallback(val fragment: SettingsFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when(caseIndex){
            0 ->{
                val userId = any as String
                fragment.run {
                    requireContext().saveTextToClipboard(
                        userId,
                        feedbackRequestListener
                    )
                }
            }
            1 ->{
                // Unlike case 0, a null value is allowed here, and it copies nothing.
                val testOnlyBuildFlavor = any as String?
                testOnlyBuildFlavor?.let {
                    fragment.run {
                        requireContext().saveTextToClipboard(
                            testOnlyBuildFlavor,
                            feedbackRequestListener
                        )
                    }
                }
            }
            else ->{
                // Input that is null or not a Boolean throws ClassCastException.
                val hasAnyUpdate = any as Boolean
                fragment.feedbackRequestListener.handleLoading(isLoading = hasAnyUpdate)
            }
        }
    }
}
