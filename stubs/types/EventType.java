/*
 * Stand-in for the embedded attribution tracker's consent state names: only the members the
 * tracker's code calls. The states as its callers use them: 1 not answered, 2 declined, 3 granted.
 */
package types;

public final class EventType {

    public static String describe(int state) {
        return encode(state);
    }

    public static String encode(int state) {
        switch (state) {
            case 2:
                return "declined";
            case 3:
                return "granted";
            default:
                return "not_answered";
        }
    }
}
