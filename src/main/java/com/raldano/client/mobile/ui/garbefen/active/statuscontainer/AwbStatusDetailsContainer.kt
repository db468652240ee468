/*
 * Draws a centred column for an AWB status. The column shows an image, the status date, then a
 * title and a description. AwbStateMapper resolves the image and texts from the model. The date
 * uses the locale from LocalLocaleProviderService when one is provided, and otherwise the device
 * default. Optional testing tags mark the title and description texts.
 */
package com.raldano.client.mobile.ui.garbefen.active.statuscontainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.AwbStateMapper
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun AwbStatusDetailsContainer(
	model: AwbStatusDetailsModel,
	modifier: Modifier = Modifier,
	titleTestingTag: TestingTag = TestingTag.NO_TAG,
	descriptionTestingTag: TestingTag = TestingTag.NO_TAG
) {

	// remember keeps one mapper across recompositions, but the lookup on the next line still runs
	// on every recomposition.
	val mapper = remember { AwbStateMapper() }
	val statusDetailsRes = mapper.getAwbStatusDetailsRes(model)

	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {

		// The null description marks the image as decorative, so accessibility services skip it.
		Image(
			painter = painterResource(id = statusDetailsRes.imageResId),
			contentDescription = null
		)

		val currentLocale =
			LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
		// The pattern is day, full month name, then four-digit year. Month names follow the chosen
		// locale, and a new formatter is built on each recomposition.
		val date =
			SimpleDateFormat("d MMMM yyyy", currentLocale).format(model.statusDate)
		Text(
			text = date,
			modifier = Modifier.padding(top = 8.dp),
			style = LocalTheme.current.textStyles.medium16spBlack
		)

		// The tag comes before the padding, so the tagged element's bounds include the 8 dp
		// vertical padding.
		Text(
			text = statusDetailsRes.title,
			modifier = Modifier
				.testTag(titleTestingTag)
				.padding(vertical = 8.dp),
			textAlign = TextAlign.Center,
			style = LocalTheme.current.textStyles.medium16spBlack
		)

		Text(
			text = statusDetailsRes.description,
			modifier = Modifier
				.testTag(descriptionTestingTag),
			textAlign = TextAlign.Center,
			style = LocalTheme.current.textStyles.normal13spBlack
		)
	}
}
