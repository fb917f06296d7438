/*
 * Implements the Room database behind SessionDatabase1: eight tables that it can create, drop,
 * validate and clear, plus one lazily built DAO per interface. createOpenHelper wraps a
 * RoomOpenHelper whose delegate builds the schema on a fresh file and drops it on a destructive
 * migration. After creation or migration, the delegate checks every table against the expected
 * layout. On open, it starts the invalidation tracker and then runs the registered callbacks. The
 * same table names appear in the create, drop, clear, tracker and validation steps, so adding a
 * table means touching all five.
 */
package mobi.garlavel.orm.db.session

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.Delegate
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache5.ContentFinalSizeDao
import app.cache5.ContentFinalSizeDaoImpl
import app.cache5.ExtraElementDao
import app.cache5.ExtraElementStore
import app.cache5.MapObjectDao
import app.cache5.MapObjectDaoImpl
import app.cache5.RecentTagDao
import app.cache5.RecentTagDaoImpl

/**
 * Concrete SessionDatabase1. During initialisation, RoomDatabase calls createOpenHelper and
 * createInvalidationTracker with the builder's configuration, and the DAO implementations below
 * run their queries through this object.
 */
internal class SessionDatabase1_Impl : SessionDatabase1() {
    /**
     * Each DAO is built on first access through its getter and then reused for the life of this
     * database object. Kotlin's lazy synchronises that first build, so concurrent callers get the
     * same instance. Every implementation receives this database.
     */
    private val mapObjectDao: Lazy<MapObjectDao> = lazy { MapObjectDaoImpl(this) }
    /**
     * Same lazy pattern, handed out through sessionDao.
     */
    private val contentFinalSizeDao: Lazy<ContentFinalSizeDao> = lazy {
        ContentFinalSizeDaoImpl(
            this
        )
    }
    /**
     * ExtraElementDao is the class built for the ExtraElementStore interface and is handed out
     * through sessionSearchDao.
     */
    private val extraElementStore: Lazy<ExtraElementStore> = lazy { ExtraElementDao(this) }
    private val recentTagDao: Lazy<RecentTagDao> = lazy { RecentTagDaoImpl(this) }

    /**
     * Each getter reads the lazy value, so the first call constructs the DAO and every later call
     * returns that same object.
     */
    override val sessionDao: ContentFinalSizeDao
        get() = contentFinalSizeDao.value

    override val sessionEventDao: RecentTagDao
        get() = recentTagDao.value

    override val sessionStateDao: MapObjectDao
        get() = mapObjectDao.value

    override val sessionSearchDao: ExtraElementStore
        get() = extraElementStore.value

    /**
     * Empties all eight tables in one transaction, so either every table is cleared or none is.
     * None of them declares a foreign key, so the delete order doesn't matter.
     */
    override fun clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries. Deleting every row and vacuuming can block for a long time.
        super.assertNotMainThread()
        // Getting the writable database also opens, creates or migrates the file through the open
        // helper if that has not happened yet.
        val _db = super.openHelper.writableDatabase
        try {
            // Going through RoomDatabase rather than _db lets it sync the invalidation tracker's
            // triggers before the transaction starts.
            super.beginTransaction()
            // A DELETE with no WHERE clause removes every row. The tracker records each table as
            // changed, and observers hear about it after the transaction ends.
            _db.execSQL("DELETE FROM `CameraPositionEntity`")
            _db.execSQL("DELETE FROM `MapSimpleObjectEntity`")
            _db.execSQL("DELETE FROM `SmilerInfoEntity`")
            _db.execSQL("DELETE FROM `ContentFinalSizeEntity`")
            _db.execSQL("DELETE FROM `RecentTagEntity`")
            _db.execSQL("DELETE FROM `ExploreItemEntity`")
            _db.execSQL("DELETE FROM `ExtraElementEntity`")
            _db.execSQL("DELETE FROM `ContentPreferenceItemEntity`")
            // If any delete throws before this call, endTransaction in the finally block rolls
            // every delete back.
            super.setTransactionSuccessful()
        } finally {
            // Runs on success and on failure, so this call never leaves its own transaction open.
            super.endTransaction()
            // Flush the write-ahead log and compact the file once no transaction remains open
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction. It is skipped when an outer transaction
            // is still open on this connection, for example when clearAllTables runs inside
            // runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * No table here has shadow tables or views, so both maps stay empty. Observers are notified
     * for writes to any of the eight listed tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        // These names must match the CREATE TABLE names exactly. Writes to a table left off this
        // list are not reported to observers.
        return InvalidationTracker(
            this,
            _shadowTablesMap, _viewTables, "CameraPositionEntity", 
            "MapSimpleObjectEntity", "SmilerInfoEntity", "ContentFinalSizeEntity", 
            "RecentTagEntity", "ExploreItemEntity", "ExtraElementEntity", "ContentPreferenceItemEntity"
        )
    }

    /**
     * The RoomOpenHelper callback decides what happens on create, upgrade and open. The factory
     * from the configuration turns it into the actual SQLite helper for the database file.
     */
    override protected fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 19 is the schema version. RoomOpenHelper compares it with the database's stored version
        // to choose between create, migrate and plain open.
        val _openCallback = RoomOpenHelper(config, object : Delegate(19) {
            // Runs on a fresh file, and RoomOpenHelper validates the schema right afterwards. IF
            // NOT EXISTS makes each statement a no-op for a table that already exists.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `CameraPositionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `zoom` REAL NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `MapSimpleObjectEntity` (`type` TEXT NOT NULL, `id` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `createdByMe` INTEGER, `url` TEXT, PRIMARY KEY(`id`))")
                // The composite key lets one uid appear once per contentId. For example, rows (u1,
                // c1) and (u1, c2) can coexist, but a second (u1, c1) row violates the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SmilerInfoEntity` (`uid` TEXT NOT NULL, `nick` TEXT, `coverUrl` TEXT, `bgColor` TEXT, `garviVo` TEXT, `isBanned` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `subscriptionsCount` INTEGER NOT NULL, `subscribersCount` INTEGER NOT NULL, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `contentId` TEXT NOT NULL, `url` TEXT, `backgroundColor` TEXT, `user_thumbsmallUrl` TEXT, `user_thumbmedium_url` TEXT, `user_thumblargeUrl` TEXT, PRIMARY KEY(`uid`, `contentId`))")
                // contentId is the second key column, so the primary-key index cannot serve
                // lookups by contentId alone. This separate index covers them.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_SmilerInfoEntity_contentId` ON `SmilerInfoEntity` (`contentId`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ContentFinalSizeEntity` (`fileName` TEXT NOT NULL, `finalSize` INTEGER NOT NULL, PRIMARY KEY(`fileName`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTagEntity` (`tag` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`tag`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExploreItemEntity` (`id` TEXT NOT NULL, `name` TEXT, `safe` INTEGER, `content` TEXT, `channelId` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExtraElementEntity` (`elementType` TEXT NOT NULL, `priority` INTEGER NOT NULL, `showInSessionRate` INTEGER NOT NULL, `chatsV2` TEXT, `comments` TEXT, PRIMARY KEY(`elementType`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ContentPreferenceItemEntity` (`id` TEXT NOT NULL, `name` TEXT, `checked` INTEGER NOT NULL, `isCategory` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table keeps the single row written below, replaced on every create.
                // RoomOpenHelper compares that row's stored hash with the hashes passed after this
                // delegate when it opens an existing file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bbac942d840491b4365f1337d078100c')")
            }

            // Used for a destructive migration. Every row in these tables is lost, and Room then
            // calls createAllTables to rebuild the schema.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `CameraPositionEntity`")
                db.execSQL("DROP TABLE IF EXISTS `MapSimpleObjectEntity`")
                db.execSQL("DROP TABLE IF EXISTS `SmilerInfoEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ContentFinalSizeEntity`")
                db.execSQL("DROP TABLE IF EXISTS `RecentTagEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ExploreItemEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ExtraElementEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ContentPreferenceItemEntity`")
                // config.callbacks is null when no callback was registered.
                val callbacks = config.callbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        // Each registered callback is told about the destructive migration only
                        // after the last table has been dropped.
                        callback.onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables on a fresh file, so the callbacks see the new, empty
            // tables.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks = config.callbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.onCreate(db)
                    }
                }
            }

            // The invalidation tracker starts before the callbacks run, so they see the opened
            // connection.
            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
                val callbacks = config.callbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.onOpen(db)
                    }
                }
            }

            // Nothing needs to happen before migrations run.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                // Removes Room's FTS content-sync triggers once the migrations have run.
                dropFtsSyncTriggers(db)
            }

            // Compares each table's expected schema with the one found in the database
            override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
                // Each Column carries the name, type, NOT NULL flag, primary-key position and
                // default. The key position counts from 1, and 0 means the column is not in the
                // key, so id with 1 is the sole key column.
                val _columnsCameraPositionEntity = HashMap<String, Column>(4)
                _columnsCameraPositionEntity.put("id", Column("id", "INTEGER", true, 1, null, 1))
                _columnsCameraPositionEntity.put("lat", Column("lat", "REAL", true, 0, null, 1))
                _columnsCameraPositionEntity.put("lng", Column("lng", "REAL", true, 0, null, 1))
                _columnsCameraPositionEntity.put("zoom", Column("zoom", "REAL", true, 0, null, 1))
                val _foreignKeysCameraPositionEntity = HashSet<ForeignKey>(0)
                val _indicesCameraPositionEntity = HashSet<Index>(0)
                val _infoCameraPositionEntity =
                    TableInfo(
                        "CameraPositionEntity", _columnsCameraPositionEntity, _foreignKeysCameraPositionEntity,
                        _indicesCameraPositionEntity
                    )
                // read loads the table's columns, foreign keys and indices from the open database.
                // A missing table reads back with no columns, so the comparison fails.
                val _existingCameraPositionEntity =
                    read(db, "CameraPositionEntity")
                // The first mismatching table ends validation with a failed result carrying both
                // layouts, and no later table is checked. RoomOpenHelper then throws with that
                // message.
                if (!_infoCameraPositionEntity.equals(_existingCameraPositionEntity)) {
                    return ValidationResult(
                        false, ("CameraPositionEntity(mobi.garlavel.map.cache.CameraPositionEntity).\n"
                                + " Expected:\n" + _infoCameraPositionEntity + "\n"
                                + " Found:\n" + _existingCameraPositionEntity)
                    )
                }
                val _columnsMapSimpleObjectEntity =
                    HashMap<String, Column>(6)
                _columnsMapSimpleObjectEntity.put("type", Column("type", "TEXT", true, 0, null, 1))
                _columnsMapSimpleObjectEntity.put("id", Column("id", "TEXT", true, 1, null, 1))
                _columnsMapSimpleObjectEntity.put("lat", Column("lat", "REAL", true, 0, null, 1))
                _columnsMapSimpleObjectEntity.put("lng", Column("lng", "REAL", true, 0, null, 1))
                // createdByMe is INTEGER without NOT NULL in createAllTables, so its flag here is
                // false and rows may hold NULL in that column.
                _columnsMapSimpleObjectEntity.put(
                    "createdByMe", Column("createdByMe", "INTEGER", false, 0, null, 1)
                )
                _columnsMapSimpleObjectEntity.put("url", Column("url", "TEXT", false, 0, null, 1))
                val _foreignKeysMapSimpleObjectEntity = HashSet<ForeignKey>(0)
                val _indicesMapSimpleObjectEntity = HashSet<Index>(0)
                val _infoMapSimpleObjectEntity =
                    TableInfo(
                        "MapSimpleObjectEntity", _columnsMapSimpleObjectEntity, _foreignKeysMapSimpleObjectEntity,
                        _indicesMapSimpleObjectEntity
                    )
                val _existingMapSimpleObjectEntity =
                    read(db, "MapSimpleObjectEntity")
                if (!_infoMapSimpleObjectEntity.equals(_existingMapSimpleObjectEntity)) {
                    return ValidationResult(
                        false, ("MapSimpleObjectEntity(mobi.garlavel.map.cache.MapSimpleObjectEntity).\n"
                                + " Expected:\n" + _infoMapSimpleObjectEntity + "\n"
                                + " Found:\n" + _existingMapSimpleObjectEntity)
                    )
                }
                // Capacity 24 equals the number of columns this table declares in createAllTables.
                val _columnsSmilerInfoEntity = HashMap<String, Column>(24)
                _columnsSmilerInfoEntity.put("uid", Column("uid", "TEXT", true, 1, null, 1))
                _columnsSmilerInfoEntity.put("nick", Column("nick", "TEXT", false, 0, null, 1))
                _columnsSmilerInfoEntity.put("coverUrl", Column("coverUrl", "TEXT", false, 0, null, 1))
                _columnsSmilerInfoEntity.put("bgColor", Column("bgColor", "TEXT", false, 0, null, 1))
                _columnsSmilerInfoEntity.put("garviVo", Column("garviVo", "TEXT", false, 0, null, 1))
                _columnsSmilerInfoEntity.put("isBanned", Column("isBanned", "INTEGER", true, 0, null, 1))
                _columnsSmilerInfoEntity.put("isDeleted", Column("isDeleted", "INTEGER", true, 0, null, 1))
                _columnsSmilerInfoEntity.put("isVerified", Column("isVerified", "INTEGER", true, 0, null, 1))
                _columnsSmilerInfoEntity.put(
                    "isInSubscriptions", Column("isInSubscriptions", "INTEGER", true, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put(
                    "isInSubscribers", Column("isInSubscribers", "INTEGER", true, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put(
                    "subscriptionsCount", Column("subscriptionsCount", "INTEGER", true, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put(
                    "subscribersCount", Column("subscribersCount", "INTEGER", true, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put("totalPosts", Column("totalPosts", "INTEGER", true, 0, null, 1))
                _columnsSmilerInfoEntity.put(
                    "totalSmiles", Column("totalSmiles", "INTEGER", true, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put("phone", Column("phone", "TEXT", false, 0, null, 1))
                _columnsSmilerInfoEntity.put("isModerator", Column("isModerator", "INTEGER", true, 0, null, 1))
                _columnsSmilerInfoEntity.put(
                    "isGarlaVelTeamMember", Column("isGarlaVelTeamMember", "INTEGER", true, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put(
                    "haveUnnotifiedBans", Column("haveUnnotifiedBans", "INTEGER", true, 0, null, 1)
                )
                // Position 2 matches PRIMARY KEY(`uid`, `contentId`): uid has position 1 and
                // contentId comes second.
                _columnsSmilerInfoEntity.put("contentId", Column("contentId", "TEXT", true, 2, null, 1))
                _columnsSmilerInfoEntity.put("url", Column("url", "TEXT", false, 0, null, 1))
                _columnsSmilerInfoEntity.put("backgroundColor", Column("backgroundColor", "TEXT", false, 0, null, 1))
                _columnsSmilerInfoEntity.put(
                    "user_thumbsmallUrl", Column("user_thumbsmallUrl", "TEXT", false, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put(
                    "user_thumbmedium_url", Column("user_thumbmedium_url", "TEXT", false, 0, null, 1)
                )
                _columnsSmilerInfoEntity.put(
                    "user_thumblargeUrl", Column("user_thumblargeUrl", "TEXT", false, 0, null, 1)
                )
                val _foreignKeysSmilerInfoEntity = HashSet<ForeignKey>(0)
                val _indicesSmilerInfoEntity = HashSet<Index>(1)
                // Must match the CREATE INDEX statement: the same name, non-unique, on contentId
                // only, ascending. A different name, column or order fails validation.
                _indicesSmilerInfoEntity.add(Index("index_SmilerInfoEntity_contentId", false, listOf("contentId"), listOf("ASC")))
                val _infoSmilerInfoEntity =
                    TableInfo(
                        "SmilerInfoEntity", _columnsSmilerInfoEntity, _foreignKeysSmilerInfoEntity,
                        _indicesSmilerInfoEntity
                    )
                val _existingSmilerInfoEntity =
                    read(db, "SmilerInfoEntity")
                if (!_infoSmilerInfoEntity.equals(_existingSmilerInfoEntity)) {
                    return ValidationResult(
                        false, ("SmilerInfoEntity(mobi.garlavel.data.entity.SmilerInfoEntity).\n"
                                + " Expected:\n" + _infoSmilerInfoEntity + "\n"
                                + " Found:\n" + _existingSmilerInfoEntity)
                    )
                }
                // fileName alone is the key, so a second row with the same fileName violates the
                // key unless it replaces the first.
                val _columnsContentFinalSizeEntity = HashMap<String, Column>(2)
                _columnsContentFinalSizeEntity.put("fileName", Column("fileName", "TEXT", true, 1, null, 1))
                _columnsContentFinalSizeEntity.put("finalSize", Column("finalSize", "INTEGER", true, 0, null, 1))
                val _foreignKeysContentFinalSizeEntity = HashSet<ForeignKey>(0)
                val _indicesContentFinalSizeEntity = HashSet<Index>(0)
                val _infoContentFinalSizeEntity =
                    TableInfo(
                        "ContentFinalSizeEntity", _columnsContentFinalSizeEntity,
                        _foreignKeysContentFinalSizeEntity, _indicesContentFinalSizeEntity
                    )
                val _existingContentFinalSizeEntity =
                    read(db, "ContentFinalSizeEntity")
                if (!_infoContentFinalSizeEntity.equals(_existingContentFinalSizeEntity)) {
                    return ValidationResult(
                        false, ("ContentFinalSizeEntity(mobi.garlavel.cache.ContentFinalSizeEntity).\n"
                                + " Expected:\n" + _infoContentFinalSizeEntity + "\n"
                                + " Found:\n" + _existingContentFinalSizeEntity)
                    )
                }
                // tag is the key, so each tag is stored at most once.
                val _columnsRecentTagEntity = HashMap<String, Column>(2)
                _columnsRecentTagEntity.put("tag", Column("tag", "TEXT", true, 1, null, 1))
                _columnsRecentTagEntity.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, 1))
                val _foreignKeysRecentTagEntity = HashSet<ForeignKey>(0)
                val _indicesRecentTagEntity = HashSet<Index>(0)
                val _infoRecentTagEntity =
                    TableInfo("RecentTagEntity", _columnsRecentTagEntity, _foreignKeysRecentTagEntity, _indicesRecentTagEntity)
                val _existingRecentTagEntity =
                    read(db, "RecentTagEntity")
                if (!_infoRecentTagEntity.equals(_existingRecentTagEntity)) {
                    return ValidationResult(
                        false, ("RecentTagEntity(mobi.garlavel.orm.model.RecentTagEntity).\n"
                                + " Expected:\n" + _infoRecentTagEntity + "\n"
                                + " Found:\n" + _existingRecentTagEntity)
                    )
                }
                // Only id is NOT NULL here, matching the CREATE statement, where name, safe,
                // content and channelId may hold NULL.
                val _columnsExploreItemEntity = HashMap<String, Column>(5)
                _columnsExploreItemEntity.put("id", Column("id", "TEXT", true, 1, null, 1))
                _columnsExploreItemEntity.put("name", Column("name", "TEXT", false, 0, null, 1))
                _columnsExploreItemEntity.put("safe", Column("safe", "INTEGER", false, 0, null, 1))
                _columnsExploreItemEntity.put("content", Column("content", "TEXT", false, 0, null, 1))
                _columnsExploreItemEntity.put("channelId", Column("channelId", "TEXT", false, 0, null, 1))
                val _foreignKeysExploreItemEntity = HashSet<ForeignKey>(0)
                val _indicesExploreItemEntity = HashSet<Index>(0)
                val _infoExploreItemEntity =
                    TableInfo("ExploreItemEntity", _columnsExploreItemEntity, _foreignKeysExploreItemEntity,
                              _indicesExploreItemEntity)
                val _existingExploreItemEntity =
                    read(db, "ExploreItemEntity")
                if (!_infoExploreItemEntity.equals(_existingExploreItemEntity)) {
                    return ValidationResult(
                        false, ("ExploreItemEntity(mobi.garlavel.data.entity_new.ExploreItemEntity).\n"
                                + " Expected:\n" + _infoExploreItemEntity + "\n"
                                + " Found:\n" + _existingExploreItemEntity)
                    )
                }
                // elementType is the key, so the table holds at most one row per element type.
                val _columnsExtraElementEntity = HashMap<String, Column>(5)
                _columnsExtraElementEntity.put("elementType", Column("elementType", "TEXT", true, 1, null, 1))
                _columnsExtraElementEntity.put("priority", Column("priority", "INTEGER", true, 0, null, 1))
                _columnsExtraElementEntity.put(
                    "showInSessionRate", Column("showInSessionRate", "INTEGER", true, 0, null, 1)
                )
                _columnsExtraElementEntity.put("chatsV2", Column("chatsV2", "TEXT", false, 0, null, 1))
                _columnsExtraElementEntity.put("comments", Column("comments", "TEXT", false, 0, null, 1))
                val _foreignKeysExtraElementEntity = HashSet<ForeignKey>(0)
                val _indicesExtraElementEntity = HashSet<Index>(0)
                val _infoExtraElementEntity =
                    TableInfo(
                        "ExtraElementEntity", _columnsExtraElementEntity, _foreignKeysExtraElementEntity,
                        _indicesExtraElementEntity
                    )
                val _existingExtraElementEntity =
                    read(db, "ExtraElementEntity")
                if (!_infoExtraElementEntity.equals(_existingExtraElementEntity)) {
                    return ValidationResult(
                        false, ("ExtraElementEntity(mobi.garlavel.data.entity.elements.ExtraElementEntity).\n"
                                + " Expected:\n" + _infoExtraElementEntity + "\n"
                                + " Found:\n" + _existingExtraElementEntity)
                    )
                }
                // id is the key; checked and isCategory are NOT NULL, while name may be NULL.
                val _columnsContentPreferenceItemEntity = HashMap<String, Column>(4)
                _columnsContentPreferenceItemEntity.put("id", Column("id", "TEXT", true, 1, null, 1))
                _columnsContentPreferenceItemEntity.put("name", Column("name", "TEXT", false, 0, null, 1))
                _columnsContentPreferenceItemEntity.put("checked", Column("checked", "INTEGER", true, 0, null, 1))
                _columnsContentPreferenceItemEntity.put(
                    "isCategory", Column("isCategory", "INTEGER", true, 0, null, 1)
                )
                val _foreignKeysContentPreferenceItemEntity = HashSet<ForeignKey>(0)
                val _indicesContentPreferenceItemEntity = HashSet<Index>(0)
                val _infoContentPreferenceItemEntity =
                    TableInfo(
                        "ContentPreferenceItemEntity", _columnsContentPreferenceItemEntity,
                        _foreignKeysContentPreferenceItemEntity, _indicesContentPreferenceItemEntity
                    )
                val _existingContentPreferenceItemEntity =
                    read(db, "ContentPreferenceItemEntity")
                if (!_infoContentPreferenceItemEntity.equals(_existingContentPreferenceItemEntity)) {
                    return ValidationResult(
                        false, ("ContentPreferenceItemEntity.\n"
                                + " Expected:\n" + _infoContentPreferenceItemEntity + "\n"
                                + " Found:\n" + _existingContentPreferenceItemEntity)
                    )
                }
                // Reached only after all eight tables have matched.
                return ValidationResult(true, null)
            }
        }, "bbac942d840491b4365f1337d078100c", "e10ed171cc78774bef5a6fbc700f9dc2")
        // The file name comes from the configuration.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        // The `!!` throws NullPointerException if the configuration has no open helper factory.
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    /**
     * No auto-migrations are declared, so schema upgrades rely on the migrations or destructive
     * fallback set in the configuration.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /**
     * The empty set means the builder needs no AutoMigrationSpec instances.
     */
    override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> =
        mutableSetOf()

    /**
     * Maps each DAO interface to the type converter classes its implementation reports through a
     * static method, so Room can check that the builder supplied them. The four keys are the four
     * DAO interfaces exposed above.
     */
    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap = HashMap<Class<out Any>, List<Class<out Any>>>()
        _typeConvertersMap[MapObjectDao::class.java] = MapObjectDaoImpl.getEmptyClassList()
        _typeConvertersMap[ContentFinalSizeDao::class.java] = ContentFinalSizeDaoImpl.getDependencies()
        _typeConvertersMap[RecentTagDao::class.java] = RecentTagDaoImpl.getEmptyClassList()
        _typeConvertersMap[ExtraElementStore::class.java] = ExtraElementDao.getRequiredConverters()
        return _typeConvertersMap
    }
}
