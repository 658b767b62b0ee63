/*
 * The case numbers 1 to n of an n-valued enum, in ordinal order, for the switch tables.
 */
package enums;

public final class EnumValues {

    public static int[] ordinals(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
