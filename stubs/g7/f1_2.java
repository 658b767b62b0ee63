/*
 * Stand-in for RolloutAssignment.Builder of Firebase (named f1_2 here): only the members that the
 * merged classes use, with plain bodies; a() builds the assignment (nested here).
 */
package g7;

public class f1_2 {
    public long d;
    public int e;
    public h1_2 a;
    public String b;
    public String c;

    public f1_2() {
    }

    public Object a() {
        if (a != null && b != null && c != null && (e & 1) != 0) {
            return new Assignment(a, b, c, d);
        }
        StringBuilder missing = new StringBuilder();
        if (a == null) {
            missing.append(" rolloutVariant");
        }
        if (b == null) {
            missing.append(" parameterKey");
        }
        if (c == null) {
            missing.append(" parameterValue");
        }
        if ((e & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * Takes the place of the library's built RolloutAssignment but has no accessors, equals or
     * hashCode, so two equal assignments compare by identity.
     */
    public static class Assignment {
        public final h1_2 rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(h1_2 rolloutVariant, String parameterKey, String parameterValue,
                long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
