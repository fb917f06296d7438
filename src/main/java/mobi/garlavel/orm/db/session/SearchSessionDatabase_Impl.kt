/*
 * Implements the Room database for six cached search and tag tables. It declares their SQLite
 * schema, checks an existing file against that schema on open, wipes all rows on request and hands
 * out one data-access object. Room builds the open helper through createOpenHelper, whose delegate
 * creates or drops the tables, switches on foreign keys and starts invalidation tracking on each
 * open, and validates the schema table by table. The table set appears in several places that must
 * agree: the CREATE statements, the DELETE list in clearAllTables, the DROP list, the invalidation
 * tracker's names and the validation blocks. The data-access object is built lazily on the first
 * read of searchSessionDao and reused for the life of the instance.
 */
package mobi.garlavel.orm.db.session

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.InvalidationTracker
import app.cache5.TagFeedDao
import app.cache5.TagFeedDaoImpl
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

/**
 * Concrete subclass of SearchSessionDatabase that supplies the schema, open helper, invalidation
 * tracker and migration data the base class asks for through its overrides. Its only field of its
 * own is the lazily created data-access object; all connection and transaction state lives in the
 * base class.
 */
@Suppress("NAME_SHADOWING", "INTERFACE_STATIC_METHOD_CALL_FROM_JAVA6_TARGET")
public class SearchSessionDatabase_Impl : SearchSessionDatabase() {
  /**
   * Holds the single TagFeedDao of this database, produced by newInvalidationTracker. The lambda
   * runs on the first read of searchSessionDao. Kotlin's default lazy mode synchronizes that first
   * call, so threads racing on it still end up with the same instance.
   */
  private val invalidationTrackerHolder: Lazy<TagFeedDao> = lazy { newInvalidationTracker(this) }


  /**
   * Builds the TagFeedDaoImpl and hands it the database it will query. Its only caller is the lazy
   * initializer above, so it runs once per instance and again only if an earlier call threw.
   */
  private fun newInvalidationTracker(database: SearchSessionDatabase_Impl) : TagFeedDaoImpl {
    return TagFeedDaoImpl(database)
  }

  /**
   * Returns the configuration's callbacks, which may be null. Every caller checks for null before
   * iterating.
   */
  private fun getCallbacks(config: DatabaseConfiguration) : List<RoomDatabase.Callback>?  {
    // Each loop below calls this twice, once for the null test and once to iterate. The `!!` there
    // relies on both reads of config.callbacks returning the same non-null list.
    return config.callbacks
  }

  /**
   * Takes the database instance as a parameter instead of using this. onOpen passes the outer
   * database, so the invalidation tracker is set up on the connection being opened, before any
   * callback sees that connection.
   */
  private fun initializeDatabase(`$this`: SearchSessionDatabase_Impl,
      db: SupportSQLiteDatabase) {
    `$this`.internalInitInvalidationTracker(db)
  }

  /**
   * Every read returns the same object. The first read, on whatever thread it happens, triggers
   * construction of the TagFeedDaoImpl.
   */
  public override val searchSessionDao: TagFeedDao
    get() = invalidationTrackerHolder.value

  // Clears every table inside one transaction, then checkpoints the WAL and vacuums.
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below all block on disk work.
    super.assertNotMainThread()
    // The same writable handle is used for the deletes inside the transaction and for the
    // checkpoint and VACUUM in the finally block.
    val db = super.openHelper.writableDatabase

    try {
      // Started through the base class rather than directly on db, so the base class's transaction
      // handling applies. The matching endTransaction in finally runs whether the deletes succeed
      // or throw.
      super.beginTransaction()
      // Postpones foreign-key checks to commit, so the delete order below does not matter.
      // Example: TagInfoEntity rows go first while TagEntity rows still point at them through the
      // NO ACTION key; with immediate checks that first DELETE would fail. Deferred, the check
      // runs at commit, when TagEntity is empty too.
      db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      db.execSQL("DELETE FROM `TagEntity`")
      db.execSQL("DELETE FROM `TagInfoEntity`")
      // SearchItemUserEntity references this table with ON DELETE CASCADE. Deleting these rows
      // already removes the matching user rows, so the next DELETE may find nothing left.
      db.execSQL("DELETE FROM `SearchItemInfoEntity`")
      db.execSQL("DELETE FROM `SearchItemUserEntity`")
      // Child rows of SearchEntity are removed before their parent table, so this pair would pass
      // even without the deferral above.
      db.execSQL("DELETE FROM `SearchUserEntity`")
      db.execSQL("DELETE FROM `SearchEntity`")
      // Reached only if all six deletes succeeded. If any throws, this line is skipped and
      // endTransaction rolls back, so either every table is emptied or none is.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside an open transaction, so this must stay after the transaction
      // block. It runs only when inTransaction() is false.
      if(!db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are handed back to the file
        // system instead of staying in the file as free pages.
        db.execSQL("VACUUM")
      }

    }

  }

  /**
   * Tells the tracker which tables to watch for writes so observers of queries on them are
   * notified. All six entity tables are listed. A table added to the schema but left out of this
   * list would change without notifying anyone.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema has no full-text-search shadow tables and no views.
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TagInfoEntity", "TagEntity", "SearchItemInfoEntity", "SearchItemUserEntity", "SearchEntity", "SearchUserEntity")
  }

  /**
   * Called by the base class to build the SQLite open helper. RoomOpenHelper wraps the delegate
   * below together with the schema version and two hashes. The configuration's factory then
   * creates the real helper with that callback, so create, upgrade and open events for the file
   * all reach the delegate.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback = RoomOpenHelper(config,
        object : androidx.room.RoomOpenHelper.Delegate(7) {
      // Creates all tables, their indices and the master table holding the schema hash.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // TagInfoEntity is keyed by the text id. hasPrev and hasNext are NOT NULL integers, while
        // next and prev may hold NULL. IF NOT EXISTS means a repeated run of this method leaves
        // existing tables and their rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TagInfoEntity` (`id` TEXT NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        // TagEntity has one row per distinct tag text, since tag is the primary key. With foreign
        // keys on, feedId must match an existing TagInfoEntity.id. NO ACTION on delete means
        // removing a TagInfoEntity row that still has tags fails instead of removing the tags,
        // unless the checks are deferred as in clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TagEntity` (`tag` TEXT NOT NULL, `uses` INTEGER NOT NULL, `feedId` TEXT NOT NULL, PRIMARY KEY(`tag`), FOREIGN KEY(`feedId`) REFERENCES `TagInfoEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // A non-unique index on the foreign-key column lets tag lookups by feedId, and SQLite's
        // search for child rows when a TagInfoEntity row is deleted, avoid a full table scan. Its
        // name, column and order must match the Index entry in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TagEntity_feedId` ON `TagEntity` (`feedId`)")
        // SearchItemInfoEntity is keyed by the query text, so a second insert of the same query
        // conflicts with the existing row. type and accessTime are NOT NULL integers, and
        // permalink may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchItemInfoEntity` (`query` TEXT NOT NULL, `type` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, `permalink` TEXT, PRIMARY KEY(`query`))")
        // SearchItemUserEntity has 84 columns keyed by userId, so one user can be stored under
        // only one itemQuery at a time. itemQuery references SearchItemInfoEntity.query with ON
        // DELETE CASCADE, so deleting the info row for a query also deletes every user row stored
        // under it. Every column from hometown onward is nullable, INTEGER ones included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchItemUserEntity` (`userId` TEXT NOT NULL, `itemQuery` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`itemQuery`) REFERENCES `SearchItemInfoEntity`(`query`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index on itemQuery serves both user lookups by query and the cascade, which has to
        // find the child rows of each deleted query.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchItemUserEntity_itemQuery` ON `SearchItemUserEntity` (`itemQuery`)")
        // SearchEntity has the same five-column shape as TagInfoEntity but is keyed by uid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchEntity` (`uid` TEXT NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`uid`))")
        // SearchUserEntity has the same columns as SearchItemUserEntity, except that uid replaces
        // itemQuery. Its foreign key to SearchEntity.uid uses NO ACTION, so deleting a
        // SearchEntity row that still has users fails instead of cascading.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchUserEntity` (`userId` TEXT NOT NULL, `uid` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`uid`) REFERENCES `SearchEntity`(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Index on the foreign-key column uid, used for lookups by uid and for child-row checks
        // when SearchEntity rows are deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchUserEntity_uid` ON `SearchUserEntity` (`uid`)")
        // Holds the identity hash that is compared with the first hash given to RoomOpenHelper
        // below. Unlike the entity tables, it has no backticks and is never dropped by
        // dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Always row id 42, and INSERT OR REPLACE keeps it to that single row. The hash written
        // here is the same string passed as the first hash to RoomOpenHelper below, so the two must change
        // together whenever the schema does.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fb436f785607d2924e56d66b89841bc')")
      }

      // Drops all tables and notifies the registered callbacks.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the six entity tables are dropped, and room_master_table is left in place. If
        // createAllTables runs afterwards, its IF NOT EXISTS keeps that table and INSERT OR
        // REPLACE overwrites row 42.
        db.execSQL("DROP TABLE IF EXISTS `TagInfoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `TagEntity`")
        db.execSQL("DROP TABLE IF EXISTS `SearchItemInfoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `SearchItemUserEntity`")
        db.execSQL("DROP TABLE IF EXISTS `SearchEntity`")
        db.execSQL("DROP TABLE IF EXISTS `SearchUserEntity`")
        // Callbacks hear onDestructiveMigration only after all six drops have run. If a DROP
        // throws, no callback is notified.
        if(getCallbacks(config) != null) {
          for(_callback: RoomDatabase.Callback in getCallbacks(config)!!) {
            _callback.onDestructiveMigration(db)
          }

        }

      }

      // Only notifies the callbacks that a new file was created; the tables themselves are made in
      // createAllTables. With no callbacks configured, nothing happens here.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if(getCallbacks(config) != null) {
          for(_callback: RoomDatabase.Callback in getCallbacks(config)!!) {
            _callback.onCreate(db)
          }

        }

      }

      // Order matters here. Foreign keys are switched on before
      // internalInitInvalidationTracker(db) runs, because SQLite keeps this setting per connection and leaves it off by default,
      // so it must be set on every open. Callbacks are notified last, once setup is done.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        db.execSQL("PRAGMA foreign_keys = ON")
        initializeDatabase(this@SearchSessionDatabase_Impl, db)
        // Callbacks run in list order, each receiving the same connection, and only after foreign
        // keys and invalidation tracking are in place on it.
        if(getCallbacks(config) != null) {
          for(_callback: RoomDatabase.Callback in getCallbacks(config)!!) {
            _callback.onOpen(db)
          }

        }

      }

      // Left empty, so no extra step runs after the migrations.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes the full-text-search sync triggers before any migration runs. This schema
        // declares no full-text-search tables, and the shadow-table map in
        // createInvalidationTracker is empty.
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      // Compares the expected schema of every table with the one found in the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          androidx.room.RoomOpenHelper.ValidationResult {
        // Each table is checked in four steps: build the expected columns, foreign keys and
        // indices; read the actual layout with TableInfo.read; compare the two with equals; and
        // return at the first mismatch. The order is TagInfoEntity, TagEntity,
        // SearchItemInfoEntity, SearchItemUserEntity, SearchEntity, SearchUserEntity, so only the
        // first broken table is reported. The capacity 5 matches the columns put.
        val _columnsTagInfoEntity = HashMap<String, androidx.room.util.TableInfo.Column>(5)
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (1 for
        // the single key column, 0 otherwise) and a null default, since no DEFAULT clause is
        // declared. Example: id is TEXT, NOT NULL and at key position 1, matching `id` TEXT NOT
        // NULL with PRIMARY KEY(`id`).
        _columnsTagInfoEntity.put("id", androidx.room.util.TableInfo.Column("id", "TEXT", true,
            1, null, 1))
        _columnsTagInfoEntity.put("hasPrev", androidx.room.util.TableInfo.Column("hasPrev",
            "INTEGER", true, 0, null, 1))
        _columnsTagInfoEntity.put("hasNext", androidx.room.util.TableInfo.Column("hasNext",
            "INTEGER", true, 0, null, 1))
        _columnsTagInfoEntity.put("next", androidx.room.util.TableInfo.Column("next", "TEXT",
            false, 0, null, 1))
        _columnsTagInfoEntity.put("prev", androidx.room.util.TableInfo.Column("prev", "TEXT",
            false, 0, null, 1))
        // Both sets are empty because TagInfoEntity declares no foreign keys or indices. An index
        // added to this table without a matching entry here would make validation fail.
        val _foreignKeysTagInfoEntity = HashSet<androidx.room.util.TableInfo.ForeignKey>(0)
        val _indicesTagInfoEntity = HashSet<androidx.room.util.TableInfo.Index>(0)
        val _infoTagInfoEntity = androidx.room.util.TableInfo("TagInfoEntity", _columnsTagInfoEntity, _foreignKeysTagInfoEntity, _indicesTagInfoEntity)
        // Reads the columns, foreign keys and indices of the table as it exists in the opened
        // file.
        val _existingTagInfoEntity = androidx.room.util.TableInfo.read(db, "TagInfoEntity")
        // Example: a file whose TagInfoEntity lacks the prev column reads only four columns.
        // equals then returns false, and the result carries both layouts, Expected with five
        // columns and Found with four.
        if (!_infoTagInfoEntity.equals(_existingTagInfoEntity)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false, "TagInfoEntity(mobi.garlavel.data.entity.TagInfoEntity).\n"
                  + " Expected:\n" + _infoTagInfoEntity + "\n"
                  + " Found:\n" + _existingTagInfoEntity)
        }
        val _columnsTagEntity = HashMap<String, androidx.room.util.TableInfo.Column>(3)
        // tag is the only column at key position 1, matching PRIMARY KEY(`tag`).
        _columnsTagEntity.put("tag", androidx.room.util.TableInfo.Column("tag", "TEXT", true, 1, null, 1))
        _columnsTagEntity.put("uses", androidx.room.util.TableInfo.Column("uses", "INTEGER", true, 0, null, 1))
        _columnsTagEntity.put("feedId", androidx.room.util.TableInfo.Column("feedId", "TEXT", true, 0, null, 1))
        val _foreignKeysTagEntity = HashSet<androidx.room.util.TableInfo.ForeignKey>(1)
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Both actions are NO ACTION here, matching the
        // CREATE statement.
        _foreignKeysTagEntity.add(androidx.room.util.TableInfo.ForeignKey("TagInfoEntity", "NO ACTION", "NO ACTION", listOf("feedId"), listOf("id")))
        val _indicesTagEntity = HashSet<androidx.room.util.TableInfo.Index>(1)
        // The arguments are the index name, the unique flag (false), the columns and their sort
        // order (ASC). The name must equal the one used in the CREATE INDEX statement.
        _indicesTagEntity.add(androidx.room.util.TableInfo.Index("index_TagEntity_feedId", false, listOf("feedId"), listOf("ASC")))
        val _infoTagEntity = androidx.room.util.TableInfo("TagEntity", _columnsTagEntity, _foreignKeysTagEntity, _indicesTagEntity)
        val _existingTagEntity = androidx.room.util.TableInfo.read(db, "TagEntity")
        if (!_infoTagEntity.equals(_existingTagEntity)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false, "TagEntity(mobi.garlavel.data.entity.TagEntity).\n"
                  + " Expected:\n" + _infoTagEntity + "\n"
                  + " Found:\n" + _existingTagEntity)
        }
        val _columnsSearchItemInfoEntity = HashMap<String, androidx.room.util.TableInfo.Column>(4)
        // query carries key position 1, and the remaining three columns are not part of the key.
        _columnsSearchItemInfoEntity.put("query", androidx.room.util.TableInfo.Column("query", "TEXT", true, 1, null, 1))
        _columnsSearchItemInfoEntity.put("type", androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsSearchItemInfoEntity.put("accessTime", androidx.room.util.TableInfo.Column("accessTime", "INTEGER", true, 0, null, 1))
        _columnsSearchItemInfoEntity.put("permalink", androidx.room.util.TableInfo.Column("permalink", "TEXT", false, 0, null, 1))
        val _foreignKeysSearchItemInfoEntity = HashSet<androidx.room.util.TableInfo.ForeignKey>(0)
        val _indicesSearchItemInfoEntity = HashSet<androidx.room.util.TableInfo.Index>(0)
        val _infoSearchItemInfoEntity = androidx.room.util.TableInfo("SearchItemInfoEntity", _columnsSearchItemInfoEntity, _foreignKeysSearchItemInfoEntity, _indicesSearchItemInfoEntity)
        val _existingSearchItemInfoEntity = androidx.room.util.TableInfo.read(db, "SearchItemInfoEntity")
        if (!_infoSearchItemInfoEntity.equals(_existingSearchItemInfoEntity)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false, "SearchItemInfoEntity(mobi.garlavel.orm.model.SearchItemInfoEntity).\n"
                  + " Expected:\n" + _infoSearchItemInfoEntity + "\n"
                  + " Found:\n" + _existingSearchItemInfoEntity)
        }
        // The capacity 84 equals the number of columns put below. Each column of the CREATE
        // statement needs one entry here with the same type and NOT NULL flag, or every file fails
        // validation.
        val _columnsSearchItemUserEntity = HashMap<String, androidx.room.util.TableInfo.Column>(84)
        // Only userId carries key position 1. itemQuery is NOT NULL but is not part of the key.
        _columnsSearchItemUserEntity.put("userId", androidx.room.util.TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        _columnsSearchItemUserEntity.put("itemQuery", androidx.room.util.TableInfo.Column("itemQuery", "TEXT", true, 0, null, 1))
        // From nick through haveUnnotifiedStrikes, every TEXT column is nullable and every INTEGER
        // column is NOT NULL, mirroring the CREATE statement.
        _columnsSearchItemUserEntity.put("nick", androidx.room.util.TableInfo.Column("nick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("about", androidx.room.util.TableInfo.Column("about", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("sex", androidx.room.util.TableInfo.Column("sex", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("birth_date", androidx.room.util.TableInfo.Column("birth_date", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("nicknameColor", androidx.room.util.TableInfo.Column("nicknameColor", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("coverUrl", androidx.room.util.TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("coverBgColor", androidx.room.util.TableInfo.Column("coverBgColor", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("isVerified", androidx.room.util.TableInfo.Column("isVerified", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isBanned", androidx.room.util.TableInfo.Column("isBanned", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isBlocked", androidx.room.util.TableInfo.Column("isBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isInSubscriptions", androidx.room.util.TableInfo.Column("isInSubscriptions", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isInSubscribers", androidx.room.util.TableInfo.Column("isInSubscribers", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isDeleted", androidx.room.util.TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("areYouBlocked", androidx.room.util.TableInfo.Column("areYouBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isUnsafeContentEnabled", androidx.room.util.TableInfo.Column("isUnsafeContentEnabled", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isModerator", androidx.room.util.TableInfo.Column("isModerator", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isGarlaVelTeamMember", androidx.room.util.TableInfo.Column("isGarlaVelTeamMember", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("email", androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("webUrl", androidx.room.util.TableInfo.Column("webUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("totalPosts", androidx.room.util.TableInfo.Column("totalPosts", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("totalSmiles", androidx.room.util.TableInfo.Column("totalSmiles", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("phone", androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("unconfirmedPhone", androidx.room.util.TableInfo.Column("unconfirmedPhone", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("messagingPrivacyStatus", androidx.room.util.TableInfo.Column("messagingPrivacyStatus", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("messengerToken", androidx.room.util.TableInfo.Column("messengerToken", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("isPrivate", androidx.room.util.TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isBlockedInMessenger", androidx.room.util.TableInfo.Column("isBlockedInMessenger", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isAvailableForChat", androidx.room.util.TableInfo.Column("isAvailableForChat", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isMessengerActive", androidx.room.util.TableInfo.Column("isMessengerActive", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isSubscribedToUpdates", androidx.room.util.TableInfo.Column("isSubscribedToUpdates", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("haveUnnotifiedBans", androidx.room.util.TableInfo.Column("haveUnnotifiedBans", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("needAccountSetup", androidx.room.util.TableInfo.Column("needAccountSetup", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("blockType", androidx.room.util.TableInfo.Column("blockType", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("indirectlyBlockedUsersCount", androidx.room.util.TableInfo.Column("indirectlyBlockedUsersCount", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("haveUnnotifiedStrikes", androidx.room.util.TableInfo.Column("haveUnnotifiedStrikes", "INTEGER", true, 0, null, 1))
        // From hometown to the last column, every entry is nullable, INTEGER ones included, so a
        // whole prefixed group of columns may be stored as NULLs.
        _columnsSearchItemUserEntity.put("hometown", androidx.room.util.TableInfo.Column("hometown", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("location", androidx.room.util.TableInfo.Column("location", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("exploreNote", androidx.room.util.TableInfo.Column("exploreNote", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("bans", androidx.room.util.TableInfo.Column("bans", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photourl", androidx.room.util.TableInfo.Column("photourl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photobackgroundColor", androidx.room.util.TableInfo.Column("photobackgroundColor", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photouser_thumbsmallUrl", androidx.room.util.TableInfo.Column("photouser_thumbsmallUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photouser_thumbmedium_url", androidx.room.util.TableInfo.Column("photouser_thumbmedium_url", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photouser_thumblargeUrl", androidx.room.util.TableInfo.Column("photouser_thumblargeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("badgeId", androidx.room.util.TableInfo.Column("badgeId", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("badgeUrl", androidx.room.util.TableInfo.Column("badgeUrl", "TEXT", false, 0, null, 1))
        // Columns sharing a prefix such as social, num or userMemeExperience have the prefix
        // joined directly to each field name. These keys must spell the names exactly as the
        // CREATE statement does.
        _columnsSearchItemUserEntity.put("socialfacebookid", androidx.room.util.TableInfo.Column("socialfacebookid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialfacebooknick", androidx.room.util.TableInfo.Column("socialfacebooknick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialfacebooklink", androidx.room.util.TableInfo.Column("socialfacebooklink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialfacebookisHidden", androidx.room.util.TableInfo.Column("socialfacebookisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialgglid", androidx.room.util.TableInfo.Column("socialgglid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialgglnick", androidx.room.util.TableInfo.Column("socialgglnick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialggllink", androidx.room.util.TableInfo.Column("socialggllink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialgglisHidden", androidx.room.util.TableInfo.Column("socialgglisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitterid", androidx.room.util.TableInfo.Column("socialtwitterid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitternick", androidx.room.util.TableInfo.Column("socialtwitternick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitterlink", androidx.room.util.TableInfo.Column("socialtwitterlink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitterisHidden", androidx.room.util.TableInfo.Column("socialtwitterisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontakteid", androidx.room.util.TableInfo.Column("socialvkontakteid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontaktenick", androidx.room.util.TableInfo.Column("socialvkontaktenick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontaktelink", androidx.room.util.TableInfo.Column("socialvkontaktelink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontakteisHidden", androidx.room.util.TableInfo.Column("socialvkontakteisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialappleid", androidx.room.util.TableInfo.Column("socialappleid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialapplenick", androidx.room.util.TableInfo.Column("socialapplenick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialapplelink", androidx.room.util.TableInfo.Column("socialapplelink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialappleisHidden", androidx.room.util.TableInfo.Column("socialappleisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikiid", androidx.room.util.TableInfo.Column("socialodnoklassnikiid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikinick", androidx.room.util.TableInfo.Column("socialodnoklassnikinick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikilink", androidx.room.util.TableInfo.Column("socialodnoklassnikilink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikiisHidden", androidx.room.util.TableInfo.Column("socialodnoklassnikiisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numsubscriptionsCount", androidx.room.util.TableInfo.Column("numsubscriptionsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numsubscribersCount", androidx.room.util.TableInfo.Column("numsubscribersCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numtotalPostsCount", androidx.room.util.TableInfo.Column("numtotalPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numtotalSmilesCount", androidx.room.util.TableInfo.Column("numtotalSmilesCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numcreatedPostsCount", androidx.room.util.TableInfo.Column("numcreatedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numfeaturedPostsCount", androidx.room.util.TableInfo.Column("numfeaturedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencedays", androidx.room.util.TableInfo.Column("userMemeExperiencedays", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencerank", androidx.room.util.TableInfo.Column("userMemeExperiencerank", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencebadgeUrl", androidx.room.util.TableInfo.Column("userMemeExperiencebadgeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencenextMilestone", androidx.room.util.TableInfo.Column("userMemeExperiencenextMilestone", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencewidth", androidx.room.util.TableInfo.Column("userMemeExperiencewidth", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperienceheight", androidx.room.util.TableInfo.Column("userMemeExperienceheight", "INTEGER", false, 0, null, 1))
        val _foreignKeysSearchItemUserEntity = HashSet<androidx.room.util.TableInfo.ForeignKey>(1)
        // The two strings mean ON DELETE CASCADE and ON UPDATE NO ACTION, in that order, matching
        // the CREATE statement. Swapping them would make every correct file fail this check.
        _foreignKeysSearchItemUserEntity.add(androidx.room.util.TableInfo.ForeignKey("SearchItemInfoEntity", "CASCADE", "NO ACTION", listOf("itemQuery"), listOf("query")))
        val _indicesSearchItemUserEntity = HashSet<androidx.room.util.TableInfo.Index>(1)
        // Mirrors CREATE INDEX index_SearchItemUserEntity_itemQuery, which is non-unique on one
        // ascending column.
        _indicesSearchItemUserEntity.add(androidx.room.util.TableInfo.Index("index_SearchItemUserEntity_itemQuery", false, listOf("itemQuery"), listOf("ASC")))
        val _infoSearchItemUserEntity = androidx.room.util.TableInfo("SearchItemUserEntity", _columnsSearchItemUserEntity, _foreignKeysSearchItemUserEntity, _indicesSearchItemUserEntity)
        val _existingSearchItemUserEntity = androidx.room.util.TableInfo.read(db, "SearchItemUserEntity")
        // Compared like the tables before it. A difference in any one of the 84 columns, the
        // cascade key or the index returns false here with both full layouts in the message.
        if (!_infoSearchItemUserEntity.equals(_existingSearchItemUserEntity)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false, "SearchItemUserEntity(mobi.garlavel.orm.model.SearchItemUserEntity).\n"
                  + " Expected:\n" + _infoSearchItemUserEntity + "\n"
                  + " Found:\n" + _existingSearchItemUserEntity)
        }
        // Same shape and flags as TagInfoEntity except that the key column is uid. The two tables
        // are still read and compared separately.
        val _columnsSearchEntity = HashMap<String, androidx.room.util.TableInfo.Column>(5)
        _columnsSearchEntity.put("uid", androidx.room.util.TableInfo.Column("uid", "TEXT", true, 1, null, 1))
        _columnsSearchEntity.put("hasPrev", androidx.room.util.TableInfo.Column("hasPrev", "INTEGER", true, 0, null, 1))
        _columnsSearchEntity.put("hasNext", androidx.room.util.TableInfo.Column("hasNext", "INTEGER", true, 0, null, 1))
        _columnsSearchEntity.put("next", androidx.room.util.TableInfo.Column("next", "TEXT", false, 0, null, 1))
        _columnsSearchEntity.put("prev", androidx.room.util.TableInfo.Column("prev", "TEXT", false, 0, null, 1))
        val _foreignKeysSearchEntity = HashSet<androidx.room.util.TableInfo.ForeignKey>(0)
        val _indicesSearchEntity = HashSet<androidx.room.util.TableInfo.Index>(0)
        val _infoSearchEntity = androidx.room.util.TableInfo("SearchEntity", _columnsSearchEntity, _foreignKeysSearchEntity, _indicesSearchEntity)
        val _existingSearchEntity = androidx.room.util.TableInfo.read(db, "SearchEntity")
        if (!_infoSearchEntity.equals(_existingSearchEntity)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false, "SearchEntity(mobi.garlavel.data.entity.SearchEntity).\n"
                  + " Expected:\n" + _infoSearchEntity + "\n"
                  + " Found:\n" + _existingSearchEntity)
        }
        // The same 84-entry layout as SearchItemUserEntity, with uid in place of itemQuery.
        val _columnsSearchUserEntity = HashMap<String, androidx.room.util.TableInfo.Column>(84)
        _columnsSearchUserEntity.put("userId", androidx.room.util.TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        // uid is NOT NULL but not part of the key; the key is userId alone.
        _columnsSearchUserEntity.put("uid", androidx.room.util.TableInfo.Column("uid", "TEXT", true, 0, null, 1))
        _columnsSearchUserEntity.put("nick", androidx.room.util.TableInfo.Column("nick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("about", androidx.room.util.TableInfo.Column("about", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("sex", androidx.room.util.TableInfo.Column("sex", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("birth_date", androidx.room.util.TableInfo.Column("birth_date", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("nicknameColor", androidx.room.util.TableInfo.Column("nicknameColor", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("coverUrl", androidx.room.util.TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("coverBgColor", androidx.room.util.TableInfo.Column("coverBgColor", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("isVerified", androidx.room.util.TableInfo.Column("isVerified", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isBanned", androidx.room.util.TableInfo.Column("isBanned", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isBlocked", androidx.room.util.TableInfo.Column("isBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isInSubscriptions", androidx.room.util.TableInfo.Column("isInSubscriptions", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isInSubscribers", androidx.room.util.TableInfo.Column("isInSubscribers", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isDeleted", androidx.room.util.TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("areYouBlocked", androidx.room.util.TableInfo.Column("areYouBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isUnsafeContentEnabled", androidx.room.util.TableInfo.Column("isUnsafeContentEnabled", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isModerator", androidx.room.util.TableInfo.Column("isModerator", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isGarlaVelTeamMember", androidx.room.util.TableInfo.Column("isGarlaVelTeamMember", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("email", androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("webUrl", androidx.room.util.TableInfo.Column("webUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("totalPosts", androidx.room.util.TableInfo.Column("totalPosts", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("totalSmiles", androidx.room.util.TableInfo.Column("totalSmiles", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("phone", androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("unconfirmedPhone", androidx.room.util.TableInfo.Column("unconfirmedPhone", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("messagingPrivacyStatus", androidx.room.util.TableInfo.Column("messagingPrivacyStatus", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("messengerToken", androidx.room.util.TableInfo.Column("messengerToken", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("isPrivate", androidx.room.util.TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isBlockedInMessenger", androidx.room.util.TableInfo.Column("isBlockedInMessenger", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isAvailableForChat", androidx.room.util.TableInfo.Column("isAvailableForChat", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isMessengerActive", androidx.room.util.TableInfo.Column("isMessengerActive", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isSubscribedToUpdates", androidx.room.util.TableInfo.Column("isSubscribedToUpdates", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("haveUnnotifiedBans", androidx.room.util.TableInfo.Column("haveUnnotifiedBans", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("needAccountSetup", androidx.room.util.TableInfo.Column("needAccountSetup", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("blockType", androidx.room.util.TableInfo.Column("blockType", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("indirectlyBlockedUsersCount", androidx.room.util.TableInfo.Column("indirectlyBlockedUsersCount", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("haveUnnotifiedStrikes", androidx.room.util.TableInfo.Column("haveUnnotifiedStrikes", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("hometown", androidx.room.util.TableInfo.Column("hometown", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("location", androidx.room.util.TableInfo.Column("location", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("exploreNote", androidx.room.util.TableInfo.Column("exploreNote", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("bans", androidx.room.util.TableInfo.Column("bans", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photourl", androidx.room.util.TableInfo.Column("photourl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photobackgroundColor", androidx.room.util.TableInfo.Column("photobackgroundColor", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photouser_thumbsmallUrl", androidx.room.util.TableInfo.Column("photouser_thumbsmallUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photouser_thumbmedium_url", androidx.room.util.TableInfo.Column("photouser_thumbmedium_url", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photouser_thumblargeUrl", androidx.room.util.TableInfo.Column("photouser_thumblargeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("badgeId", androidx.room.util.TableInfo.Column("badgeId", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("badgeUrl", androidx.room.util.TableInfo.Column("badgeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebookid", androidx.room.util.TableInfo.Column("socialfacebookid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebooknick", androidx.room.util.TableInfo.Column("socialfacebooknick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebooklink", androidx.room.util.TableInfo.Column("socialfacebooklink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebookisHidden", androidx.room.util.TableInfo.Column("socialfacebookisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialgglid", androidx.room.util.TableInfo.Column("socialgglid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialgglnick", androidx.room.util.TableInfo.Column("socialgglnick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialggllink", androidx.room.util.TableInfo.Column("socialggllink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialgglisHidden", androidx.room.util.TableInfo.Column("socialgglisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitterid", androidx.room.util.TableInfo.Column("socialtwitterid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitternick", androidx.room.util.TableInfo.Column("socialtwitternick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitterlink", androidx.room.util.TableInfo.Column("socialtwitterlink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitterisHidden", androidx.room.util.TableInfo.Column("socialtwitterisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontakteid", androidx.room.util.TableInfo.Column("socialvkontakteid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontaktenick", androidx.room.util.TableInfo.Column("socialvkontaktenick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontaktelink", androidx.room.util.TableInfo.Column("socialvkontaktelink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontakteisHidden", androidx.room.util.TableInfo.Column("socialvkontakteisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialappleid", androidx.room.util.TableInfo.Column("socialappleid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialapplenick", androidx.room.util.TableInfo.Column("socialapplenick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialapplelink", androidx.room.util.TableInfo.Column("socialapplelink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialappleisHidden", androidx.room.util.TableInfo.Column("socialappleisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikiid", androidx.room.util.TableInfo.Column("socialodnoklassnikiid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikinick", androidx.room.util.TableInfo.Column("socialodnoklassnikinick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikilink", androidx.room.util.TableInfo.Column("socialodnoklassnikilink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikiisHidden", androidx.room.util.TableInfo.Column("socialodnoklassnikiisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numsubscriptionsCount", androidx.room.util.TableInfo.Column("numsubscriptionsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numsubscribersCount", androidx.room.util.TableInfo.Column("numsubscribersCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numtotalPostsCount", androidx.room.util.TableInfo.Column("numtotalPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numtotalSmilesCount", androidx.room.util.TableInfo.Column("numtotalSmilesCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numcreatedPostsCount", androidx.room.util.TableInfo.Column("numcreatedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numfeaturedPostsCount", androidx.room.util.TableInfo.Column("numfeaturedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencedays", androidx.room.util.TableInfo.Column("userMemeExperiencedays", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencerank", androidx.room.util.TableInfo.Column("userMemeExperiencerank", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencebadgeUrl", androidx.room.util.TableInfo.Column("userMemeExperiencebadgeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencenextMilestone", androidx.room.util.TableInfo.Column("userMemeExperiencenextMilestone", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencewidth", androidx.room.util.TableInfo.Column("userMemeExperiencewidth", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperienceheight", androidx.room.util.TableInfo.Column("userMemeExperienceheight", "INTEGER", false, 0, null, 1))
        val _foreignKeysSearchUserEntity = HashSet<androidx.room.util.TableInfo.ForeignKey>(1)
        // Both actions are NO ACTION, unlike the CASCADE on SearchItemUserEntity. The referenced
        // and local column are both named uid.
        _foreignKeysSearchUserEntity.add(androidx.room.util.TableInfo.ForeignKey("SearchEntity", "NO ACTION", "NO ACTION", listOf("uid"), listOf("uid")))
        val _indicesSearchUserEntity = HashSet<androidx.room.util.TableInfo.Index>(1)
        // Mirrors CREATE INDEX index_SearchUserEntity_uid, which is non-unique and ascending.
        _indicesSearchUserEntity.add(androidx.room.util.TableInfo.Index("index_SearchUserEntity_uid", false, listOf("uid"), listOf("ASC")))
        val _infoSearchUserEntity = androidx.room.util.TableInfo("SearchUserEntity", _columnsSearchUserEntity, _foreignKeysSearchUserEntity, _indicesSearchUserEntity)
        val _existingSearchUserEntity = androidx.room.util.TableInfo.read(db, "SearchUserEntity")
        if (!_infoSearchUserEntity.equals(_existingSearchUserEntity)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false, "SearchUserEntity(mobi.garlavel.data.entity.SearchUserEntity).\n"
                  + " Expected:\n" + _infoSearchUserEntity + "\n"
                  + " Found:\n" + _existingSearchUserEntity)
        }
        // Reached only when all six tables matched. The null message means there is no error to
        // report.
        return androidx.room.RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9fb436f785607d2924e56d66b89841bc", "5fe7e7676d9c5b22580a4300f207e15c")
    // Builds the SupportSQLite configuration from the app context, the file name from the Room
    // configuration and the RoomOpenHelper callback. With a null name, the platform opens an
    // in-memory database instead of a file.
    val _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The `!!` throws NullPointerException when the configuration carries no open-helper factory.
    // Otherwise the factory creates the helper, which invokes the callback when the database is
    // first opened.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  /**
   * Returns a new empty list on each call, and the spec map is not read. Moving from an older
   * version therefore relies on migrations registered through the builder.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    return ArrayList<Migration>()
  }

  /**
   * Empty, consistent with the empty automatic-migration list: there are no automatic migrations,
   * so no spec class is required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps the DAO interface to the converter classes its implementation declares as needed, so the
   * base class can match them against the converter instances supplied to the builder.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap = HashMap<Class<out Any>, List<Class<out Any>>>()
    // getRequiredConverters is called on TagFeedDaoImpl without an instance, so this creates no
    // DAO and leaves the lazy field untouched.
    _typeConvertersMap.put(TagFeedDao::class.java, TagFeedDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }
}
