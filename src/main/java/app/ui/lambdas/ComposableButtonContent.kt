/*
 * Implements one composable lambda whose body is chosen by an integer kind, so the same class
 * renders either a user-location marker or one of several text buttons wired to the stored click
 * handler. The buttons share padding and text style, and differ in label and background colour.
 * Kind 3 also differs in how the click is delivered: it routes the click through a CallbackWrapper
 * created with kind 22, while the other kinds pass onClick straight through. Colours and text
 * styles are read from LocalTheme during composition, so they follow whichever theme is provided
 * above.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks.CallbackWrapper
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.oohes.map.UserLocationMarker

/** Shared composable content; [kind] selects which button or marker is shown for [onClick]. */
class ComposableButtonContent(val onClick: () -> Unit, val kind: Int) :
    @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (kind) {

            // The marker receives the raw click handler and has no button styling.
            0 -> UserLocationMarker(onClick)
            // Every button kind below shares a top padding of 8dp and an inner padding of 16dp
            // horizontal by 10dp vertical.
            1 ->
            BasicTextButton(
                text = stringResource(R.string.general_understood),
                onClick = onClick,
                modifier = Modifier.padding(top = 8.dp),

                values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
                backgroundColor = LocalTheme.current.colors.black,
                borderColor = LocalTheme.current.colors.black
            )

            // The border colour matches the background colour in every button variant.
            2 ->
                BasicTextButton(
                    text = stringResource(R.string.addressDetails_addDeliveryAddress),
                    onClick = onClick,
                    modifier = Modifier.padding(top = 8.dp),

                    values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
                    backgroundColor = LocalTheme.current.colors.red2,
                    borderColor = LocalTheme.current.colors.red2
                )

            3 -> {
                // Keying remember on onClick builds the wrapper once per handler. Without the key,
                // a replaced handler would stay wrapped in the old wrapper. Without remember, a
                // new wrapper would be created on every recomposition.
                val wrappedClick = remember(onClick) { CallbackWrapper(onClick, 22) }
                // This button has the same label as kind 2, but it uses a black background and the
                // wrapped click.
                BasicTextButton(
                    text = stringResource(R.string.addressDetails_addDeliveryAddress),
                    onClick = wrappedClick,
                    modifier = Modifier.padding(top = 8.dp),

                    values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
                    backgroundColor = LocalTheme.current.colors.black,
                    borderColor = LocalTheme.current.colors.black
                )
            }

                else ->
                    BasicTextButton(
                    text = stringResource(R.string.notifications_settingsInfo_button),
                    onClick = onClick,
                    modifier = Modifier.padding(top = 8.dp),

                    values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
                    backgroundColor = LocalTheme.current.colors.black,
                    borderColor = LocalTheme.current.colors.black
                )

        }
    }
}
