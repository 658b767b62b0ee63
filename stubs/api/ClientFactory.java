/*
 * Stand-in for Play services' Api.AbstractClientBuilder chosen by kind (also named v4.b_2).
 */
package api;

public final class ClientFactory extends v4.b_2 {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
