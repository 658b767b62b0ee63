/*
 * Stand-in for Google Pay's WalletOptions, built from its builder.
 */
package payments;

import options.EnvironmentOptions;

public final class PaymentOptions {
    public final int environment;

    public PaymentOptions(EnvironmentOptions builder) {
        this.environment = builder.environment;
    }
}
