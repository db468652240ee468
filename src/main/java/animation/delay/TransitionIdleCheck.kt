/*
 * For arg 0, returns true when the target and current states differ, the transition is running, or
 * h holds true; for any other arg, returns transition.a().
 */
package animation.delay

import androidx.compose.animation.core.Transition

class TransitionIdleCheck<S>(val transition: Transition<S>, val arg: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (arg) {
        0 -> (transition.targetState != transition.currentState) || transition.isRunning || (transition.h.value as Boolean)
        else -> transition.a()
    }
}
