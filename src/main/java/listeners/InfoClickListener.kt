package listeners

import android.view.View
import androidx.core.view.isVisible
import com.raldano.client.mobile.databinding.ContainerC2cDispatchDetailsOtherOptionsBinding
import com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsFragment

/**
 * Info label of the dispatch step's options: 0 cash on delivery, 1 insurance, 2 IBAN. A tap shows
 * or hides the text under that option.
 */
class InfoClickListener(
    private val index: Int,
    private val binding: ContainerC2cDispatchDetailsOtherOptionsBinding,
    private val fragment: C2CDispatchDetailsFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val infoView = when (index) {
            0 -> binding.tvErrorCashOnDelivery
            1 -> binding.tvErrorInsurance
            else -> binding.tvInfoMessage
        }
        infoView.isVisible = !infoView.isVisible
    }
}
