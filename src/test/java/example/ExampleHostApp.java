/*
 * The example host app: its Application starts the SDK, as an app that ships it does.
 */
package example;

import android.app.Application;

import com.calvomex.insights.classes.CalvomexSDK;

public class ExampleHostApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CalvomexSDK.initialize(this);
    }
}
