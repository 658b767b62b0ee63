/*
 * Stand-in for Play services' Api.AbstractClientBuilder (obfuscated as b_2).
 */
package v4;

public class b_2 {
}
