/*
 * Stand-in for Play services' AbstractSafeParcelable under its other name.
 */
package safeparcel;

public abstract class ParcelableBase extends parcels.ParcelableBase {
}
