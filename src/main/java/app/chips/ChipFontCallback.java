/*
 * Refreshes a Chip once an asynchronously loaded font arrives by resetting its text, then
 * requesting layout and a redraw. A failed load is ignored and leaves the current text in place.
 */
package app.chips;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipFontCallback extends TextAppearanceFontCallback {
	public final Chip chip;

	@Override
	public final void onFontRetrievalFailed(int reason) {
	}

	@Override
	public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
		Chip chip = this.chip;
		ChipDrawable chipDrawable = chip.e;
		// When chipDrawable.J0 is set, the drawable's text is used; otherwise the chip's own text
		// is set again.
		chip.setText(chipDrawable.J0 ? chipDrawable.getText() : chip.getText());
		chip.requestLayout();
		chip.invalidate();
	}

	public ChipFontCallback(Chip chip) {
		super();
		this.chip = chip;
	}
}
