/*
 * Immutable pair of ints plus a flag; ModalDispatcher's colour-pair methods build it with flag
 * false.
 */
package app.util4;

public final class ArgbPair {
    public final int first;
    public final int second;
    public final boolean flag;

    public ArgbPair(int first, int second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
