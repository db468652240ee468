// Stand-in for Google Pay's button options (com.google.android.gms.wallet.button, in
// play-services-wallet, not served by any registry here). Only the members compose-pay-button calls.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    int buttonTheme;
    int buttonType;
    int cornerRadius;
    String allowedPaymentMethods;

    private ButtonOptions() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setButtonTheme(int theme) { options.buttonTheme = theme; return this; }

        public Builder setButtonType(int type) { options.buttonType = type; return this; }

        public Builder setCornerRadius(int radius) { options.cornerRadius = radius; return this; }

        public Builder setAllowedPaymentMethods(String json) { options.allowedPaymentMethods = json; return this; }

        public ButtonOptions build() { return options; }
    }
}
