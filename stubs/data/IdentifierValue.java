/*
 * Stand-in for the embedded attribution tracker's custom identifier value: only the members the tracker's code calls.
 */
package data;

public interface IdentifierValue {
}
