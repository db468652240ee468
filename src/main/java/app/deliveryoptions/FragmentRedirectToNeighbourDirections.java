/*
 * Describes the navigation action from delivery options to the redirect-to-neighbour screen,
 * carrying one awbId. getActionId returns the fixed action resource id. getArguments builds a new
 * Bundle on each call, with awbId stored as a long under the key "awbId", and the destination must
 * read it with that same key and type.
 */
package app.deliveryoptions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.raldano.client.mobile.R;

public final class FragmentRedirectToNeighbourDirections implements NavDirections {
    public final long awbId;

    public final int actionId;

    public FragmentRedirectToNeighbourDirections(long awbId) {
        this.awbId = awbId;
        this.actionId = R.id.action_deliveryOptions_to_fragmentRedirectToNeighbour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentRedirectToNeighbourDirections)) {
            return false;
        }
        FragmentRedirectToNeighbourDirections fragmentRedirectToNeighbourDirections = (FragmentRedirectToNeighbourDirections) obj;
        return this.awbId == fragmentRedirectToNeighbourDirections.awbId;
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
        return "ActionDeliveryOptionsToFragmentRedirectToNeighbour(awbId=" + this.awbId + ")";
    }
}
