/*
 * Stand-in for FirebaseApp of Firebase (named FirebaseApp here): only the members that the merged
 * classes use, with plain bodies.
 */
package firebasecore;

public class FirebaseApp {
    public String name;
    public Object options;

    public void checkNotDeleted() {
    }

    public Boolean isDataCollectionDefaultEnabled() {
        return null;
    }

    public Object get(Class arg) {
        return null;
    }
}
