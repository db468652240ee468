/*
 * Gives every caller the same factory object through INSTANCE, built once when the class
 * initializes.
 */
package holders;

import com.raldano.client.mobile.ui.myeasyboxes.MyEasyboxesViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ProvideFactoryHolder {
    public static final MyEasyboxesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEasyboxesViewModel_HiltModules_KeyModule_ProvideFactory();
}
