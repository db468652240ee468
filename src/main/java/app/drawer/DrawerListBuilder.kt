/*
 * Serves two unrelated roles chosen by mode: it fills a lazy list with the drawer's content, and
 * it runs as a per-frame callback of a float animation that drives an AnchoredDragScope. The Any
 * fields are read differently in each mode. state holds either the DrawerUiState or the
 * previous-value ref, dragScope holds either the menu click callback or the drag scope, and
 * callbackOrVelocity holds either the social click callback or the velocity ref. In mode 1 both
 * Ref.FloatRef objects are written on every frame, so whoever holds the same refs sees the last
 * position and velocity.
 */
package app.drawer

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.drawer.DrawerUiState
import com.raldano.client.mobile.ui.drawer.MenuHeader
import com.raldano.client.mobile.ui.drawer.SocialItemType
import kotlin.jvm.internal.Ref

// Mode 0 fills the drawer list, mode 1 follows an anchored-drag animation towards its target.
@Suppress("UNCHECKED_CAST")
class DrawerListBuilder private constructor(
    val mode: Int,
    val threshold: Float,
    val state: Any,
    val dragScope: Any,
    val callbackOrVelocity: Any,
) : (Any) -> Unit {
    /**
     * Animation-follow constructor (mode 1); threshold is the target position that the animation
     * must not pass.
     */
    constructor(
        threshold: Float,
        previousValue: Ref.FloatRef,
        dragScope: AnchoredDragScope,
        velocity: Ref.FloatRef,
    ) : this(1, threshold, previousValue, dragScope, velocity)

    /**
     * List-building constructor (mode 0); the menu callback is stored in the dragScope slot and
     * the social callback in the velocity slot.
     */
    constructor(
        state: DrawerUiState,
        threshold: Float,
        onMenuItemClick: (TypeOfMenuItem) -> Unit,
        onSocialItemClick: (SocialItemType) -> Unit,
    ) : this(0, threshold, state, onMenuItemClick, onSocialItemClick)

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val uiState = state as DrawerUiState
                val onMenuItemClick = dragScope as (TypeOfMenuItem) -> Unit
                val onSocialItemClick = callbackOrVelocity as (SocialItemType) -> Unit
                // In this mode p1 must be the LazyListScope receiving the items.
                val scope = p1 as LazyListScope

                // Items are added in a fixed order: header, groups 0 and 1, optional group 2,
                // social header, social links, footer.
                scope.item {
                    MenuHeader(
                        null,
                        threshold,
                        uiState
                    )
                }

                scope.item {
                    DrawerContentItems(
                        viewModel = uiState,
                        onNavigate = onMenuItemClick,
                        0
                    )
                }

                scope.item {
                    DrawerContentItems(
                        viewModel = uiState,
                        onNavigate = onMenuItemClick,
                        type = 1
                    )
                }

                // Group 2 is added only when logoutActions.type is not Default, so a Default
                // logout type gives six items instead of seven.
                if (uiState.logoutActions.type != TypeOfMenuItem.Default) {
                    scope.item {
                        DrawerContentItems(
                            viewModel = uiState,
                            onNavigate = onMenuItemClick,
                            type = 2
                        )
                    }
                }

                scope.item {
                    DrawerSocialHeader()
                }
                // The social row content is a DrawerEventLambda object in mode 0 holding the
                // social click callback, cast to the composable item content type.
                scope.item(content = DrawerEventLambda(0, onSocialItemClick) as @Composable LazyItemScope.() -> Unit)
                scope.item {
                    DrawerFooter()
                }
            }

            else -> {
                val previousValue = state as Ref.FloatRef
                val scope = dragScope as AnchoredDragScope
                val velocity = callbackOrVelocity as Ref.FloatRef
                val animation = p1 as AnimationScope<Float, AnimationVector1D>
                // A crossing means the target lies strictly between the previous and current
                // values. For example, with threshold 100, previous 90 and current 104, it has
                // been crossed. A value exactly equal to the threshold matches neither test and
                // takes the plain branch.
                if (animation.value < threshold && previousValue.element > threshold ||
                    animation.value > threshold && previousValue.element < threshold
                ) {
                    // The animation passed the target: settle there and stop it.
                    val coerced = coerceToTarget(animation.value, threshold)
                    // Because a crossed value lies strictly on one side of the target,
                    // coerceToTarget returns the target itself; for example, 104 becomes 100. The
                    // raw velocity is still passed to dragTo.
                    scope.dragTo(coerced, animation.velocity)
                    // Only the stored velocity replaces NaN with 0.
                    velocity.element = if (animation.velocity.isNaN()) 0f else animation.velocity
                    previousValue.element = coerced
                    // The refs are written before cancelling, so the settled position and velocity
                    // are kept.
                    animation.cancelAnimation()
                } else {
                    // Without a crossing, the drag follows the animation frame as it is.
                    scope.dragTo(animation.value, animation.velocity)
                    velocity.element = animation.velocity
                    previousValue.element = animation.value
                }
            }
        }
    }

    // Keeps a value that went past the target from running beyond it, in either direction.
    private fun coerceToTarget(value: Float, target: Float): Float =
        if (value > target) value.coerceAtMost(target) else value.coerceAtLeast(target)
}
