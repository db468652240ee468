/*
 * Holds one static instance of the named factory, created at class initialization and shared by
 * every caller.
 */
package easyboxholder;

import com.raldano.client.mobile.ui.easyboxesmap.EasyboxesMapViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class EasyboxesMapViewModelKeyFactoryHolder {
    public static final EasyboxesMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EasyboxesMapViewModel_HiltModules_KeyModule_ProvideFactory();
}
