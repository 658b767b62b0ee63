/*
 * Gives the one AppDatabase of the process, opened on first use under the name
 * "calvomex-database" + the app's package name.
 */
package app.db;

import android.content.Context;

import androidx.room.Room;

import com.calvomex.insights.localrespository.AppDatabase;

public final class AppDatabaseCompanion {

    public AppDatabase getInstance(Context context) {
        synchronized (AppDatabase.class) {
            if (AppDatabase.instance == null) {
                Context appContext = context.getApplicationContext();
                AppDatabase.instance = Room.databaseBuilder(appContext, AppDatabase.class,
                        "calvomex-database" + appContext.getPackageName()).build();
            }
            return AppDatabase.instance;
        }
    }
}
