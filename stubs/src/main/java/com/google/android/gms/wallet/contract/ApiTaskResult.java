// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by any registry
// here). Only the members the app calls.
// The outcome of a Task handed back through an activity-result contract.
package com.google.android.gms.wallet.contract;

import com.google.android.gms.common.api.Status;

public final class ApiTaskResult<T> {
    private final T result;
    private final Status status;

    public ApiTaskResult(T result, Status status) {
        this.result = result;
        this.status = status;
    }

    /** Null unless the status is a success. */
    public T getResult() {
        return result;
    }

    public Status getStatus() {
        return status;
    }
}
