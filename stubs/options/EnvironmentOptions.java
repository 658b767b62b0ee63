/*
 * Stand-in for Google Pay's WalletOptions.Builder: the environment (1 production, 3 test).
 */
package options;

public final class EnvironmentOptions {
    public int environment;
}
