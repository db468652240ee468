/*
 * Builds the app update screen: AppUpdateScreen reads state and one-off side effects from an Orbit
 * view model supplied by Hilt and passes them to AppUpdateContent, which keeps no state of its
 * own. AppUpdateContent draws an image, a title, a description and an update button, centred on
 * the theme's white background. Navigation side effects go to the caller's onNavigate. The update
 * click runs an ActionRunner built from the current Android context and the view model. Two
 * previews render the content from preview data.
 */
package com.raldano.client.mobile.ui.appupdate

import app.extraservices.callbacks.ActionRunner
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model defaults to a Hilt-provided instance, so callers usually pass only onNavigate.
 */
@Composable
fun AppUpdateScreen(
  viewModel: AppUpdateViewModel = hiltViewModel(),
  onNavigate: (AppUpdateSideEffects.Navigation) -> Unit
) {
  // The delegated property re-reads the collected state, so the screen recomposes whenever the
  // view model's state changes.
  val state by viewModel.collectAsState()
  // Read here because the click lambda runs outside composition, where LocalContext cannot be
  // read, and ActionRunner needs a context.
  val context = LocalContext.current

  // A when over the sealed type must cover every subtype, so adding a non-navigation side effect
  // without a branch here stops the build.
  viewModel.collectSideEffect {
    when (it) {
      is AppUpdateSideEffects.Navigation -> onNavigate(it)
    }
  }

  // The update click opens the store app, or the store's web page where no app takes it.
  AppUpdateContent(
    state = state,
    onUpdateClick = { ActionRunner(28, context, viewModel).invoke() },
    onLaterClick = viewModel::onLaterClick
  )
}

/**
 * Draws only from its parameters, so previews can call it with fixed data; the caller's modifier
 * gets fillMaxSize before the white background is applied.
 */
@Composable
fun AppUpdateContent(
  modifier: Modifier = Modifier,
  state: AppUpdateUiState,
  onUpdateClick: () -> Unit,
  onLaterClick: () -> Unit
) {
  Column(
    modifier = LocalTheme.current.whiteBackgroundOn(modifier.fillMaxSize()),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
  ) {
    Image(
      painter = painterResource(R.drawable.ic_update_new),
      contentDescription = "Update app image"
    )

    Spacer(Modifier.height(24.dp))
    Text(
      text = stringResource(R.string.update_title),
      style = LocalTheme.current.textStyles.medium18spBlack,
      textAlign = TextAlign.Center,
    )

    Spacer(Modifier.height(8.dp))
    Text(
      text = stringResource(R.string.update_description),
      modifier = Modifier.padding(horizontal = 32.dp),
      style = LocalTheme.current.textStyles.normal14spGrey40,
      textAlign = TextAlign.Center,
    )

    Spacer(Modifier.height(40.dp))
    // The button fills the width less 32 dp on each side, matching the description's horizontal
    // padding.
    BasicTextButton(
      text = stringResource(R.string.update_update),
      backgroundColor = LocalTheme.current.colors.red2,
      borderColor = LocalTheme.current.colors.red2,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 32.dp),
      onClick = onUpdateClick,
      textStyle = LocalTheme.current.textStyles.semiBold16spWhite
    )
  }
}

/**
 * The 800 dp height gives the vertically centred column room to show as it would on a tall screen.
 */
@Preview(heightDp = 800)
@Composable
fun AppUpdateMandatoryPreview() {
  AppUpdateContent(
    state = AppUpdatePreviewData.mandatory,
    onLaterClick = {},
    onUpdateClick = {}
  )
}

@Preview(heightDp = 800)
@Composable
fun AppUpdateOptionalPreview() {
  AppUpdateContent(
    state = AppUpdatePreviewData.optional,
    onLaterClick = {},
    onUpdateClick = {}
  )
}
