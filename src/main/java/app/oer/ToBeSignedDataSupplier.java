/*
 * Builds the "tbsData" element from IEEE1609dot2.ToBeSignedData once and returns the same cached
 * Element afterwards. The lock on this object makes concurrent first calls build it only once;
 * unlike the signedData supplier it sets no recursion flag.
 */
package app.oer;

import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.ElementSupplier;
import org.bouncycastle.oer.OERDefinition;
import org.bouncycastle.oer.its.template.ieee1609dot2.IEEE1609dot2;

public final class ToBeSignedDataSupplier implements ElementSupplier
{
    public Element element;

    @Override
    public Element build()
    {
        synchronized( this ) {
            if (element == null) {
                OERDefinition.Builder elementBuilder = IEEE1609dot2.ToBeSignedData.label("tbsData");

                element = elementBuilder.build();
            }
            return element;
        }
    }
};
