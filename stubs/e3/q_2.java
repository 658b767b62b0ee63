/*
 * Stand-in for FeatureManager.Feature of the social-login SDK (named q_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package e3;

public enum q_2 {
    CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck;
}
