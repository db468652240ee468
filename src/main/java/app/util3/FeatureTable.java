/*
 * Holds a kind tag and an optional array of lookup-list indices, and gives kind 1 a readable
 * toString.
 */
package app.util3;

/*
 * Kind 1 leaves lookupListIndices unset; any other kind starts with four entries.
 */
public final class FeatureTable {
    public final int kind;

    public int[] lookupListIndices;

    public FeatureTable(int tag) {
        kind = tag;

        switch(tag){
            case 1:
                break;
            default:
                lookupListIndices = new int[4];
                break;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 prints a count; a null array counts as 0, and since kind 1 never allocates
        // one, the count stays 0 unless the field is assigned elsewhere. Other kinds use Object's
        // default text.
        switch(kind){
            case 1:
                return String.format("FeatureTable[lookupListIndiciesCount=%d]",
                lookupListIndices == null ? 0 : lookupListIndices.length);
            default:
                return super.toString();
        }
    }
}
