/*
 * Holds one shared FragmentResultListenerServiceImpl_Factory instance, created once when the class
 * is initialized.
 */
package fragmentresult;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerServiceImpl_Factory;

public abstract class FragmentResultListenerFactoryHolder {

    public static final FragmentResultListenerServiceImpl_Factory factory = new FragmentResultListenerServiceImpl_Factory();

}
