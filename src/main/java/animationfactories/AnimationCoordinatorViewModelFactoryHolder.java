package animationfactories;

import com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel_Factory;

public abstract class AnimationCoordinatorViewModelFactoryHolder {
    /**
     * Shared factory instance, created once on class load and never reassigned.
     */
    public static final AnimationCoordinatorViewModel_Factory INSTANCE = new AnimationCoordinatorViewModel_Factory();
}
