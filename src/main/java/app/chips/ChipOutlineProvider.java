/*
 * Supplies view outlines for three kinds of target, chosen by kind: a Chip whose drawable provides
 * the outline, a j_2 drawn as a rounded rectangle, and a k_2 given as a path. When there is no
 * shape data, the outline is left as it is. The only exception is a chip without a drawable, whose
 * outline becomes fully transparent.
 */
package app.chips;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.shape.j_2;
import com.google.android.material.shape.k_2;

public final class ChipOutlineProvider extends ViewOutlineProvider {
	public final int kind;
	public final Object target;

	@Override
	public final void getOutline(View view, Outline outline) {
		switch (kind) {
			case 0:
				ChipDrawable chipDrawable = ((Chip) target).e;
				if (chipDrawable != null) {
					chipDrawable.getOutline(outline);
				} else {
					outline.setAlpha(0.0F);
				}

				return;
			case 1:
				j_2 shape = (j_2) target;
				if (shape.c != null && !shape.d.isEmpty()) {
					RectF rectF = shape.d;
					// The int casts truncate the RectF edges, so a left edge of 10.7 becomes 10;
					// shape.g is passed as the corner radius.
					outline.setRoundRect(
							(int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, shape.g);
				}

				return;
			default:
				Path path = ((k_2) target).e;
				if (!path.isEmpty()) {
					outline.setPath(path);
				}
		}
	}

	public ChipOutlineProvider(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
