/*
 * Shows a full-screen technical-issue page with a picture, title, description and retry button,
 * all chosen from the issue type held in the view model's state. TechnicalIssueScreen collects the
 * Orbit state and side effects. It passes each side effect to the matching caller callback, and
 * hands the type and a retry lambda to ScreenContent. Retry clicks go straight to the view model.
 * Back presses are swallowed, so the screen has no back exit of its own.
 */
package com.raldano.client.mobile.ui.technicalissue

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R.drawable
import com.raldano.client.mobile.R.string
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.TextButtonWithIcon
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun TechnicalIssueScreen(
    model: TechnicalIssueViewModel = hiltViewModel(),
    onLogout: () -> Unit,
    onDismiss: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onRefreshLocalError: () -> Unit
) {
    // The state is delegated, so each new state recomposes this function and passes the current
    // issueType below.
    val state by model.collectAsState()

    // The when is exhaustive over the sealed class, so a new side effect subclass needs a branch
    // here. Loading forwards its flag: Loading(true) calls onLoading(true).
    model.collectSideEffect {
        when (it) {
            is TechnicalIssueSideEffects.Loading -> onLoading(it.isVisible)
            is TechnicalIssueSideEffects.OnRefreshLocalError -> onRefreshLocalError()
            is TechnicalIssueSideEffects.OnDismiss -> onDismiss()
            is TechnicalIssueSideEffects.OnLogout -> onLogout()
        }
    }

    ScreenContent(
        type = state.issueType,
        onRetry = { model.onRetryBtnClick() }
    )
}

@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    type: TechnicalIssueType,
    onRetry: () -> Unit,
) {
    // ServerMaintenance and IDSMaintenance share the same image, title and description. All three
    // when blocks must gain a branch together whenever a type is added.
    val image = when (type) {
        TechnicalIssueType.NoInternet -> drawable.ic_no_internet_new
        TechnicalIssueType.ServerMaintenance, TechnicalIssueType.IDSMaintenance -> drawable.ic_maintenance
        TechnicalIssueType.LocalError -> drawable.ic_unexpected_error
    }


    val title = when (type) {
        TechnicalIssueType.NoInternet -> string.internetConnection_title
        TechnicalIssueType.ServerMaintenance, TechnicalIssueType.IDSMaintenance -> string.maintenance_title
        TechnicalIssueType.LocalError -> string.maintenance_localErrorTitle
    }

    val description = when (type) {
        TechnicalIssueType.NoInternet -> string.internetConnection_description
        TechnicalIssueType.ServerMaintenance, TechnicalIssueType.IDSMaintenance -> string.maintenance_description
        TechnicalIssueType.LocalError -> string.maintenance_localErrorDescription
    }
    
    // The empty click handler makes the full-size column absorb taps without a ripple, so elements
    // drawn beneath it do not receive them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickableWithoutRipple { }
            .whiteBackgroundOn(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = image),
            contentDescription = "Technical issue image"
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The caller's modifier is reused here and on the other text and the button, so anything
        // passed in applies to each of them as well as to the column.
        Text(
            text = stringResource(id = title),
            modifier = modifier.padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.medium18spBlack,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(id = description),
            modifier = modifier.padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.normal14spGrey40,
        )

        Spacer(modifier = Modifier.height(40.dp))

        TextButtonWithIcon(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            text = stringResource(id = string.general_retry),
            iconRes = drawable.ic_refresh,
            onClick = onRetry
        )

    }

    // Enabled with an empty body, this intercepts every system back press while the screen is
    // composed.
    BackHandler(enabled = true) {
        // Back presses are consumed and ignored.
    }
}
