/*
 * Renders the side-menu account screen and connects it to DrawerViewModel, which is read through
 * Orbit's collectAsState and collectSideEffect. DrawerScreen asks the model to refresh its data
 * once. It then turns each side effect into navigation, error, loading or analytics callbacks, and
 * passes prebuilt click handlers to Content. Content draws either a loading indicator or a
 * scrolling list: a greeting header, the concatenated menu items and a row of social icons. Scroll
 * position fades the header out and the toolbar in. Two bottom sheets, for logout confirmation and
 * rating, appear whenever their flags in DrawerUiState are set.
 */
package com.raldano.client.mobile.ui.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.DrawerActionHandler
import app.drawer.confirmFeedbackAction
import app.drawer.dismissDeleteConfirmationAction
import app.drawer.logoutAction

import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.DrawerToEmailType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.openEmailIntent
import com.raldano.client.mobile.tools.openPlayStorePageOrBackupUrl
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.loading.LoadingComponent
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItem
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import com.raldano.client.mobile.ui.common.compose.systembar.StatusBarAppearance
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.drawer.components.BottomSheetWithButtonsInRow
import com.raldano.client.mobile.ui.drawer.components.BottomSheetWithButtonsInRowModel

import kotlin.ranges.coerceIn

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Gets the model from Hilt by default. All navigation, error, loading and analytics output leaves
 * through the callback parameters, so the host screen decides what each of them does.
 */
@Composable
fun DrawerScreen(
    model: DrawerViewModel = hiltViewModel(),
    errorHandle: (e: AppException) -> Unit,
    onNavigate: (DrawerSideEffects.Navigation) -> Unit,
    onLogAnalyticsEvent: (event: AnalyticsEvent) -> Unit,
    onLoading: (isVisible: Boolean) -> Unit,
) {
    val context = LocalContext.current

    // The Unit key runs the refresh once, when DrawerScreen enters composition. Later
    // recompositions do not reload the data.
    LaunchedEffect(Unit) {
        model.updateScreenData()
    }

    // The handler is keyed on context and model, so it is rebuilt only when one of them changes.
    // It is passed as the social icon click handler.
    val handler =
        remember(context, model) {
            DrawerActionHandler(context, model)
        }

    val state by model.collectAsState()
    // Order matters in this when. ToStore and ToFeedback are also Navigation subtypes, so they
    // must be matched before the general Navigation branch, or they would be forwarded to
    // onNavigate unchanged.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is DrawerSideEffects.Navigation.ToStore -> {
                // A browser navigation is emitted only when the helper returns a non-null value,
                // and that value is passed to ToBrowser. On null, nothing else happens here.
                openPlayStorePageOrBackupUrl(context)?.let {
                    onNavigate.invoke(
                        DrawerSideEffects.Navigation.ToBrowser(it),
                    )
                }
            }

            is DrawerSideEffects.Navigation.ToFeedback -> openEmailIntent(DrawerToEmailType.EvaluateApp, context)

            is DrawerSideEffects.Navigation -> onNavigate(sideEffect)
            is DrawerSideEffects.Error -> errorHandle(sideEffect.data)
            is DrawerSideEffects.OnLoading -> onLoading(sideEffect.isVisible)
            is DrawerSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent.invoke(sideEffect.analyticsEvent)
        }
    }

    // The logout and rating callbacks come from the app.drawer helpers. The menu and rate-dismiss
    // handlers are remembered per model and context, like the social handler.
    Content(
        state = state,
        onMenuClick =
            remember(model, context) {
                DrawerActionHandler(model, context, 1)
            },
        onSocialClick = handler,
        onLogoutConfirm = logoutAction(model),
        onLogoutDismiss = dismissDeleteConfirmationAction(model),
        onRateDismiss = remember(model, context) { DrawerActionHandler(model, context, 2) },
        onRateSubmit = confirmFeedbackAction(model),
    )
}

/**
 * Stateless apart from scroll state. Everything shown comes from state, and every user action is
 * reported through the callback parameters.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    state: DrawerUiState,
    onMenuClick: (item: TypeOfMenuItem) -> Unit,
    onLogoutConfirm: () -> Unit,
    onLogoutDismiss: () -> Unit,
    onRateDismiss: (DismissMethod) -> Unit,
    onRateSubmit: () -> Unit,
    onSocialClick: (SocialItemType) -> Unit,
) {
    val lazyListState = rememberLazyListState()

    val density = LocalDensity.current
    // The fade distance is converted to pixels because the lazy list reports scroll offsets in
    // pixels. For example, at a density of 3 it is 105px.
    val maxOffset = with(density) { 35.dp.toPx() }
    // derivedStateOf wraps the list-state reads. No remember keys are needed because lazyListState
    // is itself remembered for the life of this composable.
    val scrollOffset =
        remember {
            derivedStateOf {
                lazyListState.firstVisibleItemScrollOffset
            }
        }
    val firstVisibleIndex =
        remember {
            derivedStateOf {
                lazyListState.firstVisibleItemIndex
            }
        }
    // The header fades out over the first 35dp of scrolling; the toolbar fades in once the header is almost gone.
    val alpha =
        when {
            // Once the header item has scrolled fully past the top, the first visible index is
            // above 0 and the header stays invisible. Otherwise alpha drops linearly: with
            // maxOffset 105px, an offset of 52.5px gives 0.5.
            firstVisibleIndex.value > 0 -> 0f
            else -> 1 - (scrollOffset.value / maxOffset).coerceIn(0f, 1f)
        }
    val toolbarAlpha =
        when {
            // The toolbar stays hidden until header alpha falls below 0.1, then rises ten times as
            // fast. Header alpha 0.05 gives 1 - 0.5 = 0.5, and 0.1 or more gives 0.
            firstVisibleIndex.value <= 0 -> 1 - ((10 * alpha).coerceIn(0f, 1f))
            else -> 1f
        }

    // The status bar is white as soon as the toolbar is at all visible, and grey20 while the
    // toolbar is fully transparent.
    val statusColor =
        if (toolbarAlpha > 0) {
            LocalTheme.current.colors.white
        } else {
            LocalTheme.current.colors.grey20
        }

    StatusBarAppearance(true)

    // Box draws its children in order, so the toolbar and the bottom sheets declared later sit on
    // top of the list or the loader.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier
                .fillMaxSize()
                .statusBarAppearance(statusColor),
    ) {
        // During the initial load only the loader is drawn in place of the list. The toolbar is
        // still composed above it.
        if (state.isInitialLoad) {
            LoadingComponent(state = true)
        } else {
            LazyColumn(
                modifier =
                    Modifier
                        .padding(start = 16.dp, end = 16.dp),
                state = lazyListState,
                content = {
                    item {
                        MenuHeader(
                            alpha = alpha,
                            state = state,
                        )
                    }
                    itemsIndexed(state.userActions + state.appActions + state.logoutActions) { index, item ->
                        MenuContent(
                            model = item,
                            onItemClick = onMenuClick,
                            isLast = index == state.userActions.size + state.appActions.size,
                        )
                    }
                    item {
                        // The social row is the final list item, so it scrolls with the menu
                        // rather than staying pinned.
                        SocialItems(
                            onSocialClick = onSocialClick,
                        )
                    }
                },
            )
        }

        // The title is fixed. Visibility comes only from toolbarAlpha, so the toolbar is always
        // composed even when fully transparent.
        AppToolbar(
            modifier =
                LocalTheme.current
                    .whiteBackgroundOn(
                        Modifier
                            .fillMaxWidth()
                            .alpha(toolbarAlpha),
                    ),
            title = R.string.sideMenu_myAccount,
        )

        // The sheet is shown only while the state flag is true. Both dismissing and confirming go
        // back to the model through the callbacks, which are expected to update that flag.
        if (state.isConfirmLogoutBottomSheetVisible) {
            BottomSheetDialogWithTitleAndSubtitle(
                model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                title = stringResource(R.string.sideMenu_logoutPopTitle),
                subtitle = stringResource(R.string.sideMenu_logutPopDescription),
                buttonText = stringResource(R.string.general_confirm),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                onDismiss = onLogoutDismiss,
                onAffirmativeButtonClicked = onLogoutConfirm,
            )
        }

        if (state.isEvaluateAppBottomSheetVisible) {
            // Dismiss receives a DismissMethod, so the rate-dismiss handler can tell how the sheet
            // was closed. Confirm takes no argument.
            BottomSheetWithButtonsInRow(
                model =
                    BottomSheetWithButtonsInRowModel(
                        isDismissible = true,
                    ),
                onDismiss = onRateDismiss,
                onConfirm = onRateSubmit,
                iconRes = R.drawable.ic_rating_five_stars,
                color = LocalTheme.current.colors.yellow,
                titleRes = R.string.sideMenu_ratePopTitle,
                textRes = R.string.sideMenu_ratePopDescription_android,
                dismissTextRes = R.string.general_no,
                confirmTextRes = R.string.general_yes,
            )
        }
    }
}

/**
 * Draws one menu row, followed by a divider unless isLast is true.
 */
@Composable
fun MenuContent(
    modifier: Modifier = Modifier,
    model: MenuItemModel,
    onItemClick: (item: TypeOfMenuItem) -> Unit,
    isLast: Boolean,
) {
    MenuItem(
        model = model,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
        onItemClick = onItemClick,
    )

    if (!isLast) {
        HorizontalDivider(
            modifier =
                LocalTheme.current
                    .whiteBackground(Modifier)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            thickness = 1.dp,
            color = LocalTheme.current.colors.grey7,
        )
    }
}

@Composable
fun MenuHeader(
    modifier: Modifier = Modifier,
    alpha: Float,
    state: DrawerUiState,
) {
    // The two padding calls add up, giving 32dp above the greeting and 16dp below it.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .alpha(alpha = alpha)
                .padding(top = 16.dp)
                .padding(vertical = 16.dp)
                .heightIn(min = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a first name, a generic greeting is shown and left unmasked for Clarity
        // recording. With a name, the greeting includes it and the text is masked.
        val (unmaskModifier, message) = if (state.userFirstName.isEmpty()) {
            Modifier.clarityUnmask() to stringResource(R.string.sideMenu_greeting_android)
        } else {
            Modifier.clarityMask() to stringResource(
                R.string.sideMenu_greeting,
                state.userFirstName
            )
        }
        Text(
            text = message,
            modifier = Modifier.then(unmaskModifier)
                .testTag(TestingTag.USER_GREETING_TEXT),
            style = LocalTheme.current.textStyles.boldInter28spBlack,
        )

        // The weighted spacer fills the rest of the row, keeping the greeting at the start.
        Spacer(
            modifier =
                Modifier
                    .weight(1f),
        )
    }
}

@Composable
fun SocialItems(
    modifier: Modifier = Modifier,
    onSocialClick: (SocialItemType) -> Unit,
) {
    // Equal weighted spacers at both ends centre the icons, with 24dp between each pair.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Spacer(modifier = Modifier.weight(1f))

        // Clip is applied before size, so the 18dp-radius rounding applies to the 35dp icon. Tint
        // Unspecified keeps the drawable's own colours.
        Icon(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .size(35.dp)
                    .clickableWithDebounce {
                        onSocialClick(SocialItemType.Instagram)
                    },
            painter = painterResource(R.drawable.ic_menu_instagram),
            contentDescription = "Instagram menu icon",
            tint = Color.Unspecified,
        )

        Icon(
            modifier =
                Modifier
                    .size(35.dp)
                    .clickableWithDebounce {
                        onSocialClick(SocialItemType.Facebook)
                    },
            painter = painterResource(R.drawable.ic_menu_facebook),
            contentDescription = "Facebook menu icon",
            tint = Color.Unspecified,
        )

        // The TikTok icon is composed only when SocialItemType.TikTok has a non-empty url.
        // Otherwise the row shows just two icons.
        if (SocialItemType.TikTok.url.isNotEmpty()) {
            Icon(
                modifier =
                    Modifier
                        .size(35.dp)
                        .clickableWithDebounce {
                            onSocialClick(SocialItemType.TikTok)
                        },
                painter = painterResource(R.drawable.ic_menu_tiktok),
                contentDescription = "TikTok menu icon",
                tint = Color.Unspecified,
            )
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}
