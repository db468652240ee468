/*
 * Shows a swipeable onboarding pager where each page plays a Lottie animation above a centred
 * description, with a dot indicator and action buttons underneath. TutorialScreen reads state and
 * one-off side effects from the view model and passes the view model's handlers down to
 * TutorialContent. While the user swipes, TutorialContent reports the pager's fractional scroll
 * position back to the view model. The view model's state then decides which page's animation
 * plays and whether Skip and Continue or a single go-to-app button is shown. Back presses step the
 * pager back one page until the first page is reached.
 */
package com.raldano.client.mobile.ui.tutorial

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.calculatePaddingByPercentageFromScreenHeight
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.tutorial.model.TutorialPage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Connects the view model to the stateless content: state flows down, and navigation or analytics
 * requests come back as side effects that are turned into the caller's callbacks.
 */
@Composable
public fun TutorialScreen(
    model: TutorialViewModel = hiltViewModel(),
    onNavigateTo: (NavTutorial) -> Unit,
    onLogTutorialWatchEvent: () -> Unit,
    onLogTutorialSkipEvent: (maxStepReachedParam: FirebaseParamStringValue) -> Unit
) {
    // Delegated state, so the screen recomposes whenever the view model emits a new
    // TutorialUIState.
    val state by model.collectAsState()

    // Each side effect maps to exactly one callback, so navigation and analytics logging are left
    // entirely to the caller.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is TutorialScreenSideEffects.NavigateToWelcome ->
                onNavigateTo(NavTutorial.ToWelcome)

            is TutorialScreenSideEffects.NavigateToHomeLogged ->
                onNavigateTo(NavTutorial.ToHomeLogged)

            is TutorialScreenSideEffects.LogTutorialWatchAnalyticsEvent ->
                onLogTutorialWatchEvent()

            is TutorialScreenSideEffects.LogTutorialSkipAnalyticsEvent -> {
                // The maximum-step value is built by the view model and forwarded unchanged.
                onLogTutorialSkipEvent(sideEffect.maxStepReachedParam)
            }
        }
    }

    // View model methods are passed as references, so TutorialContent never holds the view model
    // itself.
    TutorialContent(
        state = state,
        onPageChanged = model::updateTutorialProgress,
        onSkipClick = model::onSkipClick,
        onGoToAppClick = model::onGoToAppClick
    )
}

/**
 * Draws one dot per page. The dot at the pager's currentPage grows to 20dp wide in full red, and
 * the others shrink to 7dp at 20% alpha, each change animating over 200 ms.
 */
@Composable
private fun DotsIndicatorWithShift(modifier: Modifier, count: Int, state: PagerState) {
    val activeColor = LocalTheme.current.colors.red
    val inactiveColor = LocalTheme.current.colors.red.copy(alpha = 0.2f)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Calling the animate functions inside repeat gives each dot its own animation state, kept
        // by its position in the loop.
        repeat(count) { iteration ->
            val color =
                animateColorAsState(
                    targetValue =
                    if (iteration == state.currentPage) {
                        activeColor
                    } else {
                        inactiveColor
                    },
                    animationSpec =
                    tween(
                        durationMillis = 200
                    ),
                    label = "Dot color"
                )
            val width =
                animateDpAsState(
                    targetValue = if (iteration == state.currentPage) 20.dp else 7.dp,
                    animationSpec =
                    tween(
                        durationMillis = 200
                    ),
                    label = "Dot width"
                )
            // The height is fixed at 7dp and clipped to CircleShape, so a 7dp-wide dot is a circle
            // and a 20dp-wide dot becomes a pill.
            Box(
                modifier =
                Modifier
                    .height(7.dp)
                    .width(width.value)
                    .clip(CircleShape)
                    .background(color.value)
            )
        }
    }
}

/**
 * Holds the pager, the indicator and the buttons; it reports scroll progress upward and takes page
 * selection and button visibility from state.
 */
@Composable
private fun TutorialContent(
    modifier: Modifier = Modifier,
    state: TutorialUIState,
    onPageChanged: (index: Int, progress: Float) -> Unit,
    onSkipClick: () -> Unit,
    onGoToAppClick: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Remembered from the page list size at first composition; the pager reads it through the
    // intValue reference.
    val pageCount = remember { mutableIntStateOf(state.tutorialPages.size) }

    val pagerState = rememberPagerState(pageCount = pageCount::intValue)

    // Enabled only past the first page, so on page 0 the back press goes to the next handler
    // instead.
    BackHandler(pagerState.currentPage > 0) {
        scope.launch {
            val previousPage = pagerState.currentPage - 1
            // currentPage is read again inside the coroutine, so this check keeps the target from
            // going below page 0.
            if (previousPage >= 0) {
                pagerState.animateScrollToPage(previousPage)
            }
        }
    }

    // Emits the continuous position, current page plus offset fraction; for example, page 1
    // dragged 30% toward page 2 gives onPageChanged(1, 1.3). It restarts only if the pager state
    // object is replaced.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow {
            pagerState.run { currentPage + currentPageOffsetFraction }
        }.collectLatest { index -> onPageChanged(pagerState.currentPage, index) }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Takes five weight units of the column's height. Only the page equal to the view model's
        // currentTutorialPage plays its animation; the others stay composed but paused.
        HorizontalPager(
            state = pagerState,
            modifier =
            Modifier
                .weight(weight = 5f)
                .fillMaxWidth(),
            // Keeps every other page composed next to the visible one
            beyondViewportPageCount = pageCount.intValue - 1
        ) { index ->
            TutorialStepContent(
                modifier = Modifier.fillMaxWidth(),
                page = state.tutorialPages[index],
                isPlaying = state.currentTutorialPage == index
            )
        }

        // Uses the same remembered count as the pager, so there is one dot per page.
        DotsIndicatorWithShift(
            Modifier.padding(vertical = 40.dp),
            count = pageCount.intValue,
            state = pagerState
        )

        // The bottom padding is 8.8% of the screen height, computed by the shared helper.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = calculatePaddingByPercentageFromScreenHeight(0.088F).dp
                ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The view model's state decides whether Skip and Continue are shown or only the
            // go-to-app button.
            if (state.isSkipButtonVisible()) {
                Text(
                    modifier =
                    Modifier
                        .testTag(TestingTag.SKIP_TUTORIAL_BUTTON)
                        .padding(start = 16.dp)
                        .weight(1f)
                        .clickableWithDebounceWithoutRipple(
                            onClick = { onSkipClick() }
                        ),
                    text = stringResource(R.string.tutorial_skip),
                    style = LocalTheme.current.textStyles.medium14spGrey8
                )
                // Scrolling from here moves the pager, which feeds the new position back through
                // onPageChanged.
                BasicTextButton(
                    text = stringResource(R.string.c2c_continue),
                    modifier =
                    Modifier
                        .weight(weight = 1f)
                        .padding(end = 10.dp)
                        .testTag(TestingTag.CONTINUE_BUTTON),
                    textStyle = LocalTheme.current.textStyles.semiBold16spBlack,
                    onClick = {
                        scope.launch {
                            // The target comes from view model state rather than the pager; from
                            // index 1 it animates to index 2.
                            pagerState.animateScrollToPage(state.currentTutorialPage + 1)
                        }
                    }
                )
            } else {
                // Shown in place of Skip and Continue; the click goes straight to the view model
                // handler.
                BasicTextButton(
                    text = stringResource(R.string.tutorial_goToApp),
                    modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
                    textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                    backgroundColor = LocalTheme.current.colors.red2,
                    borderColor = LocalTheme.current.colors.red2,
                    onClick = onGoToAppClick
                )
            }
        }
    }
}

/**
 * Loads the page's raw Lottie resource and lays the animation out to fill the height left above
 * the description text.
 */
@Composable
private fun TutorialStepContent(
    modifier: Modifier,
    page: TutorialPage,
    isPlaying: Boolean
) {
    // The composition value is null until the raw resource has been parsed, and LottieAnimation
    // draws nothing until then.
    val animationComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(page.animation))

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because restartOnPlay is false, a page that becomes current again resumes from where it
        // paused rather than restarting.
        LottieAnimation(
            composition = animationComposition.value,
            modifier =
            Modifier
                .weight(
                    weight = 1f
                )
                .fillMaxWidth(),
            isPlaying = isPlaying,
            restartOnPlay = false
        )

        // Text comes from the page's string resource, centred with 25dp side padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp),
            text = stringResource(page.description),
            style = LocalTheme.current.textStyles.medium20spBlack,
            textAlign = TextAlign.Center
        )
    }
}
