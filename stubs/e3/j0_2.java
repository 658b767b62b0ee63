/*
 * Stand-in for a class of the social-login SDK (named j0_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package e3;

import java.io.File;
import java.io.FilenameFilter;

public class j0_2 implements FilenameFilter {
    public j0_2(int arg) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
