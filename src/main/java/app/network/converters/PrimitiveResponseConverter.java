/*
 * Converts a Retrofit response body into a boxed primitive or a String. Nine shared instances each
 * fix one target type through an integer kind, and convert reads the whole body as text and then
 * parses it according to that kind.
 */
package app.network.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PrimitiveResponseConverter implements Converter<ResponseBody, Object> {
    public static final PrimitiveResponseConverter BOOLEAN;
    public static final PrimitiveResponseConverter BYTE;
    public static final PrimitiveResponseConverter CHARACTER;
    public static final PrimitiveResponseConverter DOUBLE;
    public static final PrimitiveResponseConverter FLOAT;
    public static final PrimitiveResponseConverter INTEGER;
    public static final PrimitiveResponseConverter LONG;
    public static final PrimitiveResponseConverter SHORT;
    public static final PrimitiveResponseConverter STRING;
    /**
     * Selects the parse branch: 0 is boolean through 7 for short, and any other value returns the
     * raw string.
     */
    public final int kind;

    static {
        // Kinds are assigned in the same order as the switch cases in convert, so the two must
        // change together.
        BOOLEAN = new PrimitiveResponseConverter(0);
        BYTE = new PrimitiveResponseConverter(1);
        CHARACTER = new PrimitiveResponseConverter(2);
        DOUBLE = new PrimitiveResponseConverter(3);
        FLOAT = new PrimitiveResponseConverter(4);
        INTEGER = new PrimitiveResponseConverter(5);
        LONG = new PrimitiveResponseConverter(6);
        SHORT = new PrimitiveResponseConverter(7);
        STRING = new PrimitiveResponseConverter(8);
    }

    public PrimitiveResponseConverter(int kind) {
        this.kind = kind;
    }

    @Override // retrofit2.Converter
    public final Object convert(ResponseBody value) throws IOException {
        switch (this.kind) {
            case 0:
                // Boolean.parseBoolean never throws; any text other than a case-insensitive "true"
                // yields false.
                return Boolean.parseBoolean(value.string());
            case 1:
                // The numeric parsers throw NumberFormatException on malformed or out-of-range
                // text, for example "300" for a byte.
                return Byte.parseByte(value.string());
            case 2: {
                String body = value.string();
                // A body such as "ab" has length 2 and fails here, and an empty body fails with
                // length 0.
                if (body.length() != 1) {
                    throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
                }
                return body.charAt(0);
            }
            case 3:
                return Double.parseDouble(value.string());
            case 4:
                return Float.parseFloat(value.string());
            case 5:
                return Integer.parseInt(value.string());
            case 6:
                return Long.parseLong(value.string());
            case 7:
                return Short.parseShort(value.string());
            // Reached for kind 8 and for any kind outside 0 to 7.
            default:
                return value.string();
        }
    }
}
