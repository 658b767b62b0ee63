/*
 * Stand-in for Play services' merged safe-parcel creator under its other name.
 */
package creators;

public class IndexedCreator extends parcels.IndexedCreator {
    public IndexedCreator(int kind) {
        super(kind);
    }
}
