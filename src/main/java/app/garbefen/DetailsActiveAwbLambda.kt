/*
 * Supplies the active-AWB details screen to Compose and forwards a rating result, using one
 * two-argument function class chosen by kind. Kind 0 runs the screen inside the app theme, kind 1
 * forwards a fragment result to the fragment's listener service, and any other kind runs the bare
 * screen. The screen content builds its callbacks from DetailsActiveAwbCallbacks. It also decides
 * from pending nav shortcuts whether to hide the screen's content.
 */
package app.garbefen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbScreen
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbSideEffect
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

class DetailsActiveAwbLambda(private val fragment: DetailsActiveAwbFragment, private val kind: Int):Function2<Any?,Any?,Unit> {

	/**
	 * This lambda reads screenContent only when it runs, not when it is built, so declaring it
	 * first does not capture an uninitialised value.
	 */
	private val themeContent: @Composable () -> Unit = {
		SamedayAppTheme(localeProviderService = fragment.localeProviderService, formatPriceService = fragment.formatPriceService, content = screenContent)
	}

	private val screenContent: @Composable () -> Unit = {
		val loadingCallback: (Boolean) -> Unit = remember(fragment) { DetailsActiveAwbCallbacks(fragment, 0) }
		val errorCallback: (AppException) -> Unit = remember(fragment) { DetailsActiveAwbCallbacks(fragment, 1) }
		val navigationCallback: (DetailsActiveAwbSideEffect.Navigation) -> Unit = remember(fragment) { DetailsActiveAwbCallbacks(fragment, 2) }
		val copyTextCallback: (String) -> Unit = remember(fragment) { DetailsActiveAwbCallbacks(fragment, 3) }
		val logEventCallback: (AnalyticsEvent) -> Unit = remember(fragment) { DetailsActiveAwbCallbacks(fragment, 4) }
		val hasNavShortcut: Boolean = if (fragment.shortcutService.hasShortcutFor(NavShortcut.ToAddressFlowForL2HRedirect::class.java)) {
			val navShortcut = fragment.shortcutService.getShortcutFor(NavShortcut.ToAddressFlowForL2HRedirect::class.java)
			if (navShortcut is NavShortcut.ToAddressFlowForL2HRedirect) {
				true
			} else {
				false
			}
		} else {
			if (fragment.shortcutService.hasShortcutFor(NavShortcut.ToRateCourier::class.java)) {
				val navShortcut2 = fragment.shortcutService.getShortcutFor(NavShortcut.ToRateCourier::class.java)
				if (navShortcut2 is NavShortcut.ToRateCourier) {
					true
				} else {
					false
				}
			} else {
				false
			}
		}
		DetailsActiveAwbScreen(
			onLoading = loadingCallback,
			onError = errorCallback,
			onNavigate = navigationCallback,
			onCopyToClipboard = copyTextCallback,
			onLogAnalyticsEvent = logEventCallback,
			hideContent = hasNavShortcut
		)
	}

	// Composable lambdas are (Composer, Int) functions once compiled, so they run with the caller's composer.
	@Suppress("UNCHECKED_CAST")
	override fun invoke(first: Any?, second: Any?) {
		when(kind){
			0-> (themeContent as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
			1-> {
				// The key argument is only cast, so a non-String still fails here even though the
				// value itself is not used.
				first as String
				val bundle = second as Bundle
				// The result is forwarded under a fixed key, whatever key was received. If no
				// listener is set, the call does nothing.
				fragment.fragmentResultListenerService.resultListener?.invoke("FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT", bundle)
			}
			else-> (screenContent as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
		}
	}
}
