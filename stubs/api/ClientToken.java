/*
 * Stand-in for Play services' Api.ClientKey (also named k3.a_2).
 */
package api;

public final class ClientToken extends k3.a_2 {
}
