package app.garbefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

/** Opens the courier rating for one parcel; the courier name may be missing. */
data class DetailsActiveAwbToRatingCourier(
    val awbId: Long,
    val courierNameFromDetailsAwbResponse: String?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_detailsActive_awb_to_rating_courier
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("awbId", awbId)
            putString("courierNameFromDetailsAwbResponse", courierNameFromDetailsAwbResponse)
        }
}

/** Opens the list of out-of-home points a parcel can be redirected to. */
data class DetailsActiveAwbToRedirectToOohListFragmentDirections(val payload: OohMapPayload) : NavDirections {
    override val actionId: Int get() = R.id.action_detailsActiveAwbFragment_to_redirect_to_oohListFragment
    override val arguments: Bundle get() = Bundle().apply { putParcelable("oohMapPayload", payload) }
}
