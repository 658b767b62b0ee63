/*
 * Immutable named group of keys; the list is kept by reference, so later changes by the caller
 * show through.
 */
package config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigGroup {
    public static final int NO_FLAGS = 0;
    public final String name;
    public final List keys;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ConfigGroup(String name, List keys) {
        this.name = name;
        this.keys = keys;
    }

}
