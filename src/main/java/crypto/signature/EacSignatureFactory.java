/*
 * Base type for factories that return a JCA Signature for an algorithm name, plus one table shared
 * by all of them that maps EAC terminal-authentication OIDs to JCA algorithm names. The table and
 * the factories work separately: a name read from the table can be passed to getSignature on any
 * subclass, and the subclass decides which provider serves it. The static block fills the table
 * once, when the class is initialised. Get on an OID that is not listed returns null, and
 * Hashtable rejects null keys.
 */
package crypto.signature;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.util.Hashtable;

import org.bouncycastle.asn1.eac.EACObjectIdentifiers;

public abstract class EacSignatureFactory
{
    // EAC terminal authentication OIDs mapped to JCA signature algorithm names
    public static final Hashtable algorithmNamesByOid = new Hashtable();
    
    static {
        // PKCS#1 v1.5 RSA entries use the plain "SHAnwithRSA" names.
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_1, "SHA1withRSA");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_256, "SHA256withRSA");
        // Each PSS entry uses the "andMGF1" name form, so a provider must support RSA-PSS under
        // that name or getSignature fails with NoSuchAlgorithmException.
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_1, "SHA1withRSAandMGF1");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_256, "SHA256withRSAandMGF1");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_512, "SHA512withRSA");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_512, "SHA512withRSAandMGF1");
        // The ECDSA entries cover SHA-1, SHA-224, SHA-256, SHA-384 and SHA-512, so there are
        // eleven OIDs in all.
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_ECDSA_SHA_1, "SHA1withECDSA");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_ECDSA_SHA_224, "SHA224withECDSA");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_ECDSA_SHA_256, "SHA256withECDSA");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_ECDSA_SHA_384, "SHA384withECDSA");
        algorithmNamesByOid.put(EACObjectIdentifiers.id_TA_ECDSA_SHA_512, "SHA512withECDSA");
    }
    
    /**
     * Despite the parameter name, the argument is a JCA algorithm name, such as a value from
     * algorithmNamesByOid.
     */
    public abstract Signature getSignature(final String signature) 
            throws NoSuchAlgorithmException, NoSuchProviderException;

}
