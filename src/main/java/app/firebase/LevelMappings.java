/*
 * Holds the lookup array that EventType.mapEventType indexes with its argument minus one. The
 * static initializer stores k + 1 at each index k from 0 to 5, so for those inputs the case number
 * equals the input.
 */
package app.firebase;

import enums.EnumValues;

// Switch table from ordinal position to case number.
public abstract class LevelMappings {
    public static final int[] mapping = new int[EnumValues.ordinals(6).length];

    static {
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
