/*
 * Stand-in for a crash report's build id entry (obfuscated as e0_2): arch, library and build id.
 */
package g7;

public final class e0_2 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public e0_2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
