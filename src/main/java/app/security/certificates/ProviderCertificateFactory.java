/*
 * Builds an X.509 certificate factory from one chosen security provider, held either as a provider
 * name or as a Provider object. The kind field picks which getInstance overload is used and how
 * the stored value is cast.
 */
package app.security.certificates;

import java.io.Serializable;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import core.ScrollToTopCallback;

public final class ProviderCertificateFactory extends ScrollToTopCallback {
    public final int kind;
    public final Serializable provider;

    public ProviderCertificateFactory(Serializable serializable, int kind) {
        this.kind = kind;
        this.provider = serializable;
    }

    @Override // core.ScrollToTopCallback
    public final CertificateFactory createFactory() throws CertificateException {
        try {
            int i = this.kind;
            // Kind 0 casts the stored value to a String name, and any other kind casts it to a
            // Provider, so a mismatched pair throws ClassCastException.
            if (i != 0) {
                return CertificateFactory.getInstance("X.509", (Provider) this.provider);
            }
            return CertificateFactory.getInstance("X.509", (String) this.provider);
        } catch (Throwable th) {
            // The helper throws before returning, so this throw only satisfies the compiler's need
            // for a terminating statement.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, including undeclared checked provider exceptions, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
