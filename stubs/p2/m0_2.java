/*
 * Stand-in for LoggingBehavior of the social-login SDK (named m0_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package p2;

public enum m0_2 {
    APP_EVENTS;
}
