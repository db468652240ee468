/*
 * Renders a selectable point as a row showing its favourite label, name and full address through
 * the shared private Details column. The enabled path goes through OohItemComponent, a Row with
 * optional leading and trailing slots and a caller-chosen vertical alignment. The disabled path
 * fades the same details to 0.4 alpha, places an InfoElement with infoText under them and has no
 * trailing slot. Both paths add 16dp vertical padding after the caller's modifier.
 */
package com.raldano.client.mobile.ui.oohes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

@Composable
fun OohItem(
	modifier: Modifier = Modifier,
	model: OohItemModel,
	vertical: Alignment.Vertical = Alignment.CenterVertically,
	leadingContent: @Composable (() -> Unit)? = null,
	trailingContent: @Composable (() -> Unit)? = null,
) {
	// The caller's modifier comes first, so any size or background it sets wraps around this 16dp
	// padding.
	OohItemComponent(
		modifier = modifier.padding(vertical = 16.dp),
		model = model,
		vertical = vertical,
		leadingContent = leadingContent,
		trailingContent = trailingContent,
	)
}

@Composable
fun DisabledOohItem(
	modifier: Modifier = Modifier,
	model: OohItemModel,
	infoText: String,
	leadingContent: @Composable (() -> Unit)? = null,
) {
	// The row is top-aligned so the leading content lines up with the first text line when the
	// info element makes the row taller.
	Row(
		modifier = modifier.padding(vertical = 16.dp),
		verticalAlignment = Alignment.Top,
		horizontalArrangement = Arrangement.Start,
	) {
		leadingContent?.invoke()

		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Details are drawn faded for a disabled point
			Details(
				modifier = Modifier.padding(horizontal = 16.dp),
				favorite = model.isFavorite,
				name = model.name,
				address = model.fullAddress,
				alpha = 0.4f,
			)

			// The 16dp start and end padding matches the horizontal padding on Details, so the
			// info text lines up with the name.
			InfoElement(
				InfoElementModel.default(),
				modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
				text = infoText,
				textStyle = LocalTheme.current.textStyles.medium13spBlack,
			)
		}
	}
}

@Composable
private fun OohItemComponent(
	modifier: Modifier,
	model: OohItemModel,
	vertical: Alignment.Vertical,
	leadingContent: @Composable (() -> Unit)?,
	trailingContent: @Composable (() -> Unit)?,
) {
	Row(
		modifier = modifier,
		verticalAlignment = vertical,
		horizontalArrangement = Arrangement.Start,
	) {
		leadingContent?.invoke()

		// The weight is applied before the padding, so Details takes all the width left after the
		// leading and trailing slots and pushes the trailing content to the end edge.
		Details(
			modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
			favorite = model.isFavorite,
			name = model.name,
			address = model.fullAddress,
		)

		trailingContent?.invoke()
	}
}

/**
 * The alpha value replaces the alpha of each theme colour through copy, and the default 1f draws
 * the text fully opaque.
 */
@Composable
private fun Details(
	modifier: Modifier,
	favorite: Boolean,
	name: String,
	address: String,
	alpha: Float = 1f,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// When favorite is false the name becomes the first line, with no 4dp gap above it.
		if (favorite) {
			Text(
				text = stringResource(R.string.cysafenSelection_favouritePoint),
				modifier = Modifier.padding(bottom = 4.dp),
				style = LocalTheme.current.textStyles.bold12SpRed2.copy(color = LocalTheme.current.colors.red2.copy(alpha = alpha))
			)
		}

		// Only the name keeps 10dp of space at its end.
		Text(
			text = name,
			modifier = Modifier.padding(end = 10.dp, bottom = 5.dp),
			style = LocalTheme.current.textStyles.medium16spBlack2.copy(color = LocalTheme.current.colors.black2.copy(alpha = alpha))
		)

		Text(
			text = address,
			style = LocalTheme.current.textStyles.normal13spBlack3.copy(color = LocalTheme.current.colors.black3.copy(alpha = alpha))
		)
	}
}
