/*
 * Navigation directions for one fixed action that carries a single boolean argument,
 * isFromHistory, to its destination in a Bundle.
 */
package app.compose.background;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.raldano.client.mobile.AppResources;

import text.StringFormatter;

public final class SearchAwbToDetailsDirections implements NavDirections {

    public final int actionId;

    public final boolean isFromHistory;

    public SearchAwbToDetailsDirections(boolean isFromHistory) {
        this.isFromHistory = isFromHistory;
        this.actionId = AppResources.id.action_searchAwbLogged_to_detailsAwbC2CFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode use only isFromHistory; actionId is the same resource for every
        // instance, so leaving it out keeps the two consistent.
        if (!(obj instanceof SearchAwbToDetailsDirections)) {
            return false;
        }
        SearchAwbToDetailsDirections other = (SearchAwbToDetailsDirections) obj;
        return this.isFromHistory == other.isFromHistory;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller can change it without affecting this
        // object.
        Bundle supplementBundle = new Bundle();
        supplementBundle.putBoolean("isFromHistory", this.isFromHistory);
        return supplementBundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromHistory);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrapBoolean("ActionSearchAwbLoggedToDetailsAwbC2CFragment(isFromHistory=", ")", this.isFromHistory);
    }
}
