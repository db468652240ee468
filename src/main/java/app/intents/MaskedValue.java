/*
 * Declares a pair of int accessors, a value and its mask, for implementers to supply.
 */
package app.intents;

public interface MaskedValue {
    public abstract int getValue();

    public abstract int getMask();
}
