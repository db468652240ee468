/*
 * Routes one checked-change callback to one of three targets, chosen by kind: a Chip, or one of
 * two fragment types that receive the event through their a method. The target must have the type
 * its kind expects, or the cast in onCheckedChanged throws ClassCastException.
 */
package app.chips;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
	public final int kind;
	public final Object target;

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		switch (kind) {
			case 0:
				Chip chip = (Chip) target;
				// The checkable listener runs first and gets the chip as its source; the plain
				// listener runs second and gets the original button.
				MaterialCheckable.OnCheckedChangeListener checkableListener = chip.j;
				if (checkableListener != null) {
					checkableListener.onCheckedChanged(chip, z);
				}

				CompoundButton.OnCheckedChangeListener checkedChangeListener = chip.i;
				if (checkedChangeListener != null) {
					checkedChangeListener.onCheckedChanged(compoundButton, z);
				}

				return;
			case 1:
				((com.onetrust.otpublishers.headless.UI.TVUI.fragments.b) target).a(compoundButton, z);
				return;
			default:
				((com.onetrust.otpublishers.headless.UI.TVUI.fragments.d_2) target).a(compoundButton, z);
		}
	}

	public CheckedChangeDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
