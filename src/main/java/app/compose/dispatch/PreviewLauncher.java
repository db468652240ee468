/*
 * Lets Compose run again one of thirty composables that take only a Composer and a changed mask,
 * chosen by kind, through the Function2 form a recompose scope uses. Most targets carry Preview in
 * their names. A few do not: the loading indicators, the drag handle, the empty state, the
 * notification content and the map click listener updater. invoke casts its first argument to
 * Composer, unboxes the second only to use it as an Integer, and passes changedFlags with bit 0
 * set to the chosen function, always returning Unit.INSTANCE. Both fields are final, so each
 * instance stays bound to one target.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.maps.android.compose.MapClickListenersKt;
import com.raldano.client.mobile.tools.ComposeUtilsKt;
import com.raldano.client.mobile.ui.addresses.AddressesScreenKt;
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemKt;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionScreenKt;
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.CitySelectionInputFieldComponentKt;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionScreenKt;
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionComponentKt;
import com.raldano.client.mobile.ui.appupdate.AppUpdateScreenKt;
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldKt;
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemKt;
import com.raldano.client.mobile.ui.common.compose.loadingindicator.LoadingIndicatorKt;
import com.raldano.client.mobile.ui.common.compose.lockermessage.LockerMessageContainerKt;
import com.raldano.client.mobile.ui.common.compose.notificationpermissionsreminderbottomsheet.NotificationPermissionsReminderBottomSheetKt;
import com.raldano.client.mobile.ui.oohes.ContentLoadingIndicatorKt;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenKt;
import com.raldano.client.mobile.ui.splash.SplashScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLauncher implements Function2 {
    // Selects which composable this lambda recomposes.
    public final int kind;

    /**
     * The changed mask captured with this scope; every branch sets its bit 0 before handing it on,
     * which Compose reads as a forced call, so the target runs again instead of skipping.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags first and kind second; any kind outside 0 to 28 is accepted and selects
     * the splash preview in the default branch.
     */
    public PreviewLauncher(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Copied to a local so the switch reads it once; the Composer cast fails with
        // ClassCastException if anything else is passed first.
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Calls the ContentLoadingIndicator from the oohes package; kind 2 calls a
                // composable of the same name from the common loading package, so the two kinds
                // are not interchangeable.
                ContentLoadingIndicatorKt.ContentLoadingIndicator(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeUtilsKt.CustomDragHandle(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Fully qualified because the simple name ContentLoadingIndicatorKt is already
                // taken by the import used in kind 0.
                com.raldano.client.mobile.ui.common.compose.loading.ContentLoadingIndicatorKt.ContentLoadingIndicator(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                DradaVoScreenKt.EmptyStateContent(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 split the preview of the loading indicator from the indicator
                // itself.
                LoadingIndicatorKt.LoadingIndicatorPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                LoadingIndicatorKt.LoadingIndicator(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                LockerMessageContainerKt.LockerMessageContainerPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 to 12 each select a different preview of the addresses screen: with
                // postal code, redirect, delivery address disabled, default, delivery address
                // enabled and empty data.
                AddressesScreenKt
                        .AddressesScreenDefaultWithPostalCodePreview(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                AddressesScreenKt
                        .AddressesScreenRedirectToAddressPreview(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                AddressesScreenKt
                        .AddressesScreenChooseDeliveryAddressDisabledPreview(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                AddressesScreenKt.AddressesScreenDefaultPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                AddressesScreenKt
                        .AddressesScreenChooseDeliveryAddressEnabledPreview(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                AddressesScreenKt.AddressesScreenWithEmptyDataPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                // One of the targets without Preview in its name: the notification content of the
                // permissions reminder bottom sheet, run with the same forced mask.
                NotificationPermissionsReminderBottomSheetKt
                        .notificationContent(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                AddressItemKt.AddressItemWithoutCheckboxPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                CitySelectionScreenKt.CitySelectionContentWithInputPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                CitySelectionScreenKt.CitySelectionContentWithoutInputPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                CitySelectionInputFieldComponentKt
                        .CitySelectionInputFieldComponentWithInputPreview(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                CitySelectionInputFieldComponentKt
                        .CitySelectionInputFieldComponentWithoutInputPreview(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                CountySelectionScreenKt
                        .CountySelectionContentWithoutInputPreview(composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                CountySelectionScreenKt.CountySelectionContentWithInputPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                // Despite the CitySelection names, kinds 21 and 22 call
                // LocationSelectionComponentKt, not the CitySelectionScreenKt used by kinds 15 and
                // 16, and their order is reversed: without input comes first here.
                LocationSelectionComponentKt.CitySelectionContentWithoutInputPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                LocationSelectionComponentKt.CitySelectionContentWithInputPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                PhoneNumberInputFieldKt.PhoneNumberInputFieldPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 and 25 show the optional and the mandatory app update previews
                // respectively.
                AppUpdateScreenKt.AppUpdateOptionalPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                AppUpdateScreenKt.AppUpdateMandatoryPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                SuggestedAddressItemKt.SuggestedAddressItemUncheckedPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                SuggestedAddressItemKt.SuggestedAddressItemCheckedPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                // Calls the map click listener updater from the maps Compose library with the
                // forced mask, like every other branch.
                MapClickListenersKt.MapClickListenerUpdater(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and any value outside 0 to 28, negatives included, so an
                // unknown kind shows the splash preview instead of failing.
                SplashScreenKt.SplashContentPreview(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
