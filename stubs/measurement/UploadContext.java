/*
 * Stand-in for Play services measurement's queued upload: the row of the bundle being sent.
 */
package measurement;

public final class UploadContext {
    public long rowId;
}
