/*
 * Builds the Room database behind InstallationDatabase, which holds ten tables plus Room's own
 * master table, and hands out one lazily built DAO for each of five interfaces. createOpenHelper
 * supplies a delegate that the open helper calls when the file is opened. It runs createAllTables
 * on a fresh file and the migration hooks, then onValidateSchema, when the stored version differs,
 * and runs onOpen on every open, which starts the invalidation tracker first. The same ten table
 * names recur in the CREATE statements, the DROP statements, the schema checks, the tracker's name
 * list and the DELETEs of clearAllTables, so any table change must be applied in all five places.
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
import app.cache5.ContentIdDaoImpl
import app.cache5.ContentIdStore
import app.cache5.GalleryIdDao
import app.cache5.UnsentIdsDaoImpl
import app.cache5.WorkModelDao
import app.cache5.WorkModelDaoImpl
import data.storage.info.CrashLogsInfoBinder
import data.storage.info.CrashLogsInfoDao
import data.storage.info.StorageInfoDao
import data.storage.info.StorageInfoDaoImpl

/**
 * Extends InstallationDatabase and fills in the open helper, invalidation tracker, table clearing,
 * migration lists, converter requirements and DAO getters that RoomDatabase asks for.
 */
public class InstallationDatabase_Impl : InstallationDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so the DAO is built once on first access, even if
     * several threads ask at once, and every later call gets the same instance; passing this is
     * safe because the lambda only runs after construction has finished.
     */
    private val lazyDaoOne: Lazy<CrashLogsInfoBinder> = lazy {
        CrashLogsInfoDao(this) }

    /**
     * Same once-only lazy pattern as above, here with a StorageInfoDaoImpl bound to this database.
     */
    private val lazyDaoTwo: Lazy<StorageInfoDao> = lazy {
        StorageInfoDaoImpl(this) }

    private val lazyDaoThree: Lazy<WorkModelDao> = lazy {
        WorkModelDaoImpl(this) }

    private val lazyDaoFour: Lazy<ContentIdStore> = lazy {
        ContentIdDaoImpl(this) }

    private val lazyDaoFive: Lazy<GalleryIdDao> = lazy {
        UnsentIdsDaoImpl(this) }

    /**
     * Wraps the delegate below in a RoomOpenHelper and returns the platform open helper built from
     * the caller's configuration.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate is built for schema version 8, and the two hash strings passed after it are
        // the identity hash and the legacy hash. Room compares the identity hash with the value
        // stored in room_master_table on each open.
        val openHelper: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
            // Runs once on a fresh file; IF NOT EXISTS keeps a repeated call from failing on
            // tables that are already there.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // The id here is INTEGER NOT NULL without AUTOINCREMENT, so every insert must
                // carry an explicit id and a second insert with the same id hits the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CrashLogsInfoEntityData` (`appAtFront` INTEGER NOT NULL, `uiIsCreated` INTEGER NOT NULL, `lastForegroundScreen` TEXT, `currentScreen` TEXT, `lastScreenActions` TEXT, `screenActionsInfo` TEXT NOT NULL, `contentInfo` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `BannerState` (`bannerLastShown` TEXT, `bannerLastSuccess` TEXT, `bannerLastLoading` TEXT, `bannerLastFailed` TEXT, `bannerHBLastSuccess` TEXT, `bannerHBLastLoading` TEXT, `bannerHBLastFailed` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `NativeState` (`nativeLastShown` TEXT, `nativeLastSuccess` TEXT, `nativeLastLoading` TEXT, `nativeLastFailed` TEXT, `nativeHBLastSuccess` TEXT, `nativeHBLastLoading` TEXT, `nativeHBLastFailed` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastAdActions` (`lastAdAction` TEXT, `lastNonHBAdAction` TEXT, `lastSuccessAdAction` TEXT, `bannerLastAction` TEXT, `bannerHBLastAction` TEXT, `nativeLastAction` TEXT, `nativeHBLastAction` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastAdActionsTime` (`lastAdActionTimeSeconds` INTEGER NOT NULL, `lastNonHBAdActionTimeSeconds` INTEGER NOT NULL, `lastSuccessAdActionTimeSeconds` INTEGER NOT NULL, `bannerLastActionTimeSeconds` INTEGER NOT NULL, `bannerHBLastActionTimeSeconds` INTEGER NOT NULL, `nativeLastActionTimeSeconds` INTEGER NOT NULL, `nativeHBLastActionTimeSeconds` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastAdActionsCreatives` (`lastAdActionCreativeId` TEXT, `lastNonHBAdActionCreativeId` TEXT, `lastSuccessAdActionCreativeId` TEXT, `lastBannerAdActionCreativeId` TEXT, `lastNativeAdActionCreativeId` TEXT, `lastShownBannerCreativeId` TEXT, `lastShownNativeCreativeId` TEXT, `lastSuccessBannerCreativeId` TEXT, `lastSuccessNativeCreativeId` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `StorageInfoEntity` (`garlaVelSpaceUsed` INTEGER NOT NULL, `storageSize` INTEGER NOT NULL, `storageFreeSpace` INTEGER NOT NULL, `storageUsagePercentage` REAL NOT NULL, `isThereIsNoSpaceLeft` INTEGER NOT NULL, `isGarlaVelTooFat` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // WorkModel is the only table whose id is AUTOINCREMENT and nullable, so a row
                // inserted with a null id receives the next key from SQLite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkModel` (`dataClassName` TEXT NOT NULL, `dataJson` TEXT NOT NULL, `timestampMillis` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                // The column name from is an SQL keyword, which is why it is always written in
                // backquotes here and in the unsent_ids_table statement below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ContentIdEntity` (`contentId` TEXT NOT NULL, `from` TEXT NOT NULL, PRIMARY KEY(`contentId`))")
                // The primary key is a TEXT id, so inserting the same id string twice conflicts
                // rather than adding a second row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `unsent_ids_table` (`id` TEXT NOT NULL, `from` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table stores the schema identity that Room reads on later opens to
                // tell whether the file matches this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single master row; the hash written here must equal
                // the first hash passed to RoomOpenHelper, or the next open treats the file as a
                // different schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14bb050eb90dae52cfb003b8108967b3')")
            }

            // Drops the same ten tables that createAllTables makes and leaves room_master_table in
            // place; Room calls this when it falls back to a destructive migration and then
            // recreates the tables.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                // No table declares foreign keys, so the order of these drops does not matter.
                db.execSQL("DROP TABLE IF EXISTS `CrashLogsInfoEntityData`")
                db.execSQL("DROP TABLE IF EXISTS `BannerState`")
                db.execSQL("DROP TABLE IF EXISTS `NativeState`")
                db.execSQL("DROP TABLE IF EXISTS `LastAdActions`")
                db.execSQL("DROP TABLE IF EXISTS `LastAdActionsTime`")
                db.execSQL("DROP TABLE IF EXISTS `LastAdActionsCreatives`")
                db.execSQL("DROP TABLE IF EXISTS `StorageInfoEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WorkModel`")
                db.execSQL("DROP TABLE IF EXISTS `ContentIdEntity`")
                db.execSQL("DROP TABLE IF EXISTS `unsent_ids_table`")
                // config.callbacks may be null when no callbacks were registered, hence the check before
                // iterating.
                val callbacks: List<RoomDatabase.Callback>? = config.callbacks
                if (callbacks != null) {
                    for (callback: RoomDatabase.Callback in callbacks) {
                        callback.onDestructiveMigration(db)
                    }
                }
            }

            // Forwards the creation event to every registered callback after the tables exist; a
            // null callback list is skipped as in dropAllTables.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks: List<RoomDatabase.Callback>? = config.callbacks
                if (callbacks != null) {
                    for (callback: RoomDatabase.Callback in callbacks) {
                        callback.onCreate(db)
                    }
                }
            }

            // Runs on every open, for both new and existing files.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The tracker is tied to this connection before any user callback runs, so queries
                // made inside onOpen callbacks already go through a ready tracker.
                this@InstallationDatabase_Impl.internalInitInvalidationTracker(db)
                val callbacks: List<RoomDatabase.Callback>? = config.callbacks
                if (callbacks != null) {
                    for (callback: RoomDatabase.Callback in callbacks) {
                        callback.onOpen(db)
                    }
                }
            }

            // Nothing has to happen before migrations run for this schema.
            public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
            }

            // Removes FTS sync triggers left by earlier schemas; none of the current tables are
            // FTS tables.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Compares the expected schema of every table with the one found in the database.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each column map is sized to its table's column count, here eight; the later maps
                // follow the same rule, with 10 for LastAdActionsCreatives, 7 for
                // StorageInfoEntity, 4 for WorkModel and 2 for the two id tables.
                val _columnsCrashLogsInfoEntityData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                // The Column arguments are name, declared type, not-null flag, primary key
                // position (0 means not part of the key) and default value; they must mirror the
                // CREATE statement exactly.
                _columnsCrashLogsInfoEntityData.put("appAtFront", TableInfo.Column("appAtFront", "INTEGER", true, 0, null,
                    1))
                _columnsCrashLogsInfoEntityData.put("uiIsCreated", TableInfo.Column("uiIsCreated", "INTEGER", true, 0, null,
                    1))
                _columnsCrashLogsInfoEntityData.put("lastForegroundScreen",
                    TableInfo.Column("lastForegroundScreen", "TEXT", false, 0, null, 1))
                _columnsCrashLogsInfoEntityData.put("currentScreen", TableInfo.Column("currentScreen", "TEXT", false, 0, null,
                    1))
                _columnsCrashLogsInfoEntityData.put("lastScreenActions", TableInfo.Column("lastScreenActions", "TEXT", false,
                    0, null, 1))
                _columnsCrashLogsInfoEntityData.put("screenActionsInfo", TableInfo.Column("screenActionsInfo", "TEXT", true,
                    0, null, 1))
                _columnsCrashLogsInfoEntityData.put("contentInfo", TableInfo.Column("contentInfo", "TEXT", false, 0, null, 1))
                // Key position 1 marks id as the only primary key column, matching PRIMARY
                // KEY(`id`) in the CREATE statement.
                _columnsCrashLogsInfoEntityData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                // Empty foreign key and index sets mean the existing table must have none either,
                // or the comparison fails.
                val _foreignKeysCrashLogsInfoEntityData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesCrashLogsInfoEntityData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoCrashLogsInfoEntityData: TableInfo = TableInfo("CrashLogsInfoEntityData", _columnsCrashLogsInfoEntityData,
                    _foreignKeysCrashLogsInfoEntityData, _indicesCrashLogsInfoEntityData)
                // Reads the table's live schema from SQLite so it can be compared with the
                // expected description.
                val _existingCrashLogsInfoEntityData: TableInfo = TableInfo.read(db, "CrashLogsInfoEntityData")
                // The check stops at the first table that differs, so one result names only one
                // mismatched table even if several differ.
                if (!_infoCrashLogsInfoEntityData.equals(_existingCrashLogsInfoEntityData)) {
                    // The false result carries this text, naming the table and its entity class
                    // and printing both the expected and the found schema, so a failed migration
                    // shows exactly what differed.
                    return RoomOpenHelper.ValidationResult(false, "CrashLogsInfoEntityData(mobi.garlavel.data.entity.CrashLogsInfoEntityData).\n"
                            + " Expected:\n" + _infoCrashLogsInfoEntityData + "\n" + " Found:\n" + _existingCrashLogsInfoEntityData)
                }
                // BannerState, NativeState and LastAdActions are checked the same way: seven
                // nullable TEXT columns plus a non-null integer id key.
                val _columnsBannerState: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsBannerState.put("bannerLastShown", TableInfo.Column("bannerLastShown", "TEXT", false, 0, null, 1))
                _columnsBannerState.put("bannerLastSuccess", TableInfo.Column("bannerLastSuccess", "TEXT", false, 0, null, 1))
                _columnsBannerState.put("bannerLastLoading", TableInfo.Column("bannerLastLoading", "TEXT", false, 0, null, 1))
                _columnsBannerState.put("bannerLastFailed", TableInfo.Column("bannerLastFailed", "TEXT", false, 0, null, 1))
                _columnsBannerState.put("bannerHBLastSuccess", TableInfo.Column("bannerHBLastSuccess", "TEXT", false, 0, null,
                    1))
                _columnsBannerState.put("bannerHBLastLoading", TableInfo.Column("bannerHBLastLoading", "TEXT", false, 0, null,
                    1))
                _columnsBannerState.put("bannerHBLastFailed", TableInfo.Column("bannerHBLastFailed", "TEXT", false, 0, null, 1))
                _columnsBannerState.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysBannerState: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBannerState: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBannerState: TableInfo = TableInfo("BannerState", _columnsBannerState, _foreignKeysBannerState,
                    _indicesBannerState)
                val _existingBannerState: TableInfo = TableInfo.read(db, "BannerState")
                if (!_infoBannerState.equals(_existingBannerState)) {
                    return RoomOpenHelper.ValidationResult(false, "BannerState(mobi.garlavel.data.entity.BannerState).\n"
                            + " Expected:\n" + _infoBannerState + "\n" + " Found:\n" + _existingBannerState)
                }
                val _columnsNativeState: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsNativeState.put("nativeLastShown", TableInfo.Column("nativeLastShown", "TEXT", false, 0, null, 1))
                _columnsNativeState.put("nativeLastSuccess", TableInfo.Column("nativeLastSuccess", "TEXT", false, 0, null, 1))
                _columnsNativeState.put("nativeLastLoading", TableInfo.Column("nativeLastLoading", "TEXT", false, 0, null, 1))
                _columnsNativeState.put("nativeLastFailed", TableInfo.Column("nativeLastFailed", "TEXT", false, 0, null, 1))
                _columnsNativeState.put("nativeHBLastSuccess", TableInfo.Column("nativeHBLastSuccess", "TEXT", false, 0, null,
                    1))
                _columnsNativeState.put("nativeHBLastLoading", TableInfo.Column("nativeHBLastLoading", "TEXT", false, 0, null,
                    1))
                _columnsNativeState.put("nativeHBLastFailed", TableInfo.Column("nativeHBLastFailed", "TEXT", false, 0, null, 1))
                _columnsNativeState.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysNativeState: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNativeState: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoNativeState: TableInfo = TableInfo("NativeState", _columnsNativeState, _foreignKeysNativeState,
                    _indicesNativeState)
                val _existingNativeState: TableInfo = TableInfo.read(db, "NativeState")
                if (!_infoNativeState.equals(_existingNativeState)) {
                    return RoomOpenHelper.ValidationResult(false, "NativeState(mobi.garlavel.data.entity.NativeState).\n"
                            + " Expected:\n" + _infoNativeState + "\n" + " Found:\n" + _existingNativeState)
                }
                val _columnsLastAdActions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsLastAdActions.put("lastAdAction", TableInfo.Column("lastAdAction", "TEXT", false, 0, null, 1))
                _columnsLastAdActions.put("lastNonHBAdAction", TableInfo.Column("lastNonHBAdAction", "TEXT", false, 0, null, 1))
                _columnsLastAdActions.put("lastSuccessAdAction",
                    TableInfo.Column("lastSuccessAdAction", "TEXT", false, 0, null, 1))
                _columnsLastAdActions.put("bannerLastAction", TableInfo.Column("bannerLastAction", "TEXT", false, 0, null, 1))
                _columnsLastAdActions.put("bannerHBLastAction", TableInfo.Column("bannerHBLastAction", "TEXT", false, 0, null,
                    1))
                _columnsLastAdActions.put("nativeLastAction", TableInfo.Column("nativeLastAction", "TEXT", false, 0, null, 1))
                _columnsLastAdActions.put("nativeHBLastAction", TableInfo.Column("nativeHBLastAction", "TEXT", false, 0, null,
                    1))
                _columnsLastAdActions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysLastAdActions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLastAdActions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLastAdActions: TableInfo = TableInfo("LastAdActions", _columnsLastAdActions, _foreignKeysLastAdActions,
                    _indicesLastAdActions)
                val _existingLastAdActions: TableInfo = TableInfo.read(db, "LastAdActions")
                if (!_infoLastAdActions.equals(_existingLastAdActions)) {
                    return RoomOpenHelper.ValidationResult(false, "LastAdActions(mobi.garlavel.data.entity.LastAdActions).\n"
                            + " Expected:\n" + _infoLastAdActions + "\n" + " Found:\n" + _existingLastAdActions)
                }
                // Every timestamp column in LastAdActionsTime is INTEGER NOT NULL, so the expected
                // not-null flag is true; a migration that adds any of them as nullable fails here.
                val _columnsLastAdActionsTime: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsLastAdActionsTime.put("lastAdActionTimeSeconds",
                    TableInfo.Column("lastAdActionTimeSeconds", "INTEGER", true, 0, null, 1))
                _columnsLastAdActionsTime.put("lastNonHBAdActionTimeSeconds",
                    TableInfo.Column("lastNonHBAdActionTimeSeconds", "INTEGER", true, 0, null, 1))
                _columnsLastAdActionsTime.put("lastSuccessAdActionTimeSeconds",
                    TableInfo.Column("lastSuccessAdActionTimeSeconds", "INTEGER", true, 0, null, 1))
                _columnsLastAdActionsTime.put("bannerLastActionTimeSeconds",
                    TableInfo.Column("bannerLastActionTimeSeconds", "INTEGER", true, 0, null, 1))
                _columnsLastAdActionsTime.put("bannerHBLastActionTimeSeconds",
                    TableInfo.Column("bannerHBLastActionTimeSeconds", "INTEGER", true, 0, null, 1))
                _columnsLastAdActionsTime.put("nativeLastActionTimeSeconds",
                    TableInfo.Column("nativeLastActionTimeSeconds", "INTEGER", true, 0, null, 1))
                _columnsLastAdActionsTime.put("nativeHBLastActionTimeSeconds",
                    TableInfo.Column("nativeHBLastActionTimeSeconds", "INTEGER", true, 0, null, 1))
                _columnsLastAdActionsTime.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysLastAdActionsTime: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLastAdActionsTime: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLastAdActionsTime: TableInfo = TableInfo("LastAdActionsTime", _columnsLastAdActionsTime,
                    _foreignKeysLastAdActionsTime, _indicesLastAdActionsTime)
                val _existingLastAdActionsTime: TableInfo = TableInfo.read(db, "LastAdActionsTime")
                if (!_infoLastAdActionsTime.equals(_existingLastAdActionsTime)) {
                    return RoomOpenHelper.ValidationResult(false, "LastAdActionsTime(mobi.garlavel.data.entity.LastAdActionsTime).\n"
                            + " Expected:\n" + _infoLastAdActionsTime + "\n" + " Found:\n" + _existingLastAdActionsTime)
                }
                // LastAdActionsCreatives has nine nullable TEXT columns plus id, ten in all, which
                // is why this map starts with capacity 10.
                val _columnsLastAdActionsCreatives: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
                _columnsLastAdActionsCreatives.put("lastAdActionCreativeId",
                    TableInfo.Column("lastAdActionCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastNonHBAdActionCreativeId",
                    TableInfo.Column("lastNonHBAdActionCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastSuccessAdActionCreativeId",
                    TableInfo.Column("lastSuccessAdActionCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastBannerAdActionCreativeId",
                    TableInfo.Column("lastBannerAdActionCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastNativeAdActionCreativeId",
                    TableInfo.Column("lastNativeAdActionCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastShownBannerCreativeId",
                    TableInfo.Column("lastShownBannerCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastShownNativeCreativeId",
                    TableInfo.Column("lastShownNativeCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastSuccessBannerCreativeId",
                    TableInfo.Column("lastSuccessBannerCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("lastSuccessNativeCreativeId",
                    TableInfo.Column("lastSuccessNativeCreativeId", "TEXT", false, 0, null, 1))
                _columnsLastAdActionsCreatives.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysLastAdActionsCreatives: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLastAdActionsCreatives: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLastAdActionsCreatives: TableInfo = TableInfo("LastAdActionsCreatives", _columnsLastAdActionsCreatives,
                    _foreignKeysLastAdActionsCreatives, _indicesLastAdActionsCreatives)
                val _existingLastAdActionsCreatives: TableInfo = TableInfo.read(db, "LastAdActionsCreatives")
                if (!_infoLastAdActionsCreatives.equals(_existingLastAdActionsCreatives)) {
                    return RoomOpenHelper.ValidationResult(false, "LastAdActionsCreatives(mobi.garlavel.data.entity.LastAdActionsCreatives).\n"
                            + " Expected:\n" + _infoLastAdActionsCreatives + "\n" + " Found:\n" + _existingLastAdActionsCreatives)
                }
                // storageUsagePercentage is the only REAL column in the database; the two flag
                // columns are stored as INTEGER with not-null set.
                val _columnsStorageInfoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsStorageInfoEntity.put("garlaVelSpaceUsed", TableInfo.Column("garlaVelSpaceUsed", "INTEGER", true, 0, null,
                    1))
                _columnsStorageInfoEntity.put("storageSize", TableInfo.Column("storageSize", "INTEGER", true, 0, null, 1))
                _columnsStorageInfoEntity.put("storageFreeSpace", TableInfo.Column("storageFreeSpace", "INTEGER", true, 0, null,
                    1))
                _columnsStorageInfoEntity.put("storageUsagePercentage",
                    TableInfo.Column("storageUsagePercentage", "REAL", true, 0, null, 1))
                _columnsStorageInfoEntity.put("isThereIsNoSpaceLeft",
                    TableInfo.Column("isThereIsNoSpaceLeft", "INTEGER", true, 0, null, 1))
                _columnsStorageInfoEntity.put("isGarlaVelTooFat", TableInfo.Column("isGarlaVelTooFat", "INTEGER", true, 0, null, 1))
                _columnsStorageInfoEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysStorageInfoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesStorageInfoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoStorageInfoEntity: TableInfo = TableInfo("StorageInfoEntity", _columnsStorageInfoEntity,
                    _foreignKeysStorageInfoEntity, _indicesStorageInfoEntity)
                val _existingStorageInfoEntity: TableInfo = TableInfo.read(db, "StorageInfoEntity")
                if (!_infoStorageInfoEntity.equals(_existingStorageInfoEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "StorageInfoEntity(mobi.garlavel.data.entity.StorageInfoEntity).\n"
                            + " Expected:\n" + _infoStorageInfoEntity + "\n" + " Found:\n" + _existingStorageInfoEntity)
                }
                // WorkModel differs from the other integer-keyed tables in its key definition,
                // checked below.
                val _columnsWorkModel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsWorkModel.put("dataClassName", TableInfo.Column("dataClassName", "TEXT", true, 0, null, 1))
                _columnsWorkModel.put("dataJson", TableInfo.Column("dataJson", "TEXT", true, 0, null, 1))
                _columnsWorkModel.put("timestampMillis", TableInfo.Column("timestampMillis", "INTEGER", true, 0, null, 1))
                // The CREATE statement declares `id INTEGER PRIMARY KEY AUTOINCREMENT` without NOT
                // NULL, so the expected not-null flag is false with key position 1; setting it to
                // true would fail against a table made by createAllTables.
                _columnsWorkModel.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
                val _foreignKeysWorkModel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWorkModel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoWorkModel: TableInfo = TableInfo("WorkModel", _columnsWorkModel, _foreignKeysWorkModel, _indicesWorkModel)
                val _existingWorkModel: TableInfo = TableInfo.read(db, "WorkModel")
                if (!_infoWorkModel.equals(_existingWorkModel)) {
                    return RoomOpenHelper.ValidationResult(false, "WorkModel(mobi.garlavel.jobs.WorkModel).\n" + " Expected:\n" +
                            _infoWorkModel + "\n" + " Found:\n" + _existingWorkModel)
                }
                // ContentIdEntity is keyed by its TEXT contentId, so the integer-id pattern used
                // by the other tables does not apply.
                val _columnsContentIdEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsContentIdEntity.put("contentId", TableInfo.Column("contentId", "TEXT", true, 1, null, 1))
                _columnsContentIdEntity.put("from", TableInfo.Column("from", "TEXT", true, 0, null, 1))
                val _foreignKeysContentIdEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesContentIdEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoContentIdEntity: TableInfo = TableInfo("ContentIdEntity", _columnsContentIdEntity, _foreignKeysContentIdEntity,
                    _indicesContentIdEntity)
                val _existingContentIdEntity: TableInfo = TableInfo.read(db, "ContentIdEntity")
                if (!_infoContentIdEntity.equals(_existingContentIdEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "ContentIdEntity(mobi.garlavel.gallery.unreadprogress.repository.entity.ContentIdEntity).\n"
                            + " Expected:\n" + _infoContentIdEntity + "\n" + " Found:\n" + _existingContentIdEntity)
                }
                // The local names say UnsentIdEntity, but the table read and compared is
                // unsent_ids_table, the name used in every SQL statement.
                val _columnsUnsentIdEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsUnsentIdEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsUnsentIdEntity.put("from", TableInfo.Column("from", "TEXT", true, 0, null, 1))
                val _foreignKeysUnsentIdEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesUnsentIdEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoUnsentIdEntity: TableInfo = TableInfo("unsent_ids_table", _columnsUnsentIdEntity, _foreignKeysUnsentIdEntity,
                    _indicesUnsentIdEntity)
                val _existingUnsentIdEntity: TableInfo = TableInfo.read(db, "unsent_ids_table")
                if (!_infoUnsentIdEntity.equals(_existingUnsentIdEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "unsent_ids_table(mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity).\n"
                            + " Expected:\n" + _infoUnsentIdEntity + "\n" + " Found:\n" + _existingUnsentIdEntity)
                }
                // Reached only when all ten tables matched their expected schema.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "14bb050eb90dae52cfb003b8108967b3", "f2aacb3862588bf85f9f80767c2cf809")
        // The database file name comes from the Room configuration, and the RoomOpenHelper is set
        // as the callback, so SQLite's create, upgrade and open events reach the delegate above.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(openHelper).build()
        // The double-bang throws a NullPointerException if the configuration carries no open
        // helper factory.
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }


    /**
     * Lists the tables whose writes Room observes, so that observers and live queries built on
     * them get notified.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because none of the created tables are FTS tables with shadow tables.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        // Empty because the schema defines no views.
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Any table left out of this list would never report changes to observers, even though
        // writes to it still succeed.
        return InvalidationTracker(
                    this, _shadowTablesMap, _viewTables,
                    "CrashLogsInfoEntityData",
                    "BannerState",
                    "NativeState",
                    "LastAdActions",
                    "LastAdActionsTime",
                    "LastAdActionsCreatives",
                    "StorageInfoEntity",
                    "WorkModel",
                    "ContentIdEntity",
                    "unsent_ids_table"
                )
    }

    /**
     * Deletes all rows from all the tables of this database.
     *
     *
     * This does NOT reset the auto-increment value (primary key) of the tables.
     */
    public override fun clearAllTables() {
        // Fails fast when called on the main thread, since deleting rows and vacuuming can take a
        // long time.
        super.assertNotMainThread()
        // Takes the writable connection up front, because the checkpoint and VACUUM in the finally
        // block run on it after the transaction ends.
        val db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Starts the transaction through the database itself, so that the ten deletes commit
            // or roll back together.
            super.beginTransaction()
            db.execSQL("DELETE FROM `CrashLogsInfoEntityData`")
            db.execSQL("DELETE FROM `BannerState`")
            db.execSQL("DELETE FROM `NativeState`")
            db.execSQL("DELETE FROM `LastAdActions`")
            db.execSQL("DELETE FROM `LastAdActionsTime`")
            db.execSQL("DELETE FROM `LastAdActionsCreatives`")
            db.execSQL("DELETE FROM `StorageInfoEntity`")
            db.execSQL("DELETE FROM `WorkModel`")
            db.execSQL("DELETE FROM `ContentIdEntity`")
            db.execSQL("DELETE FROM `unsent_ids_table`")
            // Marked successful only after all ten deletes ran; if any of them throws,
            // endTransaction in the finally block rolls back every delete.
            super.setTransactionSuccessful()
        } finally {
            // endTransaction has to run before the checkpoint and VACUUM below, which need the
            // deletions already committed or rolled back.
            super.endTransaction()
            // A full WAL checkpoint copies the log into the main file so VACUUM can reclaim the
            // freed pages; the cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so when an outer transaction is still
            // open the space is not compacted, although the rows are already gone.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Returns an empty list, so no automatic migrations exist and any version change depends on
     * migrations from the configuration or on the destructive fallback.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Empty, matching the absence of automatic migrations above.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val __autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return __autoMigrationSpecsSet
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports as required, so
     * Room can check that those converters were supplied when the database was built.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        // The keys are the interface types that the getters below return, each paired with the
        // list from its matching implementation class.
        _typeConvertersMap.put(CrashLogsInfoBinder::class.java, CrashLogsInfoDao.getDependencies())
        _typeConvertersMap.put(StorageInfoDao::class.java, StorageInfoDaoImpl.requiredTables)
        _typeConvertersMap.put(WorkModelDao::class.java, WorkModelDaoImpl.getEmptyListClass())
        _typeConvertersMap.put(ContentIdStore::class.java, ContentIdDaoImpl.getEmptyClassList())
        _typeConvertersMap.put(GalleryIdDao::class.java, UnsentIdsDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Each getter returns the one DAO instance held by its lazy field, built on the first call and
     * then reused for the database's lifetime.
     */
    public override fun getConfigDao(): CrashLogsInfoBinder {
        return lazyDaoOne.value
    }

    /**
     * Returns the StorageInfoDaoImpl instance from lazyDaoTwo.
     */
    public override fun getPushTokenDao(): StorageInfoDao {
        return lazyDaoTwo.value
    }

    /**
     * Returns the WorkModelDaoImpl instance from lazyDaoThree.
     */
    public override fun getDeviceInfoDao(): WorkModelDao {
        return lazyDaoThree.value
    }

    /**
     * Returns the ContentIdDaoImpl instance from lazyDaoFour.
     */
    public override fun getInstallDataDao(): ContentIdStore {
        return lazyDaoFour.value
    }

    /**
     * Returns the UnsentIdsDaoImpl instance from lazyDaoFive.
     */
    public override fun getSessionDao(): GalleryIdDao {
        return lazyDaoFive.value
    }
}
