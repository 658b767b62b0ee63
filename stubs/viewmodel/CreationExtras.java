/*
 * Stand-in for AndroidX lifecycle's CreationExtras (obfuscated package): a map of extra values by key.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
