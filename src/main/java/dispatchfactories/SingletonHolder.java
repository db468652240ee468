/*
 * Shares one factory instance, built once at class initialization, with every reader of INSTANCE;
 * nothing else lives here.
 */
package dispatchfactories;

import com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SingletonHolder {

    public static final C2CDispatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CDispatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
