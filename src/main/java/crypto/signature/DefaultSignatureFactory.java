/*
 * Returns a Signature from the first installed JCA provider, in the platform's preference order,
 * that supports the requested algorithm.
 */
package crypto.signature;

import java.security.NoSuchAlgorithmException;
import java.security.Signature;

public final class DefaultSignatureFactory extends EacSignatureFactory
{
    @Override
    public final Signature getSignature(final String algorithm)
        throws NoSuchAlgorithmException
    {
        return Signature.getInstance(algorithm);
    }
}
