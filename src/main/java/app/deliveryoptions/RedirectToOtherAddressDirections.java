/*
 * Navigation action from delivery options to the redirect-to-other-address screen, carrying one
 * awbId. getArguments creates a new Bundle on each call and puts awbId in it as a long under the
 * key "awbId".
 */
package app.deliveryoptions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.raldano.client.mobile.R;

public final class RedirectToOtherAddressDirections implements NavDirections {
    public final long awbId;

    public final int actionId;

    public RedirectToOtherAddressDirections(long awbId) {
        this.awbId = awbId;
        this.actionId = R.id.action_deliveryOptions_to_redirectToOtherAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedirectToOtherAddressDirections)) {
            return false;
        }
        RedirectToOtherAddressDirections redirectToOtherAddressDirections = (RedirectToOtherAddressDirections) obj;
        return this.awbId == redirectToOtherAddressDirections.awbId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("awbId", this.awbId);
        return result;
    }

    /**
     * Both hashCode and equals depend only on awbId, so two instances with the same id are treated
     * as one key in hash-based collections.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.awbId);
    }

    @Override
    public final String toString() {
        return "ActionDeliveryOptionsToRedirectToOtherAddress(awbId=" + this.awbId + ")";
    }
}
