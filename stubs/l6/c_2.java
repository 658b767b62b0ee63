/*
 * Stand-in for a Tink keyset (obfuscated as c_2): annotations, entries and primary id.
 */
package l6;

import java.util.List;

public final class c_2 {
    public final a_2 annotations;
    public final List entries;
    public final Integer primaryId;

    public c_2(a_2 annotations, List entries, Integer primaryId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryId = primaryId;
    }
}
