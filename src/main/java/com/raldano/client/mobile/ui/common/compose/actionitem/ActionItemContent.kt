/*
 * Lays out an action card's inside as one padded column: a decorative icon, a tagged title, a
 * tagged styled description and a small tagged text button that runs onActionTrigger. All colours
 * and text styles come from the theme in LocalTheme.
 */
package com.raldano.client.mobile.ui.common.compose.actionitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton

/** The inside of an action card: icon, title, description, then the action button. */
@Composable
internal fun ActionItemContent(
    @DrawableRes icon: Int,
    title: String,
    titleTag: TestingTag,
    description: AnnotatedString,
    descriptionTag: TestingTag,
    actionButtonText: String,
    actionButtonTag: TestingTag,
    onActionTrigger: () -> Unit,
) {
    // The column has 16dp padding on every side and an 8dp gap between each pair of its four
    // children.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null content description keeps screen readers from announcing the icon.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(text = title, modifier = Modifier.testTag(titleTag), style = LocalTheme.current.textStyles.medium16spBlack)
        // The description is an AnnotatedString, so any spans in it keep their styles.
        Text(text = description, modifier = Modifier.testTag(descriptionTag), style = LocalTheme.current.textStyles.normal14spGrey3)
        // The button gets its own tag, so UI tests can find it and trigger the action.
        BasicSmallTextButton(text = actionButtonText, onClick = onActionTrigger, tag = actionButtonTag)
    }
}
