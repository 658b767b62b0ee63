/*
 * Stand-in for Play services' Feature: a name and a version.
 */
package features;

public final class FeatureInfo {
    public final String name;
    private final long version;

    public FeatureInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long version() {
        return version;
    }
}
