// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls. Nothing is
// sent anywhere: the state the app sets (user id, tracking switches, FCM token) and the events it
// reports are kept in memory, where a test can read them.
package com.singular.sdk;

import android.content.Context;

import com.singular.sdk.internal.SingularInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Singular {
    private static volatile String customUserId, fcmDeviceToken;
    private static volatile boolean trackingStopped, trackingOptedIn, dataSharingLimited;
    private static final List<List<String>> events = Collections.synchronizedList(new ArrayList<>());

    private Singular() {}

    /** False when the config lacks its API key or secret. */
    public static boolean init(Context context, SingularConfig config) {
        if (context == null || config == null || isEmpty(config.apiKey) || isEmpty(config.secret)) return false;
        SingularInstance.init(context.getApplicationContext() != null ? context.getApplicationContext() : context, config);
        return true;
    }

    /** Records an event as its name followed by alternating keys and values; dropped while tracking is stopped. */
    public static boolean event(String name, String... keysAndValues) {
        if (isEmpty(name) || SingularInstance.getInstance() == null || trackingStopped) return false;
        List<String> e = new ArrayList<>();
        e.add(name);
        e.addAll(Arrays.asList(keysAndValues));
        events.add(Collections.unmodifiableList(e));
        return true;
    }

    public static void setCustomUserId(String id) { customUserId = id; }

    public static void unsetCustomUserId() { customUserId = null; }

    public static void setFCMDeviceToken(String token) { fcmDeviceToken = token; }

    public static void stopAllTracking() { trackingStopped = true; }

    public static void resumeAllTracking() { trackingStopped = false; }

    public static void trackingOptIn() { trackingOptedIn = true; }

    public static void limitDataSharing(boolean limit) { dataSharingLimited = limit; }

    // --- stand-in only: what a test reads ---

    public static String getCustomUserId() { return customUserId; }

    public static String getFCMDeviceToken() { return fcmDeviceToken; }

    public static boolean isAllTrackingStopped() { return trackingStopped; }

    public static boolean isTrackingOptedIn() { return trackingOptedIn; }

    public static boolean isDataSharingLimited() { return dataSharingLimited; }

    public static List<List<String>> getEvents() {
        synchronized (events) { return new ArrayList<>(events); }
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
}
