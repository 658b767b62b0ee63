/*
 * Stand-in for Play services' Api.ClientKey (obfuscated as a_2).
 */
package k3;

public class a_2 {
}
