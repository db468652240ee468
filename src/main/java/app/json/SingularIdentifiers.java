/*
 * One class fills many unrelated interfaces, and most of their methods work off the single sdid
 * string, while kind picks the branch in a few methods. The JSON constructor reads sdid from an
 * "sdid" key, and toJson writes it back only when non-empty, so null or empty round-trips to an
 * empty object. As a CharSequence-like input, length, charAt, subSequence and haveNCharacters read
 * sdid directly and no position is ever reported as ECI. As a key or signature factory, sdid is
 * used as the JCA provider name, and construct always throws with sdid as the message.
 */
package app.json;

import emoji.EmojiSpanHandler;

import android.text.TextUtils;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import com.google.common.base.Splitter;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.zxing.common.ECIInput;
import com.singular.sdk.internal.SLRemoteConfiguration;
import com.singular.sdk.internal.Utils;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.util.Iterator;

import splitter.SplitIterator;
import splitter.SplitStrategy;

import org.json.JSONObject;

public final class SingularIdentifiers implements ObjectConstructor, EmojiSpanHandler, crypto.KeyFactoryHelper, SplitStrategy, signing.SignatureHelper, ECIInput
{
    public final int kind;
    /**
     * Stays null unless a constructor sets it; charAt, length, subSequence and haveNCharacters
     * dereference it without a check.
     */
    public String sdid;

    public SingularIdentifiers( final int value )
    {
        super();

        kind = value;
    }

    public SingularIdentifiers( final String s, final int value )
    {
        super();

        kind = value;
        sdid = s;
    }

    public SingularIdentifiers( final JSONObject jsonObject )
    {
        super();

        kind = 6;

        try {
            // A missing key leaves sdid null; a getString failure is caught and logged, and the
            // object is still created.
            if (jsonObject.has("sdid")) {
                sdid = jsonObject.getString("sdid");
            }
        } catch (Throwable ex) {
            SLRemoteConfiguration.d.error("failed parsing identifiers json with error: " + Utils.formatException(ex));
        }
    }

    @Override
    public boolean processEmoji( final CharSequence charSequence, final int i, final int i2, final TypefaceEmojiRasterizer typefaceSpan )
    {
        // TextUtils.equals compares the text of the span range with sdid by content; on a match
        // the rasterizer is marked excluded and false is returned, otherwise true.
        if (TextUtils.equals(charSequence.subSequence(i, i2), this.sdid)) {
            typefaceSpan.setExclusion(true);
            return false;
        }
        return true;
    }

    @Override
    public Iterator createIterator( final Splitter splitter, final CharSequence charSequence )
    {
        return new SplitIterator(this, splitter, charSequence, 1);
    }

    public JSONObject toJson()
    {
        final String sdid = this.sdid;
        try {
            final JSONObject jo = new JSONObject();
            // A null or empty sdid is left out, so the result is an empty object rather than one
            // holding an empty string.
            if (!Utils.isEmptyOrNull(sdid)) {
                jo.put("sdid", sdid);
            }
            return jo;
        } catch (Throwable ex) {
            SLRemoteConfiguration.d.error("failed to create json object with error: " + Utils.formatException(ex));
            // On any failure the caller still gets a usable, empty object.
            return new JSONObject();
        }
    }

    @Override
    public char charAt( final int index )
    {
        return sdid.charAt(index);
    }

    @Override
    public Object construct()
    {
        // Every kind throws the same exception, so this never returns an object.
        switch (kind) {
            case 1:
                throw new JsonIOException(sdid);
            case 2:
                throw new JsonIOException(sdid);
            default:
                throw new JsonIOException(sdid);
        }
    }

    @Override
    public KeyFactory createKeyFactory( final String algorithm )
            throws NoSuchAlgorithmException, NoSuchProviderException
    {
        // sdid is the provider name; JCA throws IllegalArgumentException for a null or empty name
        // and NoSuchProviderException if no provider by that name is registered.
        return KeyFactory.getInstance(algorithm, sdid);
    }

    @Override
    public Signature createSignature( final String algorithm )
            throws NoSuchAlgorithmException, NoSuchProviderException
    {
        // Both branches are identical; a null sdid falls back to the default provider search
        // instead of failing.
        switch (kind) {
            case 9:
                if (sdid != null)
                    return Signature.getInstance(algorithm, sdid);
                else
                    return Signature.getInstance(algorithm);
            default:
                if (sdid != null)
                    return Signature.getInstance(algorithm, sdid);
                else
                    return Signature.getInstance(algorithm);
        }
    }

    // com.google.zxing.common.ECIInput

    @Override
    public int getECIValue( final int index )
    {
        // -1 together with isECI returning false means positions are read as plain characters
        // only.
        return -1;
    }

    @Override
    public Object getResult()
    {
        return this;
    }

    // com.google.zxing.common.ECIInput

    @Override
    public boolean haveNCharacters( final int index, final int n )
    {
        // With a 10-character sdid, index 7 and n 3 give 10 <= 10, true; n 4 gives false.
        return index + n <= sdid.length();
    }

    // com.google.zxing.common.ECIInput

    @Override
    public boolean isECI( final int n )
    {
        return false;
    }

    @Override
    public int length()
    {
        return sdid.length();
    }

    @Override
    public CharSequence subSequence( final int startIndex, final int endIndex )
    {
        return sdid.subSequence(startIndex, endIndex);
    }

    @Override
    public String toString()
    {
        // Kinds 0 and 11 return sdid itself, which may be null; other kinds use Object's identity
        // string.
        switch (kind) {
            case 0:
                return sdid;
            case 11:
                return sdid;
            default:
                return super.toString();
        }
    }
};
