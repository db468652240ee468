/*
 * Encrypts CMS content as an OutputEncryptor. The three-argument constructor generates a random
 * content key for the given encryption OID and builds the matching AlgorithmIdentifier from that
 * key's bit length. It then prepares cipher parameters from key and identifier. getOutputStream
 * wraps a stream with a cipher from those parameters, while getKey and getAlgorithmIdentifier hand
 * out the key and identifier. The variant field only records which constructor ran, since both
 * cases of every switch return the same result.
 */
package cms;

import cipher.ContentEncryptionHelper;

import java.io.OutputStream;
import java.security.SecureRandom;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.bc.BcCMSContentEncryptorBuilder;
import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.util.AlgorithmIdentifierFactory;
import org.bouncycastle.crypto.util.CipherFactory;
import org.bouncycastle.crypto.util.CipherKeyGeneratorFactory;
import org.bouncycastle.operator.GenericKey;
import org.bouncycastle.operator.OutputEncryptor;

public class CmsContentEncryptor
    implements OutputEncryptor
{
    public final int variant;
    public AlgorithmIdentifier encAlgId;
    public KeyParameter encKey;
    public Object cipherParameters;

    /**
     * Leaves key, identifier and cipher parameters null, so the public fields must be assigned
     * before the getters or getOutputStream are used.
     */
    public CmsContentEncryptor()
    {
        variant = 0;
    }

    public CmsContentEncryptor(BcCMSContentEncryptorBuilder builder, ASN1ObjectIdentifier encryptionOID, SecureRandom random)
        throws CMSException
    {
        variant = 1;
        // A null random is replaced by a new SecureRandom, so both the key generator and the
        // identifier factory get a source.
        if (random == null)
        {
            random = new SecureRandom();
        }

        CipherKeyGenerator keyGen;
        try
        {
            // IllegalArgumentException from either factory is rethrown as CMSException with the
            // same message and the original as cause.
            keyGen = CipherKeyGeneratorFactory.createKeyGenerator(encryptionOID, random);
        }
        catch (IllegalArgumentException e)
        {
            throw new CMSException(e.getMessage(), e);
        }

        this.encKey = new KeyParameter(keyGen.generateKey());

        try
        {
            // The key length in bits goes into the identifier, for example 128 for a 16-byte key.
            this.encAlgId = AlgorithmIdentifierFactory.generateEncryptionAlgID(encryptionOID, encKey.getKey().length * 8, random);
        }
        catch (IllegalArgumentException e)
        {
            throw new CMSException(e.getMessage(), e);
        }
        this.cipherParameters = ContentEncryptionHelper.createContentCipher(true, encKey, encAlgId);
    }

    @Override
    public final AlgorithmIdentifier getAlgorithmIdentifier()
    {
        switch (variant)
        {
            case 0:
                return encAlgId;
            default:
                return encAlgId;
        }
    }

    @Override
    public OutputStream getOutputStream(OutputStream dOut)
    {
        switch (variant)
        {
            case 0:
                return (CipherFactory.createOutputStream(dOut, cipherParameters));
            default:
                return (CipherFactory.createOutputStream(dOut, cipherParameters));
        }
    }

    @Override
    public final GenericKey getKey()
    {
        switch (variant)
        {
            case 0:
                return new GenericKey(encAlgId, encKey.getKey());
            default:
                return new GenericKey(encAlgId, encKey.getKey());
        }
    }
}
