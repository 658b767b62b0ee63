/*
 * Contract turning a code, an enabled flag and a callback into a TimingState.
 */
package app.config;

import data.Callback;

public interface ConfigBuilder {
    TimingState build(int code, boolean enabled, Callback callback);
}
