/*
 * Adapts one Flow collector class to many different sinks. emit switches on kind, casts target
 * (and usually value) to the types that kind expects, and forwards the value. Some kinds suspend
 * in the target, such as channel sends and LiveDataScope.emit. Others update state at once, and a
 * few ignore the value and only trigger an action. Kinds 0 to 14 are named in the companion, and
 * any other number falls to the else branch, which stores FirebaseSessionsData. A target or value
 * of the wrong type makes emit fail with a cast error.
 */
package app.interop

import android.app.Activity
import android.graphics.Rect
import android.view.inputmethod.CursorAnchorInfo
import androidx.activity.Api26Impl
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.A_2
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.lifecycle.LiveDataScope
import androidx.paging.PageEvent
import androidx.paging.SimpleProducerScope
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel
import com.raldano.client.mobile.ui.home.AwbCardKeyForLazyList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that hands each emitted value to [target]; [kind] selects
 * what is done with it.
 */
public class FlowAdapter(
    public val target: Any?,
    public val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            KIND_DATASTORE_INITIAL -> {
                val ds = target as DataStoreImpl<Any?>
                // The value is ignored; the store reloads its data only while its current state is
                // not Final, so emissions after a Final state do nothing.
                if (ds.h.currentState !is Final<*>) {
                    ds.readDataAndUpdateCache(true)
                }
            }
            KIND_NAVIGATE -> {
                // Null emissions are skipped, so only a non-null value triggers navigation.
                if (value != null) {
                    (target as RegisterPartTwoViewModel).onNavigateToHome()
                }
            }
            // This kind and the next one ignore the emitted value and only start the action.
            KIND_INPUT_STYLUS_HANDWRITING -> {
                (target as InputMethodManager).startStylusHandwriting()
            }
            KIND_INPUT_COMPOSE_STYLUS -> {
                (target as ComposeInputMethodManager).startStylusHandwriting()
            }
            KIND_CURSOR_ANCHOR_INFO -> {
                (target as CursorAnchorInfoController).c.updateCursorAnchorInfo(value as CursorAnchorInfo)
            }
            KIND_TEXTFIELD_AUTOFILL_OFF -> {
                (target as TextFieldDecoratorModifierNode).isAutofillHighlightOn = false
            }
            KIND_FLOAT_VALUE -> {
                (target as A_2).a.floatValue = (value as Number).toFloat()
            }
            // send suspends the collector while the channel cannot take the element, so upstream
            // emission waits on the consumer.
            KIND_PRODUCER_SEND -> {
                (target as ProducerScope<Any?>).send(value)
            }
            KIND_LIVEDATA_EMIT -> {
                (target as LiveDataScope<Any?>).emit(value)
            }
            KIND_FOCUS_PRESS_INTERACTION_UPDATE -> {
                val interaction = value as Interaction
                val focusCount = target as MutableIntState
                // Keeps a running count: each Press or Focus adds one, and each Release, Unfocus
                // or Cancel subtracts one. Press, Focus, Release gives 1, 2, 1, and any other
                // interaction leaves the count unchanged.
                if (interaction is PressInteraction.Press || interaction is FocusInteraction.Focus) {
                    focusCount.intValue = focusCount.intValue + 1
                } else if (interaction is PressInteraction.Release ||
                    interaction is FocusInteraction.Unfocus ||
                    interaction is PressInteraction.Cancel
                ) {
                    focusCount.intValue = focusCount.intValue - 1
                }
            }
            KIND_PIP_PARAMS_SOURCE_RECT_HINT -> {
                // The value may be null, since it is cast to a nullable Rect.
                Api26Impl.setPipParamsSourceRectHint(target as Activity, value as Rect?)
            }
            KIND_ADD_COLLECTION -> {
                (target as MutableCollection<Any?>).add(value)
            }
            KIND_VISIBLE_ITEM_KEYS_INVOKE -> {
                val onKey = target as (AwbCardKeyForLazyList) -> Any?
                for (info in value as List<LazyListItemInfo>) {
                    onKey(info.key as AwbCardKeyForLazyList)
                }
            }
            KIND_SIMPLE_PRODUCER_SEND -> {
                (target as SimpleProducerScope<Any?>).send(value as PageEvent<*>)
            }
            // trySend returns at once without suspending, unlike the send branches above.
            KIND_TRY_SEND -> {
                (target as Channel<Unit>).trySend(value as Unit)
            }
            else -> {
                (target as SessionDatastoreImpl).c.set(value as FirebaseSessionsData)
            }
        }
    }

    /**
     * The constants are private, so callers outside this class pass the bare numbers. 0 to 14
     * select branches, and every other number reaches the else branch.
     */
    public companion object {
        private const val KIND_DATASTORE_INITIAL: Int = 0
        private const val KIND_NAVIGATE: Int = 1
        private const val KIND_INPUT_STYLUS_HANDWRITING: Int = 2
        private const val KIND_INPUT_COMPOSE_STYLUS: Int = 3
        private const val KIND_CURSOR_ANCHOR_INFO: Int = 4
        private const val KIND_TEXTFIELD_AUTOFILL_OFF: Int = 5
        private const val KIND_FLOAT_VALUE: Int = 6
        private const val KIND_PRODUCER_SEND: Int = 7
        private const val KIND_LIVEDATA_EMIT: Int = 8
        private const val KIND_FOCUS_PRESS_INTERACTION_UPDATE: Int = 9
        private const val KIND_PIP_PARAMS_SOURCE_RECT_HINT: Int = 10
        private const val KIND_ADD_COLLECTION: Int = 11
        private const val KIND_VISIBLE_ITEM_KEYS_INVOKE: Int = 12
        private const val KIND_SIMPLE_PRODUCER_SEND: Int = 13
        private const val KIND_TRY_SEND: Int = 14
    }
}
