/*
 * Provides the concrete Room database. It builds the invalidation tracker over four tables,
 * creates the SQLite open helper from the supplied configuration, and declares no auto migrations
 * and no required type converters. Each of the four accessors is created on first request with
 * this database as its argument. It is then cached in a volatile field, so later calls return the
 * same object without locking. All four getters lock on this, so creating one accessor briefly
 * blocks creation of the others.
 */
package com.calvomex.insights.localrespository;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.EventDao;
import app.db.EventPropertiesDao;
import app.db.MultiTaskHandler;
import app.db.ParamsBuilder;

import location.OpenHelperCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version = 0;
    /**
     * Volatile, so an object stored inside the synchronized block is seen by the unlocked first
     * read in each getter on other threads.
     */
    public volatile EventPropertiesDao eventPropertiesDao;
    public volatile EventDao eventDao;
    public volatile ParamsBuilder attributeDao;
    public volatile MultiTaskHandler recordEventDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {

        // Both maps are empty, so no shadow tables or views are mapped, and change notifications
        // cover only the four table names listed.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"events", "event_properties", "attributes", "record_event"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {

        // The callback is built around this database, and RoomOpenHelper wraps it so it can serve
        // as the SQLite callback in the configuration below.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new OpenHelperCallback(this), OpenHelperCallback.IDENTITY_HASH, OpenHelperCallback.IDENTITY_HASH);
        Context context = config.context;
        // Fails early with a clear message, before the factory is ever called, if the
        // configuration carries no context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The final false is the useNoBackupDirectory flag of
        // SupportSQLiteOpenHelper.Configuration.
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false);
        // The factory carried in the configuration chooses the concrete helper; this method only
        // assembles its configuration and returns the result.
        return config.sqliteOpenHelperFactory.create(openHelperConfiguration);

    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // An empty list means no automatic migrations are registered.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `events`");
            db.execSQL("DELETE FROM `event_properties`");
            db.execSQL("DELETE FROM `attributes`");
            db.execSQL("DELETE FROM `record_event`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every accessor type maps to an empty list, so none of them declares a required type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(EventPropertiesDao.class, Collections.emptyList());
        hashMap.put(EventDao.class, Collections.emptyList());
        hashMap.put(ParamsBuilder.class, Collections.emptyList());
        hashMap.put(MultiTaskHandler.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked lazy creation. Two threads that both see null serialise on this, and the
     * second re-checks inside the lock and reuses the object the first one stored.
     */
    @Override // com.calvomex.insights.localrespository.AppDatabase
    public final EventDao eventDao() {
        EventDao dao;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDao(this);
            }
            dao = this.eventDao;
        }
        return dao;
    }

    /**
     * Same double-checked pattern as eventDao, sharing the lock on this.
     */
    @Override // com.calvomex.insights.localrespository.AppDatabase
    public final EventPropertiesDao eventPropertiesDao() {
        EventPropertiesDao dao;
        if (this.eventPropertiesDao != null) {
            return this.eventPropertiesDao;
        }
        synchronized (this) {
            if (this.eventPropertiesDao == null) {
                this.eventPropertiesDao = new EventPropertiesDao(this);
            }
            dao = this.eventPropertiesDao;
        }
        return dao;
    }

    /**
     * Same double-checked pattern as eventDao; the result is read into a local inside the lock
     * before returning.
     */
    @Override // com.calvomex.insights.localrespository.AppDatabase
    public final ParamsBuilder attributeDao() {
        ParamsBuilder dao;
        if (this.attributeDao != null) {
            return this.attributeDao;
        }
        synchronized (this) {
            if (this.attributeDao == null) {
                this.attributeDao = new ParamsBuilder(this);
            }
            dao = this.attributeDao;
        }
        return dao;
    }

    /**
     * Same double-checked pattern as eventDao, returning one shared MultiTaskHandler per database.
     */
    @Override // com.calvomex.insights.localrespository.AppDatabase
    public final MultiTaskHandler recordEventDao() {
        MultiTaskHandler dao;
        if (this.recordEventDao != null) {
            return this.recordEventDao;
        }
        synchronized (this) {
            if (this.recordEventDao == null) {
                this.recordEventDao = new MultiTaskHandler(this);
            }
            dao = this.recordEventDao;
        }
        return dao;
    }
}
