/*
 * Turns extension window-area status callbacks into channel emissions. Each status first goes to
 * controller.d, then the controller's current area values are sent as a fresh list.
 */
package window.area

import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaInfo
import androidx.window.extensions.area.ExtensionWindowAreaStatus
import androidx.window.extensions.core.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

class WindowAreaStatusConsumer(
    val controller: WindowAreaControllerImpl,
    val producerScope: ProducerScope<List<WindowAreaInfo>>
) : Consumer<ExtensionWindowAreaStatus> {

    override fun accept(extensionStatusInfo: ExtensionWindowAreaStatus) {
        controller.d(extensionStatusInfo)
        // trySend returns at once without suspending, which fits this non-suspending callback. A
        // closed or full channel makes it return a failure result instead of delivering the list.
        producerScope.channel.trySend(controller.currentWindowAreaInfoMap.values.toList())
    }
}
