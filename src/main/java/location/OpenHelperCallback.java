/*
 * Room's open-helper delegate for AppDatabase: creates and drops the four tables (events,
 * event_properties, attributes, record_event) and starts the invalidation tracker on open.
 */
package location;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calvomex.insights.localrespository.AppDatabase;

public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "calvomex-1";
    private final AppDatabase database;

    public OpenHelperCallback(AppDatabase database) {
        // 1 is the schema version handed to Room for this database.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // With IF NOT EXISTS, running this on a database that already has the tables does nothing;
        // ids in these three tables come from the entity, not from SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The eventId column is a plain integer with no foreign key, so rows here are not checked
        // against events.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_properties` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT, `dataType` TEXT, PRIMARY KEY(`id`))");
        // SQLite has no boolean type, so shouldSetIdentity is stored as an INTEGER under the
        // column name should_set_identity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attributes` (`id` INTEGER NOT NULL, `name` TEXT, `should_set_identity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign ids for new rows and never reuse the ids of deleted
        // ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `record_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventRow` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // No foreign keys link the tables, so the order of these drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `event_properties`");
        db.execSQL("DROP TABLE IF EXISTS `attributes`");
        db.execSQL("DROP TABLE IF EXISTS `record_event`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Sets up Room's invalidation tracker on this connection, so observers of these tables are
        // told when rows change.
        database.initInvalidationTracker(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Any existing schema is accepted as valid, with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
