/*
 * Returns Signature objects from one Provider instance that is fixed at construction.
 */
package crypto.signature;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

public final class ProviderSignatureFactory extends EacSignatureFactory
{
    public final Provider provider;

    public ProviderSignatureFactory(final Provider provider)
    {
        this.provider = provider;
    }

    @Override
    public final Signature getSignature(final String algorithm)
            throws NoSuchAlgorithmException
    {
        // The provider object is used directly, so it need not be registered with Security.
        return Signature.getInstance(algorithm, provider);
    }
}
