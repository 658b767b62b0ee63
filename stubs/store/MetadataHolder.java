/*
 * Stand-in for Firebase Crashlytics' user metadata: its workers.
 */
package store;

public class MetadataHolder {
    public Object workers = new Workers();
}
