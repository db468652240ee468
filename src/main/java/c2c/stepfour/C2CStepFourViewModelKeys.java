/*
 * Keeps one static instance of the step-four view model's key module provide factory.
 */
package c2c.stepfour;

import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class C2CStepFourViewModelKeys {
    /**
     * Built once, when the class initializes.
     */
    public static final C2CStepFourViewModel_HiltModules_KeyModule_ProvideFactory providerFactory = new C2CStepFourViewModel_HiltModules_KeyModule_ProvideFactory();
}
