/*
 * Derives a key from a password with Bouncy Castle's OpenSSL-compatible PBE parameters generator,
 * using the caller's salt and an iteration count of one. When asked, it turns a 24-byte result
 * into a two-key triple-DES key by overwriting its last eight bytes.
 */
package app.crypto;

import java.util.HashMap;
import java.util.HashSet;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.generators.OpenSSLPBEParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Integers;

public abstract class PbeKeyDerivation {
    public static final int PBKDF_ALGORITHM_DEFAULT = 0;

    static {
        HashMap keySizes = new HashMap();
        HashSet bannedOids = new HashSet();
        HashSet pbes2Oids = new HashSet();
        bannedOids.add(PKCSObjectIdentifiers.pbeWithMD2AndDES_CBC);
        bannedOids.add(PKCSObjectIdentifiers.pbeWithMD2AndRC2_CBC);
        bannedOids.add(PKCSObjectIdentifiers.pbeWithMD5AndDES_CBC);
        bannedOids.add(PKCSObjectIdentifiers.pbeWithMD5AndRC2_CBC);
        bannedOids.add(PKCSObjectIdentifiers.pbeWithSHA1AndDES_CBC);
        bannedOids.add(PKCSObjectIdentifiers.pbeWithSHA1AndRC2_CBC);
        pbes2Oids.add(PKCSObjectIdentifiers.id_PBES2);
        ASN1ObjectIdentifier desEde3Cbc = PKCSObjectIdentifiers.des_EDE3_CBC;
        pbes2Oids.add(desEde3Cbc);
        ASN1ObjectIdentifier aes128Cbc = NISTObjectIdentifiers.id_aes128_CBC;
        pbes2Oids.add(aes128Cbc);
        ASN1ObjectIdentifier aes192Cbc = NISTObjectIdentifiers.id_aes192_CBC;
        pbes2Oids.add(aes192Cbc);
        ASN1ObjectIdentifier aes256Cbc = NISTObjectIdentifiers.id_aes256_CBC;
        pbes2Oids.add(aes256Cbc);
        keySizes.put(desEde3Cbc.getId(), Integers.valueOf(192));
        keySizes.put(aes128Cbc.getId(), Integers.valueOf(128));
        keySizes.put(aes192Cbc.getId(), Integers.valueOf(192));
        keySizes.put(aes256Cbc.getId(), Integers.valueOf(256));
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC4.getId(), Integers.valueOf(128));
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC4, Integers.valueOf(40));
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd2_KeyTripleDES_CBC, Integers.valueOf(128));
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC, Integers.valueOf(192));
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC, Integers.valueOf(128));
        keySizes.put(PKCSObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC, Integers.valueOf(40));
    }

    /**
     * keyLength is in bytes and is multiplied by 8 for the generator, so 24 yields a 192-bit key
     * and 16 a 128-bit key. The password goes through PKCS5PasswordToBytes, and the iteration
     * count passed to init is 1.
     */
    public static KeyParameter deriveOpenSslKey(char[] password, boolean twoKeyDes, byte[] salt, int keyLength) {
        OpenSSLPBEParametersGenerator openSSLPBEParametersGenerator = new OpenSSLPBEParametersGenerator();
        openSSLPBEParametersGenerator.init(PBEParametersGenerator.PKCS5PasswordToBytes(password), salt, 1);
        KeyParameter keyParameter = (KeyParameter) openSSLPBEParametersGenerator.generateDerivedParameters(keyLength * 8);
        // Only twoKeyDes combined with a 24-byte key is rewritten. For example, keyLength 16 with
        // twoKeyDes true returns the 16-byte key unchanged, and a 24-byte key without the flag is
        // also returned as generated.
        if (!twoKeyDes || keyParameter.getKey().length != 24) {
            return keyParameter;
        }
        // Reuse the first 8-byte key as the third one.
        byte[] key = keyParameter.getKey();
        // Copying bytes 0 to 7 over bytes 16 to 23 leaves the key laid out as K1, K2, K1, so
        // triple DES with it uses only two independent 8-byte keys.
        System.arraycopy(key, 0, key, 16, 8);
        return new KeyParameter(key);
    }
}
