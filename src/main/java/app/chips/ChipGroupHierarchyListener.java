/*
 * Keeps a ChipGroup's checkable registry, chipGroup.h, in step with its Chip children, then passes
 * every hierarchy event on to an optional delegate. Only chips whose direct parent is the group
 * are added or removed. Other views and other parents reach the delegate untouched, and the
 * registry is updated before the delegate sees the event.
 */
package app.chips;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
	public final ChipGroup chipGroup;
	public ViewGroup.OnHierarchyChangeListener delegate;

	@Override
	public final void onChildViewAdded(View parent, View child) {
		final ChipGroup chipGroup = this.chipGroup;
		if (parent == chipGroup) {
			if (child instanceof Chip) {
				// A chip with no id (-1, View.NO_ID) gets a generated one before addCheckable
				// receives it.
				if (child.getId() == -1) {
					child.setId(ViewCompat.generateViewId());
				}

				chipGroup.h.addCheckable((Chip) child);
			}
		}

		final ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
		if (onHierarchyChangeListener != null) {
			onHierarchyChangeListener.onChildViewAdded(parent, child);
		}
	}

	@Override
	public final void onChildViewRemoved(View parent, View child) {
		ChipGroup chipGroup = this.chipGroup;
		if (parent == chipGroup) {
			if (child instanceof Chip) {
				chipGroup.h.removeCheckable((Chip) child);
			}
		}

		ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
		if (onHierarchyChangeListener != null) {
			onHierarchyChangeListener.onChildViewRemoved(parent, child);
		}
	}

	public ChipGroupHierarchyListener(ChipGroup chipGroup) {
		this.chipGroup = chipGroup;
	}
}
