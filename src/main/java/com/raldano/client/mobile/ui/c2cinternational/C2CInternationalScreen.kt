/*
 * Renders an informational screen about sending parcels internationally, with a close button in
 * the toolbar and a bottom button that opens an external website. C2CInternationalScreen collects
 * the view model's side effects, passing navigation effects to onNavigate and analytics effects to
 * logAnalyticEvent. It hands the view model's close and open-website handlers to a stateless
 * ScreenContent. ScreenContent stacks the toolbar, a scrolling list that holds the details card,
 * and a bottom button pinned below the list. The card shows an image, a title, a description,
 * three numbered rows and a two-by-two features grid, and every color and text style comes from
 * LocalTheme.current.
 */
package com.raldano.client.mobile.ui.c2cinternational

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.IconPosition
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.TextButtonWithIcon
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model defaults to the Hilt-provided instance, so a caller may pass its own, and the
 * screen keeps no state of its own.
 */
@Composable
fun C2CInternationalScreen(
    model: C2CInternationalViewModel = hiltViewModel(),
    onNavigate: (C2CInternationalSideEffects.Navigation) -> Unit,
    logAnalyticEvent: (event: AnalyticsEvent) -> Unit
) {
    // Side effects are handed to the caller's lambdas rather than acted on here, so navigation and
    // analytics logging are decided outside this screen.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is C2CInternationalSideEffects.Navigation -> onNavigate(sideEffect)
            is C2CInternationalSideEffects.LogAnalyticEvent -> {
                logAnalyticEvent(sideEffect.analyticsEvent)
            }
        }
    }

    // Bound method references mean ScreenContent sees only plain callbacks and has no dependency
    // on the view model.
    ScreenContent(
        onClose = model::onCloseClick,
        onOpenWebsite = model::onOpenC2CInternationalWebsite
    )
}

@Composable
private fun ScreenContent(
    onClose: () -> Unit,
    onOpenWebsite: () -> Unit
) {
    val theme = LocalTheme.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The start icon acts as the close action, and the testing tag lets UI tests find this
        // button.
        AppToolbar(
            modifier = Modifier.background(theme.colors.white),
            title = R.string.pactic_send_international,
            startIcon = R.drawable.ic_close_snackbar,
            tint = theme.colors.black,
            onStartClick = onClose,
            startIconTag = TestingTag.CLOSE_PAGE_X_BUTTON
        )


        // weight(1f) gives the list only the height left after the toolbar and the button, so the
        // card scrolls while the button stays at the bottom; without it the list could take all
        // the height and push the button off screen.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        ) {
            // The whole details card is one lazy item, so it is laid out as a single block rather
            // than row by row.
            item { C2CInternationalDetails() }
        }

        // Modifier order matters here: the top shadow and the top-rounded white background are
        // drawn first, and the 16dp padding then insets the button inside that surface. The red
        // border and red text on a white fill give an outlined look, with the redirect icon placed
        // after the text.
        TextButtonWithIcon(
            modifier = Modifier
                .topShadow()
                .background(
                    color = theme.colors.white,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(16.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.pactic_button),
            iconRes = R.drawable.ic_external_redirect,
            backgroundColor = theme.colors.white,
            borderColor = theme.colors.red2,
            style = theme.textStyles.medium14spWhite.copy(color = theme.colors.red2),
            position = IconPosition.RIGHT,
            onClick = onOpenWebsite
        )
    }
}

@Composable
private fun C2CInternationalDetails() {
    val theme = LocalTheme.current

    // The top padding comes before the shadow, so the 32dp gap sits outside the card. Shadow and
    // background share the 4dp shape so their corners match, and the last padding insets the
    // content inside the white surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = theme.colors.white,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // A null content description marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_international_package),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center
            )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            text = stringResource(id = R.string.pactic_title),
            style = theme.textStyles.bold18spGrey1,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.pactic_description),
            style = theme.textStyles.normal16spGrey1
        )

        // Only the first row gets the extra 10dp. Because each InfoItem also adds 4dp above and
        // below, the first row starts 14dp below the description and the rows are 8dp apart.
        InfoItem(
            modifier = Modifier.padding(top = 10.dp),
            number = 1,
            text = stringResource(id = R.string.pactic_first_info)
        )

        InfoItem(
            number = 2,
            text = stringResource(id = R.string.pactic_second_info)
        )

        InfoItem(
            number = 3,
            text = stringResource(id = R.string.pactic_third_info)
        )

        FeaturesSection(
            modifier = Modifier.padding(top = 40.dp)
        )
    }
}

/**
 * Draws one numbered row: a small bordered square holding the number, followed by the text.
 */
@Composable
private fun InfoItem(
    modifier: Modifier = Modifier,
    number: Int,
    text: String
) {
    val theme = LocalTheme.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding is applied before size, so the border and background cover only the 28dp
        // square and leave a 12dp gap before the text. wrapContentHeight centers the digit
        // vertically inside the square, and textAlign centers it horizontally.
        Text(
            text = number.toString(),
            modifier = Modifier
                .padding(end = 12.dp)
                .size(28.dp)
                .border(
                    BorderStroke(1.dp, theme.colors.grey7),
                    RoundedCornerShape(2.dp)
                )
                .background(
                    color = theme.colors.grey38,
                    shape = RoundedCornerShape(2.dp)
                )
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = theme.textStyles.semiBold16spGrey1
        )

        // With no weight, this text is measured after the badge and wraps within whatever row
        // width remains.
        Text(
            text = text,
            style = theme.textStyles.semiBold14spGrey1
        )
    }
}

/**
 * Builds a two-by-two grid from two Rows inside a bordered grey Column, spaced 24dp both
 * vertically and horizontally.
 */
@Composable
private fun FeaturesSection(
    modifier: Modifier,
) {
    val theme = LocalTheme.current
    Column(
        modifier = modifier
            .border(BorderStroke(1.dp, theme.colors.grey7), RoundedCornerShape(4.dp))
            .background(
                color = theme.colors.grey11,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the row width left after the 24dp gap. For example, a 300dp row
            // gives each cell (300 − 24) / 2 = 138dp.
            FeatureItem(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_simple_shipping,
                text = R.string.pactic_first_feature
            )

            FeatureItem(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_rates,
                text = R.string.pactic_second_feature
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            FeatureItem(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_tracking,
                text = R.string.pactic_third_feature
            )

            FeatureItem(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_support,
                text = R.string.pactic_forth_feature
            )
        }
    }
}

/**
 * Takes resource ids rather than resolved values and resolves them here, so callers pass only R
 * references.
 */
@Composable
private fun FeatureItem(
    modifier: Modifier,
    @DrawableRes icon: Int,
    @StringRes text: Int
) {
    val theme = LocalTheme.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is fixed at 24dp and decorative, so it carries no content description.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        // The label is centered under the icon and wraps within the cell's weighted width.
        Text(
            text = stringResource(id = text),
            modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
            style = theme.textStyles.semiBold12spGrey1,
            textAlign = TextAlign.Center
        )
    }
}
