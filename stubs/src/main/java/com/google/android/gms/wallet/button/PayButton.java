// Stand-in for Google Pay's button (com.google.android.gms.wallet.button, in play-services-wallet,
// not served by any registry here), which the served compose-pay-button draws. Only the members it
// calls: a plain clickable frame that passes the click on; the payment itself goes through the
// PaymentsClient stand-in.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    private ButtonOptions options;

    public PayButton(Context context) {
        super(context);
        setClickable(true);
        setContentDescription("Google Pay");
    }

    public void initialize(ButtonOptions options) {
        this.options = options;
    }
}
