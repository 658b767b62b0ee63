/*
 * Stand-in for Play services measurement's feature flags.
 */
package measurement;

public final class FeatureFlags {
    public static final FeatureFlags UPLOAD_NEXT_BATCH = new FeatureFlags();
}
