/*
 * Runs a settings action chosen by caseIndex. A value of 0 fetches a test FCM token through the
 * main view model, and any other value restarts the host activity.
 */
package app.settings

import com.raldano.client.mobile.tools.restartActivity
import com.raldano.client.mobile.ui.settings.SettingsFragment

class SettingsActionCallback(val fragment: SettingsFragment, val caseIndex:Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex){
            0 ->{
                fragment.run { mainViewModel.fetchTestFcmToken() }
            }
            else->{
                fragment.requireActivity().restartActivity()
            }
        }
    }
}
