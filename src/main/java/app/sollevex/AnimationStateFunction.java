/*
 * Reads one value from a Lottie animation state on each invoke, with the selector fixed at
 * construction choosing which value.
 */
package app.sollevex;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class AnimationStateFunction implements Function0 {
    public final int selector;
    public final LottieAnimationState state;

    public AnimationStateFunction(LottieAnimationState lottieAnimationState, int i) {
        this.selector = i;
        this.state = lottieAnimationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 returns whether the iteration counter is above 1, 1 returns the current progress, and
        // any other value returns whether the state's value, read as a float, has reached 0.75.
        switch (this.selector) {
            case 0:
                return Boolean.valueOf(this.state.getIteration() > 1);
            case 1:
                return Float.valueOf(this.state.getProgress());
            default:
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() >= 0.75f);
        }
    }
}
