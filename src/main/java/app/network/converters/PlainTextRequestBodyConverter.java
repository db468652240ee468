/*
 * Turns any value into a plain-text UTF-8 request body for Retrofit, using one shared converter
 * instance and one shared media type built in the static initializer.
 */
package app.network.converters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class PlainTextRequestBodyConverter implements Converter<Object, RequestBody> {
    public static final PlainTextRequestBodyConverter instance;
    public static final MediaType mediaType;

    static {
        instance = new PlainTextRequestBodyConverter();
        mediaType = MediaType.get("text/plain; charset=UTF-8");
    }

    @Override // retrofit2.Converter
    public final RequestBody convert(Object value) {
        // String.valueOf turns a null value into the text "null" rather than failing.
        return RequestBody.create(PlainTextRequestBodyConverter.mediaType, String.valueOf(value));
    }
}
