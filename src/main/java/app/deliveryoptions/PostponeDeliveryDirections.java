/*
 * Navigation action from delivery options to the postpone-delivery screen, carrying a single
 * awbId. Each getArguments call returns a fresh Bundle holding awbId as a long under "awbId".
 * Changing that key or type needs the matching change on the receiving screen.
 */
package app.deliveryoptions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.raldano.client.mobile.R;

public final class PostponeDeliveryDirections implements NavDirections {
    public final long awbId;

    public final int actionId;

    public PostponeDeliveryDirections(long awbId) {
        this.awbId = awbId;
        this.actionId = R.id.action_deliveryOptions_to_postponeDelivery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostponeDeliveryDirections)) {
            return false;
        }
        PostponeDeliveryDirections postponeDeliveryDirections = (PostponeDeliveryDirections) obj;
        return this.awbId == postponeDeliveryDirections.awbId;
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

    @Override
    public final int hashCode() {
        return Long.hashCode(this.awbId);
    }

    @Override
    public final String toString() {
        return "ActionDeliveryOptionsToPostponeDelivery(awbId=" + this.awbId + ")";
    }
}
