package dispatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.dispatchC2C.C2CProcessCompleteFragmentArgs

/**
 * The C2C root's action to the completion screen; its arguments are those the screen reads.
 */
data class C2CProcessCompleteAction(
    val isAuthenticated: Boolean,
    val awbNumber: String,
    val pinCode: String?,
    val isFromABSplit: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.action_c2CRootFragment_to_c2CProcessCompleteFragment

    override val arguments: Bundle
        get() = C2CProcessCompleteFragmentArgs(isAuthenticated, awbNumber, pinCode, isFromABSplit).toBundle()
}
