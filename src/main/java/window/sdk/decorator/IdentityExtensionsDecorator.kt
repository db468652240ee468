/*
 * Leaves the window SDK extensions unchanged by returning the given instance itself.
 */
package window.sdk.decorator

import androidx.window.WindowSdkExtensions
import androidx.window.WindowSdkExtensionsDecorator

object IdentityExtensionsDecorator : WindowSdkExtensionsDecorator {
  override fun decorate(windowSdkExtensions: WindowSdkExtensions): WindowSdkExtensions = windowSdkExtensions
}
