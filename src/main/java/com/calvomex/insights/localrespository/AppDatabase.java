/*
 * Declares the Room database as four abstract accessor methods, each returning one helper type. It
 * also holds a shared volatile instance slot and the AppDatabaseCompanion that opens it.
 */
package com.calvomex.insights.localrespository;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.AppDatabaseCompanion;
import app.db.EventDao;
import app.db.EventPropertiesDao;
import app.db.MultiTaskHandler;
import app.db.ParamsBuilder;

public abstract class AppDatabase extends RoomDatabase {
    public abstract EventDao eventDao();

    public abstract EventPropertiesDao eventPropertiesDao();

    public abstract ParamsBuilder attributeDao();

    public abstract MultiTaskHandler recordEventDao();

    public static volatile AppDatabase instance;

    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();

    /** Starts the invalidation tracker when the open helper opens the database. */
    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
