/*
 * Stand-in for a Tink primitive factory (obfuscated as m_2): a builds from a target.
 */
package k5;

public class m_2 {
    public m5.y_2 a(m5.z_2 target) {
        return new m5.y_2();
    }
}
