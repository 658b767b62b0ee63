/*
 * Stand-in for Play services' AutoResolveHelper result codes: the error result code.
 */
package payments;

public final class ResolutionCodes {
    public static final int resultError = 1;
}
