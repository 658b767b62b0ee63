/*
 * Stand-in for Play services' Api.ApiOptions.NoOptions.
 */
package api;

public final class NoClientOptions {
    public static final NoClientOptions INSTANCE = new NoClientOptions();
}
