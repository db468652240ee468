/*
 * Exposes a Chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. ExploreByTouchHelper calls these hooks to hit-test, list, describe and act
 * on the views. Each hook reads the chip's current state rather than caching it.
 */
package app.chips;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.R_2;
import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
	public final Chip chip;

	@Override
	public final int getVirtualViewAt(float x, float y) {
		int ignored = Chip.x;
		final Chip chip = this.chip;
		// A point inside Chip.a(chip) while chip.c() holds maps to the close icon (1). Every other
		// point, even one outside the chip, maps to the body (0).
		return chip.c() && Chip.a(chip).contains(x, y) ? 1 : 0;
	}

	@Override
	public final void getVisibleVirtualViews(List list) {
		// Id 0 is always listed; id 1 is added only when chip.c() holds, the icon is visible and
		// chip.h is non-null.
		list.add(0);

		final int ignored = Chip.x;
		final Chip chip = this.chip;
		if (chip.c() && chip.isCloseIconVisible()) {
			if (chip.h != null) {
				list.add(1);
			}
		}
	}

	@Override
	public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
		// Only action code 16 on id 0 or id 1 is handled. Anything else returns false, so the
		// action is reported as not performed.
		if (action == 16) {
			final Chip chip = this.chip;
			if (virtualViewId == 0) {
				return chip.performClick();
			}

			if (virtualViewId == 1) {
				return chip.performCloseIconClick();
			}
		}

		return false;
	}

	@Override
	public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat nodeInfoCompat) {
		final Chip chip = this.chip;
		nodeInfoCompat.setCheckable(chip.isCheckable());
		nodeInfoCompat.setClickable(chip.isClickable());
		nodeInfoCompat.setClassName(chip.getAccessibilityClassName());
		nodeInfoCompat.setText(chip.getText());
	}

	@Override
	public final void onPopulateNodeForVirtualView(int virtualViewId,
			AccessibilityNodeInfoCompat nodeInfoCompat) {
		final Chip chip = this.chip;
		if (virtualViewId == 1) {
			final CharSequence closeIconDescription = chip.getCloseIconContentDescription();
			if (closeIconDescription != null) {
				nodeInfoCompat.setContentDescription(closeIconDescription);
			} else {
				final CharSequence text = chip.getText();
				final Context context = chip.getContext();
				// With no chip text the format argument is the empty string, and trim then strips
				// leading and trailing whitespace from the formatted result.
				int resId = R_2.string.mtrl_chip_close_icon_content_description;
				Object[] formatArgs = new Object[1];
				if (!TextUtils.isEmpty(text)) {
					formatArgs[0] = text;
				} else {
					formatArgs[0] = "";
				}

				nodeInfoCompat.setContentDescription(context.getString(resId, formatArgs).trim());
			}

			nodeInfoCompat.setBoundsInParent(Chip.b(chip));
			nodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
			nodeInfoCompat.setEnabled(chip.isEnabled());
		} else {
			// ExploreByTouchHelper rejects a virtual node that has neither text nor content
			// description, or that has no parent bounds. So id 0 still gets an empty description
			// and the fixed Chip.y bounds.
			nodeInfoCompat.setContentDescription("");
			nodeInfoCompat.setBoundsInParent(Chip.y);
		}
	}

	@Override
	public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
		if (virtualViewId == 1) {
			Chip chip = this.chip;
			chip.n = hasFocus;
			chip.refreshDrawableState();
		}
	}

	/**
	 * host is handed to ExploreByTouchHelper, while all state is read from chip.
	 */
	public ChipAccessibilityHelper(Chip chip, Chip host) {
		super(host);
		this.chip = chip;
	}
}
