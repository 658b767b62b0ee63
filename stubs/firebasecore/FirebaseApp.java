/*
 * Stand-in for FirebaseApp of Firebase (named FirebaseApp here): only the members that the merged
 * classes use: its data-collection flag (on by default) and its remote config component.
 */
package firebasecore;

import remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    public String name;
    public Object options;
    public Boolean dataCollectionDefaultEnabled = true;
    public final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public void checkNotDeleted() {
    }

    public Boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }

    public Object get(Class arg) {
        return arg.isInstance(remoteConfigComponent) ? remoteConfigComponent : null;
    }
}
