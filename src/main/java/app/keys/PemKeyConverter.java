package app.keys;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

/**
 * Utility methods to parse PEM keys.
 *
 */
public abstract class PemKeyConverter {

    public static final JcaPEMKeyConverter pemKeyConverter = new JcaPEMKeyConverter();

    /**
     * Utility method to convert a {@link PrivateKeyInfo}, e.g. as produced
     * from a PEM-formatted input stream, into a JCA {@link KeyPair}.
     *
     * @param keyInfo PrivateKeyInfo object with key pair data.
     * @return A {@link KeyPair} corresponding to the provided keyInfo input.
     * @throws NoSuchAlgorithmException If an unknown/unsupported algorithm is used.
     * @throws InvalidKeySpecException If the provided algorithm spec is invalid.
     * @throws PEMException If the provided input cannot be parsed into a key pair.
     */
    public static KeyPair toKeyPair(PrivateKeyInfo keyInfo) throws NoSuchAlgorithmException, InvalidKeySpecException, PEMException {
        PrivateKey privateKey = pemKeyConverter.getPrivateKey(keyInfo);
        // Only an RSA CRT private key carries the public exponent, so only it can yield a public
        // key. Any other key type gets a pair whose public half is null.
        if (privateKey instanceof RSAPrivateCrtKey) {
            // Derive PublicKey from PrivateCrtKey and build a proper KeyPair from entire set
            RSAPrivateCrtKey rsaPrivateKey = (RSAPrivateCrtKey)privateKey;
            // The modulus n and the public exponent e are the whole RSA public key. For example, a
            // private key with e = 65537 yields the public key (n, 65537).
            RSAPublicKeySpec rsaSpec = new RSAPublicKeySpec(rsaPrivateKey.getModulus(), rsaPrivateKey.getPublicExponent());
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(rsaSpec);
            return new KeyPair(publicKey, privateKey);
        }
        // Callers must handle a null public key here.
        return new KeyPair(null, privateKey);
    }

}
