/*
 * Pairs a value class with the JSON writer used for its instances; both fields are fixed at
 * construction.
 */
package json.writers;

import com.nimbusds.jose.shaded.json.reader.JsonWriterI;

public final class WriterBinding {

  public final Class<?> valueClass;

  public final JsonWriterI writer;

  public WriterBinding(Class<?> valueClass, JsonWriterI writer) {
    this.valueClass = valueClass;
    this.writer = writer;
  }
}
