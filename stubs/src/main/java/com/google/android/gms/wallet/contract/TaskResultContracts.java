// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by any registry
// here). Only the members the app calls.
// GetPaymentDataResult turns the payment Task into an activity result. A finished Task (every Task
// of the stand-in PaymentsClient) answers at once, with no activity; an unfinished one launches
// ACTION_PAYMENT_SHEET and reads the answer's "paymentData" JSON extra.
package com.google.android.gms.wallet.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {
    public static final String ACTION_PAYMENT_SHEET = "com.google.android.gms.wallet.PAYMENT_SHEET";

    private TaskResultContracts() {}

    public static final class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {
        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent(ACTION_PAYMENT_SHEET).setPackage(context.getPackageName());
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            String json = intent == null ? null : intent.getStringExtra("paymentData");
            if (resultCode == Activity.RESULT_OK && json != null) {
                return new ApiTaskResult<>(PaymentData.fromJson(json), new Status(CommonStatusCodes.SUCCESS));
            }
            return new ApiTaskResult<>(null, new Status(CommonStatusCodes.CANCELED));
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
            if (!input.isComplete()) return null;
            if (input.isSuccessful()) {
                return new SynchronousResult<>(new ApiTaskResult<>(input.getResult(), new Status(CommonStatusCodes.SUCCESS)));
            }
            Exception e = input.getException();
            Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                    : new Status(input.isCanceled() ? CommonStatusCodes.CANCELED : CommonStatusCodes.INTERNAL_ERROR,
                            e == null ? null : e.getMessage());
            return new SynchronousResult<>(new ApiTaskResult<>(null, status));
        }
    }
}
