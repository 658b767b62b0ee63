/*
 * Stand-in for FilesPayload.File of Firebase (named i0_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package g7;

public class i0_2 {
    public final String filename;
    public final byte[] contents;

    public i0_2(String arg0, byte[] arg1) {
        this.filename = arg0;
        this.contents = arg1;
    }
}
