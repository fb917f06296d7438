/*
 * Builds the Room database behind UserDatabase: an open helper at schema version 8 that creates,
 * drops, validates and observes five tables, plus DAO implementations created lazily. Room drives
 * the helper's delegate through the database lifecycle. It calls createAllTables on a fresh file
 * and dropAllTables on destructive recreation. It calls onValidateSchema to compare the file with
 * the expected layout, and onOpen once the file is ready. The create, drop and open hooks also
 * forward to callbacks registered in the configuration. The five table names must agree across
 * four places: the CREATE and DROP statements, the validation TableInfo objects, the invalidation
 * tracker list and clearAllTables.
 */
package mobi.garlavel.orm.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache5.CountersDao
import app.cache5.CountersDaoImpl
import app.cache5.FrequencyStateDao
import app.cache5.FrequencyStateDaoImpl
import mobi.garlavel.orm.dao.InAppPurchaseDao
import mobi.garlavel.orm.dao.InAppPurchaseDao_Impl
import mobi.garlavel.orm.dao.NextIssueTimeDao
import mobi.garlavel.orm.dao.NextIssueTimeDao_Impl
import recentsearch.RecentSearchDao
import recentsearch.RecentSearchDaoImpl

class UserDatabase_Impl : UserDatabase() {
    /**
     * Built on the first call to userDao() and reused afterwards. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one CountersDao.
     */
    private val _userDao: Lazy<CountersDao> = lazy { createCountersDao(this) }

    /**
     * The fields below follow the same pattern: one cached instance per DAO accessor, created only
     * when its accessor is first called.
     */
    private val _userSettingsDao: Lazy<FrequencyStateDao> = lazy { createFrequencyStateDao(this) }

    private val _userSessionDao: Lazy<RecentSearchDao> = lazy { createRecentSearchDao(this) }

    private val _inAppPurchaseDao: Lazy<InAppPurchaseDao> = lazy { createInAppPurchaseDao(this) }

    private val _nextIssueTimeDao: Lazy<NextIssueTimeDao> = lazy { createNextIssueTimeDao(this) }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 8; opening a file at another version goes through migration or
        // destructive recreation before onValidateSchema runs.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // IF NOT EXISTS keeps each statement harmless on a file that already has the
                    // table. Every column is NOT NULL, and Counters holds at most one row per
                    // integer id.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `Counters` (`id` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `subscriptions` INTEGER NOT NULL, `collective` INTEGER NOT NULL, `news` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `FrequencyState` (`galleryId` TEXT NOT NULL, `firstLook` INTEGER NOT NULL, `secondLook` INTEGER NOT NULL, `prevElementIndex` INTEGER NOT NULL, PRIMARY KEY(`galleryId`))")
                    // Keyed by the search text itself, so the table holds at most one row per
                    // distinct text string.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_text` (`text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`text`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `InAppPurchaseEntity` (`orderId` TEXT NOT NULL, `sku` TEXT NOT NULL, `data` TEXT NOT NULL, `isValidated` INTEGER NOT NULL, PRIMARY KEY(`orderId`))")
                    // The declared column order is timeSec then id, yet id alone is the primary
                    // key.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `NextIssueTime` (`timeSec` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // This hash literal matches the first hash passed to RoomOpenHelper below.
                    // Room compares the stored value on open, so the two must change together.
                    // INSERT OR REPLACE keeps a single row even when the tables are created again.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '599e78b84f077a34e59d55d472d98eb9')")
                }

                // room_master_table is not dropped here; the next createAllTables overwrites its
                // row through INSERT OR REPLACE.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `Counters`")
                    db.execSQL("DROP TABLE IF EXISTS `FrequencyState`")
                    db.execSQL("DROP TABLE IF EXISTS `recent_search_text`")
                    db.execSQL("DROP TABLE IF EXISTS `InAppPurchaseEntity`")
                    db.execSQL("DROP TABLE IF EXISTS `NextIssueTime`")
                    // config.callbacks may be null when no callbacks were registered, so each hook
                    // checks before looping.
                    val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            // Listeners hear of the drop only after all five tables are gone.
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                // Runs only for a newly created file, after createAllTables has built the tables,
                // and just forwards to the configured callbacks.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The invalidation tracker is set up before user callbacks run, so writes a
                    // callback makes in onOpen are already observed.
                    internalInitInvalidationTracker(db)
                    val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    // After migrations finish, any Room FTS sync triggers left in the file are
                    // removed.
                    dropFtsSyncTriggers(db)
                }

                // Checks the tables in a fixed order and returns at the first mismatch, so a
                // failure names only that table, with the expected and found layouts in the
                // message. Later tables go unchecked, and an invalid result makes the open fail.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsCounters: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                    // Column arguments are name, SQL type, not-null, primary-key position, default
                    // value and origin. For example, id is INTEGER, not null and position 1 of the
                    // key; the 0 on the other columns marks them as outside the key.
                    _columnsCounters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsCounters.put("featured", TableInfo.Column("featured", "INTEGER", true, 0, null, 1))
                    _columnsCounters.put("subscriptions", TableInfo.Column("subscriptions", "INTEGER", true, 0, null, 1))
                    _columnsCounters.put("collective", TableInfo.Column("collective", "INTEGER", true, 0, null, 1))
                    _columnsCounters.put("news", TableInfo.Column("news", "INTEGER", true, 0, null, 1))
                    _columnsCounters.put("recommended", TableInfo.Column("recommended", "INTEGER", true, 0, null, 1))
                    // Empty sets mean the expected table has no foreign keys or indices, so any
                    // found on disk would fail the comparison.
                    val _foreignKeysCounters: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesCounters: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoCounters: TableInfo = TableInfo("Counters", _columnsCounters, _foreignKeysCounters, _indicesCounters)
                    // TableInfo.read describes the table as it exists in the opened file, and
                    // equals compares that against the expected layout built above.
                    val _existingCounters: TableInfo = TableInfo.read(db, "Counters")
                    if (!_infoCounters.equals(_existingCounters)) {
                        return RoomOpenHelper.ValidationResult(false, ("Counters(mobi.garlavel.orm.model.Counters).\n"
                                + " Expected:\n" + _infoCounters + "\n"
                                + " Found:\n" + _existingCounters))
                    }
                    val _columnsFrequencyState: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                    _columnsFrequencyState.put("galleryId", TableInfo.Column("galleryId", "TEXT", true, 1, null, 1))
                    _columnsFrequencyState.put("firstLook", TableInfo.Column("firstLook", "INTEGER", true, 0, null, 1))
                    _columnsFrequencyState.put("secondLook", TableInfo.Column("secondLook", "INTEGER", true, 0, null, 1))
                    _columnsFrequencyState.put("prevElementIndex", TableInfo.Column("prevElementIndex", "INTEGER", true, 0, null, 1))
                    val _foreignKeysFrequencyState: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesFrequencyState: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoFrequencyState: TableInfo = TableInfo("FrequencyState", _columnsFrequencyState, _foreignKeysFrequencyState, _indicesFrequencyState)
                    val _existingFrequencyState: TableInfo = TableInfo.read(db, "FrequencyState")
                    if (!_infoFrequencyState.equals(_existingFrequencyState)) {
                        return RoomOpenHelper.ValidationResult(false, ("FrequencyState(mobi.garlavel.orm.model.FrequencyState).\n"
                                + " Expected:\n" + _infoFrequencyState + "\n"
                                + " Found:\n" + _existingFrequencyState))
                    }
                    val _columnsRecentSearchText: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                    _columnsRecentSearchText.put("text", TableInfo.Column("text", "TEXT", true, 1, null, 1))
                    _columnsRecentSearchText.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
                    val _foreignKeysRecentSearchText: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesRecentSearchText: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoRecentSearchText: TableInfo = TableInfo("recent_search_text", _columnsRecentSearchText, _foreignKeysRecentSearchText, _indicesRecentSearchText)
                    val _existingRecentSearchText: TableInfo = TableInfo.read(db, "recent_search_text")
                    if (!_infoRecentSearchText.equals(_existingRecentSearchText)) {
                        return RoomOpenHelper.ValidationResult(false, ("recent_search_text(mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity).\n"
                                + " Expected:\n" + _infoRecentSearchText + "\n"
                                + " Found:\n" + _existingRecentSearchText))
                    }
                    val _columnsInAppPurchaseEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                    _columnsInAppPurchaseEntity.put("orderId", TableInfo.Column("orderId", "TEXT", true, 1, null, 1))
                    _columnsInAppPurchaseEntity.put("sku", TableInfo.Column("sku", "TEXT", true, 0, null, 1))
                    _columnsInAppPurchaseEntity.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
                    _columnsInAppPurchaseEntity.put("isValidated", TableInfo.Column("isValidated", "INTEGER", true, 0, null, 1))
                    val _foreignKeysInAppPurchaseEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesInAppPurchaseEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoInAppPurchaseEntity: TableInfo = TableInfo("InAppPurchaseEntity", _columnsInAppPurchaseEntity, _foreignKeysInAppPurchaseEntity, _indicesInAppPurchaseEntity)
                    val _existingInAppPurchaseEntity: TableInfo = TableInfo.read(db, "InAppPurchaseEntity")
                    if (!_infoInAppPurchaseEntity.equals(_existingInAppPurchaseEntity)) {
                        return RoomOpenHelper.ValidationResult(false, ("InAppPurchaseEntity(mobi.garlavel.inapp.entity.InAppPurchaseEntity).\n"
                                + " Expected:\n" + _infoInAppPurchaseEntity + "\n"
                                + " Found:\n" + _existingInAppPurchaseEntity))
                    }
                    val _columnsNextIssueTime: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                    // Here the key column is listed second. Key position 1 on id matches PRIMARY
                    // KEY(`id`) whatever the map order.
                    _columnsNextIssueTime.put("timeSec", TableInfo.Column("timeSec", "INTEGER", true, 0, null, 1))
                    _columnsNextIssueTime.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    val _foreignKeysNextIssueTime: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesNextIssueTime: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoNextIssueTime: TableInfo = TableInfo("NextIssueTime", _columnsNextIssueTime, _foreignKeysNextIssueTime, _indicesNextIssueTime)
                    val _existingNextIssueTime: TableInfo = TableInfo.read(db, "NextIssueTime")
                    if (!_infoNextIssueTime.equals(_existingNextIssueTime)) {
                        return RoomOpenHelper.ValidationResult(false, ("NextIssueTime(mobi.garlavel.orm.model.NextIssueTime).\n"
                                + " Expected:\n" + _infoNextIssueTime + "\n"
                                + " Found:\n" + _existingNextIssueTime))
                    }
                    // Reached only when all five tables match their expected layouts.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "599e78b84f077a34e59d55d472d98eb9", "97563f5456f4779410fa0865f3d774ca")
        // The open helper takes the database file name from config.name and routes every lifecycle
        // event to the RoomOpenHelper built above.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        // The !! throws NullPointerException if the configuration carries no open-helper factory.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty: there are no FTS shadow tables and no views whose reads must be
        // mapped to base tables.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Only changes to these five tables notify observers. Adding a table without listing it
        // here leaves its queries never refreshed.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Counters", "FrequencyState", "recent_search_text", "InAppPurchaseEntity", "NextIssueTime")
    }

    public override fun clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
        // all work against the database file.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // All five deletes commit together or not at all.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Counters`")
            _db.execSQL("DELETE FROM `FrequencyState`")
            _db.execSQL("DELETE FROM `recent_search_text`")
            _db.execSQL("DELETE FROM `InAppPurchaseEntity`")
            _db.execSQL("DELETE FROM `NextIssueTime`")
            super.setTransactionSuccessful()
        } finally {
            // Runs in finally, so it commits the deletes or, when a DELETE threw before
            // setTransactionSuccessful, rolls all of them back.
            super.endTransaction()
            // A FULL checkpoint copies write-ahead-log pages into the main file so the following
            // VACUUM can shrink it. The returned cursor is closed at once, since only the side
            // effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction. When clearAllTables runs within an outer
            // transaction, the rows are still deleted but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Maps each DAO interface to the converter classes its implementation reports needing, so
        // Room can check that the configuration supplies them.
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(CountersDao::class.java, CountersDaoImpl.getDependencies())
        _typeConvertersMap.put(FrequencyStateDao::class.java, FrequencyStateDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(RecentSearchDao::class.java, RecentSearchDaoImpl.emptyTypes())
        _typeConvertersMap.put(InAppPurchaseDao::class.java, InAppPurchaseDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(NextIssueTimeDao::class.java, NextIssueTimeDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations are declared, so a version change relies on the
     * migrations in the configuration or on destructive recreation.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Returns the CountersDao held by _userDao, creating it on the first call.
     */
    public override fun userDao(): CountersDao {
        return this._userDao.value
    }

    public override fun userSettingsDao(): FrequencyStateDao {
        return this._userSettingsDao.value
    }

    public override fun userSessionDao(): RecentSearchDao {
        return this._userSessionDao.value
    }

    public override fun inAppPurchaseDao(): InAppPurchaseDao {
        return this._inAppPurchaseDao.value
    }

    public override fun nextIssueTimeDao(): NextIssueTimeDao {
        return this._nextIssueTimeDao.value
    }

    companion object {
        /**
         * Each factory passes this database to a DAO implementation; each is called once, by its
         * lazy field.
         */
        private fun createCountersDao(database: UserDatabase_Impl): CountersDaoImpl {
            return CountersDaoImpl(database)
        }

        private fun createRecentSearchDao(database: UserDatabase_Impl): RecentSearchDaoImpl {
            return RecentSearchDaoImpl(database)
        }

        private fun createFrequencyStateDao(database: UserDatabase_Impl): FrequencyStateDaoImpl {
            return FrequencyStateDaoImpl(database)
        }

        private fun createInAppPurchaseDao(database: UserDatabase_Impl): InAppPurchaseDao_Impl {
            return InAppPurchaseDao_Impl(database)
        }

        private fun createNextIssueTimeDao(database: UserDatabase_Impl): NextIssueTimeDao_Impl {
            return NextIssueTimeDao_Impl(database)
        }
    }
}
