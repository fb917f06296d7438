package mobi.garlavel.orm.db.session

import a8.g_2
import a8.h_2
import androidx.room.InvalidationTracker
import app.cache5.TagFeedDao
import app.cache5.TagFeedDaoImpl
import n10.m_2
import n10.n_2
import w7.r_2
import w7.t_2

@Suppress("NAME_SHADOWING", "INTERFACE_STATIC_METHOD_CALL_FROM_JAVA6_TARGET")
public class SearchSessionDatabase_Impl : SearchSessionDatabase() {
  /**
   * Despite its name, this holds the TagFeedDao built by newInvalidationTracker, not an
   * InvalidationTracker; searchSessionDao reads it only through value.
   */
  private val invalidationTrackerHolder: m_2<TagFeedDao> = n_2.a { newInvalidationTracker(this) }


  private fun newInvalidationTracker(database: SearchSessionDatabase_Impl) : TagFeedDaoImpl {
    return TagFeedDaoImpl(database)
  }

  /**
   * Returns field h, which may be null. Every caller checks for null before iterating.
   */
  private fun getCallbacks(`$this`: SearchSessionDatabase_Impl) : List<r_2.b_2>?  {
    return `$this`.h
  }

  private fun initializeDatabase(`$this`: SearchSessionDatabase_Impl,
      db: g_2) {
    `$this`.y(db)
  }

  private fun setDatabase(`$this`: SearchSessionDatabase_Impl, db: g_2) {
    `$this`.a = db
  }

  public override fun searchSessionDao(): TagFeedDao {
    return invalidationTrackerHolder.value
  }

  // Clears every table inside one transaction, then checkpoints the WAL and vacuums.
  public override fun f() {
    super.c()
    // The handle is taken before the try so the finally block can still run the checkpoint on it
    // when a delete throws.
    val db = super.o().writableDatabase

    try {
      super.e()
      ads2.X("PRAGMA defer_foreign_keys = TRUE")
      ads2.X("DELETE FROM `TagEntity`")
      ads2.X("DELETE FROM `TagInfoEntity`")
      // Deleting SearchItemInfoEntity rows also removes the SearchItemUserEntity rows linked by
      // itemQuery, through ON DELETE CASCADE. The next statement then removes whatever rows are
      // left in that table.
      ads2.X("DELETE FROM `SearchItemInfoEntity`")
      ads2.X("DELETE FROM `SearchItemUserEntity`")
      ads2.X("DELETE FROM `SearchUserEntity`")
      ads2.X("DELETE FROM `SearchEntity`")
      super.F()
    } finally {
      super.j()
      db.f("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside an open transaction, so this must stay after the transaction
      // block. It runs only when the C0() check is false.
      if(!ads2.C0()) {
        ads2.X("VACUUM")
      }

    }

  }

  /**
   * The shadow-table and view maps are empty because no view or shadow table is declared. The six
   * names must list every table created below, or writes to a missing table will not notify
   * observers.
   */
  protected override fun h(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TagInfoEntity", "TagEntity", "SearchItemInfoEntity", "SearchItemUserEntity", "SearchEntity", "SearchUserEntity")
  }

  protected override fun i(config: w7.g_2): h_2 {
    val _openCallback = t_2(config,
        object : t_2.b_2(7) {
      // Creates all tables, their indices and the master table holding the schema hash.
      public override fun a(db: g_2) {
        ads2.X("CREATE TABLE IF NOT EXISTS `TagInfoEntity` (`id` TEXT NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        // Every feedId must name an existing TagInfoEntity id while foreign keys are on. NO ACTION
        // on delete means the TagEntity rows must go before, or together with, their parent.
        ads2.X("CREATE TABLE IF NOT EXISTS `TagEntity` (`tag` TEXT NOT NULL, `uses` INTEGER NOT NULL, `feedId` TEXT NOT NULL, PRIMARY KEY(`tag`), FOREIGN KEY(`feedId`) REFERENCES `TagInfoEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Indexes the child column of the foreign key above, so checks and lookups by feedId do
        // not scan the whole table.
        ads2.X("CREATE INDEX IF NOT EXISTS `index_TagEntity_feedId` ON `TagEntity` (`feedId`)")
        ads2.X("CREATE TABLE IF NOT EXISTS `SearchItemInfoEntity` (`query` TEXT NOT NULL, `type` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, `permalink` TEXT, PRIMARY KEY(`query`))")
        // userId alone is the primary key, so one user row can belong to only one query at a time.
        // Storing the same userId under a second itemQuery conflicts with the existing row. This
        // is the only foreign key here with ON DELETE CASCADE.
        ads2.X("CREATE TABLE IF NOT EXISTS `SearchItemUserEntity` (`userId` TEXT NOT NULL, `itemQuery` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`itemQuery`) REFERENCES `SearchItemInfoEntity`(`query`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        ads2.X("CREATE INDEX IF NOT EXISTS `index_SearchItemUserEntity_itemQuery` ON `SearchItemUserEntity` (`itemQuery`)")
        ads2.X("CREATE TABLE IF NOT EXISTS `SearchEntity` (`uid` TEXT NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`uid`))")
        // As in SearchItemUserEntity, userId alone is the primary key. The uid foreign key uses NO
        // ACTION, so a SearchEntity row cannot be deleted while SearchUserEntity rows still
        // reference it, unless checks are deferred.
        ads2.X("CREATE TABLE IF NOT EXISTS `SearchUserEntity` (`userId` TEXT NOT NULL, `uid` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`uid`) REFERENCES `SearchEntity`(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        ads2.X("CREATE INDEX IF NOT EXISTS `index_SearchUserEntity_uid` ON `SearchUserEntity` (`uid`)")
        ads2.X("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Always row id 42, and INSERT OR REPLACE keeps it to that single row. The hash written
        // here is the same string passed as the first hash to t_2 below, so the two must change
        // together whenever the schema does.
        ads2.X("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fb436f785607d2924e56d66b89841bc')")
      }

      // Drops all tables and notifies the registered callbacks.
      public override fun b(db: g_2) {
        // Drops all six tables, then notifies the callbacks. Callbacks are skipped when the list
        // from getCallbacks is null.
        ads2.X("DROP TABLE IF EXISTS `TagInfoEntity`")
        ads2.X("DROP TABLE IF EXISTS `TagEntity`")
        ads2.X("DROP TABLE IF EXISTS `SearchItemInfoEntity`")
        ads2.X("DROP TABLE IF EXISTS `SearchItemUserEntity`")
        ads2.X("DROP TABLE IF EXISTS `SearchEntity`")
        ads2.X("DROP TABLE IF EXISTS `SearchUserEntity`")
        // getCallbacks is read again for the loop, so the list is assumed not to change between
        // the check and the loop.
        if(getCallbacks(this@SearchSessionDatabase_Impl) != null) {
          for(_callback: r_2.b_2 in getCallbacks(this@SearchSessionDatabase_Impl)!!) {
            _callback.b(db)
          }

        }

      }

      // Forwards a(db) to each registered callback. Does nothing when the list is null.
      public override fun c(db: g_2) {
        if(getCallbacks(this@SearchSessionDatabase_Impl) != null) {
          for(_callback: r_2.b_2 in getCallbacks(this@SearchSessionDatabase_Impl)!!) {
            _callback.a(db)
          }

        }

      }

      // Order matters here. The database is stored first. Foreign keys are switched on before
      // y(db) runs, because SQLite keeps this setting per connection and leaves it off by default,
      // so it must be set on every open. Callbacks are notified last, once setup is done.
      public override fun d(db: g_2) {
        setDatabase(this@SearchSessionDatabase_Impl, db)
        ads2.X("PRAGMA foreign_keys = ON")
        initializeDatabase(this@SearchSessionDatabase_Impl, db)
        if(getCallbacks(this@SearchSessionDatabase_Impl) != null) {
          for(_callback: r_2.b_2 in getCallbacks(this@SearchSessionDatabase_Impl)!!) {
            _callback.c(db)
          }

        }

      }

      // Left empty, so nothing happens at this step.
      public override fun e(db: g_2) {
      }

      public override fun f(db: g_2) {
        y7.b_2.b(db)
      }

      // Compares the expected schema of every table with the one found in the database.
      public override fun g(db: g_2):
          t_2.c_2 {
        val _columnsTagInfoEntity = HashMap<String, y7.f_2.a_2>(5)
        // The third argument is true exactly where the CREATE statement says NOT NULL. The fourth
        // is 1 only on the primary key column. Both must follow any change to the CREATE
        // statements above, or the comparison fails.
        _columnsTagInfoEntity.put("id", y7.f_2.a_2("id", "TEXT", true,
            1, null, 1))
        _columnsTagInfoEntity.put("hasPrev", y7.f_2.a_2("hasPrev",
            "INTEGER", true, 0, null, 1))
        _columnsTagInfoEntity.put("hasNext", y7.f_2.a_2("hasNext",
            "INTEGER", true, 0, null, 1))
        _columnsTagInfoEntity.put("next", y7.f_2.a_2("next", "TEXT",
            false, 0, null, 1))
        _columnsTagInfoEntity.put("prev", y7.f_2.a_2("prev", "TEXT",
            false, 0, null, 1))
        val _foreignKeysTagInfoEntity = HashSet<y7.f_2.c_2>(0)
        val _indicesTagInfoEntity = HashSet<y7.f_2.e_2>(0)
        val _infoTagInfoEntity = y7.f_2("TagInfoEntity", _columnsTagInfoEntity, _foreignKeysTagInfoEntity, _indicesTagInfoEntity)
        val _existingTagInfoEntity = y7.f_2.a(db, "TagInfoEntity")
        if (!_infoTagInfoEntity.equals(_existingTagInfoEntity)) {
          return t_2.c_2(false, "TagInfoEntity(mobi.garlavel.data.entity.TagInfoEntity).\n"
                  + " Expected:\n" + _infoTagInfoEntity + "\n"
                  + " Found:\n" + _existingTagInfoEntity)
        }
        val _columnsTagEntity = HashMap<String, y7.f_2.a_2>(3)
        _columnsTagEntity.put("tag", y7.f_2.a_2("tag", "TEXT", true, 1, null, 1))
        _columnsTagEntity.put("uses", y7.f_2.a_2("uses", "INTEGER", true, 0, null, 1))
        _columnsTagEntity.put("feedId", y7.f_2.a_2("feedId", "TEXT", true, 0, null, 1))
        val _foreignKeysTagEntity = HashSet<y7.f_2.c_2>(1)
        _foreignKeysTagEntity.add(y7.f_2.c_2("TagInfoEntity", "NO ACTION", "NO ACTION", listOf("feedId"), listOf("id")))
        val _indicesTagEntity = HashSet<y7.f_2.e_2>(1)
        // Index names and columns must match the CREATE INDEX statements exactly, since indices
        // are part of the comparison.
        _indicesTagEntity.add(y7.f_2.e_2("index_TagEntity_feedId", false, listOf("feedId"), listOf("ASC")))
        val _infoTagEntity = y7.f_2("TagEntity", _columnsTagEntity, _foreignKeysTagEntity, _indicesTagEntity)
        val _existingTagEntity = y7.f_2.a(db, "TagEntity")
        if (!_infoTagEntity.equals(_existingTagEntity)) {
          return t_2.c_2(false, "TagEntity(mobi.garlavel.data.entity.TagEntity).\n"
                  + " Expected:\n" + _infoTagEntity + "\n"
                  + " Found:\n" + _existingTagEntity)
        }
        val _columnsSearchItemInfoEntity = HashMap<String, y7.f_2.a_2>(4)
        _columnsSearchItemInfoEntity.put("query", y7.f_2.a_2("query", "TEXT", true, 1, null, 1))
        _columnsSearchItemInfoEntity.put("type", y7.f_2.a_2("type", "INTEGER", true, 0, null, 1))
        _columnsSearchItemInfoEntity.put("accessTime", y7.f_2.a_2("accessTime", "INTEGER", true, 0, null, 1))
        _columnsSearchItemInfoEntity.put("permalink", y7.f_2.a_2("permalink", "TEXT", false, 0, null, 1))
        val _foreignKeysSearchItemInfoEntity = HashSet<y7.f_2.c_2>(0)
        val _indicesSearchItemInfoEntity = HashSet<y7.f_2.e_2>(0)
        val _infoSearchItemInfoEntity = y7.f_2("SearchItemInfoEntity", _columnsSearchItemInfoEntity, _foreignKeysSearchItemInfoEntity, _indicesSearchItemInfoEntity)
        val _existingSearchItemInfoEntity = y7.f_2.a(db, "SearchItemInfoEntity")
        if (!_infoSearchItemInfoEntity.equals(_existingSearchItemInfoEntity)) {
          return t_2.c_2(false, "SearchItemInfoEntity(mobi.garlavel.orm.model.SearchItemInfoEntity).\n"
                  + " Expected:\n" + _infoSearchItemInfoEntity + "\n"
                  + " Found:\n" + _existingSearchItemInfoEntity)
        }
        // The capacity of 84 equals the number of columns in the CREATE statement for this table.
        // Every column there needs an entry here with the same name, type and nullability.
        val _columnsSearchItemUserEntity = HashMap<String, y7.f_2.a_2>(84)
        _columnsSearchItemUserEntity.put("userId", y7.f_2.a_2("userId", "TEXT", true, 1, null, 1))
        _columnsSearchItemUserEntity.put("itemQuery", y7.f_2.a_2("itemQuery", "TEXT", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("nick", y7.f_2.a_2("nick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("about", y7.f_2.a_2("about", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("sex", y7.f_2.a_2("sex", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("birth_date", y7.f_2.a_2("birth_date", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("nicknameColor", y7.f_2.a_2("nicknameColor", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("coverUrl", y7.f_2.a_2("coverUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("coverBgColor", y7.f_2.a_2("coverBgColor", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("isVerified", y7.f_2.a_2("isVerified", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isBanned", y7.f_2.a_2("isBanned", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isBlocked", y7.f_2.a_2("isBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isInSubscriptions", y7.f_2.a_2("isInSubscriptions", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isInSubscribers", y7.f_2.a_2("isInSubscribers", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isDeleted", y7.f_2.a_2("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("areYouBlocked", y7.f_2.a_2("areYouBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isUnsafeContentEnabled", y7.f_2.a_2("isUnsafeContentEnabled", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isModerator", y7.f_2.a_2("isModerator", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isGarlaVelTeamMember", y7.f_2.a_2("isGarlaVelTeamMember", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("email", y7.f_2.a_2("email", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("webUrl", y7.f_2.a_2("webUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("totalPosts", y7.f_2.a_2("totalPosts", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("totalSmiles", y7.f_2.a_2("totalSmiles", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("phone", y7.f_2.a_2("phone", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("unconfirmedPhone", y7.f_2.a_2("unconfirmedPhone", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("messagingPrivacyStatus", y7.f_2.a_2("messagingPrivacyStatus", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("messengerToken", y7.f_2.a_2("messengerToken", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("isPrivate", y7.f_2.a_2("isPrivate", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isBlockedInMessenger", y7.f_2.a_2("isBlockedInMessenger", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isAvailableForChat", y7.f_2.a_2("isAvailableForChat", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isMessengerActive", y7.f_2.a_2("isMessengerActive", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("isSubscribedToUpdates", y7.f_2.a_2("isSubscribedToUpdates", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("haveUnnotifiedBans", y7.f_2.a_2("haveUnnotifiedBans", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("needAccountSetup", y7.f_2.a_2("needAccountSetup", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("blockType", y7.f_2.a_2("blockType", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("indirectlyBlockedUsersCount", y7.f_2.a_2("indirectlyBlockedUsersCount", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("haveUnnotifiedStrikes", y7.f_2.a_2("haveUnnotifiedStrikes", "INTEGER", true, 0, null, 1))
        _columnsSearchItemUserEntity.put("hometown", y7.f_2.a_2("hometown", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("location", y7.f_2.a_2("location", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("exploreNote", y7.f_2.a_2("exploreNote", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("bans", y7.f_2.a_2("bans", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photourl", y7.f_2.a_2("photourl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photobackgroundColor", y7.f_2.a_2("photobackgroundColor", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photouser_thumbsmallUrl", y7.f_2.a_2("photouser_thumbsmallUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photouser_thumbmedium_url", y7.f_2.a_2("photouser_thumbmedium_url", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("photouser_thumblargeUrl", y7.f_2.a_2("photouser_thumblargeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("badgeId", y7.f_2.a_2("badgeId", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("badgeUrl", y7.f_2.a_2("badgeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialfacebookid", y7.f_2.a_2("socialfacebookid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialfacebooknick", y7.f_2.a_2("socialfacebooknick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialfacebooklink", y7.f_2.a_2("socialfacebooklink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialfacebookisHidden", y7.f_2.a_2("socialfacebookisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialgglid", y7.f_2.a_2("socialgglid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialgglnick", y7.f_2.a_2("socialgglnick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialggllink", y7.f_2.a_2("socialggllink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialgglisHidden", y7.f_2.a_2("socialgglisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitterid", y7.f_2.a_2("socialtwitterid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitternick", y7.f_2.a_2("socialtwitternick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitterlink", y7.f_2.a_2("socialtwitterlink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialtwitterisHidden", y7.f_2.a_2("socialtwitterisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontakteid", y7.f_2.a_2("socialvkontakteid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontaktenick", y7.f_2.a_2("socialvkontaktenick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontaktelink", y7.f_2.a_2("socialvkontaktelink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialvkontakteisHidden", y7.f_2.a_2("socialvkontakteisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialappleid", y7.f_2.a_2("socialappleid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialapplenick", y7.f_2.a_2("socialapplenick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialapplelink", y7.f_2.a_2("socialapplelink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialappleisHidden", y7.f_2.a_2("socialappleisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikiid", y7.f_2.a_2("socialodnoklassnikiid", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikinick", y7.f_2.a_2("socialodnoklassnikinick", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikilink", y7.f_2.a_2("socialodnoklassnikilink", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("socialodnoklassnikiisHidden", y7.f_2.a_2("socialodnoklassnikiisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numsubscriptionsCount", y7.f_2.a_2("numsubscriptionsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numsubscribersCount", y7.f_2.a_2("numsubscribersCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numtotalPostsCount", y7.f_2.a_2("numtotalPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numtotalSmilesCount", y7.f_2.a_2("numtotalSmilesCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numcreatedPostsCount", y7.f_2.a_2("numcreatedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("numfeaturedPostsCount", y7.f_2.a_2("numfeaturedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencedays", y7.f_2.a_2("userMemeExperiencedays", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencerank", y7.f_2.a_2("userMemeExperiencerank", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencebadgeUrl", y7.f_2.a_2("userMemeExperiencebadgeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencenextMilestone", y7.f_2.a_2("userMemeExperiencenextMilestone", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperiencewidth", y7.f_2.a_2("userMemeExperiencewidth", "INTEGER", false, 0, null, 1))
        _columnsSearchItemUserEntity.put("userMemeExperienceheight", y7.f_2.a_2("userMemeExperienceheight", "INTEGER", false, 0, null, 1))
        val _foreignKeysSearchItemUserEntity = HashSet<y7.f_2.c_2>(1)
        // The only descriptor here with CASCADE on delete, matching the CREATE statement for
        // SearchItemUserEntity.
        _foreignKeysSearchItemUserEntity.add(y7.f_2.c_2("SearchItemInfoEntity", "CASCADE", "NO ACTION", listOf("itemQuery"), listOf("query")))
        val _indicesSearchItemUserEntity = HashSet<y7.f_2.e_2>(1)
        _indicesSearchItemUserEntity.add(y7.f_2.e_2("index_SearchItemUserEntity_itemQuery", false, listOf("itemQuery"), listOf("ASC")))
        val _infoSearchItemUserEntity = y7.f_2("SearchItemUserEntity", _columnsSearchItemUserEntity, _foreignKeysSearchItemUserEntity, _indicesSearchItemUserEntity)
        val _existingSearchItemUserEntity = y7.f_2.a(db, "SearchItemUserEntity")
        if (!_infoSearchItemUserEntity.equals(_existingSearchItemUserEntity)) {
          return t_2.c_2(false, "SearchItemUserEntity(mobi.garlavel.orm.model.SearchItemUserEntity).\n"
                  + " Expected:\n" + _infoSearchItemUserEntity + "\n"
                  + " Found:\n" + _existingSearchItemUserEntity)
        }
        val _columnsSearchEntity = HashMap<String, y7.f_2.a_2>(5)
        _columnsSearchEntity.put("uid", y7.f_2.a_2("uid", "TEXT", true, 1, null, 1))
        _columnsSearchEntity.put("hasPrev", y7.f_2.a_2("hasPrev", "INTEGER", true, 0, null, 1))
        _columnsSearchEntity.put("hasNext", y7.f_2.a_2("hasNext", "INTEGER", true, 0, null, 1))
        _columnsSearchEntity.put("next", y7.f_2.a_2("next", "TEXT", false, 0, null, 1))
        _columnsSearchEntity.put("prev", y7.f_2.a_2("prev", "TEXT", false, 0, null, 1))
        val _foreignKeysSearchEntity = HashSet<y7.f_2.c_2>(0)
        val _indicesSearchEntity = HashSet<y7.f_2.e_2>(0)
        val _infoSearchEntity = y7.f_2("SearchEntity", _columnsSearchEntity, _foreignKeysSearchEntity, _indicesSearchEntity)
        val _existingSearchEntity = y7.f_2.a(db, "SearchEntity")
        if (!_infoSearchEntity.equals(_existingSearchEntity)) {
          return t_2.c_2(false, "SearchEntity(mobi.garlavel.data.entity.SearchEntity).\n"
                  + " Expected:\n" + _infoSearchEntity + "\n"
                  + " Found:\n" + _existingSearchEntity)
        }
        // This has the same 84 columns as SearchItemUserEntity, in the same order, except that the
        // second one is uid rather than itemQuery.
        val _columnsSearchUserEntity = HashMap<String, y7.f_2.a_2>(84)
        _columnsSearchUserEntity.put("userId", y7.f_2.a_2("userId", "TEXT", true, 1, null, 1))
        _columnsSearchUserEntity.put("uid", y7.f_2.a_2("uid", "TEXT", true, 0, null, 1))
        _columnsSearchUserEntity.put("nick", y7.f_2.a_2("nick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("about", y7.f_2.a_2("about", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("sex", y7.f_2.a_2("sex", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("birth_date", y7.f_2.a_2("birth_date", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("nicknameColor", y7.f_2.a_2("nicknameColor", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("coverUrl", y7.f_2.a_2("coverUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("coverBgColor", y7.f_2.a_2("coverBgColor", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("isVerified", y7.f_2.a_2("isVerified", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isBanned", y7.f_2.a_2("isBanned", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isBlocked", y7.f_2.a_2("isBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isInSubscriptions", y7.f_2.a_2("isInSubscriptions", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isInSubscribers", y7.f_2.a_2("isInSubscribers", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isDeleted", y7.f_2.a_2("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("areYouBlocked", y7.f_2.a_2("areYouBlocked", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isUnsafeContentEnabled", y7.f_2.a_2("isUnsafeContentEnabled", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isModerator", y7.f_2.a_2("isModerator", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isGarlaVelTeamMember", y7.f_2.a_2("isGarlaVelTeamMember", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("email", y7.f_2.a_2("email", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("webUrl", y7.f_2.a_2("webUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("totalPosts", y7.f_2.a_2("totalPosts", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("totalSmiles", y7.f_2.a_2("totalSmiles", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("phone", y7.f_2.a_2("phone", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("unconfirmedPhone", y7.f_2.a_2("unconfirmedPhone", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("messagingPrivacyStatus", y7.f_2.a_2("messagingPrivacyStatus", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("messengerToken", y7.f_2.a_2("messengerToken", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("isPrivate", y7.f_2.a_2("isPrivate", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isBlockedInMessenger", y7.f_2.a_2("isBlockedInMessenger", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isAvailableForChat", y7.f_2.a_2("isAvailableForChat", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isMessengerActive", y7.f_2.a_2("isMessengerActive", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("isSubscribedToUpdates", y7.f_2.a_2("isSubscribedToUpdates", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("haveUnnotifiedBans", y7.f_2.a_2("haveUnnotifiedBans", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("needAccountSetup", y7.f_2.a_2("needAccountSetup", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("blockType", y7.f_2.a_2("blockType", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("indirectlyBlockedUsersCount", y7.f_2.a_2("indirectlyBlockedUsersCount", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("haveUnnotifiedStrikes", y7.f_2.a_2("haveUnnotifiedStrikes", "INTEGER", true, 0, null, 1))
        _columnsSearchUserEntity.put("hometown", y7.f_2.a_2("hometown", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("location", y7.f_2.a_2("location", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("exploreNote", y7.f_2.a_2("exploreNote", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("bans", y7.f_2.a_2("bans", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photourl", y7.f_2.a_2("photourl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photobackgroundColor", y7.f_2.a_2("photobackgroundColor", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photouser_thumbsmallUrl", y7.f_2.a_2("photouser_thumbsmallUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photouser_thumbmedium_url", y7.f_2.a_2("photouser_thumbmedium_url", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("photouser_thumblargeUrl", y7.f_2.a_2("photouser_thumblargeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("badgeId", y7.f_2.a_2("badgeId", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("badgeUrl", y7.f_2.a_2("badgeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebookid", y7.f_2.a_2("socialfacebookid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebooknick", y7.f_2.a_2("socialfacebooknick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebooklink", y7.f_2.a_2("socialfacebooklink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialfacebookisHidden", y7.f_2.a_2("socialfacebookisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialgglid", y7.f_2.a_2("socialgglid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialgglnick", y7.f_2.a_2("socialgglnick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialggllink", y7.f_2.a_2("socialggllink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialgglisHidden", y7.f_2.a_2("socialgglisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitterid", y7.f_2.a_2("socialtwitterid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitternick", y7.f_2.a_2("socialtwitternick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitterlink", y7.f_2.a_2("socialtwitterlink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialtwitterisHidden", y7.f_2.a_2("socialtwitterisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontakteid", y7.f_2.a_2("socialvkontakteid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontaktenick", y7.f_2.a_2("socialvkontaktenick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontaktelink", y7.f_2.a_2("socialvkontaktelink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialvkontakteisHidden", y7.f_2.a_2("socialvkontakteisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialappleid", y7.f_2.a_2("socialappleid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialapplenick", y7.f_2.a_2("socialapplenick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialapplelink", y7.f_2.a_2("socialapplelink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialappleisHidden", y7.f_2.a_2("socialappleisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikiid", y7.f_2.a_2("socialodnoklassnikiid", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikinick", y7.f_2.a_2("socialodnoklassnikinick", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikilink", y7.f_2.a_2("socialodnoklassnikilink", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("socialodnoklassnikiisHidden", y7.f_2.a_2("socialodnoklassnikiisHidden", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numsubscriptionsCount", y7.f_2.a_2("numsubscriptionsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numsubscribersCount", y7.f_2.a_2("numsubscribersCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numtotalPostsCount", y7.f_2.a_2("numtotalPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numtotalSmilesCount", y7.f_2.a_2("numtotalSmilesCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numcreatedPostsCount", y7.f_2.a_2("numcreatedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("numfeaturedPostsCount", y7.f_2.a_2("numfeaturedPostsCount", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencedays", y7.f_2.a_2("userMemeExperiencedays", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencerank", y7.f_2.a_2("userMemeExperiencerank", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencebadgeUrl", y7.f_2.a_2("userMemeExperiencebadgeUrl", "TEXT", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencenextMilestone", y7.f_2.a_2("userMemeExperiencenextMilestone", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperiencewidth", y7.f_2.a_2("userMemeExperiencewidth", "INTEGER", false, 0, null, 1))
        _columnsSearchUserEntity.put("userMemeExperienceheight", y7.f_2.a_2("userMemeExperienceheight", "INTEGER", false, 0, null, 1))
        val _foreignKeysSearchUserEntity = HashSet<y7.f_2.c_2>(1)
        // This table references SearchEntity.uid with NO ACTION for both actions, matching its
        // CREATE statement.
        _foreignKeysSearchUserEntity.add(y7.f_2.c_2("SearchEntity", "NO ACTION", "NO ACTION", listOf("uid"), listOf("uid")))
        val _indicesSearchUserEntity = HashSet<y7.f_2.e_2>(1)
        _indicesSearchUserEntity.add(y7.f_2.e_2("index_SearchUserEntity_uid", false, listOf("uid"), listOf("ASC")))
        val _infoSearchUserEntity = y7.f_2("SearchUserEntity", _columnsSearchUserEntity, _foreignKeysSearchUserEntity, _indicesSearchUserEntity)
        val _existingSearchUserEntity = y7.f_2.a(db, "SearchUserEntity")
        if (!_infoSearchUserEntity.equals(_existingSearchUserEntity)) {
          return t_2.c_2(false, "SearchUserEntity(mobi.garlavel.data.entity.SearchUserEntity).\n"
                  + " Expected:\n" + _infoSearchUserEntity + "\n"
                  + " Found:\n" + _existingSearchUserEntity)
        }
        // Reached only when all six tables match their expected descriptions.
        return t_2.c_2(true, null)
      }
    }, "9fb436f785607d2924e56d66b89841bc", "5fe7e7676d9c5b22580a4300f207e15c")
    val _sqliteConfig = h_2.b_2.f.a(config.a).d(config.b).c(_openCallback).b()
    return config.c.a(_sqliteConfig)
  }

  public override
      /**
       * No auto-migrations are declared, so this always returns a new empty list whatever specs
       * are passed in.
       */
      fun k(autoMigrationSpecs: Map<Class<out x7.a_2>, x7.a_2>):
      List<x7.b_2> {
    return ArrayList<x7.b_2>()
  }

  /**
   * Always empty, matching the empty list of auto-migrations above.
   */
  public override fun q(): Set<Class<out x7.a_2>> {
    val _autoMigrationSpecsSet = HashSet<Class<out x7.a_2>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Only TagFeedDao is registered. Its converters are the only ones this database declares as
   * required.
   */
  protected override fun r(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(TagFeedDao::class.java, TagFeedDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }
}
