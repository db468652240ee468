/*
 * Forwards one recomposition callback to one of eight composables, chosen by the index fixed when
 * the object is built. Compose calls invoke with the current composer and an integer of changed
 * flags. The first two targets receive both the stored flags and the incoming ones. Every later
 * target rebuilds its flags from the stored value alone and returns Unit itself.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.c2c.common.QRCodeKt;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoKt;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalScreenKt;
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxKt;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared recomposition lambda for several composables; {@code index} selects which one is invoked.
 */
public final class ComposablePreviewFunction implements Function2 {
    /**
     * Changed flags captured when the callback was created. For index 2 and above, bit 0 is forced
     * on with changed | 1 before updateChangedFlags turns the value into the flags the target
     * receives.
     */
    public final int changed;
    /**
     * Selects the target. The values 0 to 6 each have a case, and any other value, such as 7 or a
     * negative number, falls through to the unchecked billing preview.
     */
    public final int index;

    public ComposablePreviewFunction(int changed, int index) {
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer; any other type fails this cast with a
        // ClassCastException.
        int changedValue = ((Integer) changedArg).intValue();
        switch(index) {
            case 0:
                return CountryCodeDialogKt.updatePreviewContent(this.changed, composer, changedValue);
            case 1:
                return CountryCodePickerKt.renderPreview(this.changed, composer, changedValue);
            case 2:
                // Example: with changed 0, the value passed to updateChangedFlags is 0 | 1 = 1. On
                // this path and the ones below it, changedArg is converted but never used.
                C2CStepTwoKt.lockerSelectionSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                C2CInternationalScreenKt.C2CInternationalDetails(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                QRCodeKt.PreviewQRCodeGenerator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                NotificationSettingsScreenKt.InformationElementNotificationsEnabled(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                BusinessInvoiceCheckboxKt.ExistingBillingDataCheckedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BusinessInvoiceCheckboxKt.ExistingBillingDataUncheckedPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
