/*
 * Hands back the controller it is given unchanged, so decorating adds nothing.
 */
package window.area

import androidx.window.area.WindowAreaController
import androidx.window.area.WindowAreaControllerDecorator

object IdentityWindowAreaDecorator : WindowAreaControllerDecorator {
    override fun decorate(controller: WindowAreaController): WindowAreaController = controller
}
