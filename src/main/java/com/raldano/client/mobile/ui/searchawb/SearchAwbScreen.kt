/*
 * Shows a search field for an AWB value, wired to a SearchAwbViewModel through Orbit.
 * SearchAwbScreen collects the model's state and passes each side effect (navigation, error,
 * loading, analytics) to a caller callback. It draws content only once the state reports
 * isUiReady. SearchAwbScreenContent keeps its own TextFieldValue copy of the query and forwards
 * every edit, clear, paste and keyboard search to the model. Under the field it shows either the
 * model's error message or a clickable hint, and both the hint and the toolbar end icon run the
 * same clipboard paste-and-search action.
 */
package com.raldano.client.mobile.ui.searchawb

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbSideEffects
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbUiState
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.ui.utils.theme.backgroundGrey20
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The model defaults to a Hilt-provided instance, so callers usually supply only the callbacks.
 * Going back is passed straight to onGoBack and also arrives as a GoBack side effect, so both
 * paths end in the same callback.
 */
@Composable
fun SearchAwbScreen(
    model: SearchAwbViewModel = hiltViewModel(),
    onGoBack: () -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    errorHandle: (AppException) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onNavigateToDetails: (NavSearchAwb) -> Unit
) {
    // Reading state.value below subscribes this composable, so every new SearchAwbUiState
    // recomposes the screen.
    val state = model.collectAsState()

    // Each side effect is handled once, when it arrives, and is turned into the matching caller
    // callback. ToGarbeFen carries the NavSearchAwb destination for onNavigateToDetails.
    model.collectSideEffect { action ->
        when (action) {
            is SearchAwbSideEffects.Navigation.GoBack -> onGoBack()
            is SearchAwbSideEffects.Navigation.ToGarbeFen -> onNavigateToDetails(action.destination)
            is SearchAwbSideEffects.Error -> errorHandle(action.data)
            is SearchAwbSideEffects.Loading -> loadingAnimationHandle(action.isVisible)
            is SearchAwbSideEffects.SendAnalyticsEvent -> onAnalyticsEvent(action.event)
        }
    }

    // Until the model marks the UI ready, nothing is drawn, not even the toolbar.
    if (state.value.isUiReady) {
        SearchAwbScreenContent(
            uiState = state.value,
            onSearchAwb = model::onSearch,
            onPastAwbAndSearch = model::pasteAndSearch,
            onAwbToSearchChanged = model::onSearchAwbChanged,
            onGoBack = onGoBack
        )
    }
}

/**
 * Takes plain state and lambdas instead of the model, so it can run in a preview with a hand-built
 * SearchAwbUiState.
 */
@Composable
fun SearchAwbScreenContent(
    uiState: SearchAwbUiState,
    onSearchAwb: () -> Unit,
    onPastAwbAndSearch: (String) -> Unit,
    onAwbToSearchChanged: (String) -> Unit,
    onGoBack: () -> Unit
) {
    // True in previews, where focus never changes. The error check below uses it so the error text
    // still renders there.
    val isPreview = LocalInspectionMode.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Starts as true to match the focus request made on first composition. This keeps any error
    // message hidden until the field actually loses focus.
    val isFocused = remember { mutableStateOf(true) }
    // Seeded only once from uiState.awbToSearch, with the cursor placed after the last character
    // (for "123" the selection is 3). Later changes to uiState.awbToSearch do not rewrite this
    // field.
    val awbTextState = remember {
        mutableStateOf(
            TextFieldValue(
                text = uiState.awbToSearch,
                selection = TextRange(uiState.awbToSearch.length)
            )
        )
    }
    val context = LocalContext.current

    // Pastes the clipboard text into the field and starts a search with it
    val onPaste = remember(context, focusManager, onPastAwbAndSearch) {
        {
            // Focus is cleared first, which sets isFocused to false. That lets an error produced
            // by this search replace the hint text.
            focusManager.clearFocus()
            // The safe cast and null-safe calls turn a missing service or an empty clip into an
            // empty string instead of a crash.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = clipboardManager?.primaryClip
            // Only the first clip item is read. coerceToText also turns non-text items into text.
            // An empty clipboard still leads to a search, with "".
            val clipboard = if (clip != null && clip.itemCount > 0) {
                clip.getItemAt(0).coerceToText(context)?.toString().orEmpty()
            } else {
                ""
            }
            // Replaces whatever was typed and puts the cursor at the end of the pasted text.
            awbTextState.value = TextFieldValue(
                text = clipboard,
                selection = TextRange(clipboard.length)
            )
            // The pasted text goes to onPastAwbAndSearch, not to onAwbToSearchChanged, so the
            // model gets it together with the search request.
            onPastAwbAndSearch(clipboard)
        }
    }

    // The Unit key runs this only on first composition, so the keyboard opens when the screen
    // appears but focus is not forced back after recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier.fillMaxSize().backgroundGrey20(LocalTheme.current),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The end icon keeps its own colours (unspecifiedEndTint) and runs the same paste action
        // as the hint text.
        AppToolbar(
            modifier = Modifier.whiteBackground(LocalTheme.current),
            startIcon = R.drawable.ic_back,
            endIcon = R.drawable.ic_awb_search,
            unspecifiedEndTint = true,
            textStyle = LocalTheme.current.textStyles.medium18spBlack,
            onStartClick = onGoBack,
            onEndClick = onPaste,
            startIconTag = TestingTag.BACK_ARROW
        )

        Column(
            modifier = Modifier.fillMaxWidth().whiteBackgroundOn(LocalTheme.current)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 40dp-high row with a 24dp corner radius, which gives fully rounded ends.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .height(40.dp)
                    .background(LocalTheme.current.colors.grey33, RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search_textview_icon),
                    contentDescription = "Search icon",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(LocalTheme.current.colors.grey5)
                )

                // The weight gives the text area all the width left between the search icon and
                // the optional clear icon.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder depends on the model's query, not on the local field. It is
                    // declared before the field, so it is drawn underneath the field's text.
                    if (uiState.awbToSearch.isEmpty()) {
                        Text(
                            text = stringResource(R.string.dashboard_typeAWB),
                            style = LocalTheme.current.textStyles.normal14spGrey5,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                    // Each edit goes to the model first, then updates the local value, which keeps
                    // the cursor and selection from the edit.
                    BasicTextField(
                        value = awbTextState.value,
                        onValueChange = {
                            onAwbToSearchChanged(it.text)
                            awbTextState.value = it
                        },
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth()
                            .clarityUnmask()
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                // Drives whether the error message or the paste hint is shown
                                // below.
                                isFocused.value = it.isFocused
                            },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            onSearchAwb()
                            focusManager.clearFocus()
                        }),
                        maxLines = 1
                    )
                }
                // Shown only while the local field holds text. Clicking it empties both the
                // model's query and the local field; the click is debounced and shows no ripple.
                if (awbTextState.value.text.isNotEmpty()) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "Clear content",
                        modifier = Modifier.size(20.dp)
                            .clickableWithDebounceWithoutRipple(onClick = {
                                onAwbToSearchChanged("")
                                awbTextState.value = TextFieldValue("")
                            })
                            .background(LocalTheme.current.colors.grey5, CircleShape)
                            .padding(2.dp),
                        tint = LocalTheme.current.colors.white
                    )
                }
            }

            // An error shows only when it is non-blank and the field is unfocused. While the user
            // is typing, the hint stays visible even if an error exists.
            if (uiState.errorMessage.isNotBlank() && (isPreview || !isFocused.value)) {
                Text(
                    text = uiState.errorMessage,
                    style = LocalTheme.current.textStyles.medium14spRedErrorText,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally)
                )
            } else {
                // The hint is clickable and runs the same paste-and-search action as the toolbar
                // icon.
                Text(
                    text = stringResource(R.string.dashboard_searchAWB_text),
                    style = LocalTheme.current.textStyles.medium14spBlackSemiboldUnderlined,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(8.dp).align(Alignment.CenterHorizontally)
                        .clickable(onClick = onPaste)
                )
            }
        }

        // Divider
        Spacer(
            Modifier.fillMaxWidth()
                .height(1.dp)
                .background(LocalTheme.current.colors.grey7)
        )
    }
}
