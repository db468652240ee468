/*
 * Runs one deferred action chosen at construction. rIdx picks the target type and the branch, and
 * mActionId carries the integer handed to that target: a list position, a virtual view id or an
 * install referrer setup response code. The branches scroll a RecyclerView or a calendar's list,
 * forward the id to other targets, send a slider accessibility event, or finish install referrer
 * setup by reading and reporting the referrer details before closing a ready client.
 */
package task.dispatch;

import recycler.RecyclerHost;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.slider.c_2;
import com.google.common.reflect.x_2;
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator;
import com.singular.sdk.internal.InstallReferrer.SLGoogleReferrer;
import com.singular.sdk.internal.InstallReferrer.SLInstallReferrerCompletionHandler;

/**
 * Runs one of several deferred actions on its target object; {@code rIdx} selects the action
 * and {@code mActionId} carries its integer argument.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Target object; its runtime type must match the cast in the branch rIdx selects, or run
     * throws ClassCastException.
     */
    public final Object mOwnerRunnable;
    /**
     * Integer argument for the selected action; only the constructors assign it.
     */
    public int mActionId;

    /**
     * Branch selector: the dedicated constructors fix it to 2 or 3, and the general constructor
     * takes it from the caller. Any value outside 0 to 5 falls to the calendar branch.
     */
    public final int rIdx;

    /**
     * General form: the caller must pair kind with an owner of the type that branch casts to.
     */
    public DispatchRunnable(Object owner, int actionId, int kind) {
        rIdx = kind;
        mOwnerRunnable = owner;
        mActionId = actionId;
    }

    /**
     * Builds the scroll action for position idx, handled by branch 2.
     */
    public DispatchRunnable(int idx, RecyclerHost recyclerView) {
        rIdx = 2;
        mActionId = idx;
        mOwnerRunnable = recyclerView;
    }

    /**
     * Builds branch 3 for the slider, with -1 as the virtual view id.
     */
    public DispatchRunnable(c_2 slider) {
        rIdx = 3;
        mOwnerRunnable = slider;
        mActionId = -1;
    }

    @Override
        public void run() {
            switch (rIdx) {
                // Casts the owner to RecyclerView and smoothly scrolls it to position mActionId.
                case 2: {
                        ((RecyclerView) mOwnerRunnable).smoothScrollToPosition(mActionId);
                    }
                break;
                case 0: {
                    try {
                        // Waits a random 500 to just under 1000 milliseconds first; for example,
                        // Math.random() returning 0.3 gives 650 ms. An interrupt ends the wait
                        // early, is ignored, and the call below still runs.
                        Thread.sleep((long) (Math.random() * 500 + 500));
                    } catch (InterruptedException e) {
                        // ignored
                    }

                    ((PreCachingAlgorithmDecorator) mOwnerRunnable).b(mActionId);
                    }
                break;
                // Passes mActionId to the g method of the navigation bar item view.
                case 1: {
                        ((NavigationBarItemView) mOwnerRunnable).g(mActionId);
                    }
                break;
                // Sends an event of type 4 for virtual view mActionId through the object held in
                // the slider's h field.
                case 3: {
                    (((c_2) mOwnerRunnable).h).sendEventForVirtualView((mActionId), 4);
                }
                break;
                case 4: {
                        // The holder's fields supply the referrer client, context and completion
                        // handler; here mActionId is the setup response code.
                        x_2 referrerSetup = (x_2) mOwnerRunnable;
                        InstallReferrerClient installReferrerClient = (InstallReferrerClient) referrerSetup.b_2;
                        Context context = (Context) referrerSetup.d;
                        SLInstallReferrerCompletionHandler completionHandler = (SLInstallReferrerCompletionHandler) referrerSetup.c;
                        switch (mActionId) {
                            // Code 0 reads the details; any failure while reading is logged, and
                            // the handler is still called with SLGoogleReferrer.b.
                            case 0:
                                try {
                                    ReferrerDetails installReferrer = installReferrerClient.getInstallReferrer();
                                    String installVersion;
                                    long referrerClickTimestampServerSeconds;
                                    long installBeginTimestampServerSeconds;
                                    // The install version and server-side timestamps are only read when the referrer library provides them
                                    boolean hasInstallVersion;
                                    try {
                                        // Reflection checks for getInstallVersion on the details
                                        // object; a missing method or any other lookup error takes
                                        // the fallback branch.
                                        hasInstallVersion = installReferrer.getClass().getMethod("getInstallVersion", (Class<?>[]) null) != null;
                                    } catch (Throwable th) {
                                        hasInstallVersion = false;
                                    }
                                    if (hasInstallVersion) {
                                        installVersion = installReferrer.getInstallVersion();
                                        referrerClickTimestampServerSeconds = installReferrer.getReferrerClickTimestampServerSeconds();
                                        installBeginTimestampServerSeconds = installReferrer.getInstallBeginTimestampServerSeconds();
                                    } else {
                                        // Without that method the version is null and both
                                        // server-side timestamps are -1.
                                        installVersion = null;
                                        referrerClickTimestampServerSeconds = -1;
                                        installBeginTimestampServerSeconds = -1;
                                    }
                                    // Passes the referrer string, the literal source "service",
                                    // both client timestamps and the three optional values.
                                    SLGoogleReferrer.a(installReferrer.getInstallReferrer(), "service", installReferrer.getReferrerClickTimestampSeconds(), installReferrer.getInstallBeginTimestampSeconds(), installVersion, referrerClickTimestampServerSeconds, installBeginTimestampServerSeconds);
                                } catch (Throwable th) {
                                    SLGoogleReferrer.a.error("google onInstallReferrerSetupFinished: failed to get referrer value");
                                }
                                completionHandler.onInstallReferrerReceived(SLGoogleReferrer.b);
                                break;
                            // Codes 1, 2 and 3, and any unknown code below, each log a label, call
                            // x_2.d with the holder and context, then notify the handler with
                            // SLGoogleReferrer.b.
                            case 1:
                                SLGoogleReferrer.a.debug("google onInstallReferrerSetupFinished: SERVICE_UNAVAILABLE");
                                x_2.d(referrerSetup, context);
                                completionHandler.onInstallReferrerReceived(SLGoogleReferrer.b);
                                break;
                            case 2:
                                SLGoogleReferrer.a.debug("google onInstallReferrerSetupFinished: FEATURE_NOT_SUPPORTED");
                                x_2.d(referrerSetup, context);
                                completionHandler.onInstallReferrerReceived(SLGoogleReferrer.b);
                                break;
                            case 3:
                                SLGoogleReferrer.a.error("google onInstallReferrerSetupFinished: DEVELOPER_ERROR");
                                x_2.d(referrerSetup, context);
                                completionHandler.onInstallReferrerReceived(SLGoogleReferrer.b);
                                break;
                            default:
                                // Unknown codes are logged with the code value itself.
                                SLGoogleReferrer.a.debug("Unexpected response code of install referrer response %d", Integer.valueOf(mActionId));
                                x_2.d(referrerSetup, context);
                                completionHandler.onInstallReferrerReceived(SLGoogleReferrer.b);
                                break;
                        }
                        // Runs after every response code branch, but closes the connection only
                        // when the client reports it is ready.
                        if (installReferrerClient.isReady())
                            installReferrerClient.endConnection();
                }
                break;
                // Passes mActionId to the g method of the owner.
                case 5: {
                        ((zabq) mOwnerRunnable).g(mActionId);
                    }
                break;
                // Every rIdx not matched above casts the owner to MaterialCalendar and scrolls the
                // list in its D0 field to position mActionId.
                default: {
                        ((MaterialCalendar) mOwnerRunnable).D0.smoothScrollToPosition(mActionId);
                    }
                break;
            }
            }
    }
