/*
 * Room database implementation for two tables, ChatEntity and ChatMessageEntity. It hands out DAOs
 * that are created on first use, wipes both tables, and builds the invalidation tracker that
 * watches them. createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper
 * taken from the configured factory. On open, that delegate creates, drops and checks the
 * version-34 schema, so the CREATE statements and the TableInfo expectations in onValidateSchema
 * must describe the same tables. There are no auto migrations, and each DAO implementation lists
 * the type converters it needs.
 */
package mobi.garlavel.messenger2.cache

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao_Impl
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao_Impl
import lazyvalue.LazyFactory
import androidx.room.util.dropFtsSyncTriggers

/**
 * Subclasses MessengerDatabase and fills in its DAO getters and Room hooks; the schema itself
 * lives in createOpenHelper.
 */
class MessengerDatabase_Impl : MessengerDatabase() {
    /**
     * Holds the ChatEntityDao, built with this database the first time getChatEntityDao reads the
     * value. Kotlin's Lazy contract keeps that one instance for the rest of the database's life.
     */
    private val chatDaoProvider: Lazy<ChatEntityDao> = LazyFactory.create { ChatEntityDao_Impl(this) }

    /**
     * Holds the ChatMessagesEntityDao under the same first-read, single-instance rule as
     * chatDaoProvider.
     */
    private val chatMessageDaoProvider: Lazy<ChatMessagesEntityDao> =
        LazyFactory.create { ChatMessagesEntityDao_Impl(this) }

    override fun getChatEntityDao(): ChatEntityDao = chatDaoProvider.value

    override fun getChatMessagesEntityDao(): ChatMessagesEntityDao = chatMessageDaoProvider.value

    /**
     * Deletes every row of both tables in one transaction, then compacts the file. Because the
     * cleanup sits in finally, the transaction is closed, the WAL is checkpointed and a VACUUM is
     * attempted even when a DELETE throws; the exception still propagates afterwards.
     */
    override fun clearAllTables() {
        // Room fails this call on the main thread unless the database was built to allow
        // main-thread queries, so callers must clear from a background thread.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Both DELETEs have no WHERE clause and remove all rows. Their order does not matter
            // because onValidateSchema expects no foreign keys on either table.
            _db.execSQL("DELETE FROM `ChatEntity`")
            _db.execSQL("DELETE FROM `ChatMessageEntity`")
            // Only this marks the transaction as successful. If either DELETE throws,
            // endTransaction rolls both deletes back.
            super.setTransactionSuccessful()
        } finally {
            // Commits when setTransactionSuccessful was reached and rolls back otherwise; it must
            // run before VACUUM, which SQLite refuses inside a transaction.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If the caller was already inside an outer transaction, the database is still in one
            // after endTransaction, so VACUUM is skipped rather than allowed to fail.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Tells Room which tables to watch for changes so observers of ChatEntity and
     * ChatMessageEntity get notified. The maps are empty because the schema has no shadow (FTS)
     * tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables, "ChatEntity",
            "ChatMessageEntity"
        )
    }

    /**
     * Builds the open helper that Room uses for every connection. The delegate carries the schema,
     * and the two strings after it are the identity hash and a legacy hash. On open, Room accepts
     * the stored identity in room_master_table if it equals either string.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(34) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // ChatEntity holds 48 columns: 15 chat fields from name to lastDiffTime, 7
                    // user_ columns, and the same 26 message columns ChatMessageEntity has, in the
                    // same order (15 + 7 + 26 = 48). Every column after lastDiffTime is nullable.
                    // That includes localMessageId, timestamp, status, chatName and messageType,
                    // which are NOT NULL in ChatMessageEntity.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntity` (`name` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` INTEGER NOT NULL, `cover` TEXT, `titleColor` TEXT, `unreadsCount` INTEGER NOT NULL, `onlineMembersCount` INTEGER NOT NULL, `totalMembersCount` INTEGER NOT NULL, `joinState` INTEGER NOT NULL, `operatorsCount` INTEGER NOT NULL, `role` INTEGER NOT NULL, `isFrozen` INTEGER NOT NULL, `mutedUntil` INTEGER, `lastDiffTime` INTEGER NOT NULL, `user_userId` TEXT, `user_nick` TEXT, `user_avatarUrl` TEXT, `user_garviVo` TEXT, `user_lastSeen` INTEGER, `user_userRole` INTEGER, `user_isVerified` INTEGER, `localMessageId` TEXT, `messageId` TEXT, `timestamp` INTEGER, `status` INTEGER, `text` TEXT, `chatName` TEXT, `messageType` INTEGER, `serviceChanges` TEXT, `mediaFiles` TEXT, `localFileUri` TEXT, `localWidth` INTEGER, `localHeight` INTEGER, `userId` TEXT, `nick` TEXT, `avatarUrl` TEXT, `garviVo` TEXT, `lastSeen` INTEGER, `userRole` INTEGER, `isVerified` INTEGER, `inviter_userId` TEXT, `inviter_nick` TEXT, `inviter_avatarUrl` TEXT, `inviter_garviVo` TEXT, `inviter_lastSeen` INTEGER, `inviter_userRole` INTEGER, `inviter_isVerified` INTEGER, PRIMARY KEY(`name`))")
                    // ChatMessageEntity is keyed by localMessageId. Here localMessageId,
                    // timestamp, status, chatName and messageType are NOT NULL, and the user and
                    // inviter columns stay nullable.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageEntity` (`localMessageId` TEXT NOT NULL, `messageId` TEXT, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `text` TEXT, `chatName` TEXT NOT NULL, `messageType` INTEGER NOT NULL, `serviceChanges` TEXT, `mediaFiles` TEXT, `localFileUri` TEXT, `localWidth` INTEGER, `localHeight` INTEGER, `userId` TEXT, `nick` TEXT, `avatarUrl` TEXT, `garviVo` TEXT, `lastSeen` INTEGER, `userRole` INTEGER, `isVerified` INTEGER, `inviter_userId` TEXT, `inviter_nick` TEXT, `inviter_avatarUrl` TEXT, `inviter_garviVo` TEXT, `inviter_lastSeen` INTEGER, `inviter_userRole` INTEGER, `inviter_isVerified` INTEGER, PRIMARY KEY(`localMessageId`))")
                    // Room's bookkeeping table, which stores the schema identity so later opens
                    // can tell whether the file matches this schema.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Writes the identity into fixed row id 42. This literal must stay identical
                    // to the first hash passed to RoomOpenHelper below, or every open fails the
                    // identity check.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f0b04abc99098a9fdf8de59a204997b')")
                }

                // Room calls this when it falls back to destructive migration, then calls
                // createAllTables to rebuild empty tables. Callbacks are told only after both
                // DROPs have run.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `ChatEntity`")
                    db.execSQL("DROP TABLE IF EXISTS `ChatMessageEntity`")
                    // config.callbacks may be null when no callbacks were registered. Copying it
                    // into a local lets the null check and the loop see the same list.
                    val _callbacks = config.callbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                // Runs once, after createAllTables, when the database file is first created, and
                // passes the event on to every registered callback.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks = config.callbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                // Runs on every open, after creation or migration, so it is the last hook before
                // the database is in use.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The invalidation tracker is initialised before the callbacks run (among them
                    // the one Room installs to keep this database). Callbacks can then run queries
                    // and observe tables.
                    internalInitInvalidationTracker(db)
                    val _callbacks = config.callbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }


                // Runs before any migration step and removes FTS sync triggers whether or not this
                // schema has FTS tables.
                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // Nothing is done after migrations; onValidateSchema is where the result gets
                // checked.
                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // Builds the expected TableInfo for each table and reads the actual one from the
                // open database. It returns a failed result with Expected and Found text at the
                // first table that differs and checks ChatMessageEntity only if ChatEntity
                // matched.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // The initial capacity of 48 equals the number of ChatEntity columns put
                    // below.
                    val _columnsChatEntity = HashMap<String, TableInfo.Column>(48)
                    // Column arguments are the name, the SQL type, the NOT NULL flag, the
                    // primary-key position (1 means first key column, 0 means not part of the
                    // key), the default value (none here) and the column's origin. Each flag must
                    // agree with the CREATE statement, or validation fails.
                    _columnsChatEntity.put(
                        "name",
                        TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // The true flag mirrors "title TEXT NOT NULL". Changing one without the other
                    // makes every open report a mismatch.
                    _columnsChatEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("titleColor", TableInfo.Column("titleColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("unreadsCount", TableInfo.Column("unreadsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put(
                        "onlineMembersCount",
                        TableInfo.Column("onlineMembersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "totalMembersCount",
                        TableInfo.Column("totalMembersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put("joinState", TableInfo.Column("joinState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put(
                        "operatorsCount",
                        TableInfo.Column("operatorsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put("role", TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put(
                        "isFrozen",
                        TableInfo.Column("isFrozen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put("mutedUntil", TableInfo.Column("mutedUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put(
                        "lastDiffTime",
                        TableInfo.Column("lastDiffTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // From here to inviter_isVerified every column is passed false for NOT NULL,
                    // matching the nullable columns after lastDiffTime in the CREATE statement.
                    _columnsChatEntity.put(
                        "user_userId",
                        TableInfo.Column("user_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "user_nick",
                        TableInfo.Column("user_nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "user_avatarUrl",
                        TableInfo.Column("user_avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "user_garviVo",
                        TableInfo.Column("user_garviVo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "user_lastSeen",
                        TableInfo.Column("user_lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "user_userRole",
                        TableInfo.Column("user_userRole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "user_isVerified",
                        TableInfo.Column("user_isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // In this table localMessageId is nullable and outside the key, unlike in
                    // ChatMessageEntity, where it is the primary key.
                    _columnsChatEntity.put(
                        "localMessageId",
                        TableInfo.Column("localMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put("messageId", TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("chatName", TableInfo.Column("chatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put(
                        "messageType",
                        TableInfo.Column("messageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "serviceChanges",
                        TableInfo.Column("serviceChanges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "mediaFiles",
                        TableInfo.Column("mediaFiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "localFileUri",
                        TableInfo.Column("localFileUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "localWidth",
                        TableInfo.Column("localWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "localHeight",
                        TableInfo.Column("localHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("nick", TableInfo.Column("nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put(
                        "avatarUrl",
                        TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "garviVo",
                        TableInfo.Column("garviVo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put("lastSeen", TableInfo.Column("lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("userRole", TableInfo.Column("userRole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put("isVerified", TableInfo.Column("isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatEntity.put(
                        "inviter_userId",
                        TableInfo.Column("inviter_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "inviter_nick",
                        TableInfo.Column("inviter_nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "inviter_avatarUrl",
                        TableInfo.Column("inviter_avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "inviter_garviVo",
                        TableInfo.Column("inviter_garviVo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "inviter_lastSeen",
                        TableInfo.Column("inviter_lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "inviter_userRole",
                        TableInfo.Column("inviter_userRole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatEntity.put(
                        "inviter_isVerified",
                        TableInfo.Column("inviter_isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // Empty sets mean the expected table declares no foreign keys and no indices.
                    val _foreignKeysChatEntity = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesChatEntity = HashSet<TableInfo.Index>(0)
                    val _infoChatEntity = TableInfo("ChatEntity", _columnsChatEntity, _foreignKeysChatEntity, _indicesChatEntity)
                    // Reads the schema actually stored in the database file, so the comparison
                    // reflects the file on disk, whatever migrations did to it.
                    val _existingChatEntity = TableInfo.read(db, "ChatEntity")
                    // A difference in column names, types, nullability, primary-key positions or
                    // foreign keys gives a failed result whose message shows both shapes side by
                    // side.
                    if (!_infoChatEntity.equals(_existingChatEntity)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "ChatEntity(mobi.garlavel.messenger2.cache.entities.ChatEntity).\n" +
                                    " Expected:\n" + _infoChatEntity + "\n" +
                                    " Found:\n" + _existingChatEntity
                        )
                    }
                    // The capacity of 26 matches the ChatMessageEntity column count and the last
                    // 26 columns of ChatEntity.
                    val _columnsChatMessageEntity = HashMap<String, TableInfo.Column>(26)
                    // Primary-key position 1 matches "PRIMARY KEY(localMessageId)" in the CREATE
                    // statement; it is the only key column.
                    _columnsChatMessageEntity.put(
                        "localMessageId",
                        TableInfo.Column("localMessageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "messageId",
                        TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // NOT NULL here, while the ChatEntity column of the same name is nullable;
                    // each table is checked against its own CREATE statement.
                    _columnsChatMessageEntity.put(
                        "timestamp",
                        TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatMessageEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // chatName is required for a stored message but nullable in ChatEntity.
                    _columnsChatMessageEntity.put(
                        "chatName",
                        TableInfo.Column("chatName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "messageType",
                        TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "serviceChanges",
                        TableInfo.Column("serviceChanges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "mediaFiles",
                        TableInfo.Column("mediaFiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "localFileUri",
                        TableInfo.Column("localFileUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "localWidth",
                        TableInfo.Column("localWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "localHeight",
                        TableInfo.Column("localHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatMessageEntity.put("nick", TableInfo.Column("nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChatMessageEntity.put(
                        "avatarUrl",
                        TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "garviVo",
                        TableInfo.Column("garviVo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "lastSeen",
                        TableInfo.Column("lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "userRole",
                        TableInfo.Column("userRole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "isVerified",
                        TableInfo.Column("isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "inviter_userId",
                        TableInfo.Column("inviter_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "inviter_nick",
                        TableInfo.Column("inviter_nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "inviter_avatarUrl",
                        TableInfo.Column("inviter_avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "inviter_garviVo",
                        TableInfo.Column("inviter_garviVo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "inviter_lastSeen",
                        TableInfo.Column("inviter_lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "inviter_userRole",
                        TableInfo.Column("inviter_userRole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsChatMessageEntity.put(
                        "inviter_isVerified",
                        TableInfo.Column("inviter_isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysChatMessageEntity = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesChatMessageEntity = HashSet<TableInfo.Index>(0)
                    val _infoChatMessageEntity =
                        TableInfo("ChatMessageEntity", _columnsChatMessageEntity, _foreignKeysChatMessageEntity, _indicesChatMessageEntity)
                    val _existingChatMessageEntity = TableInfo.read(db, "ChatMessageEntity")
                    if (!_infoChatMessageEntity.equals(_existingChatMessageEntity)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "ChatMessageEntity(mobi.garlavel.messenger2.cache.entities.ChatMessageEntity).\n" +
                                    " Expected:\n" + _infoChatMessageEntity + "\n" +
                                    " Found:\n" + _existingChatMessageEntity
                        )
                    }
                    // Reached only when both tables matched their expected shape.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "8f0b04abc99098a9fdf8de59a204997b",
            "e72904c922f5562f340f62255e22ba4e"
        )
        // Passes the configured file name and the RoomOpenHelper as the callback, so creation,
        // upgrade and open events reach the delegate above.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        // The !! throws NullPointerException if the configuration carries no open-helper factory.
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    /**
     * Returns an empty list: this schema declares no auto migrations, so the spec map is not read.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Empty because no auto migration needs a spec class.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _specsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _specsSet
    }

    /**
     * Maps each DAO interface to the converter classes its implementation asks for. Room uses this
     * map when it sets up the database, to match those classes with converter instances supplied
     * in the configuration.
     */
    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap = HashMap<Class<out Any>, List<Class<out Any>>>()
        _typeConvertersMap.put(ChatEntityDao::class.java, ChatEntityDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChatMessagesEntityDao::class.java, ChatMessagesEntityDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }
}
