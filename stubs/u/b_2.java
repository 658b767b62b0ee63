/*
 * Obfuscated name of AndroidX's ArrayMap: hands on to androidx.collection.ArrayMap.
 */
package u;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
