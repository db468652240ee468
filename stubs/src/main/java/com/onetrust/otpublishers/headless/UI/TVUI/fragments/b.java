// Stand-in for the R8-renamed checked-change listener com.onetrust.otpublishers.headless.UI.TVUI.fragments.b
// of the OneTrust headless consent SDK (not served by any registry here), as
// app/chips/CheckedChangeDispatcher.java calls it: a(button, checked) hands the change to the
// preference toggle's handler given when it was made.
package com.onetrust.otpublishers.headless.UI.TVUI.fragments;

import android.widget.CompoundButton;

import java.util.function.BiConsumer;

public class b {
    private final BiConsumer<CompoundButton, Boolean> onToggle;

    public b(BiConsumer<CompoundButton, Boolean> onToggle) {
        this.onToggle = onToggle;
    }

    public void a(CompoundButton button, boolean checked) {
        onToggle.accept(button, checked);
    }
}
