/*
 * Describes one run of a QR input string encoded in a single mode: the mode, where the run starts,
 * how long it is, and the eci index used to pick a charset from the encoder set. The input text
 * and the encoder set are read through the encoder's context field each time, so character counts
 * and debug text are worked out on demand rather than stored.
 */
package app.fendeto;

import app.common.EncodeContext;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.Mode;

public final class EncoderSegment {
   public final com.google.zxing.qrcode.encoder.b encoder;
   public final int eci;
   public final Mode mode;
   public final int start;
   public final int length;

   public EncoderSegment(com.google.zxing.qrcode.encoder.b encoder, Mode mode, int start, int eci, int length) {
      this.encoder = encoder;
      this.mode = mode;
      this.start = start;
      this.eci = eci;
      this.length = length;
   }

   // Byte segments count their encoded bytes, all other modes their characters
   public final int getCharacterCount() {
      if (this.mode == Mode.BYTE) {
         EncodeContext context = this.encoder.c;
         // Byte length depends on the charset for eci, so a 3-character run may count more than 3
         // when a character encodes to several bytes. substring throws if start + length passes
         // the end of the input.
         return ((ECIEncoderSet) context.encoderSet).encode(((String) context.input).substring(this.start, this.start + this.length), this.eci).length;
      }
      // For numeric, alphanumeric, kanji and ECI modes, the stored length is returned as is.
      return this.length;
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append(this.mode);
      result.append('(');
      // ECI segments carry no text, so the charset's display name for eci is shown instead.
      if (this.mode == Mode.ECI) {
         result.append(((ECIEncoderSet) this.encoder.c.encoderSet).getCharset(this.eci).displayName());
      } else {
         String string = ((String) this.encoder.c.input).substring(this.start, this.start + this.length);
         // Printable ASCII is kept, everything else is shown as '.'
         StringBuilder printable = new StringBuilder();
         int i = 0;

         for(int n = string.length(); i < n; ++i) {
            char ch = string.charAt(i);
            if (ch >= 32 && ch <= 126) {
               printable.append(ch);
            } else {
               printable.append('.');
            }
         }

         result.append(printable.toString());
      }

      result.append(')');
      return result.toString();
   }
}
