// Stand-in for androidx.window.extensions.area.ExtensionWindowAreaStatus of the window extensions
// API (androidx.window.extensions:extensions, which no registry here serves; on a device the
// platform supplies it). The two members are those androidx.window 1.4.0 calls on it. The window
// library only meets such a status through the device's extensions, which the host lacks.
package androidx.window.extensions.area;

import android.util.DisplayMetrics;

public interface ExtensionWindowAreaStatus {
    /** One of the WindowAreaComponent STATUS_* values. */
    int getWindowAreaStatus();

    DisplayMetrics getWindowAreaDisplayMetrics();
}
