package animationfactories;

import com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleProvideFactoryHolder {
    /**
     * Shared factory instance, created once on class load and never reassigned.
     */
    public static final AnimationCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnimationCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory();
}
