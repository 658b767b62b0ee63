/*
 * Stand-in for FeatureManager.Callback of the social-login SDK (named p_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package e3;

public interface p_2 {
    void e(boolean arg);
}
