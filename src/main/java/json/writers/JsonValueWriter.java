/*
 * Serializes one kind of value to JSON text on an Appendable, leaving layout and separators to the
 * JSONStyle passed in. Iterables and maps recurse through JSONValue.writeJSONString for their
 * elements and values, so nested values reach whatever writer that dispatch selects.
 */
package json.writers;

import com.nimbusds.jose.shaded.json.JSONAware;
import com.nimbusds.jose.shaded.json.JSONAwareEx;
import com.nimbusds.jose.shaded.json.JSONStreamAwareEx;
import com.nimbusds.jose.shaded.json.JSONStyle;
import com.nimbusds.jose.shaded.json.JSONValue;
import com.nimbusds.jose.shaded.json.reader.JsonWriter;
import com.nimbusds.jose.shaded.json.reader.JsonWriterI;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

/**
 * Writes a value as JSON; {@code kind} selects which type of value this writer handles.
 */
public final class JsonValueWriter implements JsonWriterI {

  /**
   * Values 0 to 16 pick a branch; any other value treats the input as a String. A value of the
   * wrong type for its branch fails with ClassCastException.
   */
  public final int kind;

  public JsonValueWriter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void writeJSONString(Object value, Appendable out, JSONStyle compression)
      throws IOException {
    switch (kind) {
      case 0: {
        // Double
        Double v = (Double) value;
        // Positive and negative infinity become null because JSON has no infinity literal; finite
        // values use Double.toString, so 1.5 is written as 1.5.
        if (v.isInfinite()) {
          out.append("null");
        } else {
          out.append(v.toString());
        }
        return;
      }
      case 1: {
        // Date
        out.append('"');
        // The Date.toString text is escaped per the style and always wrapped in quotes, so it
        // reads back as a string rather than a number.
        JSONValue.escape(((Date) value).toString(), out, compression);
        out.append('"');
        return;
      }
      case 2: {
        // Float
        Float v = (Float) value;
        if (v.isInfinite()) {
          out.append("null");
        } else {
          out.append(v.toString());
        }
        return;
      }
      case 3: {
        // int[]
        int data[] = ((int[]) value);
        // For {1, 2, 3} the calls run arrayStart, 1, objectNext, 2, objectNext, 3, arrayStop. The
        // started flag keeps a separator off the first element, and an empty array produces only
        // the start and stop calls.
        compression.arrayStart(out);
        boolean started = false;
        for (int anObject : data) {
          if (started) {
            compression.objectNext(out);
          } else {
            started = true;
          }
          out.append(Integer.toString(anObject));
        }
        compression.arrayStop(out);
        return;
      }
      case 4: {
        // short[]
        short data[] = ((short[]) value);
        compression.arrayStart(out);
        boolean started = false;
        for (short anObject : data) {
          if (started) {
            compression.objectNext(out);
          } else {
            started = true;
          }
          out.append(Short.toString(anObject));
        }
        compression.arrayStop(out);
        return;
      }
      case 5: {
        // long[]
        long data[] = ((long[]) value);
        compression.arrayStart(out);
        boolean started = false;
        for (long anObject : data) {
          if (started) {
            compression.objectNext(out);
          } else {
            started = true;
          }
          out.append(Long.toString(anObject));
        }
        compression.arrayStop(out);
        return;
      }
      case 6: {
        // float[]
        float data[] = ((float[]) value);
        compression.arrayStart(out);
        boolean started = false;
        for (float anObject : data) {
          if (started) {
            compression.objectNext(out);
          } else {
            started = true;
          }
          out.append(Float.toString(anObject));
        }
        compression.arrayStop(out);
        return;
      }
      case 7: {
        // double[]
        double data[] = ((double[]) value);
        compression.arrayStart(out);
        boolean started = false;
        for (double anObject : data) {
          if (started) {
            compression.objectNext(out);
          } else {
            started = true;
          }
          out.append(Double.toString(anObject));
        }
        compression.arrayStop(out);
        return;
      }
      case 8: {
        // boolean[]
        boolean data[] = ((boolean[]) value);
        compression.arrayStart(out);
        boolean started = false;
        for (boolean anObject : data) {
          if (started) {
            compression.objectNext(out);
          } else {
            started = true;
          }
          out.append(Boolean.toString(anObject));
        }
        compression.arrayStop(out);
        return;
      }
      case 9:
        ((JSONStreamAwareEx) value).writeJSONString(out);
        return;
      case 10:
        ((JSONStreamAwareEx) value).writeJSONString(out, compression);
        return;
      case 11:
        // The object builds its own string for the given style, and that string is appended as is,
        // with no extra escaping.
        out.append(((JSONAwareEx) value).toJSONString(compression));
        return;
      case 12:
        out.append(((JSONAware) value).toJSONString());
        return;
      case 13: {
        // Iterable
        Iterable<?> itr = (Iterable<?>) value;
        compression.arrayStart(out);
        boolean isFirst = true;
        // Each element is preceded by arrayfirstObject or arrayNextElm and followed by
        // arrayObjectEnd, unlike the primitive array branches, which only call objectNext between
        // elements.
        for (Object tmp : itr) {
          if (isFirst) {
            compression.arrayfirstObject(out);
            isFirst = false;
          } else {
            compression.arrayNextElm(out);
          }
          // Null elements are written as null directly without dispatching; all other elements
          // recurse.
          if (tmp == null) out.append("null");
          else JSONValue.writeJSONString(tmp, out, compression);
          compression.arrayObjectEnd(out);
        }
        compression.arrayStop(out);
        return;
      }
      case 14:
        // Uses name() rather than toString(), so an enum that overrides toString still serializes
        // as its declared constant name.
        compression.writeString(out, ((Enum<?>) value).name());
        return;
      case 15: {
        // Map
        Map<?, ?> map = (Map<?, ?>) value;
        compression.objectStart(out);
        boolean isFirst = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
          Object v = entry.getValue();
          // With ignoreNull set, a null-valued entry is dropped entirely, key included. isFirst
          // flips only once an entry is written, so skipping the first entry leaves no leading
          // separator.
          if (v == null && compression.ignoreNull()) continue;

          if (isFirst) {
            compression.objectFirstStart(out);
            isFirst = false;
          } else {
            compression.objectNext(out);
          }

          // Keys are written through toString, so a null key throws NullPointerException here.
          JsonWriter.writeJSONKV(entry.getKey().toString(), v, out, compression);
        }
        compression.objectStop(out);
        return;
      }
      case 16:
        // The value is appended raw, unquoted and unescaped, so its toString must already be valid
        // JSON, as a number's is.
        out.append(value.toString());
        return;
      default:
        compression.writeString(out, (String) value);
        return;
    }
  }
}
