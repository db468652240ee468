/*
 * Creates an X.509 certificate factory from the platform's default provider list, without naming
 * any specific provider.
 */
package app.security.certificates;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import core.ScrollToTopCallback;

public final class X509CertificateFactory extends ScrollToTopCallback {
    @Override // core.ScrollToTopCallback
    public final CertificateFactory createFactory() throws CertificateException {
        return CertificateFactory.getInstance("X.509");
    }
}
