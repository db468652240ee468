/*
 * Implements one Function1 whose behaviour is chosen by caseId, with first and second supplying
 * the values each branch needs and the invoke argument supplying the rest. Branches 0, 1, 3 and 7
 * act as state reducers: they read the current state from an orbit IntentContext and return a
 * changed copy of MyAccountUiState, MyCardsUiState or NotificationsScreenUiState. The other
 * branches work by side effect and return Unit. They forward billing ids, open a context menu,
 * emit lazy-list notification items, and feed drag, scroll, transform and animation deltas into
 * Compose gesture scopes. Nothing is kept between calls except through the mutable references
 * passed as first, which branches 12 and 13 update on every call.
 */
package app.account

import util.CollectionSizeHelper
import composables.ComposableContentLambda
import lambdas.ComposableListLambda
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Draggable2DNode
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse
import com.raldano.client.mobile.tools.changeDateFormat
import com.raldano.client.mobile.tools.formatDateInHoursAndMinutes
import com.raldano.client.mobile.tools.formatNotificationDate
import com.raldano.client.mobile.tools.isCardExpired
import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBillingDataModel
import com.raldano.client.mobile.ui.billing.tabs.individual.IndividualBillingDataModel
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.common.validation.validateEmail
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.myaccount.MyAccountFieldType
import com.raldano.client.mobile.ui.myaccount.MyAccountUiState
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel
import com.raldano.client.mobile.ui.mycards.MyCardsUiState
import com.raldano.client.mobile.ui.mycards.components.CardItemModel
import com.raldano.client.mobile.ui.notification.NotificationInfoModel
import com.raldano.client.mobile.ui.notification.NotificationsScreenUiState
import gesture.TransformState
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Several single-argument lambda bodies merged into one class; [caseId] selects the body,
 * [first] and [second] are its captured values.
 */
class ReducerLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Casts to generic types such as List<CardDetailsResponse> or Function1<Float, Any?> are
     * unchecked, so a wrong element type is not caught here but only when an element is used
     * later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Each branch casts first, second and obj to the types it expects and throws
        // ClassCastException on a mismatch; a caseId outside 0 to 13 does not fail but falls into
        // the else branch.
        when (caseId) {
            0 -> {
                // Ordinals 0, 1 and 2 replace firstName, lastName and email with a new model
                // holding second as input and an empty error, so editing a field also clears its
                // old error; any other ordinal returns the state unchanged.
                when ((first as MyAccountFieldType).ordinal) {
                    0 -> return ((obj as IntentContext<*>).state as MyAccountUiState).copy(firstName = BasicInputFieldModel(second as String, ""))
                    1 -> return ((obj as IntentContext<*>).state as MyAccountUiState).copy(lastName = BasicInputFieldModel(second as String, ""))
                    2 -> return ((obj as IntentContext<*>).state as MyAccountUiState).copy(email = BasicInputFieldModel(second as String, ""))
                    else -> return (obj as IntentContext<*>).state as MyAccountUiState
                }
            }
            1 -> {
                val fieldType = first as MyAccountFieldType
                val viewModel = second as MyAccountViewModel
                val context = obj as IntentContext<*>
                // The current input is checked by the view model's validation service; a null
                // result becomes an empty errorMessage through orEmpty, so a valid input clears
                // the error, and only the matching field is copied.
                when (fieldType) {
                    MyAccountFieldType.FirstName -> {
                        return (context.state as MyAccountUiState).copy(firstName = (context.state as MyAccountUiState).firstName.copy(errorMessage = validateName((context.state as MyAccountUiState).firstName.input, viewModel.textInputValidationService)?.message.orEmpty()))
                    }
                    MyAccountFieldType.LastName -> {
                        return (context.state as MyAccountUiState).copy(lastName = (context.state as MyAccountUiState).lastName.copy(errorMessage = validateName((context.state as MyAccountUiState).lastName.input, viewModel.textInputValidationService)?.message.orEmpty()))
                    }
                    MyAccountFieldType.Email -> {
                        return (context.state as MyAccountUiState).copy(email = (context.state as MyAccountUiState).email.copy(errorMessage = validateEmail((context.state as MyAccountUiState).email.input, viewModel.textInputValidationService)?.message.orEmpty()))
                    }
                    else -> return context.state as MyAccountUiState
                }
            }
            // Passes the billing model's id to the callback held in first; obj is not read.
            2 -> {
                (first as Function1<Any?, Any?>).invoke((second as BusinessBillingDataModel).id)
                return Unit
            }
            3 -> {
                val list = first as List<CardDetailsResponse>
                val viewModel2 = second as MyCardsScreenViewModel
                val state = (obj as IntentContext<*>).state as MyCardsUiState
                // One CardItemModel is built per response, in response order, into a list presized
                // with the helper and its fallback argument of 10.
                val arrayList = ArrayList<CardItemModel>(CollectionSizeHelper.collectionSizeOrDefault(list, 10))
                for (cardDetails in list) {
                    val str = ""
                    // A missing last-four-digits value or expiration date becomes an empty string;
                    // the date is reformatted from the yyyy-MM-dd pattern to MMMM yyyy in the
                    // locale service's locale and placed into the localized expiry text.
                    arrayList.add(CardItemModel(cardDetails.id, cardDetails.cardLastFourDigits ?: str, viewModel2.localizedResources.getString(R.string.cards_expiresAt, changeDateFormat(cardDetails.cardExpirationDate ?: str, "yyyy-MM-dd", "MMMM yyyy", viewModel2.localeService.locale)), cardDetails.isCardExpired(), cardDetails.cardType))
                }
                // Positional copy: the mapped cards fill the first constructor parameter and null,
                // false, null fill the next three, so this line depends on MyCardsUiState's
                // parameter order.
                return state.copy(arrayList, null, false, null)
            }
            // The callback in first runs before the menu status is set to Open at the Offset
            // passed as obj.
            4 -> {
                (first as Function0<Any?>).invoke()
                (second as ContextMenuState).status = ContextMenuState.Status.Open(obj as Offset)
                return Unit
            }
            5 -> {
                (first as Function1<Any?, Any?>).invoke((second as IndividualBillingDataModel).id)
                return Unit
            }
            6 -> {
                // groupBy keeps groups in order of each date's first appearance, and notifications
                // with the same formatted date are merged into one group even when they are not
                // adjacent.
                val notificationsScreenUiState = first as NotificationsScreenUiState
                val function12 = second as Function1<Any?, Any?>
                val lazyListScope = obj as LazyListScope
                // One date header followed by the notifications of that date.
                for ((date, notificationList) in notificationsScreenUiState.listOfNotifications.groupBy { it.date.time.formatNotificationDate() }) {
                    lazyListScope.item(content = composableLambdaInstance(-1523610050, true, ComposableContentLambda(date, 12)))
                    // The callback from second is handed to each group's list content.
                    lazyListScope.item(content = composableLambdaInstance(-1899271001, true, ComposableListLambda(notificationList, 3, function12)))
                }
                return Unit
            }
            7 -> {
                val resource = first as Resource<*>
                val state = (obj as IntentContext<*>).state as NotificationsScreenUiState
                // Only Resource.Success is accepted; any other Resource subtype fails this cast,
                // so callers must check the result before dispatching this case.
                val success = resource as Resource.Success<*>
                // Reversing means the first response in the data becomes the last row in the
                // state.
                val list3 = (success.data as List<NotificationResponse>).reversed()
                val arrayList2 = ArrayList<NotificationInfoModel>(CollectionSizeHelper.collectionSizeOrDefault(list3, 10))
                for (notificationModel in list3) {
                    // An item is marked read when readDate is neither null nor empty, and a null
                    // isSender becomes false.
                    arrayList2.add(NotificationInfoModel(notificationModel.id, notificationModel.notificationDate, notificationModel.notificationDate.time.formatDateInHoursAndMinutes(), notificationModel.messageContent.title, notificationModel.messageContent.body, notificationModel.messageContent.data.isSender ?: false, notificationModel.awbId, !notificationModel.readDate.isNullOrEmpty(), notificationModel.messageContent.data.inAppTarget))
                }
                // A notification without a read date counts as unread.
                val hasUnread = (success.data as List<NotificationResponse>).any { it.readDate.isNullOrEmpty() }
                // hasUnread is computed from the unreversed data, which does not change the
                // result; an empty list gives false.
                return state.copy(listOfNotifications = arrayList2, error = null, hasUnreadNotifications = hasUnread)
            }
            // Takes the request passed as second out of the queue in first; obj is ignored.
            8 -> {
                (first as BringIntoViewRequestPriorityQueue).a.remove(second as ContentInViewNode.Request)
                return Unit
            }
            9 -> {
                val dragScope = first as Drag2DScope
                val node = second as Draggable2DNode
                // Only DragDelta events are handled; any other DragEvent fails this cast.
                val delta = (obj as DragEvent.DragDelta).delta
                // Both axes are negated when the direction is reversed.
                dragScope.dragBy(if (node.B) -delta else delta)
                return Unit
            }
            10 -> {
                val dragScope = first as DragScope
                val node = second as DraggableNode
                // The Offset delta first goes through the node's reverse helper and is only then
                // reduced to a single Float using node.A.
                dragScope.dragBy(DraggableKt.`_access$toFloat_3MmeM6k`(DraggableNode.`_access$reverseIfNeeded_MK_Hz9U`(node, (obj as DragEvent.DragDelta).delta), node.A))
                return Unit
            }
            // The drag delta is narrowed to a single-axis offset by the scrolling logic and
            // dispatched with the UserInput source, so nested-scroll parents and overscroll treat
            // it as a user drag.
            11 -> {
                (first as NestedScrollScope).scrollByWithOverscroll((second as ScrollingLogic).singleAxisOffset((obj as DragEvent.DragDelta).delta), NestedScrollSource.UserInput)
                return Unit
            }
            12 -> {
                val previous = first as Ref.ObjectRef<Any?>
                val transformScope = second as TransformScope
                val animationScope = obj as AnimationScope<*, *>
                // Zoom is applied as a ratio to the previous frame: previous zoom 2 and current
                // zoom 3 give 1.5; a previous zoom of 0 gives 1 instead of dividing by zero.
                val zoomChange = if ((previous.element as TransformState).zoom == 0f) 1f else (animationScope.value as TransformState).zoom / (previous.element as TransformState).zoom
                // Rotation and offset are plain differences, for example rotation 10 then 25 gives
                // 15.
                val rotationChange = (animationScope.value as TransformState).rotation - (previous.element as TransformState).rotation
                transformScope.transformBy(zoomChange, (animationScope.value as TransformState).offset - (previous.element as TransformState).offset, rotationChange)
                // Storing the current value makes the next call's change relative to this frame;
                // without it each frame would reapply the whole change since the start.
                previous.element = animationScope.value
                return Unit
            }
            13 -> {
                val previous = first as Ref.LongRef
                val transformScope = second as TransformScope
                val animationScope = obj as AnimationScope<*, *>
                // The previous offset is kept as its packed Long and rebuilt with Offset(Long);
                // only pan is passed, so zoom and rotation keep their defaults.
                transformScope.transformBy(panChange = (animationScope.value as Offset) - Offset(previous.element))
                // Saving the packed form means the next call pans by the difference only.
                previous.element = (animationScope.value as Offset).packedValue
                return Unit
            }
            else -> {
                val animationState = first as UpdatableAnimationState
                val onDelta = second as Function1<Float, Any?>
                // Hand over the pending value and reset it.
                val pending = animationState.e
                // Zeroing before the callback means that anything the callback itself adds to e
                // stays for the next call instead of being wiped afterwards.
                animationState.e = 0f
                onDelta.invoke(pending)
                return Unit
            }
        }
    }
}
