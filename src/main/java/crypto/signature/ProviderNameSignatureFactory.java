/*
 * Returns Signature objects only from the provider registered under the name that is fixed at
 * construction.
 */
package crypto.signature;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;

public final class ProviderNameSignatureFactory extends EacSignatureFactory
{
    public final String providerName;

    public ProviderNameSignatureFactory(final String providerName)
    {
        this.providerName = providerName;
    }

    @Override
    public final Signature getSignature(final String algorithm)
        throws NoSuchAlgorithmException, NoSuchProviderException
    {
        // Throws NoSuchProviderException if no provider with that name is installed, and
        // NoSuchAlgorithmException if that provider lacks the algorithm.
        return Signature.getInstance(algorithm, providerName);
    }
}
