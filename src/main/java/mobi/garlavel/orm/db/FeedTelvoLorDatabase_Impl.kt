/*
 * Implements the featured-feed Room database with a single table, FeedFeaturedModel, keyed by
 * requestTrackingId. createOpenHelper builds a RoomOpenHelper delegate at schema version 1 that
 * creates, drops, validates and opens that table, and passes each event on to the configured
 * callbacks. The DAO is built lazily on first request and reused afterwards. clearAllTables
 * deletes every row inside a transaction, then checkpoints the write-ahead log and vacuums the
 * file. The invalidation tracker watches only FeedFeaturedModel.
 */
package mobi.garlavel.orm.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache5.FeedFeaturedDao
import app.cache5.FeedFeaturedDaoImpl

@Suppress("ktlint:standard:class-naming")
class FeedTelvoLorDatabase_Impl : FeedTelvoLorDatabase() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still receive one shared
     * FeedFeaturedDaoImpl bound to this database.
     */
    private val featuredDaoLazy: Lazy<FeedFeaturedDao> = lazy { FeedFeaturedDaoImpl(this) }

    override fun getFeedFeaturedDao(): FeedFeaturedDao = featuredDaoLazy.value

    /**
     * assertNotMainThread rejects main-thread callers, because the delete and VACUUM block on disk
     * work.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val writableDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            writableDatabase.execSQL("DELETE FROM `FeedFeaturedModel`")
            super.setTransactionSuccessful()
        } finally {
            // The finally block always ends the transaction; the delete is committed only if
            // setTransactionSuccessful was reached, otherwise it is rolled back.
            super.endTransaction()
            // A full checkpoint copies logged changes into the main file before VACUUM; the cursor
            // is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction opened by the caller is still active.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no FTS shadow tables and no views, so both maps stay empty.
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, shadowTablesMap, viewTables, "FeedFeaturedModel")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two literals after the delegate are the identity hash, which must equal the value
        // written to room_master_table, and the legacy hash.
        val openHelper = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // This DDL must match onValidateSchema exactly: 23 NOT NULL columns with
                    // requestTrackingId as the only primary key, so two rows can't share an id.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `FeedFeaturedModel` (`contentData` TEXT NOT NULL, `requestTrackingId` INTEGER NOT NULL, `requestNumItems` INTEGER NOT NULL, `requestOffset` INTEGER NOT NULL, `responseNumItems` INTEGER NOT NULL, `responseNumImages` INTEGER NOT NULL, `responseNumVideos` INTEGER NOT NULL, `responseNumRisk1` INTEGER NOT NULL, `responseNumRisk2` INTEGER NOT NULL, `responseNumRisk3` INTEGER NOT NULL, `responseNumWithUserActions` INTEGER NOT NULL, `responseMinViews` INTEGER NOT NULL, `responseMinSmiles` INTEGER NOT NULL, `responseMinSmileRate` REAL NOT NULL, `statViewTime` INTEGER NOT NULL, `statViewed` INTEGER NOT NULL, `statSmiled` INTEGER NOT NULL, `statShared` INTEGER NOT NULL, `statSaved` INTEGER NOT NULL, `statRepublished` INTEGER NOT NULL, `statUnSmiled` INTEGER NOT NULL, `statSkippedVid` INTEGER NOT NULL, `statSkippedImg` INTEGER NOT NULL, PRIMARY KEY(`requestTrackingId`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Row 42 stores the identity hash that the next open compares; changing the
                    // schema without changing both literals would make that check fail.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e161abc9e7085626f0d37034d6024758')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `FeedFeaturedModel`")
                    // After the table is dropped, each configured callback hears of the
                    // destructive migration; a null callback list is skipped.
                    val _callbacks = config.callbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks = config.callbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The tracker is initialised before the user callbacks run, so it is ready
                    // when they do.
                    internalInitInvalidationTracker(db)
                    val _callbacks = config.callbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    // Removes any leftover FTS sync triggers after migrations; this schema
                    // declares no FTS tables.
                    dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // The expected table description starts here. The capacity of 23 matches the
                    // column count, and the fourth argument is the primary-key position: 1 for
                    // requestTrackingId and 0 for every other column.
                    val _columnsFeedFeaturedModel = HashMap<String, TableInfo.Column>(23)
                    _columnsFeedFeaturedModel["contentData"] = TableInfo.Column("contentData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["requestTrackingId"] = TableInfo.Column("requestTrackingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["requestNumItems"] = TableInfo.Column("requestNumItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["requestOffset"] = TableInfo.Column("requestOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseNumItems"] = TableInfo.Column("responseNumItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseNumImages"] = TableInfo.Column("responseNumImages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseNumVideos"] = TableInfo.Column("responseNumVideos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseNumRisk1"] = TableInfo.Column("responseNumRisk1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseNumRisk2"] = TableInfo.Column("responseNumRisk2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseNumRisk3"] = TableInfo.Column("responseNumRisk3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseNumWithUserActions"] = TableInfo.Column("responseNumWithUserActions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseMinViews"] = TableInfo.Column("responseMinViews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseMinSmiles"] = TableInfo.Column("responseMinSmiles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["responseMinSmileRate"] = TableInfo.Column("responseMinSmileRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statViewTime"] = TableInfo.Column("statViewTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statViewed"] = TableInfo.Column("statViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statSmiled"] = TableInfo.Column("statSmiled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statShared"] = TableInfo.Column("statShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statSaved"] = TableInfo.Column("statSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statRepublished"] = TableInfo.Column("statRepublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statUnSmiled"] = TableInfo.Column("statUnSmiled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statSkippedVid"] = TableInfo.Column("statSkippedVid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsFeedFeaturedModel["statSkippedImg"] = TableInfo.Column("statSkippedImg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    val _foreignKeysFeedFeaturedModel = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesFeedFeaturedModel = HashSet<TableInfo.Index>(0)
                    val _infoFeedFeaturedModel = TableInfo("FeedFeaturedModel", _columnsFeedFeaturedModel, _foreignKeysFeedFeaturedModel, _indicesFeedFeaturedModel)
                    // The actual table is read from the file. A difference in columns, types,
                    // nullability, key positions, foreign keys or indices makes equals fail.
                    val _existingFeedFeaturedModel = TableInfo.read(db, "FeedFeaturedModel")
                    if (!_infoFeedFeaturedModel.equals(_existingFeedFeaturedModel)) {
                        // A false result reports the mismatch along with both the expected and
                        // found descriptions, so the database is not used with a drifted schema.
                        return RoomOpenHelper.ValidationResult(false, "FeedFeaturedModel(mobi.garlavel.orm.model.FeedFeaturedModel).\n" +
                                " Expected:\n" + _infoFeedFeaturedModel + "\n" +
                                " Found:\n" + _existingFeedFeaturedModel)
                    }
                    // The schema matches, so validation passes with no message.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "e161abc9e7085626f0d37034d6024758",
            "c5008479f1963617c1def16ed73b10d0"
        )
        // The RoomOpenHelper is wrapped as the callback of a platform helper for the configured
        // file name; a null name gives an in-memory database.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openHelper)
            .build()
        // The !! throws NullPointerException if the configuration supplies no open-helper factory.
        return config.sqliteOpenHelperFactory!!.create(configuration)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No auto-migrations are declared, so any version change relies on migrations or fallback
        // set in the configuration.
        return arrayListOf()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return hashSetOf()
    }

    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        // Registers FeedFeaturedDao with the converter classes that
        // FeedFeaturedDaoImpl.getEmptyClassList returns.
        return hashMapOf<Class<out Any>, List<Class<out Any>>>(FeedFeaturedDao::class.java to FeedFeaturedDaoImpl.getEmptyClassList())
    }
}
