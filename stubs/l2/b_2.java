/*
 * Stand-in for ErrorCodes of the Flutter engine and plugins (named b_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package l2;

public enum b_2 {
    locationServicesDisabled;

    public String a() {
        return "Location services are disabled.";
    }
}
