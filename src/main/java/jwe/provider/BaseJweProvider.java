package jwe.provider;

import com.nimbusds.jose.JWEProvider;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.util.Collections;
import java.util.Set;

/**
 * Base for JWE providers that advertise fixed algorithm and encryption method sets; construction
 * fails with IllegalArgumentException if either set is null.
 */
public abstract class BaseJweProvider implements JWEProvider {

    /**
     * The JWE JCA context.
     */
    public final JWEJCAContext jcaContext;


    /**
     * The supported JWE algorithms.
     */
    public final Set supportedAlgorithms;


    /**
     * The supported encryption methods.
     */
    public final Set supportedEncryptionMethods;


    /**
     * Creates a new base JWE provider.
     */
    public BaseJweProvider(final Set supportedAlgorithms,
                           final Set supportedEncryptionMethods) {

        jcaContext = new JWEJCAContext();

        if (supportedAlgorithms == null)
            throw new IllegalArgumentException("The supported JWE algorithm set must not be null");

        // Wrapped read-only so callers of this field cannot change the advertised algorithms,
        // though changes made through the caller's own reference still show through.
        this.supportedAlgorithms = Collections.unmodifiableSet(supportedAlgorithms);

        if (supportedEncryptionMethods == null)
            throw new IllegalArgumentException("The supported encryption methods must not be null");

        this.supportedEncryptionMethods = supportedEncryptionMethods;
    }


    /**
     * Gets the JWE JCA context.
     *
     * @return The JCA context.
     */
    @Override
    public abstract JWEJCAContext getJCAContext();
}
