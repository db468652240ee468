/*
 * Describes one navigation action, whose resource id is fixed at construction, with the single
 * boolean canGoBackToCountySelection as its argument bundle. Equality and hashing depend only on
 * that boolean. That is consistent because every instance carries the same action id.
 */
package app.ui.addresses;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.raldano.client.mobile.AppResources;

import app.util.StringFormatter;

public final class SelectCityDirections implements NavDirections {

    public final boolean canGoBackToCountySelection;
    public final int actionId;

    public SelectCityDirections(boolean canGoBackToCountySelection) {
        this.canGoBackToCountySelection = canGoBackToCountySelection;
        this.actionId = AppResources.id.action_addressDetailsFragment_to_selectCityFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SelectCityDirections && canGoBackToCountySelection == ((SelectCityDirections) obj).canGoBackToCountySelection;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A new Bundle is built on each call. Its key must match the argument name the destination
        // reads.
        result.putBoolean("canGoBackToCountySelection", this.canGoBackToCountySelection);
        return result;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so instances that are equal
        // also hash equally.
        return Boolean.hashCode(canGoBackToCountySelection);
    }

    @Override
    public String toString() {
        return StringFormatter.format(
                "ActionAddressDetailsFragmentToSelectCityFragment(canGoBackToCountySelection=", ")", canGoBackToCountySelection);
    }
}
