/*
 * Stand-in for UiExecutor of Firebase (named m_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package y6;

public enum m_2 {
    INSTANCE;
}
