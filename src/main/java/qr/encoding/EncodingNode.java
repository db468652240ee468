package qr.encoding;

import com.google.zxing.common.ECIEncoderSet;

/**
 * One step of a back-linked encoding path. Each node's cost already includes every earlier node's
 * cost, so the newest node holds the total.
 */
public final class EncodingNode {

  public final char symbol;
  public final int eci;
  public final EncodingNode previous;
  public final int cost;

  public EncodingNode(char symbol, ECIEncoderSet encoderSet, int eci, EncodingNode next, int ignoredAscii) {
    // a symbol equal to ignoredAscii is stored as the marker 1000 and costs a single unit
    this.symbol = (symbol == ignoredAscii) ? '\u03E8' : symbol;
    this.eci = eci;
    this.previous = next;

    int cost;
    if (this.symbol == '\u03E8') {
      cost = 1;
    } else {
      cost = encoderSet.encode(symbol, eci).length;
    }

    // switching to another ECI adds three units
    cost += (next == null ? 0 : next.eci) != eci ? 3 : 0;

    // With no predecessor, the ECI is compared against 0. E.g. 2 bytes, plus a 3-unit switch, plus
    // a predecessor costing 5, gives 10.
    this.cost = (next != null) ? cost + next.cost : cost;
  }
}
