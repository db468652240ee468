/*
 * Builds the "signedData" element from IEEE1609dot2.SignedData marked as possibly recursive, once,
 * and returns the same cached Element on every later call. Holding the object's lock makes
 * concurrent first calls build it only once.
 */
package app.oer;

import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.ElementSupplier;
import org.bouncycastle.oer.OERDefinition;
import org.bouncycastle.oer.its.template.ieee1609dot2.IEEE1609dot2;

public final class SignedDataSupplier implements ElementSupplier
{
    /**
     * Null until the first build; written and read only under this object's lock.
     */
    public Element element;

    @Override
    public Element build()
    {
        synchronized( this ) {
            if (element == null) {
                OERDefinition.Builder elementBuilder = IEEE1609dot2.SignedData.label("signedData");

                element = elementBuilder
                    .mayRecurse(true)
                    .build();
            }
            return element;
        }
    }
};
