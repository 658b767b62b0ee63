/*
 * Stand-in for FilesPayload.File.Builder, merged of Firebase (named f0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package g7;

public class f0_2 {
    public Object b;
    public Object c;

    public f0_2(int arg) {
    }
}
