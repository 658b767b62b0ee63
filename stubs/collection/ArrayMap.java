/*
 * Renamed AndroidX ArrayMap, as the fragment library names it: hands on to
 * androidx.collection.ArrayMap.
 */
package collection;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
