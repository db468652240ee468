/*
 * Renders a language-choice screen with two language items and a continue button, driven by a
 * LanguageViewModel through orbit's state and side-effect collection. LanguageScreen collects the
 * view model's state and passes it, along with the view model's onLanguageSelected and
 * onContinueClicked, to Content, which only draws and forwards clicks. Side effects from the view
 * model flow back the other way: analytics and navigation go to caller-supplied callbacks, while
 * language changes are applied to the app locale right here.
 */
package com.raldano.client.mobile.ui.selectlanguage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.tools.LanguageTextRes
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.calculatePaddingByPercentageFromScreenHeight
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.updateAppLanguage
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItem
import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel
import com.raldano.client.mobile.ui.settings.language.Language
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import java.util.Locale

@Composable
fun LanguageScreen(
    model: LanguageViewModel = hiltViewModel(),
    logAnalyticEvent: (event: AnalyticsEvent) -> Unit,
    onNavigate: (navigation: LanguageScreenSideEffects.Navigation) -> Unit,
) {
    // Delegated state read, so the screen recomposes whenever the view model emits a new
    // LanguageUiState.
    val state by model.collectAsState()
    // Side effects
    model.collectSideEffect {
        // Each side-effect type goes to one handler; UpdateLanguage builds a Locale from its
        // language code and applies it directly, without involving the caller.
        when (it) {
            is LanguageScreenSideEffects.LogAnalyticsEvent -> logAnalyticEvent(it.event)
            is LanguageScreenSideEffects.Navigation -> onNavigate(it)
            is LanguageScreenSideEffects.UpdateLanguage -> Locale(it.languageCode).updateAppLanguage()
        }
    }
    // Content receives plain state and method references rather than the view model, so it can
    // also be rendered from fixed data such as the preview state.
    Content(
        state = state,
        onLanguageSelected = model::onLanguageSelected,
        onContinueClicked = model::onContinueClicked
    )
}

@Composable
fun Content(
    modifier: Modifier = Modifier,
    state: LanguageUiState,
    onLanguageSelected: (language: LanguageItemModel) -> Unit,
    onContinueClicked: () -> Unit
) {
    // Fills the screen and scrolls vertically when the content is taller than the available
    // height.
    Column(
        modifier = modifier.fillMaxSize().background(LocalTheme.current.colors.white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Vertical gaps here come from calculatePaddingByPercentageFromScreenHeight with fractions
        // (0.18f, 0.185f, 0.088f), and the result is used as dp, unlike the fixed 20.dp gap
        // between the items.
        Spacer(Modifier.padding(top = calculatePaddingByPercentageFromScreenHeight(0.18f).dp))
        // Only Language.PRIMARY selects PRIMARY_CHOOSE; any other selection shows
        // SECONDARY_CHOOSE, so the prompt follows the current choice.
        Text(
            text = stringResource(
                if (state.selectedLanguage == Language.PRIMARY) LanguageTextRes.PRIMARY_CHOOSE
                else LanguageTextRes.SECONDARY_CHOOSE
            ),
            style = LocalTheme.current.textStyles.medium24spBlack
        )
        Spacer(Modifier.padding(top = calculatePaddingByPercentageFromScreenHeight(0.185f).dp))
        // Both items share the same onLanguageSelected callback, so the tapped item is identified
        // only by the LanguageItemModel it passes back; the test tags tell them apart in UI tests.
        LanguageItem(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .testTag(TestingTag.FLAG_PRIMARY_LANGUAGE_BUTTON),
            model = state.primaryLanguage,
            onLanguageSelected = onLanguageSelected
        )
        Spacer(Modifier.height(20.dp))
        LanguageItem(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .testTag(TestingTag.FLAG_ENGLISH_BUTTON),
            model = state.secondaryLanguage,
            onLanguageSelected = onLanguageSelected
        )
        // Weighted spacer takes the leftover height, pushing the continue button towards the
        // bottom.
        Spacer(Modifier.weight(1f))
        // Label uses the same rule as the heading: PRIMARY_CONTINUE for Language.PRIMARY,
        // SECONDARY_CONTINUE otherwise.
        BasicTextButton(
            text = stringResource(
                if (state.selectedLanguage == Language.PRIMARY) LanguageTextRes.PRIMARY_CONTINUE
                else LanguageTextRes.SECONDARY_CONTINUE
            ),
            onClick = onContinueClicked,
            modifier = Modifier
                .testTag(TestingTag.CONTINUE_BUTTON)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = calculatePaddingByPercentageFromScreenHeight(0.088f).dp
                ),
            textStyle = LocalTheme.current.textStyles.medium16spBlack,
        )
    }
}
