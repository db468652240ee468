/*
 * Provides a single function object whose behaviour is fixed when it is built. In mode 0 it treats
 * each value as a registration navigation side effect and drives the fragment's navigation
 * controller. In any other mode it ignores the value, logs that the SMS retriever started, and
 * registers the fragment's SMS receiver.
 */
package app.register

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.log
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoFragment
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoSideEffects
import com.raldano.client.mobile.ui.main.MainTabsFragmentArgs

/**
 * [mode] 0 handles navigation side effects; any other value reacts to the SMS retriever
 * having started by registering the SMS broadcast receiver.
 */
class NavigationHandler(
    val fragment: RegisterPartTwoFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // In mode 0 the unchecked cast throws ClassCastException for any value that is not a
            // Navigation effect.
            0 -> when (value as RegisterPartTwoSideEffects.Navigation) {
                RegisterPartTwoSideEffects.Navigation.GoBack -> {
                    fragment.findNavController().popBackStack()
                }
                RegisterPartTwoSideEffects.Navigation.ToHome -> {
                    // Passes the email consent flag from the fragment's own nav arguments into the
                    // logged-in graph as a bundle.
                    fragment.findNavController().navigate(
                        R.id.graph_logged,
                        MainTabsFragmentArgs(
                            fragment.navArgs.isEmailConsentFromRegister,
                        ).toBundle()
                    )
                }
            }
            else -> {
                log(LogType.DEBUG, fragment.javaClass.simpleName, "SmsRetriever was able to start.")
                // Only senders holding the Play services SEND permission may deliver the broadcast.
                val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                // The broadcast comes from outside the app, so the receiver is exported.
                // requireContext throws if the fragment is not attached.
                ContextCompat.registerReceiver(
                    fragment.requireContext(),
                    fragment.smsReceiver,
                    filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    ContextCompat.RECEIVER_EXPORTED,
                )
            }
        }
    }
}
