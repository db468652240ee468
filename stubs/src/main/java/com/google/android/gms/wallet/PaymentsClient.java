// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by any registry
// here). Only the members the app calls.
// A billing stand-in: no payment sheet and no charge. Google Pay answers "not ready" and every
// payment is cancelled (CommonStatusCodes.CANCELED, as when the payer closes the sheet) unless a
// test's own call says otherwise: setReadyToPay(true), and setPaymentResult(json) for the answer of
// the next payment (one payment each).
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicReference;

public class PaymentsClient {
    private static volatile boolean readyToPay;
    private static final AtomicReference<String> nextPayment = new AtomicReference<>();

    private final Wallet.WalletOptions options;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String answer = readyToPay ? nextPayment.getAndSet(null) : null;
        if (answer == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        return Tasks.forResult(PaymentData.fromJson(answer));
    }

    public int getEnvironment() {
        return options.environment;
    }

    // --- stand-in only: what a test sets ---

    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** The PaymentData JSON that the next payment answers with; null makes it cancelled again. */
    public static void setPaymentResult(String paymentDataJson) {
        nextPayment.set(paymentDataJson);
    }
}
