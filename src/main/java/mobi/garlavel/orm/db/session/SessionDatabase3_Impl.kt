/*
 * Implements the Room database SessionDatabase3 for a version-1 schema of nineteen tables. It
 * hands out ten DAO objects, each built lazily around this instance. It also supplies the pieces
 * Room calls while opening: an open helper whose delegate creates, drops and validates the tables,
 * an invalidation tracker that names the watched tables, and the lists of migrations and
 * converters Room expects. On every open the delegate turns foreign keys on and starts
 * invalidation tracking before user callbacks run. The same nineteen table names recur in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so a table that is added or renamed must change in all five places.
 */
package mobi.garlavel.orm.db.session

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache5.CommentCacheDao
import app.cache5.CommentedContentDao
import app.cache5.CommentedContentDaoImpl
import app.cache5.CommentsFeedCacheDao
import app.cache5.CommentsFeedDaoImpl
import app.cache5.ContentDataCache
import app.cache5.GarlaVelFeedStore
import app.cache5.GuestFeedStore
import app.cache5.GuestFeedStore_Impl
import app.cache5.NewsDao
import app.cache5.NewsDaoImpl
import app.cache5.RepliesFeedDao
import app.cache5.RepliesFeedDaoImpl
import app.chat.cache.ChatFeedCache
import app.chat.cache.ChatFeedDaoImpl
import app.user.db.BlockedUsersCache
import app.user.db.UserDaoImpl
import lazyvalue.LazyFactory
import mobi.garlavel.orm.dao.FeedCacheEntityDao_Impl
import userfeed.UserFeedDao
import userfeed.UserFeedDaoImpl

/**
 * Subclasses SessionDatabase3 and overrides its abstract DAO accessors and Room's setup hooks. The
 * annotation only silences deprecation warnings from the Room calls used in the class body, such
 * as the transaction methods in clearAllTables, and changes nothing at run time.
 */
@Suppress("DEPRECATION")
public class SessionDatabase3_Impl : SessionDatabase3() {
  /**
   * Backs contentDataCache(). The Lazy wrapper is created with the database instance, but the
   * CommentCacheDao inside it is not, so no DAO object exists until the accessor is first read.
   * Passing this gives the DAO this database instance rather than a separate one.
   */
  private val contentDataCacheLazy: Lazy<ContentDataCache> =
      LazyFactory.create { CommentCacheDao(this) }

  /**
   * Backs commentedContentDao() with a CommentedContentDaoImpl. Like the other nine Lazy fields,
   * it costs nothing until first read. The Kotlin Lazy contract keeps the value fixed once it has
   * been initialized, so later reads return the same object.
   */
  private val commentedContentDaoLazy: Lazy<CommentedContentDao> =
      LazyFactory.create { CommentedContentDaoImpl(this) }

  /**
   * Declared as CommentsFeedCacheDao but filled with a CommentsFeedDaoImpl, so callers see only
   * the interface. Swapping the implementation means changing this factory and the
   * CommentsFeedCacheDao entry in getRequiredTypeConverters together, because that entry reads its
   * list from the same concrete class.
   */
  private val commentsFeedCacheDaoLazy: Lazy<CommentsFeedCacheDao> =
      LazyFactory.create { CommentsFeedDaoImpl(this) }

  /**
   * Holds the chat feed DAO, a ChatFeedDaoImpl built with this database. The order of these field
   * declarations has no effect on when anything is built: each value is created at the first call
   * of its own accessor, whatever order callers use.
   */
  private val chatFeedCacheLazy: Lazy<ChatFeedCache> =
      LazyFactory.create { ChatFeedDaoImpl(this) }

  /**
   * Holds UserFeedDaoImpl behind the UserFeedDao type. The declared type here, the accessor's
   * return type and the key used in getRequiredTypeConverters are all UserFeedDao, and they have
   * to stay the same for the override to compile and for the converter check to find it.
   */
  private val userFeedDaoLazy: Lazy<UserFeedDao> =
      LazyFactory.create { UserFeedDaoImpl(this) }

  /**
   * Builds FeedCacheEntityDao_Impl, imported from the orm.dao package, for the GarlaVelFeedStore
   * interface. Unlike the other implementations, its converter list is read in
   * getRequiredTypeConverters without going through a Companion reference.
   */
  private val garlaVelFeedStoreLazy: Lazy<GarlaVelFeedStore> =
      LazyFactory.create { FeedCacheEntityDao_Impl(this) }

  /**
   * Holds NewsDaoImpl behind NewsDao. If newsDao() is never called during a session, this object
   * is never constructed. Unused DAOs therefore add no work to opening or using the database.
   */
  private val newsDaoLazy: Lazy<NewsDao> =
      LazyFactory.create { NewsDaoImpl(this) }

  /**
   * Holds GuestFeedStore_Impl behind GuestFeedStore. The lambda captures this, the database being
   * constructed. Because it runs only after the accessor is called, the instance is fully
   * initialized by the time the DAO constructor receives it.
   */
  private val guestFeedStoreLazy: Lazy<GuestFeedStore> =
      LazyFactory.create { GuestFeedStore_Impl(this) }

  /**
   * Holds RepliesFeedDaoImpl behind RepliesFeedDao. Its converter requirements are reported
   * through RepliesFeedDaoImpl.Companion in getRequiredTypeConverters, keyed by
   * RepliesFeedDao::class.java.
   */
  private val repliesFeedDaoLazy: Lazy<RepliesFeedDao> =
      LazyFactory.create { RepliesFeedDaoImpl(this) }

  /**
   * Declared as BlockedUsersCache but built from UserDaoImpl. Keep the declared type, the
   * accessor's return type and the getRequiredTypeConverters key (BlockedUsersCache::class.java)
   * in step when changing it, since Room matches converter requirements by that interface class.
   */
  private val blockedUsersCacheLazy: Lazy<BlockedUsersCache> =
      LazyFactory.create { UserDaoImpl(this) }

  /**
   * Returns the ContentDataCache. Reading .value builds the CommentCacheDao on the first call and
   * returns that stored object afterwards, so repeated calls are cheap and hand back one DAO per
   * database instance.
   */
  override fun contentDataCache(): ContentDataCache {
    return contentDataCacheLazy.value
  }

  /**
   * Returns the CommentedContentDao held by its Lazy. The override has no logic of its own, so any
   * change in how this DAO is built belongs in the field initializer, not here.
   */
  override fun commentedContentDao(): CommentedContentDao {
    return commentedContentDaoLazy.value
  }

  /**
   * Returns the comments-feed DAO typed as CommentsFeedCacheDao. The concrete CommentsFeedDaoImpl
   * never leaks through this signature, so callers cannot depend on it.
   */
  override fun commentsFeedCacheDao(): CommentsFeedCacheDao {
    return commentsFeedCacheDaoLazy.value
  }

  /**
   * Returns the ChatFeedCache from chatFeedCacheLazy. The first call pays for constructing
   * ChatFeedDaoImpl; later calls only read the stored value.
   */
  override fun chatFeedCache(): ChatFeedCache {
    return chatFeedCacheLazy.value
  }

  /**
   * Returns the UserFeedDao. The same pattern applies to all ten accessors: one Lazy per DAO and
   * .value read on every call.
   */
  override fun userFeedDao(): UserFeedDao {
    return userFeedDaoLazy.value
  }

  /**
   * Returns the GarlaVelFeedStore, backed by FeedCacheEntityDao_Impl. This is the only accessor
   * whose interface and implementation come from different packages.
   */
  override fun garlaVelFeedStore(): GarlaVelFeedStore {
    return garlaVelFeedStoreLazy.value
  }

  /**
   * Returns the NewsDao. As with every accessor here, nothing is checked or opened by the call
   * itself beyond whatever the DAO constructor does on first use.
   */
  override fun newsDao(): NewsDao {
    return newsDaoLazy.value
  }

  /**
   * Returns the GuestFeedStore built from GuestFeedStore_Impl on first call.
   */
  override fun guestFeedStore(): GuestFeedStore {
    return guestFeedStoreLazy.value
  }

  /**
   * Returns the RepliesFeedDao built from RepliesFeedDaoImpl on first call.
   */
  override fun repliesFeedDao(): RepliesFeedDao {
    return repliesFeedDaoLazy.value
  }

  /**
   * Returns the BlockedUsersCache, whose object is a UserDaoImpl. Callers only ever see it through
   * the BlockedUsersCache interface.
   */
  override fun blockedUsersCache(): BlockedUsersCache {
    return blockedUsersCacheLazy.value
  }

  /**
   * Empties all nineteen tables in one transaction, then checkpoints the write-ahead log and
   * compacts the file. Rows go, but tables, indices and room_master_table stay, so the schema and
   * stored identity hash survive and the next open needs no migration. The delete list must name
   * the same tables as createAllTables, or a new table keeps its rows after a wipe.
   */
  override fun clearAllTables() {
    // Room's check throws when this runs on the main thread, unless the database was built to
    // allow main-thread queries. A full wipe followed by VACUUM can take long enough to freeze a
    // UI thread.
    super.assertNotMainThread()
    // Getting the writable database opens the file if it is not open yet. That runs the delegate
    // below, including createAllTables on a new file and onOpen, before any DELETE executes.
    val db = super.openHelper.writableDatabase
    try {
      // All deletes share one transaction. Other connections therefore see either the old contents
      // or all tables empty, and an exception part way through rolls every delete back.
      super.beginTransaction()
      db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // CommentEntity has no foreign keys, so deleting it first affects no other table. The delete
      // order below follows the same table list used by the tracker and by dropAllTables.
      db.execSQL("DELETE FROM `CommentEntity`")
      db.execSQL("DELETE FROM `CommentedContentTable`")
      db.execSQL("DELETE FROM `CommentsFeedCacheEntity`")
      // The feed-cache table and the GarlaVelEntity rows on the next line are cleared separately.
      // No foreign key links them, so neither delete removes anything from the other.
      db.execSQL("DELETE FROM `GarlaVelFeedCacheEntity`")
      db.execSQL("DELETE FROM `GarlaVelEntity`")
      db.execSQL("DELETE FROM `UserEntity`")
      // NewsTable rows are removed but the table itself is kept. Its INTEGER primary key is the
      // rowid, and SQLite may pick any free value when a row is later inserted without one.
      db.execSQL("DELETE FROM `NewsTable`")
      // With foreign keys on since onOpen, deleting GuestFeedCache rows cascades to the
      // GuestEntity rows whose cacheId points at them. The explicit GuestEntity delete on the next
      // line still runs, so that table ends empty even for rows the cascade did not reach.
      db.execSQL("DELETE FROM `GuestFeedCache`")
      // GuestEntity uses AUTOINCREMENT. Deleting its rows does not reset the counter SQLite keeps
      // for it, so ids assigned after a wipe keep rising instead of starting again from 1.
      db.execSQL("DELETE FROM `GuestEntity`")
      db.execSQL("DELETE FROM `UserInfoEntity`")
      // UsersEntity and UserInfoEntity (the line above) are not linked by a foreign key, so each
      // needs its own DELETE to be emptied.
      db.execSQL("DELETE FROM `UsersEntity`")
      db.execSQL("DELETE FROM `RepliesFeedEntity`")
      // BlockedUserId holds one column per row. After this line no user id is present, so any
      // presence check against the table answers no.
      db.execSQL("DELETE FROM `BlockedUserId`")
      db.execSQL("DELETE FROM `UserCacheEntity`")
      // ChatFeedEntity and ChatFeedItemEntity (next line) share a cacheId column but no foreign
      // key. Both DELETEs are required to clear the chat feed data.
      db.execSQL("DELETE FROM `ChatFeedEntity`")
      db.execSQL("DELETE FROM `ChatFeedItemEntity`")
      // UserFeedEntity and UserFeedItemEntity (next line) follow the same pattern as the chat
      // pair. They share cacheId without a foreign key and are cleared by two separate statements.
      db.execSQL("DELETE FROM `UserFeedEntity`")
      db.execSQL("DELETE FROM `UserFeedItemEntity`")
      // LastGuestEntity is cleared last. After this line all nineteen tables named in
      // createAllTables are empty, while room_master_table and its identity row stay untouched.
      db.execSQL("DELETE FROM `LastGuestEntity`")
      // Marks the transaction for commit. This is reached only if every DELETE above succeeded;
      // otherwise endTransaction in the finally block rolls everything back.
      super.setTransactionSuccessful()
    } finally {
      // Commits or rolls back the level opened above. If the caller was already inside an outer
      // transaction, this only closes the nested level, and nothing is committed until the outer
      // one ends.
      super.endTransaction()
      db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside an open transaction. When an outer transaction is still
      // active, the compaction is skipped and the file keeps its size, although the rows are still
      // gone once that outer transaction commits. This block also runs after a failed delete, in
      // which case VACUUM rebuilds a file whose rows were rolled back.
      if (!db.inTransaction()) {
        // Rebuilds the database file without the pages freed by the deletes, which shrinks the
        // file on disk. It needs exclusive use of the database while it runs.
        db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell registered observers which tables changed. It must know
   * every table by name, because observers register by table name.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // No FTS tables exist in this schema, so there are no shadow-table mappings. The map is empty
    // and its zero capacity is only a sizing hint.
    val shadowTablesMap = HashMap<String, String>(0)
    // No database views are declared, so no view needs mapping to the tables it reads from.
    val viewTables = HashMap<String, Set<String>>(0)
    // Lists the nineteen tables the tracker watches, in the same order as the other table lists in
    // this class. A table left out here could not be observed for invalidation, so this list must
    // grow whenever createAllTables does.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "CommentEntity", "CommentedContentTable", "CommentsFeedCacheEntity", "GarlaVelFeedCacheEntity", "GarlaVelEntity", "UserEntity", "NewsTable", "GuestFeedCache", "GuestEntity", "UserInfoEntity", "UsersEntity", "RepliesFeedEntity", "BlockedUserId", "UserCacheEntity", "ChatFeedEntity", "ChatFeedItemEntity", "UserFeedEntity", "UserFeedItemEntity", "LastGuestEntity")
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens connections through. The RoomOpenHelper
   * wraps a delegate that creates, drops, opens and validates this schema. The helper itself comes
   * from the factory in the configuration, named by config.name.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) declares schema version 1. A file with another stored version needs a supplied
    // Migration or destructive fallback, and the latter uses dropAllTables followed by
    // createAllTables. The two strings after the delegate are the identity hash that
    // createAllTables stores and a legacy hash; RoomOpenHelper compares the stored value with them
    // on open, so a schema change without updating both fails the open.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      // Runs on a new, empty file and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so an existing table with a different shape is left
      // alone here; onValidateSchema is what reports such a mismatch.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only id, cid and date are NOT NULL; every other column, including all boolean-style
        // flags and counts, may hold null. The prefixed groups such as photo…, social…, num…,
        // userMemeExperience… and proportional_… are ordinary columns of this one table, so
        // reading a row needs no join.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommentEntity` (`id` TEXT NOT NULL, `cid` TEXT NOT NULL, `state` TEXT, `date` INTEGER NOT NULL, `text` TEXT, `isSmiled` INTEGER, `isUnsmiled` INTEGER, `isReply` INTEGER, `isEdited` INTEGER, `parentCommentId` TEXT, `rootCommentId` TEXT, `depth` INTEGER, `cacheId` TEXT, `smiles` INTEGER, `unsmiles` INTEGER, `comments` INTEGER, `replies` INTEGER, `republished` INTEGER, `views` INTEGER, `guest_smiles` INTEGER, `userId` TEXT, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER, `isBanned` INTEGER, `isBlocked` INTEGER, `isInSubscriptions` INTEGER, `isInSubscribers` INTEGER, `isDeleted` INTEGER, `areYouBlocked` INTEGER, `isUnsafeContentEnabled` INTEGER, `isModerator` INTEGER, `isGarlaVelTeamMember` INTEGER, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER, `totalSmiles` INTEGER, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER, `isBlockedInMessenger` INTEGER, `isAvailableForChat` INTEGER, `isMessengerActive` INTEGER, `isSubscribedToUpdates` INTEGER, `haveUnnotifiedBans` INTEGER, `needAccountSetup` INTEGER, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER, `haveUnnotifiedStrikes` INTEGER, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, `content` TEXT, `contentFromLinks` TEXT, `mentionUser` TEXT, `url` TEXT, `largeUrl` TEXT, `webpUrl` TEXT, `largeWebpUrl` TEXT, `proportional_url` TEXT, `proportional_webp_url` TEXT, `proportional_sizewidth` INTEGER, `proportional_sizeheight` INTEGER, PRIMARY KEY(`id`))")
        // Two required TEXT columns keyed by id. This class never reads or parses entity; it only
        // requires it to be present and non-null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommentedContentTable` (`id` TEXT NOT NULL, `entity` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Every column except id may be null, including the flags hasPrev and hasNext. Code
        // reading these rows must treat null as a possible value, not only 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommentsFeedCacheEntity` (`id` TEXT NOT NULL, `exhibitCommentsCount` INTEGER, `comments` TEXT, `hasPrev` INTEGER, `hasNext` INTEGER, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        // Unlike the comments feed table, position and items are NOT NULL here. An insert that
        // leaves either unset fails with a constraint error, while the paging columns may still be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GarlaVelFeedCacheEntity` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `items` TEXT NOT NULL, `hasPrev` INTEGER, `hasNext` INTEGER, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        // Most flag and counter columns here are NOT NULL, for example isSmiled, isViewed and the
        // num… counts. lat, lon and engagementRate use REAL. The sourcesource_creator… group and
        // the media groups near the end are all nullable, so a row may carry no source or media
        // details at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GarlaVelEntity` (`id` TEXT NOT NULL, `type` TEXT, `url` TEXT, `placeholderColor` TEXT, `trackbackUrl` TEXT, `issueAt` INTEGER NOT NULL, `link` TEXT, `title` TEXT, `tags` TEXT, `shareUrl` TEXT, `state` TEXT, `canBeBoosted` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `isAbused` INTEGER NOT NULL, `isSmiled` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `isUnsmiled` INTEGER NOT NULL, `isRepublished` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `faststart` INTEGER NOT NULL, `topLabel` TEXT, `bottomLabel` TEXT, `shotStatus` TEXT, `isHotShare` INTEGER NOT NULL, `visibility` TEXT, `publishAt` INTEGER NOT NULL, `description` TEXT, `lat` REAL, `lon` REAL, `engagementRate` REAL, `engagementRateExplain` TEXT, `isViewed` INTEGER NOT NULL, `creatorId` TEXT NOT NULL, `risk` INTEGER NOT NULL, `isUnsafe` INTEGER NOT NULL, `thumburl` TEXT, `thumblargeUrl` TEXT, `thumbwebpUrl` TEXT, `thumblargeWebpUrl` TEXT, `thumbproportional_url` TEXT, `thumbproportional_webp_url` TEXT, `thumbproportional_sizewidth` INTEGER, `thumbproportional_sizeheight` INTEGER, `numsmiles` INTEGER NOT NULL, `numunsmiles` INTEGER NOT NULL, `numcomments` INTEGER NOT NULL, `numreplies` INTEGER NOT NULL, `numrepublished` INTEGER NOT NULL, `numviews` INTEGER NOT NULL, `numguestSmiles` INTEGER NOT NULL, `sourceid` TEXT, `sourcesource_creatoruserId` TEXT, `sourcesource_creatornick` TEXT, `sourcesource_creatorabout` TEXT, `sourcesource_creatorsex` TEXT, `sourcesource_creatorbirth_date` TEXT, `sourcesource_creatornicknameColor` TEXT, `sourcesource_creatorcoverUrl` TEXT, `sourcesource_creatorcoverBgColor` TEXT, `sourcesource_creatorisVerified` INTEGER, `sourcesource_creatorisBanned` INTEGER, `sourcesource_creatorisBlocked` INTEGER, `sourcesource_creatorisInSubscriptions` INTEGER, `sourcesource_creatorisInSubscribers` INTEGER, `sourcesource_creatorisDeleted` INTEGER, `sourcesource_creatorareYouBlocked` INTEGER, `sourcesource_creatorisUnsafeContentEnabled` INTEGER, `sourcesource_creatorisModerator` INTEGER, `sourcesource_creatorisGarlaVelTeamMember` INTEGER, `sourcesource_creatoremail` TEXT, `sourcesource_creatorwebUrl` TEXT, `sourcesource_creatortotalPosts` INTEGER, `sourcesource_creatortotalSmiles` INTEGER, `sourcesource_creatorphone` TEXT, `sourcesource_creatorunconfirmedPhone` TEXT, `sourcesource_creatormessagingPrivacyStatus` TEXT, `sourcesource_creatormessengerToken` TEXT, `sourcesource_creatorisPrivate` INTEGER, `sourcesource_creatorisBlockedInMessenger` INTEGER, `sourcesource_creatorisAvailableForChat` INTEGER, `sourcesource_creatorisMessengerActive` INTEGER, `sourcesource_creatorisSubscribedToUpdates` INTEGER, `sourcesource_creatorhaveUnnotifiedBans` INTEGER, `sourcesource_creatorneedAccountSetup` INTEGER, `sourcesource_creatorblockType` TEXT, `sourcesource_creatorindirectlyBlockedUsersCount` INTEGER, `sourcesource_creatorhaveUnnotifiedStrikes` INTEGER, `sourcesource_creatorhometown` TEXT, `sourcesource_creatorlocation` TEXT, `sourcesource_creatorexploreNote` TEXT, `sourcesource_creatorbans` TEXT, `sourcesource_creatorphotourl` TEXT, `sourcesource_creatorphotobackgroundColor` TEXT, `sourcesource_creatorphotouser_thumbsmallUrl` TEXT, `sourcesource_creatorphotouser_thumbmedium_url` TEXT, `sourcesource_creatorphotouser_thumblargeUrl` TEXT, `sourcesource_creatorbadgeId` TEXT, `sourcesource_creatorbadgeUrl` TEXT, `sourcesource_creatorsocialfacebookid` TEXT, `sourcesource_creatorsocialfacebooknick` TEXT, `sourcesource_creatorsocialfacebooklink` TEXT, `sourcesource_creatorsocialfacebookisHidden` INTEGER, `sourcesource_creatorsocialgglid` TEXT, `sourcesource_creatorsocialgglnick` TEXT, `sourcesource_creatorsocialggllink` TEXT, `sourcesource_creatorsocialgglisHidden` INTEGER, `sourcesource_creatorsocialtwitterid` TEXT, `sourcesource_creatorsocialtwitternick` TEXT, `sourcesource_creatorsocialtwitterlink` TEXT, `sourcesource_creatorsocialtwitterisHidden` INTEGER, `sourcesource_creatorsocialvkontakteid` TEXT, `sourcesource_creatorsocialvkontaktenick` TEXT, `sourcesource_creatorsocialvkontaktelink` TEXT, `sourcesource_creatorsocialvkontakteisHidden` INTEGER, `sourcesource_creatorsocialappleid` TEXT, `sourcesource_creatorsocialapplenick` TEXT, `sourcesource_creatorsocialapplelink` TEXT, `sourcesource_creatorsocialappleisHidden` INTEGER, `sourcesource_creatorsocialodnoklassnikiid` TEXT, `sourcesource_creatorsocialodnoklassnikinick` TEXT, `sourcesource_creatorsocialodnoklassnikilink` TEXT, `sourcesource_creatorsocialodnoklassnikiisHidden` INTEGER, `sourcesource_creatornumsubscriptionsCount` INTEGER, `sourcesource_creatornumsubscribersCount` INTEGER, `sourcesource_creatornumtotalPostsCount` INTEGER, `sourcesource_creatornumtotalSmilesCount` INTEGER, `sourcesource_creatornumcreatedPostsCount` INTEGER, `sourcesource_creatornumfeaturedPostsCount` INTEGER, `sourcesource_creatoruserMemeExperiencedays` INTEGER, `sourcesource_creatoruserMemeExperiencerank` TEXT, `sourcesource_creatoruserMemeExperiencebadgeUrl` TEXT, `sourcesource_creatoruserMemeExperiencenextMilestone` INTEGER, `sourcesource_creatoruserMemeExperiencewidth` INTEGER, `sourcesource_creatoruserMemeExperienceheight` INTEGER, `copyrightnote` TEXT, `copyrighturl` TEXT, `sizewidth` INTEGER, `sizeheight` INTEGER, `videourl` TEXT, `videoduration` INTEGER, `vinescreenUrl` TEXT, `vinebytes` INTEGER, `coubscreenUrl` TEXT, `coubbytes` INTEGER, `gifscreenUrl` TEXT, `gifbytes` INTEGER, `gifcaptionText` TEXT, `gifmp4Url` TEXT, `gifmp4Bytes` INTEGER, `captioncaptionText` TEXT, `appurl` TEXT, `appisScrollAllowed` INTEGER, `videoClipscreenUrl` TEXT, `videoClipbytes` INTEGER, `videoClipsourceType` TEXT, `videoCliplogoUrl` TEXT, PRIMARY KEY(`id`))")
        // The same user columns as in CommentEntity, but here the flags and totals such as
        // isVerified, totalPosts and needAccountSetup are NOT NULL. A row copied from a comment's
        // nullable author columns must supply values for these, or the insert fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, PRIMARY KEY(`userId`))")
        // The id is an INTEGER PRIMARY KEY, which in SQLite makes it the rowid itself. Two rows
        // can never share an id, and there is no AUTOINCREMENT, so a freed id can be handed out
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsTable` (`id` INTEGER NOT NULL, `entity` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // GuestFeedCache is the parent table for GuestEntity rows. Its uid is the value those rows
        // store in cacheId, and here hasPrev and hasNext are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GuestFeedCache` (`uid` TEXT NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`uid`))")
        // AUTOINCREMENT lets SQLite assign ever-increasing ids and never reuse one. The foreign
        // key ties cacheId to GuestFeedCache.uid: deleting a parent row deletes its guests, while
        // changing a parent uid that still has guests is rejected. Both rules apply only on
        // connections where onOpen has turned foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GuestEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitTimestamp` INTEGER NOT NULL, `cacheId` TEXT NOT NULL, `userId` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, FOREIGN KEY(`cacheId`) REFERENCES `GuestFeedCache`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // SQLite does not index a foreign key's child column by itself. Without this index, each
        // delete from GuestFeedCache would scan GuestEntity to find rows to cascade.
        // onValidateSchema expects exactly this index name, non-unique and ascending.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GuestEntity_cacheId` ON `GuestEntity` (`cacheId`)")
        // The key is the pair (uid, contentId), so one user may appear once per content item. For
        // example, rows ("u1","c1") and ("u1","c2") can both exist, but a second ("u1","c1")
        // conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`uid` TEXT NOT NULL, `nick` TEXT, `coverUrl` TEXT, `bgColor` TEXT, `garviVo` TEXT, `isBanned` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `subscriptionsCount` INTEGER NOT NULL, `subscribersCount` INTEGER NOT NULL, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `contentId` TEXT NOT NULL, `url` TEXT, `backgroundColor` TEXT, `user_thumbsmallUrl` TEXT, `user_thumbmedium_url` TEXT, `user_thumblargeUrl` TEXT, PRIMARY KEY(`uid`, `contentId`))")
        // The composite key's index starts with uid, so a filter on contentId alone cannot use it.
        // This separate index covers lookups and deletes by contentId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserInfoEntity_contentId` ON `UserInfoEntity` (`contentId`)")
        // Keyed by contentId and holding only a count and paging fields. It is not linked to
        // UserInfoEntity by a foreign key, so removing a row here leaves the matching user rows in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UsersEntity` (`contentId` TEXT NOT NULL, `usersCount` INTEGER NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`contentId`))")
        // Here replies is NOT NULL, whereas the comments column in CommentsFeedCacheEntity is
        // nullable. The paging columns stay nullable in both tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RepliesFeedEntity` (`id` TEXT NOT NULL, `exhibitCommentsCount` INTEGER, `replies` TEXT NOT NULL, `hasPrev` INTEGER, `hasNext` INTEGER, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        // A set of user ids: the single column is the key. Membership is simply whether a row
        // exists, and inserting an id already present hits the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUserId` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        // The key is id, and userId is a separate required column. The same userId can therefore
        // be stored under several different ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserCacheEntity` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, PRIMARY KEY(`id`))")
        // The integer cacheId is the key, and hasPrev and hasNext are NOT NULL. There is no
        // foreign key from ChatFeedItemEntity to this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatFeedEntity` (`cacheId` INTEGER NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`cacheId`))")
        // Keyed by (chatEntityName, cacheId), so the same chat name can appear once under each
        // cache id. The row holds three person column sets: user_…, unprefixed userId…, and
        // inviter_…, all nullable, next to required chat fields such as name, title and type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatFeedItemEntity` (`chatEntityName` TEXT NOT NULL, `cacheId` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` INTEGER NOT NULL, `cover` TEXT, `titleColor` TEXT, `unreadsCount` INTEGER NOT NULL, `onlineMembersCount` INTEGER NOT NULL, `totalMembersCount` INTEGER NOT NULL, `joinState` INTEGER NOT NULL, `operatorsCount` INTEGER NOT NULL, `role` INTEGER NOT NULL, `isFrozen` INTEGER NOT NULL, `mutedUntil` INTEGER, `lastDiffTime` INTEGER NOT NULL, `user_userId` TEXT, `user_nick` TEXT, `user_avatarUrl` TEXT, `user_garviVo` TEXT, `user_lastSeen` INTEGER, `user_userRole` INTEGER, `user_isVerified` INTEGER, `localMessageId` TEXT, `messageId` TEXT, `timestamp` INTEGER, `status` INTEGER, `text` TEXT, `chatName` TEXT, `messageType` INTEGER, `serviceChanges` TEXT, `mediaFiles` TEXT, `localFileUri` TEXT, `localWidth` INTEGER, `localHeight` INTEGER, `userId` TEXT, `nick` TEXT, `avatarUrl` TEXT, `garviVo` TEXT, `lastSeen` INTEGER, `userRole` INTEGER, `isVerified` INTEGER, `inviter_userId` TEXT, `inviter_nick` TEXT, `inviter_avatarUrl` TEXT, `inviter_garviVo` TEXT, `inviter_lastSeen` INTEGER, `inviter_userRole` INTEGER, `inviter_isVerified` INTEGER, PRIMARY KEY(`chatEntityName`, `cacheId`))")
        // Same shape as ChatFeedEntity: integer cacheId key and NOT NULL paging flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserFeedEntity` (`cacheId` INTEGER NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`cacheId`))")
        // Keyed by (userEntityId, cacheId), with the full user column set; userId is NOT NULL but
        // not part of the key. There is no foreign key to UserFeedEntity, so deleting a feed
        // header leaves its item rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserFeedItemEntity` (`userEntityId` TEXT NOT NULL, `cacheId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `nick` TEXT, `about` TEXT, `sex` TEXT, `birth_date` TEXT, `nicknameColor` TEXT, `coverUrl` TEXT, `coverBgColor` TEXT, `isVerified` INTEGER NOT NULL, `isBanned` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isInSubscriptions` INTEGER NOT NULL, `isInSubscribers` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `areYouBlocked` INTEGER NOT NULL, `isUnsafeContentEnabled` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isGarlaVelTeamMember` INTEGER NOT NULL, `email` TEXT, `webUrl` TEXT, `totalPosts` INTEGER NOT NULL, `totalSmiles` INTEGER NOT NULL, `phone` TEXT, `unconfirmedPhone` TEXT, `messagingPrivacyStatus` TEXT, `messengerToken` TEXT, `isPrivate` INTEGER NOT NULL, `isBlockedInMessenger` INTEGER NOT NULL, `isAvailableForChat` INTEGER NOT NULL, `isMessengerActive` INTEGER NOT NULL, `isSubscribedToUpdates` INTEGER NOT NULL, `haveUnnotifiedBans` INTEGER NOT NULL, `needAccountSetup` INTEGER NOT NULL, `blockType` TEXT, `indirectlyBlockedUsersCount` INTEGER NOT NULL, `haveUnnotifiedStrikes` INTEGER NOT NULL, `hometown` TEXT, `location` TEXT, `exploreNote` TEXT, `bans` TEXT, `photourl` TEXT, `photobackgroundColor` TEXT, `photouser_thumbsmallUrl` TEXT, `photouser_thumbmedium_url` TEXT, `photouser_thumblargeUrl` TEXT, `badgeId` TEXT, `badgeUrl` TEXT, `socialfacebookid` TEXT, `socialfacebooknick` TEXT, `socialfacebooklink` TEXT, `socialfacebookisHidden` INTEGER, `socialgglid` TEXT, `socialgglnick` TEXT, `socialggllink` TEXT, `socialgglisHidden` INTEGER, `socialtwitterid` TEXT, `socialtwitternick` TEXT, `socialtwitterlink` TEXT, `socialtwitterisHidden` INTEGER, `socialvkontakteid` TEXT, `socialvkontaktenick` TEXT, `socialvkontaktelink` TEXT, `socialvkontakteisHidden` INTEGER, `socialappleid` TEXT, `socialapplenick` TEXT, `socialapplelink` TEXT, `socialappleisHidden` INTEGER, `socialodnoklassnikiid` TEXT, `socialodnoklassnikinick` TEXT, `socialodnoklassnikilink` TEXT, `socialodnoklassnikiisHidden` INTEGER, `numsubscriptionsCount` INTEGER, `numsubscribersCount` INTEGER, `numtotalPostsCount` INTEGER, `numtotalSmilesCount` INTEGER, `numcreatedPostsCount` INTEGER, `numfeaturedPostsCount` INTEGER, `userMemeExperiencedays` INTEGER, `userMemeExperiencerank` TEXT, `userMemeExperiencebadgeUrl` TEXT, `userMemeExperiencenextMilestone` INTEGER, `userMemeExperiencewidth` INTEGER, `userMemeExperienceheight` INTEGER, PRIMARY KEY(`userEntityId`, `cacheId`))")
        // One row per uid, with a required lastTime integer. A second row for the same uid
        // conflicts with the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LastGuestEntity` (`uid` TEXT NOT NULL, `lastTime` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
        // Room's own bookkeeping table is created after the entity tables. dropAllTables never
        // drops it, and clearAllTables never empties it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, however often this runs. The stored
        // value must equal the first hash string passed to RoomOpenHelper, or the next open fails
        // its identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f17bac5ee44db3cf22d0829480086e7')")
      }

      // Runs when Room falls back to a destructive migration. It removes every entity table but
      // leaves room_master_table, whose row createAllTables then replaces.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        // IF EXISTS lets the drops succeed on a file where only some tables were ever created. The
        // order matches the other table lists in this class.
        db.execSQL("DROP TABLE IF EXISTS `CommentEntity`")
        db.execSQL("DROP TABLE IF EXISTS `CommentedContentTable`")
        db.execSQL("DROP TABLE IF EXISTS `CommentsFeedCacheEntity`")
        db.execSQL("DROP TABLE IF EXISTS `GarlaVelFeedCacheEntity`")
        db.execSQL("DROP TABLE IF EXISTS `GarlaVelEntity`")
        db.execSQL("DROP TABLE IF EXISTS `UserEntity`")
        db.execSQL("DROP TABLE IF EXISTS `NewsTable`")
        // Dropping GuestFeedCache before GuestEntity is harmless here, because GuestEntity is
        // dropped on the next statement anyway.
        db.execSQL("DROP TABLE IF EXISTS `GuestFeedCache`")
        db.execSQL("DROP TABLE IF EXISTS `GuestEntity`")
        db.execSQL("DROP TABLE IF EXISTS `UserInfoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `UsersEntity`")
        db.execSQL("DROP TABLE IF EXISTS `RepliesFeedEntity`")
        db.execSQL("DROP TABLE IF EXISTS `BlockedUserId`")
        db.execSQL("DROP TABLE IF EXISTS `UserCacheEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ChatFeedEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ChatFeedItemEntity`")
        db.execSQL("DROP TABLE IF EXISTS `UserFeedEntity`")
        db.execSQL("DROP TABLE IF EXISTS `UserFeedItemEntity`")
        db.execSQL("DROP TABLE IF EXISTS `LastGuestEntity`")
        // callbacks is null when the builder registered none, so the loop is guarded. Each
        // callback's onDestructiveMigration runs here, after all drops, while the tables are still
        // missing.
        val callbacks = config.callbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a brand-new file, so registered
      // callbacks see the complete, empty schema. It does not run on later opens.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks = config.callbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onCreate(db)
          }
        }
      }

      // Runs on every open of a connection. Its order matters: the foreign-key setting and
      // invalidation tracking come first, so user callbacks run against a connection already set
      // up like every other.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // Foreign keys are off by default in SQLite and the setting lasts only for this
        // connection, so it is applied on each open. Without it, the ON DELETE CASCADE from
        // GuestEntity to GuestFeedCache would not fire, and guest rows would outlive their cache
        // row.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Starts invalidation tracking on this connection, so changes to the nineteen tables
        // listed in createInvalidationTracker can be reported to observers.
        this@SessionDatabase3_Impl.internalInitInvalidationTracker(db)
        // Registered onOpen callbacks run last, after foreign keys and tracking are active. A null
        // callback list is skipped.
        val callbacks = config.callbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onOpen(db)
          }
        }
      }

      // No work is needed before migrations run; the hook is empty.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      // After migrations, removes Room's FTS content-sync triggers from the file. No FTS tables
      // are declared in this schema, so none are created again afterwards.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Checks that the file's schema matches what this class expects. For each of the nineteen
      // tables, in the same order as createAllTables, it builds an expected TableInfo, reads the
      // live one and compares names, column types, nullability, primary-key positions, foreign
      // keys and indices. The first mismatch returns a failure naming that table, and later tables
      // are not checked.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected columns for CommentEntity, keyed by column name. The number passed is only the
        // map's starting capacity and plays no part in the comparison.
        val _columnsCommentEntity = HashMap<String, TableInfo.Column>(114)
        // Arguments are column name, declared type, notNull, position in the primary key counted
        // from 1 (0 means not part of it), default value and origin. Here id is TEXT, NOT NULL and
        // key position 1, matching `id` TEXT NOT NULL plus PRIMARY KEY(`id`) in createAllTables.
        _columnsCommentEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        // cid is required but has key position 0, so it is not part of the key. As far as the
        // schema goes, two comments may share a cid.
        _columnsCommentEntity["cid"] = TableInfo.Column("cid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // state has notNull false, matching its bare `state` TEXT declaration. Changing either
        // side without the other makes validation fail on this column.
        _columnsCommentEntity["state"] = TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // date is the last of the three NOT NULL columns in CommentEntity. Every later column in
        // this block passes false, as the CREATE statement leaves them nullable.
        _columnsCommentEntity["date"] = TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["text"] = TableInfo.Column("text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isSmiled"] = TableInfo.Column("isSmiled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isUnsmiled"] = TableInfo.Column("isUnsmiled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isReply"] = TableInfo.Column("isReply", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isEdited"] = TableInfo.Column("isEdited", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["parentCommentId"] = TableInfo.Column("parentCommentId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["rootCommentId"] = TableInfo.Column("rootCommentId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["depth"] = TableInfo.Column("depth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // This cacheId is a nullable TEXT column with no foreign key. It shares only its name with
        // GuestEntity's cacheId, which is required and references GuestFeedCache.
        _columnsCommentEntity["cacheId"] = TableInfo.Column("cacheId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["smiles"] = TableInfo.Column("smiles", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["unsmiles"] = TableInfo.Column("unsmiles", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["comments"] = TableInfo.Column("comments", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["replies"] = TableInfo.Column("replies", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["republished"] = TableInfo.Column("republished", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["views"] = TableInfo.Column("views", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The key and the name argument must be the exact column string, underscore included. The
        // live table's columns are keyed by their real names, so a key spelled differently counts
        // as a missing column.
        _columnsCommentEntity["guest_smiles"] = TableInfo.Column("guest_smiles", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["nick"] = TableInfo.Column("nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["about"] = TableInfo.Column("about", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["sex"] = TableInfo.Column("sex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["birth_date"] = TableInfo.Column("birth_date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["nicknameColor"] = TableInfo.Column("nicknameColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["coverUrl"] = TableInfo.Column("coverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["coverBgColor"] = TableInfo.Column("coverBgColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // isVerified is nullable here, while UserEntity declares the same name NOT NULL at its own
        // entry. Each table is checked on its own, so entries must not be copied from one table's
        // block to another's without checking nullability.
        _columnsCommentEntity["isVerified"] = TableInfo.Column("isVerified", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isBanned"] = TableInfo.Column("isBanned", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isBlocked"] = TableInfo.Column("isBlocked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isInSubscriptions"] = TableInfo.Column("isInSubscriptions", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isInSubscribers"] = TableInfo.Column("isInSubscribers", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isDeleted"] = TableInfo.Column("isDeleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["areYouBlocked"] = TableInfo.Column("areYouBlocked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isUnsafeContentEnabled"] = TableInfo.Column("isUnsafeContentEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isModerator"] = TableInfo.Column("isModerator", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isGarlaVelTeamMember"] = TableInfo.Column("isGarlaVelTeamMember", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["email"] = TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["webUrl"] = TableInfo.Column("webUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["totalPosts"] = TableInfo.Column("totalPosts", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["totalSmiles"] = TableInfo.Column("totalSmiles", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["phone"] = TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["unconfirmedPhone"] = TableInfo.Column("unconfirmedPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["messagingPrivacyStatus"] = TableInfo.Column("messagingPrivacyStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["messengerToken"] = TableInfo.Column("messengerToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isPrivate"] = TableInfo.Column("isPrivate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isBlockedInMessenger"] = TableInfo.Column("isBlockedInMessenger", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isAvailableForChat"] = TableInfo.Column("isAvailableForChat", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isMessengerActive"] = TableInfo.Column("isMessengerActive", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["isSubscribedToUpdates"] = TableInfo.Column("isSubscribedToUpdates", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["haveUnnotifiedBans"] = TableInfo.Column("haveUnnotifiedBans", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["needAccountSetup"] = TableInfo.Column("needAccountSetup", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["blockType"] = TableInfo.Column("blockType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["indirectlyBlockedUsersCount"] = TableInfo.Column("indirectlyBlockedUsersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["haveUnnotifiedStrikes"] = TableInfo.Column("haveUnnotifiedStrikes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["hometown"] = TableInfo.Column("hometown", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["location"] = TableInfo.Column("location", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["exploreNote"] = TableInfo.Column("exploreNote", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // bans is plain TEXT. Whatever structure it carries is not visible to the schema, which
        // checks only its type and that it may be null.
        _columnsCommentEntity["bans"] = TableInfo.Column("bans", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["photourl"] = TableInfo.Column("photourl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["photobackgroundColor"] = TableInfo.Column("photobackgroundColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["photouser_thumbsmallUrl"] = TableInfo.Column("photouser_thumbsmallUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["photouser_thumbmedium_url"] = TableInfo.Column("photouser_thumbmedium_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["photouser_thumblargeUrl"] = TableInfo.Column("photouser_thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["badgeId"] = TableInfo.Column("badgeId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["badgeUrl"] = TableInfo.Column("badgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The social groups repeat four columns (id, nick, link, isHidden) for six prefixes, all
        // nullable. The isHidden column of each group is INTEGER, while the other three are TEXT.
        _columnsCommentEntity["socialfacebookid"] = TableInfo.Column("socialfacebookid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialfacebooknick"] = TableInfo.Column("socialfacebooknick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialfacebooklink"] = TableInfo.Column("socialfacebooklink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialfacebookisHidden"] = TableInfo.Column("socialfacebookisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialgglid"] = TableInfo.Column("socialgglid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialgglnick"] = TableInfo.Column("socialgglnick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialggllink"] = TableInfo.Column("socialggllink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialgglisHidden"] = TableInfo.Column("socialgglisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialtwitterid"] = TableInfo.Column("socialtwitterid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialtwitternick"] = TableInfo.Column("socialtwitternick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialtwitterlink"] = TableInfo.Column("socialtwitterlink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialtwitterisHidden"] = TableInfo.Column("socialtwitterisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialvkontakteid"] = TableInfo.Column("socialvkontakteid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialvkontaktenick"] = TableInfo.Column("socialvkontaktenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialvkontaktelink"] = TableInfo.Column("socialvkontaktelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialvkontakteisHidden"] = TableInfo.Column("socialvkontakteisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialappleid"] = TableInfo.Column("socialappleid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialapplenick"] = TableInfo.Column("socialapplenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialapplelink"] = TableInfo.Column("socialapplelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialappleisHidden"] = TableInfo.Column("socialappleisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialodnoklassnikiid"] = TableInfo.Column("socialodnoklassnikiid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialodnoklassnikinick"] = TableInfo.Column("socialodnoklassnikinick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialodnoklassnikilink"] = TableInfo.Column("socialodnoklassnikilink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["socialodnoklassnikiisHidden"] = TableInfo.Column("socialodnoklassnikiisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The num… counters are nullable INTEGER in every user-shaped table, even UserEntity,
        // whose totalPosts and totalSmiles are NOT NULL.
        _columnsCommentEntity["numsubscriptionsCount"] = TableInfo.Column("numsubscriptionsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["numsubscribersCount"] = TableInfo.Column("numsubscribersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["numtotalPostsCount"] = TableInfo.Column("numtotalPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["numtotalSmilesCount"] = TableInfo.Column("numtotalSmilesCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["numcreatedPostsCount"] = TableInfo.Column("numcreatedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["numfeaturedPostsCount"] = TableInfo.Column("numfeaturedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The userMemeExperience… group mixes INTEGER (days, nextMilestone, width, height) and
        // TEXT (rank, badgeUrl). Each entry's type must match the CREATE statement column by
        // column.
        _columnsCommentEntity["userMemeExperiencedays"] = TableInfo.Column("userMemeExperiencedays", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["userMemeExperiencerank"] = TableInfo.Column("userMemeExperiencerank", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["userMemeExperiencebadgeUrl"] = TableInfo.Column("userMemeExperiencebadgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["userMemeExperiencenextMilestone"] = TableInfo.Column("userMemeExperiencenextMilestone", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["userMemeExperiencewidth"] = TableInfo.Column("userMemeExperiencewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["userMemeExperienceheight"] = TableInfo.Column("userMemeExperienceheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // content and contentFromLinks are nullable TEXT, so a comment row may exist with neither
        // filled in.
        _columnsCommentEntity["content"] = TableInfo.Column("content", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["contentFromLinks"] = TableInfo.Column("contentFromLinks", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["mentionUser"] = TableInfo.Column("mentionUser", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["url"] = TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["largeUrl"] = TableInfo.Column("largeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["webpUrl"] = TableInfo.Column("webpUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["largeWebpUrl"] = TableInfo.Column("largeWebpUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["proportional_url"] = TableInfo.Column("proportional_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["proportional_webp_url"] = TableInfo.Column("proportional_webp_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The width and height columns are INTEGER while the URL columns beside them are TEXT.
        // Validation compares the declared type's affinity, so changing a column from INTEGER to
        // TEXT on one side only fails here.
        _columnsCommentEntity["proportional_sizewidth"] = TableInfo.Column("proportional_sizewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentEntity["proportional_sizeheight"] = TableInfo.Column("proportional_sizeheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // CommentEntity has no foreign keys and no indices, so both expected sets are empty. The
        // live table must match that.
        val _foreignKeysCommentEntity = HashSet<ForeignKey>(0)
        val _indicesCommentEntity = HashSet<Index>(0)
        val _infoCommentEntity = TableInfo("CommentEntity", _columnsCommentEntity, _foreignKeysCommentEntity, _indicesCommentEntity)
        // Reads the live table description from the open file. A table that does not exist yields
        // an empty description, which never equals the expected one, so a missing table is
        // reported as a mismatch.
        val _existingCommentEntity = TableInfo.Companion.read(db, "CommentEntity")
        // Uses TableInfo's own equality rather than identity, so two separately built descriptions
        // with the same contents compare equal.
        if (_infoCommentEntity != _existingCommentEntity) {
          // false makes RoomOpenHelper treat the schema as invalid and fail with this text. The
          // text holds the entity's class name plus the expected and found descriptions, which is
          // usually enough to spot the differing column.
          return RoomOpenHelper.ValidationResult(false, "CommentEntity(mobi.garlavel.data.entity_new.CommentEntity).\n Expected:\n"
              + _infoCommentEntity + "\n Found:\n" + _existingCommentEntity)
        }
        // Two entries, both NOT NULL. Only id carries key position 1.
        val _columnsCommentedContentTable = HashMap<String, TableInfo.Column>(2)
        _columnsCommentedContentTable["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        // entity is required TEXT; a nullable column in the file would fail this check.
        _columnsCommentedContentTable["entity"] = TableInfo.Column("entity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysCommentedContentTable = HashSet<ForeignKey>(0)
        val _indicesCommentedContentTable = HashSet<Index>(0)
        val _infoCommentedContentTable = TableInfo("CommentedContentTable", _columnsCommentedContentTable, _foreignKeysCommentedContentTable, _indicesCommentedContentTable)
        val _existingCommentedContentTable = TableInfo.Companion.read(db, "CommentedContentTable")
        if (_infoCommentedContentTable != _existingCommentedContentTable) {
          return RoomOpenHelper.ValidationResult(false, "CommentedContentTable(mobi.garlavel.data.entity.CommentedContentTable).\n Expected:\n"
              + _infoCommentedContentTable + "\n Found:\n" + _existingCommentedContentTable)
        }
        // Only the key is NOT NULL here. The paging fields may be null, unlike in GuestFeedCache,
        // UsersEntity, ChatFeedEntity and UserFeedEntity, where hasPrev and hasNext are required.
        val _columnsCommentsFeedCacheEntity = HashMap<String, TableInfo.Column>(7)
        _columnsCommentsFeedCacheEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentsFeedCacheEntity["exhibitCommentsCount"] = TableInfo.Column("exhibitCommentsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // comments is nullable TEXT. RepliesFeedEntity's corresponding replies column is required
        // instead.
        _columnsCommentsFeedCacheEntity["comments"] = TableInfo.Column("comments", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // hasPrev and hasNext are INTEGER but nullable, so the expected entries pass false even
        // though they behave as flags.
        _columnsCommentsFeedCacheEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentsFeedCacheEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentsFeedCacheEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCommentsFeedCacheEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysCommentsFeedCacheEntity = HashSet<ForeignKey>(0)
        val _indicesCommentsFeedCacheEntity = HashSet<Index>(0)
        val _infoCommentsFeedCacheEntity = TableInfo("CommentsFeedCacheEntity", _columnsCommentsFeedCacheEntity, _foreignKeysCommentsFeedCacheEntity, _indicesCommentsFeedCacheEntity)
        val _existingCommentsFeedCacheEntity = TableInfo.Companion.read(db, "CommentsFeedCacheEntity")
        if (_infoCommentsFeedCacheEntity != _existingCommentsFeedCacheEntity) {
          return RoomOpenHelper.ValidationResult(false, "CommentsFeedCacheEntity(mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity).\n Expected:\n"
              + _infoCommentsFeedCacheEntity + "\n Found:\n" + _existingCommentsFeedCacheEntity)
        }
        // Seven expected columns. It differs from the comments feed by the required position and
        // items columns.
        val _columnsGarlaVelFeedCacheEntity = HashMap<String, TableInfo.Column>(7)
        _columnsGarlaVelFeedCacheEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        // position is INTEGER, NOT NULL and key position 0. It is an ordinary required number, not
        // part of the key.
        _columnsGarlaVelFeedCacheEntity["position"] = TableInfo.Column("position", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // items is required TEXT; a null value is rejected by the table, and a nullable column in
        // the file is rejected here.
        _columnsGarlaVelFeedCacheEntity["items"] = TableInfo.Column("items", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelFeedCacheEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelFeedCacheEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelFeedCacheEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelFeedCacheEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysGarlaVelFeedCacheEntity = HashSet<ForeignKey>(0)
        val _indicesGarlaVelFeedCacheEntity = HashSet<Index>(0)
        val _infoGarlaVelFeedCacheEntity = TableInfo("GarlaVelFeedCacheEntity", _columnsGarlaVelFeedCacheEntity, _foreignKeysGarlaVelFeedCacheEntity, _indicesGarlaVelFeedCacheEntity)
        val _existingGarlaVelFeedCacheEntity = TableInfo.Companion.read(db, "GarlaVelFeedCacheEntity")
        if (_infoGarlaVelFeedCacheEntity != _existingGarlaVelFeedCacheEntity) {
          return RoomOpenHelper.ValidationResult(false, "GarlaVelFeedCacheEntity(mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity).\n Expected:\n"
              + _infoGarlaVelFeedCacheEntity + "\n Found:\n" + _existingGarlaVelFeedCacheEntity)
        }
        // The largest expected map in this method, mixing many required flags and counters with
        // nullable groups for the source creator and media.
        val _columnsGarlaVelEntity = HashMap<String, TableInfo.Column>(156)
        _columnsGarlaVelEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["type"] = TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["url"] = TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["placeholderColor"] = TableInfo.Column("placeholderColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["trackbackUrl"] = TableInfo.Column("trackbackUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // issueAt is one of the required INTEGER columns. The neighbouring link, title and tags
        // columns are nullable TEXT.
        _columnsGarlaVelEntity["issueAt"] = TableInfo.Column("issueAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["link"] = TableInfo.Column("link", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["title"] = TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["tags"] = TableInfo.Column("tags", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["shareUrl"] = TableInfo.Column("shareUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["state"] = TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // From canBeBoosted onwards, the boolean-style columns of GarlaVelEntity pass true for
        // notNull. This matches NOT NULL on each of them in createAllTables.
        _columnsGarlaVelEntity["canBeBoosted"] = TableInfo.Column("canBeBoosted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["creationDate"] = TableInfo.Column("creationDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isAbused"] = TableInfo.Column("isAbused", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isSmiled"] = TableInfo.Column("isSmiled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isPinned"] = TableInfo.Column("isPinned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isUnsmiled"] = TableInfo.Column("isUnsmiled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isRepublished"] = TableInfo.Column("isRepublished", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isFeatured"] = TableInfo.Column("isFeatured", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["faststart"] = TableInfo.Column("faststart", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["topLabel"] = TableInfo.Column("topLabel", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["bottomLabel"] = TableInfo.Column("bottomLabel", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["shotStatus"] = TableInfo.Column("shotStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isHotShare"] = TableInfo.Column("isHotShare", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["visibility"] = TableInfo.Column("visibility", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["publishAt"] = TableInfo.Column("publishAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["description"] = TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // lat and lon use REAL and are nullable, so a row may have no coordinates. engagementRate
        // follows the same pattern.
        _columnsGarlaVelEntity["lat"] = TableInfo.Column("lat", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["lon"] = TableInfo.Column("lon", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["engagementRate"] = TableInfo.Column("engagementRate", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["engagementRateExplain"] = TableInfo.Column("engagementRateExplain", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isViewed"] = TableInfo.Column("isViewed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // creatorId is required TEXT but not a key and not a foreign key. Nothing in the schema
        // checks that it matches a stored user.
        _columnsGarlaVelEntity["creatorId"] = TableInfo.Column("creatorId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["risk"] = TableInfo.Column("risk", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["isUnsafe"] = TableInfo.Column("isUnsafe", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumburl"] = TableInfo.Column("thumburl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumblargeUrl"] = TableInfo.Column("thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumbwebpUrl"] = TableInfo.Column("thumbwebpUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumblargeWebpUrl"] = TableInfo.Column("thumblargeWebpUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumbproportional_url"] = TableInfo.Column("thumbproportional_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumbproportional_webp_url"] = TableInfo.Column("thumbproportional_webp_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumbproportional_sizewidth"] = TableInfo.Column("thumbproportional_sizewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["thumbproportional_sizeheight"] = TableInfo.Column("thumbproportional_sizeheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The num… counters here are NOT NULL, unlike the nullable num… counters of the user
        // tables. Each block must keep its own setting.
        _columnsGarlaVelEntity["numsmiles"] = TableInfo.Column("numsmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["numunsmiles"] = TableInfo.Column("numunsmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["numcomments"] = TableInfo.Column("numcomments", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["numreplies"] = TableInfo.Column("numreplies", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["numrepublished"] = TableInfo.Column("numrepublished", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["numviews"] = TableInfo.Column("numviews", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["numguestSmiles"] = TableInfo.Column("numguestSmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // sourceid starts the nullable source group. Every sourcesource_creator… entry that
        // follows passes false, even where the same suffix is required in UserEntity.
        _columnsGarlaVelEntity["sourceid"] = TableInfo.Column("sourceid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // Column names keep the sourcesource_creator prefix exactly as in createAllTables. Any
        // renaming would have to change both places and the map key together.
        _columnsGarlaVelEntity["sourcesource_creatoruserId"] = TableInfo.Column("sourcesource_creatoruserId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornick"] = TableInfo.Column("sourcesource_creatornick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorabout"] = TableInfo.Column("sourcesource_creatorabout", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsex"] = TableInfo.Column("sourcesource_creatorsex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorbirth_date"] = TableInfo.Column("sourcesource_creatorbirth_date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornicknameColor"] = TableInfo.Column("sourcesource_creatornicknameColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorcoverUrl"] = TableInfo.Column("sourcesource_creatorcoverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorcoverBgColor"] = TableInfo.Column("sourcesource_creatorcoverBgColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisVerified"] = TableInfo.Column("sourcesource_creatorisVerified", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisBanned"] = TableInfo.Column("sourcesource_creatorisBanned", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisBlocked"] = TableInfo.Column("sourcesource_creatorisBlocked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisInSubscriptions"] = TableInfo.Column("sourcesource_creatorisInSubscriptions", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisInSubscribers"] = TableInfo.Column("sourcesource_creatorisInSubscribers", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisDeleted"] = TableInfo.Column("sourcesource_creatorisDeleted", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorareYouBlocked"] = TableInfo.Column("sourcesource_creatorareYouBlocked", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisUnsafeContentEnabled"] = TableInfo.Column("sourcesource_creatorisUnsafeContentEnabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisModerator"] = TableInfo.Column("sourcesource_creatorisModerator", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisGarlaVelTeamMember"] = TableInfo.Column("sourcesource_creatorisGarlaVelTeamMember", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatoremail"] = TableInfo.Column("sourcesource_creatoremail", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorwebUrl"] = TableInfo.Column("sourcesource_creatorwebUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatortotalPosts"] = TableInfo.Column("sourcesource_creatortotalPosts", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatortotalSmiles"] = TableInfo.Column("sourcesource_creatortotalSmiles", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorphone"] = TableInfo.Column("sourcesource_creatorphone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorunconfirmedPhone"] = TableInfo.Column("sourcesource_creatorunconfirmedPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatormessagingPrivacyStatus"] = TableInfo.Column("sourcesource_creatormessagingPrivacyStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatormessengerToken"] = TableInfo.Column("sourcesource_creatormessengerToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisPrivate"] = TableInfo.Column("sourcesource_creatorisPrivate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisBlockedInMessenger"] = TableInfo.Column("sourcesource_creatorisBlockedInMessenger", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisAvailableForChat"] = TableInfo.Column("sourcesource_creatorisAvailableForChat", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisMessengerActive"] = TableInfo.Column("sourcesource_creatorisMessengerActive", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorisSubscribedToUpdates"] = TableInfo.Column("sourcesource_creatorisSubscribedToUpdates", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorhaveUnnotifiedBans"] = TableInfo.Column("sourcesource_creatorhaveUnnotifiedBans", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorneedAccountSetup"] = TableInfo.Column("sourcesource_creatorneedAccountSetup", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorblockType"] = TableInfo.Column("sourcesource_creatorblockType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorindirectlyBlockedUsersCount"] = TableInfo.Column("sourcesource_creatorindirectlyBlockedUsersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorhaveUnnotifiedStrikes"] = TableInfo.Column("sourcesource_creatorhaveUnnotifiedStrikes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorhometown"] = TableInfo.Column("sourcesource_creatorhometown", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorlocation"] = TableInfo.Column("sourcesource_creatorlocation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorexploreNote"] = TableInfo.Column("sourcesource_creatorexploreNote", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorbans"] = TableInfo.Column("sourcesource_creatorbans", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorphotourl"] = TableInfo.Column("sourcesource_creatorphotourl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorphotobackgroundColor"] = TableInfo.Column("sourcesource_creatorphotobackgroundColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorphotouser_thumbsmallUrl"] = TableInfo.Column("sourcesource_creatorphotouser_thumbsmallUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorphotouser_thumbmedium_url"] = TableInfo.Column("sourcesource_creatorphotouser_thumbmedium_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorphotouser_thumblargeUrl"] = TableInfo.Column("sourcesource_creatorphotouser_thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorbadgeId"] = TableInfo.Column("sourcesource_creatorbadgeId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorbadgeUrl"] = TableInfo.Column("sourcesource_creatorbadgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialfacebookid"] = TableInfo.Column("sourcesource_creatorsocialfacebookid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialfacebooknick"] = TableInfo.Column("sourcesource_creatorsocialfacebooknick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialfacebooklink"] = TableInfo.Column("sourcesource_creatorsocialfacebooklink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialfacebookisHidden"] = TableInfo.Column("sourcesource_creatorsocialfacebookisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialgglid"] = TableInfo.Column("sourcesource_creatorsocialgglid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialgglnick"] = TableInfo.Column("sourcesource_creatorsocialgglnick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialggllink"] = TableInfo.Column("sourcesource_creatorsocialggllink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialgglisHidden"] = TableInfo.Column("sourcesource_creatorsocialgglisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialtwitterid"] = TableInfo.Column("sourcesource_creatorsocialtwitterid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialtwitternick"] = TableInfo.Column("sourcesource_creatorsocialtwitternick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialtwitterlink"] = TableInfo.Column("sourcesource_creatorsocialtwitterlink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialtwitterisHidden"] = TableInfo.Column("sourcesource_creatorsocialtwitterisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialvkontakteid"] = TableInfo.Column("sourcesource_creatorsocialvkontakteid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialvkontaktenick"] = TableInfo.Column("sourcesource_creatorsocialvkontaktenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialvkontaktelink"] = TableInfo.Column("sourcesource_creatorsocialvkontaktelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialvkontakteisHidden"] = TableInfo.Column("sourcesource_creatorsocialvkontakteisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialappleid"] = TableInfo.Column("sourcesource_creatorsocialappleid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialapplenick"] = TableInfo.Column("sourcesource_creatorsocialapplenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialapplelink"] = TableInfo.Column("sourcesource_creatorsocialapplelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialappleisHidden"] = TableInfo.Column("sourcesource_creatorsocialappleisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialodnoklassnikiid"] = TableInfo.Column("sourcesource_creatorsocialodnoklassnikiid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialodnoklassnikinick"] = TableInfo.Column("sourcesource_creatorsocialodnoklassnikinick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialodnoklassnikilink"] = TableInfo.Column("sourcesource_creatorsocialodnoklassnikilink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatorsocialodnoklassnikiisHidden"] = TableInfo.Column("sourcesource_creatorsocialodnoklassnikiisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornumsubscriptionsCount"] = TableInfo.Column("sourcesource_creatornumsubscriptionsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornumsubscribersCount"] = TableInfo.Column("sourcesource_creatornumsubscribersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornumtotalPostsCount"] = TableInfo.Column("sourcesource_creatornumtotalPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornumtotalSmilesCount"] = TableInfo.Column("sourcesource_creatornumtotalSmilesCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornumcreatedPostsCount"] = TableInfo.Column("sourcesource_creatornumcreatedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatornumfeaturedPostsCount"] = TableInfo.Column("sourcesource_creatornumfeaturedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatoruserMemeExperiencedays"] = TableInfo.Column("sourcesource_creatoruserMemeExperiencedays", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatoruserMemeExperiencerank"] = TableInfo.Column("sourcesource_creatoruserMemeExperiencerank", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatoruserMemeExperiencebadgeUrl"] = TableInfo.Column("sourcesource_creatoruserMemeExperiencebadgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatoruserMemeExperiencenextMilestone"] = TableInfo.Column("sourcesource_creatoruserMemeExperiencenextMilestone", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatoruserMemeExperiencewidth"] = TableInfo.Column("sourcesource_creatoruserMemeExperiencewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sourcesource_creatoruserMemeExperienceheight"] = TableInfo.Column("sourcesource_creatoruserMemeExperienceheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["copyrightnote"] = TableInfo.Column("copyrightnote", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["copyrighturl"] = TableInfo.Column("copyrighturl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sizewidth"] = TableInfo.Column("sizewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["sizeheight"] = TableInfo.Column("sizeheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["videourl"] = TableInfo.Column("videourl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["videoduration"] = TableInfo.Column("videoduration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["vinescreenUrl"] = TableInfo.Column("vinescreenUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["vinebytes"] = TableInfo.Column("vinebytes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["coubscreenUrl"] = TableInfo.Column("coubscreenUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["coubbytes"] = TableInfo.Column("coubbytes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["gifscreenUrl"] = TableInfo.Column("gifscreenUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["gifbytes"] = TableInfo.Column("gifbytes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["gifcaptionText"] = TableInfo.Column("gifcaptionText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["gifmp4Url"] = TableInfo.Column("gifmp4Url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["gifmp4Bytes"] = TableInfo.Column("gifmp4Bytes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // captioncaptionText keeps its doubled word as the exact column name; validation matches
        // on the literal string.
        _columnsGarlaVelEntity["captioncaptionText"] = TableInfo.Column("captioncaptionText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["appurl"] = TableInfo.Column("appurl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["appisScrollAllowed"] = TableInfo.Column("appisScrollAllowed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["videoClipscreenUrl"] = TableInfo.Column("videoClipscreenUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["videoClipbytes"] = TableInfo.Column("videoClipbytes", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["videoClipsourceType"] = TableInfo.Column("videoClipsourceType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelEntity["videoCliplogoUrl"] = TableInfo.Column("videoCliplogoUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // GarlaVelEntity declares no foreign keys or indices, so the expected sets are empty, as
        // for CommentEntity.
        val _foreignKeysGarlaVelEntity = HashSet<ForeignKey>(0)
        val _indicesGarlaVelEntity = HashSet<Index>(0)
        val _infoGarlaVelEntity = TableInfo("GarlaVelEntity", _columnsGarlaVelEntity, _foreignKeysGarlaVelEntity, _indicesGarlaVelEntity)
        val _existingGarlaVelEntity = TableInfo.Companion.read(db, "GarlaVelEntity")
        if (_infoGarlaVelEntity != _existingGarlaVelEntity) {
          return RoomOpenHelper.ValidationResult(false, "GarlaVelEntity(mobi.garlavel.data.entity_new.GarlaVelEntity).\n Expected:\n"
              + _infoGarlaVelEntity + "\n Found:\n" + _existingGarlaVelEntity)
        }
        // Key userId at position 1. Most flags and the totals are required, while profile text,
        // the social groups and the num… counters stay nullable.
        val _columnsUserEntity = HashMap<String, TableInfo.Column>(83)
        _columnsUserEntity["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["nick"] = TableInfo.Column("nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["about"] = TableInfo.Column("about", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["sex"] = TableInfo.Column("sex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["birth_date"] = TableInfo.Column("birth_date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["nicknameColor"] = TableInfo.Column("nicknameColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["coverUrl"] = TableInfo.Column("coverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["coverBgColor"] = TableInfo.Column("coverBgColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // isVerified is true for notNull here. A worked check: createAllTables declares
        // `isVerified` INTEGER NOT NULL for UserEntity, so both sides agree.
        _columnsUserEntity["isVerified"] = TableInfo.Column("isVerified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isBanned"] = TableInfo.Column("isBanned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isBlocked"] = TableInfo.Column("isBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isInSubscriptions"] = TableInfo.Column("isInSubscriptions", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isInSubscribers"] = TableInfo.Column("isInSubscribers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isDeleted"] = TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["areYouBlocked"] = TableInfo.Column("areYouBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isUnsafeContentEnabled"] = TableInfo.Column("isUnsafeContentEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isModerator"] = TableInfo.Column("isModerator", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isGarlaVelTeamMember"] = TableInfo.Column("isGarlaVelTeamMember", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["email"] = TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["webUrl"] = TableInfo.Column("webUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // totalPosts and totalSmiles are required here, while their counterparts
        // numtotalPostsCount and numtotalSmilesCount further down are nullable.
        _columnsUserEntity["totalPosts"] = TableInfo.Column("totalPosts", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["totalSmiles"] = TableInfo.Column("totalSmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["phone"] = TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["unconfirmedPhone"] = TableInfo.Column("unconfirmedPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["messagingPrivacyStatus"] = TableInfo.Column("messagingPrivacyStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["messengerToken"] = TableInfo.Column("messengerToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isPrivate"] = TableInfo.Column("isPrivate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isBlockedInMessenger"] = TableInfo.Column("isBlockedInMessenger", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isAvailableForChat"] = TableInfo.Column("isAvailableForChat", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isMessengerActive"] = TableInfo.Column("isMessengerActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["isSubscribedToUpdates"] = TableInfo.Column("isSubscribedToUpdates", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["haveUnnotifiedBans"] = TableInfo.Column("haveUnnotifiedBans", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["needAccountSetup"] = TableInfo.Column("needAccountSetup", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["blockType"] = TableInfo.Column("blockType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // indirectlyBlockedUsersCount is a required INTEGER, although blockType just before it is
        // nullable TEXT.
        _columnsUserEntity["indirectlyBlockedUsersCount"] = TableInfo.Column("indirectlyBlockedUsersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["haveUnnotifiedStrikes"] = TableInfo.Column("haveUnnotifiedStrikes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["hometown"] = TableInfo.Column("hometown", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["location"] = TableInfo.Column("location", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["exploreNote"] = TableInfo.Column("exploreNote", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["bans"] = TableInfo.Column("bans", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["photourl"] = TableInfo.Column("photourl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["photobackgroundColor"] = TableInfo.Column("photobackgroundColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["photouser_thumbsmallUrl"] = TableInfo.Column("photouser_thumbsmallUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["photouser_thumbmedium_url"] = TableInfo.Column("photouser_thumbmedium_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["photouser_thumblargeUrl"] = TableInfo.Column("photouser_thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["badgeId"] = TableInfo.Column("badgeId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["badgeUrl"] = TableInfo.Column("badgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // Even in UserEntity the social groups are nullable, so a user row may have no social
        // links at all.
        _columnsUserEntity["socialfacebookid"] = TableInfo.Column("socialfacebookid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialfacebooknick"] = TableInfo.Column("socialfacebooknick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialfacebooklink"] = TableInfo.Column("socialfacebooklink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialfacebookisHidden"] = TableInfo.Column("socialfacebookisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialgglid"] = TableInfo.Column("socialgglid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialgglnick"] = TableInfo.Column("socialgglnick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialggllink"] = TableInfo.Column("socialggllink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialgglisHidden"] = TableInfo.Column("socialgglisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialtwitterid"] = TableInfo.Column("socialtwitterid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialtwitternick"] = TableInfo.Column("socialtwitternick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialtwitterlink"] = TableInfo.Column("socialtwitterlink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialtwitterisHidden"] = TableInfo.Column("socialtwitterisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialvkontakteid"] = TableInfo.Column("socialvkontakteid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialvkontaktenick"] = TableInfo.Column("socialvkontaktenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialvkontaktelink"] = TableInfo.Column("socialvkontaktelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialvkontakteisHidden"] = TableInfo.Column("socialvkontakteisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialappleid"] = TableInfo.Column("socialappleid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialapplenick"] = TableInfo.Column("socialapplenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialapplelink"] = TableInfo.Column("socialapplelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialappleisHidden"] = TableInfo.Column("socialappleisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialodnoklassnikiid"] = TableInfo.Column("socialodnoklassnikiid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialodnoklassnikinick"] = TableInfo.Column("socialodnoklassnikinick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialodnoklassnikilink"] = TableInfo.Column("socialodnoklassnikilink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["socialodnoklassnikiisHidden"] = TableInfo.Column("socialodnoklassnikiisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The num… counters are nullable, as in every other user-shaped table in this schema.
        _columnsUserEntity["numsubscriptionsCount"] = TableInfo.Column("numsubscriptionsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["numsubscribersCount"] = TableInfo.Column("numsubscribersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["numtotalPostsCount"] = TableInfo.Column("numtotalPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["numtotalSmilesCount"] = TableInfo.Column("numtotalSmilesCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["numcreatedPostsCount"] = TableInfo.Column("numcreatedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["numfeaturedPostsCount"] = TableInfo.Column("numfeaturedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["userMemeExperiencedays"] = TableInfo.Column("userMemeExperiencedays", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["userMemeExperiencerank"] = TableInfo.Column("userMemeExperiencerank", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["userMemeExperiencebadgeUrl"] = TableInfo.Column("userMemeExperiencebadgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["userMemeExperiencenextMilestone"] = TableInfo.Column("userMemeExperiencenextMilestone", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["userMemeExperiencewidth"] = TableInfo.Column("userMemeExperiencewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserEntity["userMemeExperienceheight"] = TableInfo.Column("userMemeExperienceheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysUserEntity = HashSet<ForeignKey>(0)
        val _indicesUserEntity = HashSet<Index>(0)
        val _infoUserEntity = TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity)
        val _existingUserEntity = TableInfo.Companion.read(db, "UserEntity")
        if (_infoUserEntity != _existingUserEntity) {
          return RoomOpenHelper.ValidationResult(false, "UserEntity(mobi.garlavel.data.entity_new.UserEntity).\n Expected:\n"
              + _infoUserEntity + "\n Found:\n" + _existingUserEntity)
        }
        // Two required columns, with id as INTEGER key position 1, matching the rowid-style
        // INTEGER PRIMARY KEY in createAllTables.
        val _columnsNewsTable = HashMap<String, TableInfo.Column>(2)
        _columnsNewsTable["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsNewsTable["entity"] = TableInfo.Column("entity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysNewsTable = HashSet<ForeignKey>(0)
        val _indicesNewsTable = HashSet<Index>(0)
        val _infoNewsTable = TableInfo("NewsTable", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable)
        val _existingNewsTable = TableInfo.Companion.read(db, "NewsTable")
        if (_infoNewsTable != _existingNewsTable) {
          return RoomOpenHelper.ValidationResult(false, "NewsTable(mobi.garlavel.data.entity.NewsTable).\n Expected:\n"
              + _infoNewsTable + "\n Found:\n" + _existingNewsTable)
        }
        // Five columns keyed by uid; hasPrev and hasNext are required here.
        val _columnsGuestFeedCache = HashMap<String, TableInfo.Column>(5)
        _columnsGuestFeedCache["uid"] = TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestFeedCache["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestFeedCache["hasNext"] = TableInfo.Column("hasNext", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestFeedCache["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestFeedCache["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysGuestFeedCache = HashSet<ForeignKey>(0)
        val _indicesGuestFeedCache = HashSet<Index>(0)
        val _infoGuestFeedCache = TableInfo("GuestFeedCache", _columnsGuestFeedCache, _foreignKeysGuestFeedCache, _indicesGuestFeedCache)
        val _existingGuestFeedCache = TableInfo.Companion.read(db, "GuestFeedCache")
        if (_infoGuestFeedCache != _existingGuestFeedCache) {
          return RoomOpenHelper.ValidationResult(false, "GuestFeedCache(mobi.garlavel.data.cache.entity.GuestFeedCache).\n Expected:\n"
              + _infoGuestFeedCache + "\n Found:\n" + _existingGuestFeedCache)
        }
        // Expected description of the only table with a foreign key and an explicit index.
        val _columnsGuestEntity = HashMap<String, TableInfo.Column>(86)
        // TableInfo.Column has no autoincrement flag. Validation therefore checks only that id is
        // INTEGER, NOT NULL and key position 1, not the AUTOINCREMENT keyword.
        _columnsGuestEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["visitTimestamp"] = TableInfo.Column("visitTimestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // cacheId is the required child column of the foreign key, so every guest row must point
        // at some GuestFeedCache.uid.
        _columnsGuestEntity["cacheId"] = TableInfo.Column("cacheId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // userId is required but not part of the key. The same user can appear in several rows,
        // each with its own id and visitTimestamp.
        _columnsGuestEntity["userId"] = TableInfo.Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["nick"] = TableInfo.Column("nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["about"] = TableInfo.Column("about", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["sex"] = TableInfo.Column("sex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["birth_date"] = TableInfo.Column("birth_date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["nicknameColor"] = TableInfo.Column("nicknameColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["coverUrl"] = TableInfo.Column("coverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["coverBgColor"] = TableInfo.Column("coverBgColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The required flags in GuestEntity follow the UserEntity pattern, isVerified through
        // needAccountSetup, while the social and num… groups stay nullable.
        _columnsGuestEntity["isVerified"] = TableInfo.Column("isVerified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isBanned"] = TableInfo.Column("isBanned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isBlocked"] = TableInfo.Column("isBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isInSubscriptions"] = TableInfo.Column("isInSubscriptions", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isInSubscribers"] = TableInfo.Column("isInSubscribers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isDeleted"] = TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["areYouBlocked"] = TableInfo.Column("areYouBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isUnsafeContentEnabled"] = TableInfo.Column("isUnsafeContentEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isModerator"] = TableInfo.Column("isModerator", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isGarlaVelTeamMember"] = TableInfo.Column("isGarlaVelTeamMember", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["email"] = TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["webUrl"] = TableInfo.Column("webUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["totalPosts"] = TableInfo.Column("totalPosts", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["totalSmiles"] = TableInfo.Column("totalSmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["phone"] = TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["unconfirmedPhone"] = TableInfo.Column("unconfirmedPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["messagingPrivacyStatus"] = TableInfo.Column("messagingPrivacyStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["messengerToken"] = TableInfo.Column("messengerToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isPrivate"] = TableInfo.Column("isPrivate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isBlockedInMessenger"] = TableInfo.Column("isBlockedInMessenger", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isAvailableForChat"] = TableInfo.Column("isAvailableForChat", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isMessengerActive"] = TableInfo.Column("isMessengerActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["isSubscribedToUpdates"] = TableInfo.Column("isSubscribedToUpdates", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["haveUnnotifiedBans"] = TableInfo.Column("haveUnnotifiedBans", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["needAccountSetup"] = TableInfo.Column("needAccountSetup", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["blockType"] = TableInfo.Column("blockType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["indirectlyBlockedUsersCount"] = TableInfo.Column("indirectlyBlockedUsersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["haveUnnotifiedStrikes"] = TableInfo.Column("haveUnnotifiedStrikes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["hometown"] = TableInfo.Column("hometown", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["location"] = TableInfo.Column("location", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["exploreNote"] = TableInfo.Column("exploreNote", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["bans"] = TableInfo.Column("bans", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["photourl"] = TableInfo.Column("photourl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["photobackgroundColor"] = TableInfo.Column("photobackgroundColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["photouser_thumbsmallUrl"] = TableInfo.Column("photouser_thumbsmallUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["photouser_thumbmedium_url"] = TableInfo.Column("photouser_thumbmedium_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["photouser_thumblargeUrl"] = TableInfo.Column("photouser_thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["badgeId"] = TableInfo.Column("badgeId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["badgeUrl"] = TableInfo.Column("badgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialfacebookid"] = TableInfo.Column("socialfacebookid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialfacebooknick"] = TableInfo.Column("socialfacebooknick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialfacebooklink"] = TableInfo.Column("socialfacebooklink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialfacebookisHidden"] = TableInfo.Column("socialfacebookisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialgglid"] = TableInfo.Column("socialgglid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialgglnick"] = TableInfo.Column("socialgglnick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialggllink"] = TableInfo.Column("socialggllink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialgglisHidden"] = TableInfo.Column("socialgglisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialtwitterid"] = TableInfo.Column("socialtwitterid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialtwitternick"] = TableInfo.Column("socialtwitternick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialtwitterlink"] = TableInfo.Column("socialtwitterlink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialtwitterisHidden"] = TableInfo.Column("socialtwitterisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialvkontakteid"] = TableInfo.Column("socialvkontakteid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialvkontaktenick"] = TableInfo.Column("socialvkontaktenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialvkontaktelink"] = TableInfo.Column("socialvkontaktelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialvkontakteisHidden"] = TableInfo.Column("socialvkontakteisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialappleid"] = TableInfo.Column("socialappleid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialapplenick"] = TableInfo.Column("socialapplenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialapplelink"] = TableInfo.Column("socialapplelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialappleisHidden"] = TableInfo.Column("socialappleisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialodnoklassnikiid"] = TableInfo.Column("socialodnoklassnikiid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialodnoklassnikinick"] = TableInfo.Column("socialodnoklassnikinick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialodnoklassnikilink"] = TableInfo.Column("socialodnoklassnikilink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["socialodnoklassnikiisHidden"] = TableInfo.Column("socialodnoklassnikiisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["numsubscriptionsCount"] = TableInfo.Column("numsubscriptionsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["numsubscribersCount"] = TableInfo.Column("numsubscribersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["numtotalPostsCount"] = TableInfo.Column("numtotalPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["numtotalSmilesCount"] = TableInfo.Column("numtotalSmilesCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["numcreatedPostsCount"] = TableInfo.Column("numcreatedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["numfeaturedPostsCount"] = TableInfo.Column("numfeaturedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["userMemeExperiencedays"] = TableInfo.Column("userMemeExperiencedays", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["userMemeExperiencerank"] = TableInfo.Column("userMemeExperiencerank", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["userMemeExperiencebadgeUrl"] = TableInfo.Column("userMemeExperiencebadgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["userMemeExperiencenextMilestone"] = TableInfo.Column("userMemeExperiencenextMilestone", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["userMemeExperiencewidth"] = TableInfo.Column("userMemeExperiencewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGuestEntity["userMemeExperienceheight"] = TableInfo.Column("userMemeExperienceheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // Sized for the single foreign key. TableInfo compares the whole set, so adding a second
        // key in createAllTables without adding it here fails validation.
        val _foreignKeysGuestEntity = HashSet<ForeignKey>(1)
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns. This reads as GuestEntity(cacheId) referencing GuestFeedCache(uid) with
        // CASCADE on delete and NO ACTION on update, matching the clause in createAllTables.
        _foreignKeysGuestEntity.add(ForeignKey("GuestFeedCache", "CASCADE", "NO ACTION", listOf("cacheId"), listOf("uid")))
        val _indicesGuestEntity = HashSet<Index>(1)
        // Arguments are index name, unique flag, columns and sort orders.
        // index_GuestEntity_cacheId must exist in the file as a non-unique ascending index on
        // cacheId, exactly as the CREATE INDEX statement makes it.
        _indicesGuestEntity.add(Index("index_GuestEntity_cacheId", false, listOf("cacheId"), listOf("ASC")))
        val _infoGuestEntity = TableInfo("GuestEntity", _columnsGuestEntity, _foreignKeysGuestEntity, _indicesGuestEntity)
        val _existingGuestEntity = TableInfo.Companion.read(db, "GuestEntity")
        if (_infoGuestEntity != _existingGuestEntity) {
          return RoomOpenHelper.ValidationResult(false, "GuestEntity(mobi.garlavel.data.entity.GuestEntity).\n Expected:\n"
              + _infoGuestEntity + "\n Found:\n" + _existingGuestEntity)
        }
        // A smaller user shape keyed by the pair uid and contentId; it has a photo group without
        // the photo prefix.
        val _columnsUserInfoEntity = HashMap<String, TableInfo.Column>(24)
        // uid is key position 1, the first column of the composite key.
        _columnsUserInfoEntity["uid"] = TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["nick"] = TableInfo.Column("nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["coverUrl"] = TableInfo.Column("coverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["bgColor"] = TableInfo.Column("bgColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // garviVo is nullable TEXT and is matched by its exact name.
        _columnsUserInfoEntity["garviVo"] = TableInfo.Column("garviVo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["isBanned"] = TableInfo.Column("isBanned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["isDeleted"] = TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["isVerified"] = TableInfo.Column("isVerified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["isInSubscriptions"] = TableInfo.Column("isInSubscriptions", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["isInSubscribers"] = TableInfo.Column("isInSubscribers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["subscriptionsCount"] = TableInfo.Column("subscriptionsCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["subscribersCount"] = TableInfo.Column("subscribersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["totalPosts"] = TableInfo.Column("totalPosts", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["totalSmiles"] = TableInfo.Column("totalSmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["phone"] = TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["isModerator"] = TableInfo.Column("isModerator", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["isGarlaVelTeamMember"] = TableInfo.Column("isGarlaVelTeamMember", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["haveUnnotifiedBans"] = TableInfo.Column("haveUnnotifiedBans", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // contentId is key position 2. Positions must follow PRIMARY KEY(`uid`, `contentId`): if
        // the two were listed the other way round in createAllTables, positions 1 and 2 here would
        // have to swap.
        _columnsUserInfoEntity["contentId"] = TableInfo.Column("contentId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["url"] = TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["backgroundColor"] = TableInfo.Column("backgroundColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["user_thumbsmallUrl"] = TableInfo.Column("user_thumbsmallUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["user_thumbmedium_url"] = TableInfo.Column("user_thumbmedium_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserInfoEntity["user_thumblargeUrl"] = TableInfo.Column("user_thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysUserInfoEntity = HashSet<ForeignKey>(0)
        val _indicesUserInfoEntity = HashSet<Index>(1)
        // The expected index covers contentId alone and is not unique, because one content item
        // can have many user rows.
        _indicesUserInfoEntity.add(Index("index_UserInfoEntity_contentId", false, listOf("contentId"), listOf("ASC")))
        val _infoUserInfoEntity = TableInfo("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity)
        val _existingUserInfoEntity = TableInfo.Companion.read(db, "UserInfoEntity")
        if (_infoUserInfoEntity != _existingUserInfoEntity) {
          return RoomOpenHelper.ValidationResult(false, "UserInfoEntity(mobi.garlavel.data.entity.UserInfoEntity).\n Expected:\n"
              + _infoUserInfoEntity + "\n Found:\n" + _existingUserInfoEntity)
        }
        // Keyed by contentId, with a required usersCount and required paging flags.
        val _columnsUsersEntity = HashMap<String, TableInfo.Column>(6)
        _columnsUsersEntity["contentId"] = TableInfo.Column("contentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUsersEntity["usersCount"] = TableInfo.Column("usersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUsersEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUsersEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUsersEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUsersEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysUsersEntity = HashSet<ForeignKey>(0)
        val _indicesUsersEntity = HashSet<Index>(0)
        val _infoUsersEntity = TableInfo("UsersEntity", _columnsUsersEntity, _foreignKeysUsersEntity, _indicesUsersEntity)
        val _existingUsersEntity = TableInfo.Companion.read(db, "UsersEntity")
        if (_infoUsersEntity != _existingUsersEntity) {
          return RoomOpenHelper.ValidationResult(false, "UsersEntity(mobi.garlavel.data.entity.UsersEntity).\n Expected:\n"
              + _infoUsersEntity + "\n Found:\n" + _existingUsersEntity)
        }
        // Same layout as CommentsFeedCacheEntity, except that the list column, replies, is
        // required.
        val _columnsRepliesFeedEntity = HashMap<String, TableInfo.Column>(7)
        _columnsRepliesFeedEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsRepliesFeedEntity["exhibitCommentsCount"] = TableInfo.Column("exhibitCommentsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // replies passes true, matching `replies` TEXT NOT NULL.
        _columnsRepliesFeedEntity["replies"] = TableInfo.Column("replies", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsRepliesFeedEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsRepliesFeedEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsRepliesFeedEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsRepliesFeedEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysRepliesFeedEntity = HashSet<ForeignKey>(0)
        val _indicesRepliesFeedEntity = HashSet<Index>(0)
        val _infoRepliesFeedEntity = TableInfo("RepliesFeedEntity", _columnsRepliesFeedEntity, _foreignKeysRepliesFeedEntity, _indicesRepliesFeedEntity)
        val _existingRepliesFeedEntity = TableInfo.Companion.read(db, "RepliesFeedEntity")
        if (_infoRepliesFeedEntity != _existingRepliesFeedEntity) {
          return RoomOpenHelper.ValidationResult(false, "RepliesFeedEntity(mobi.garlavel.data.entity.RepliesFeedEntity).\n Expected:\n"
              + _infoRepliesFeedEntity + "\n Found:\n" + _existingRepliesFeedEntity)
        }
        // A one-column table: userId is TEXT, required and key position 1, with no foreign keys or
        // indices.
        val _columnsBlockedUserId = HashMap<String, TableInfo.Column>(1)
        _columnsBlockedUserId["userId"] = TableInfo.Column("userId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysBlockedUserId = HashSet<ForeignKey>(0)
        val _indicesBlockedUserId = HashSet<Index>(0)
        val _infoBlockedUserId = TableInfo("BlockedUserId", _columnsBlockedUserId, _foreignKeysBlockedUserId, _indicesBlockedUserId)
        val _existingBlockedUserId = TableInfo.Companion.read(db, "BlockedUserId")
        if (_infoBlockedUserId != _existingBlockedUserId) {
          return RoomOpenHelper.ValidationResult(false, "BlockedUserId(mobi.garlavel.messenger.repository.BlockedUserId).\n Expected:\n"
              + _infoBlockedUserId + "\n Found:\n" + _existingBlockedUserId)
        }
        // Keyed by id at position 1, with userId as a separate required column at position 0.
        val _columnsUserCacheEntity = HashMap<String, TableInfo.Column>(84)
        _columnsUserCacheEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        // userId passes true with key position 0, so a cached row always names a user, but the key
        // is id.
        _columnsUserCacheEntity["userId"] = TableInfo.Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["nick"] = TableInfo.Column("nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["about"] = TableInfo.Column("about", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["sex"] = TableInfo.Column("sex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["birth_date"] = TableInfo.Column("birth_date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["nicknameColor"] = TableInfo.Column("nicknameColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["coverUrl"] = TableInfo.Column("coverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["coverBgColor"] = TableInfo.Column("coverBgColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isVerified"] = TableInfo.Column("isVerified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isBanned"] = TableInfo.Column("isBanned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isBlocked"] = TableInfo.Column("isBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isInSubscriptions"] = TableInfo.Column("isInSubscriptions", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isInSubscribers"] = TableInfo.Column("isInSubscribers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isDeleted"] = TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["areYouBlocked"] = TableInfo.Column("areYouBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isUnsafeContentEnabled"] = TableInfo.Column("isUnsafeContentEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isModerator"] = TableInfo.Column("isModerator", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isGarlaVelTeamMember"] = TableInfo.Column("isGarlaVelTeamMember", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["email"] = TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["webUrl"] = TableInfo.Column("webUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["totalPosts"] = TableInfo.Column("totalPosts", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["totalSmiles"] = TableInfo.Column("totalSmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["phone"] = TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["unconfirmedPhone"] = TableInfo.Column("unconfirmedPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["messagingPrivacyStatus"] = TableInfo.Column("messagingPrivacyStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["messengerToken"] = TableInfo.Column("messengerToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isPrivate"] = TableInfo.Column("isPrivate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isBlockedInMessenger"] = TableInfo.Column("isBlockedInMessenger", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isAvailableForChat"] = TableInfo.Column("isAvailableForChat", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isMessengerActive"] = TableInfo.Column("isMessengerActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["isSubscribedToUpdates"] = TableInfo.Column("isSubscribedToUpdates", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["haveUnnotifiedBans"] = TableInfo.Column("haveUnnotifiedBans", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["needAccountSetup"] = TableInfo.Column("needAccountSetup", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["blockType"] = TableInfo.Column("blockType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["indirectlyBlockedUsersCount"] = TableInfo.Column("indirectlyBlockedUsersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["haveUnnotifiedStrikes"] = TableInfo.Column("haveUnnotifiedStrikes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["hometown"] = TableInfo.Column("hometown", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["location"] = TableInfo.Column("location", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["exploreNote"] = TableInfo.Column("exploreNote", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["bans"] = TableInfo.Column("bans", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["photourl"] = TableInfo.Column("photourl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["photobackgroundColor"] = TableInfo.Column("photobackgroundColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["photouser_thumbsmallUrl"] = TableInfo.Column("photouser_thumbsmallUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["photouser_thumbmedium_url"] = TableInfo.Column("photouser_thumbmedium_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["photouser_thumblargeUrl"] = TableInfo.Column("photouser_thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["badgeId"] = TableInfo.Column("badgeId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["badgeUrl"] = TableInfo.Column("badgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialfacebookid"] = TableInfo.Column("socialfacebookid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialfacebooknick"] = TableInfo.Column("socialfacebooknick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialfacebooklink"] = TableInfo.Column("socialfacebooklink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialfacebookisHidden"] = TableInfo.Column("socialfacebookisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialgglid"] = TableInfo.Column("socialgglid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialgglnick"] = TableInfo.Column("socialgglnick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialggllink"] = TableInfo.Column("socialggllink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialgglisHidden"] = TableInfo.Column("socialgglisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialtwitterid"] = TableInfo.Column("socialtwitterid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialtwitternick"] = TableInfo.Column("socialtwitternick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialtwitterlink"] = TableInfo.Column("socialtwitterlink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialtwitterisHidden"] = TableInfo.Column("socialtwitterisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialvkontakteid"] = TableInfo.Column("socialvkontakteid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialvkontaktenick"] = TableInfo.Column("socialvkontaktenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialvkontaktelink"] = TableInfo.Column("socialvkontaktelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialvkontakteisHidden"] = TableInfo.Column("socialvkontakteisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialappleid"] = TableInfo.Column("socialappleid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialapplenick"] = TableInfo.Column("socialapplenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialapplelink"] = TableInfo.Column("socialapplelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialappleisHidden"] = TableInfo.Column("socialappleisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialodnoklassnikiid"] = TableInfo.Column("socialodnoklassnikiid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialodnoklassnikinick"] = TableInfo.Column("socialodnoklassnikinick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialodnoklassnikilink"] = TableInfo.Column("socialodnoklassnikilink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["socialodnoklassnikiisHidden"] = TableInfo.Column("socialodnoklassnikiisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["numsubscriptionsCount"] = TableInfo.Column("numsubscriptionsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["numsubscribersCount"] = TableInfo.Column("numsubscribersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["numtotalPostsCount"] = TableInfo.Column("numtotalPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["numtotalSmilesCount"] = TableInfo.Column("numtotalSmilesCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["numcreatedPostsCount"] = TableInfo.Column("numcreatedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["numfeaturedPostsCount"] = TableInfo.Column("numfeaturedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["userMemeExperiencedays"] = TableInfo.Column("userMemeExperiencedays", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["userMemeExperiencerank"] = TableInfo.Column("userMemeExperiencerank", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["userMemeExperiencebadgeUrl"] = TableInfo.Column("userMemeExperiencebadgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["userMemeExperiencenextMilestone"] = TableInfo.Column("userMemeExperiencenextMilestone", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["userMemeExperiencewidth"] = TableInfo.Column("userMemeExperiencewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserCacheEntity["userMemeExperienceheight"] = TableInfo.Column("userMemeExperienceheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysUserCacheEntity = HashSet<ForeignKey>(0)
        val _indicesUserCacheEntity = HashSet<Index>(0)
        val _infoUserCacheEntity = TableInfo("UserCacheEntity", _columnsUserCacheEntity, _foreignKeysUserCacheEntity, _indicesUserCacheEntity)
        val _existingUserCacheEntity = TableInfo.Companion.read(db, "UserCacheEntity")
        if (_infoUserCacheEntity != _existingUserCacheEntity) {
          return RoomOpenHelper.ValidationResult(false, "UserCacheEntity(mobi.garlavel.data.cache.entity.UserCacheEntity).\n Expected:\n"
              + _infoUserCacheEntity + "\n Found:\n" + _existingUserCacheEntity)
        }
        // Integer cacheId key and required paging flags, like UserFeedEntity.
        val _columnsChatFeedEntity = HashMap<String, TableInfo.Column>(5)
        _columnsChatFeedEntity["cacheId"] = TableInfo.Column("cacheId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysChatFeedEntity = HashSet<ForeignKey>(0)
        val _indicesChatFeedEntity = HashSet<Index>(0)
        val _infoChatFeedEntity = TableInfo("ChatFeedEntity", _columnsChatFeedEntity, _foreignKeysChatFeedEntity, _indicesChatFeedEntity)
        val _existingChatFeedEntity = TableInfo.Companion.read(db, "ChatFeedEntity")
        if (_infoChatFeedEntity != _existingChatFeedEntity) {
          return RoomOpenHelper.ValidationResult(false, "ChatFeedEntity(mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedEntity).\n Expected:\n"
              + _infoChatFeedEntity + "\n Found:\n" + _existingChatFeedEntity)
        }
        // Fifty expected columns for chat feed items, with a two-column key.
        val _columnsChatFeedItemEntity = HashMap<String, TableInfo.Column>(50)
        // chatEntityName is key position 1. Every row must name its chat, and the name is the
        // first part of the key.
        _columnsChatFeedItemEntity["chatEntityName"] = TableInfo.Column("chatEntityName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        // cacheId is key position 2 and INTEGER, unlike the TEXT cacheId of CommentEntity and
        // GuestEntity.
        _columnsChatFeedItemEntity["cacheId"] = TableInfo.Column("cacheId", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY)
        // name and title are required TEXT, while description and cover are nullable.
        _columnsChatFeedItemEntity["name"] = TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["title"] = TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["description"] = TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["type"] = TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["cover"] = TableInfo.Column("cover", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["titleColor"] = TableInfo.Column("titleColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["unreadsCount"] = TableInfo.Column("unreadsCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["onlineMembersCount"] = TableInfo.Column("onlineMembersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["totalMembersCount"] = TableInfo.Column("totalMembersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["joinState"] = TableInfo.Column("joinState", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["operatorsCount"] = TableInfo.Column("operatorsCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["role"] = TableInfo.Column("role", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["isFrozen"] = TableInfo.Column("isFrozen", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // mutedUntil is the one nullable INTEGER among the chat's own settings. Its neighbours
        // joinState, role, isFrozen and lastDiffTime are required.
        _columnsChatFeedItemEntity["mutedUntil"] = TableInfo.Column("mutedUntil", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["lastDiffTime"] = TableInfo.Column("lastDiffTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The user_… group is fully nullable, so a chat item may carry no user details.
        _columnsChatFeedItemEntity["user_userId"] = TableInfo.Column("user_userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["user_nick"] = TableInfo.Column("user_nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["user_avatarUrl"] = TableInfo.Column("user_avatarUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["user_garviVo"] = TableInfo.Column("user_garviVo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["user_lastSeen"] = TableInfo.Column("user_lastSeen", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["user_userRole"] = TableInfo.Column("user_userRole", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["user_isVerified"] = TableInfo.Column("user_isVerified", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["localMessageId"] = TableInfo.Column("localMessageId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["messageId"] = TableInfo.Column("messageId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["timestamp"] = TableInfo.Column("timestamp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["status"] = TableInfo.Column("status", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["text"] = TableInfo.Column("text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["chatName"] = TableInfo.Column("chatName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["messageType"] = TableInfo.Column("messageType", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["serviceChanges"] = TableInfo.Column("serviceChanges", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["mediaFiles"] = TableInfo.Column("mediaFiles", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["localFileUri"] = TableInfo.Column("localFileUri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["localWidth"] = TableInfo.Column("localWidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["localHeight"] = TableInfo.Column("localHeight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The unprefixed userId, nick, avatarUrl, garviVo, lastSeen, userRole and isVerified
        // columns form a second nullable person set. They are distinct from user_… and inviter_….
        _columnsChatFeedItemEntity["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["nick"] = TableInfo.Column("nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["avatarUrl"] = TableInfo.Column("avatarUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["garviVo"] = TableInfo.Column("garviVo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["lastSeen"] = TableInfo.Column("lastSeen", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["userRole"] = TableInfo.Column("userRole", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["isVerified"] = TableInfo.Column("isVerified", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // The inviter_… group repeats the same seven fields under its own prefix, all nullable.
        _columnsChatFeedItemEntity["inviter_userId"] = TableInfo.Column("inviter_userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["inviter_nick"] = TableInfo.Column("inviter_nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["inviter_avatarUrl"] = TableInfo.Column("inviter_avatarUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["inviter_garviVo"] = TableInfo.Column("inviter_garviVo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["inviter_lastSeen"] = TableInfo.Column("inviter_lastSeen", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["inviter_userRole"] = TableInfo.Column("inviter_userRole", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsChatFeedItemEntity["inviter_isVerified"] = TableInfo.Column("inviter_isVerified", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysChatFeedItemEntity = HashSet<ForeignKey>(0)
        val _indicesChatFeedItemEntity = HashSet<Index>(0)
        val _infoChatFeedItemEntity = TableInfo("ChatFeedItemEntity", _columnsChatFeedItemEntity, _foreignKeysChatFeedItemEntity, _indicesChatFeedItemEntity)
        val _existingChatFeedItemEntity = TableInfo.Companion.read(db, "ChatFeedItemEntity")
        if (_infoChatFeedItemEntity != _existingChatFeedItemEntity) {
          return RoomOpenHelper.ValidationResult(false, "ChatFeedItemEntity(mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedItemEntity).\n Expected:\n"
              + _infoChatFeedItemEntity + "\n Found:\n" + _existingChatFeedItemEntity)
        }
        // Same shape as ChatFeedEntity: an INTEGER cacheId key with required paging flags.
        val _columnsUserFeedEntity = HashMap<String, TableInfo.Column>(5)
        _columnsUserFeedEntity["cacheId"] = TableInfo.Column("cacheId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysUserFeedEntity = HashSet<ForeignKey>(0)
        val _indicesUserFeedEntity = HashSet<Index>(0)
        val _infoUserFeedEntity = TableInfo("UserFeedEntity", _columnsUserFeedEntity, _foreignKeysUserFeedEntity, _indicesUserFeedEntity)
        val _existingUserFeedEntity = TableInfo.Companion.read(db, "UserFeedEntity")
        if (_infoUserFeedEntity != _existingUserFeedEntity) {
          return RoomOpenHelper.ValidationResult(false, "UserFeedEntity(mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedEntity).\n Expected:\n"
              + _infoUserFeedEntity + "\n Found:\n" + _existingUserFeedEntity)
        }
        // Item rows for the user feed: the full user column set plus the two key columns.
        val _columnsUserFeedItemEntity = HashMap<String, TableInfo.Column>(85)
        // userEntityId is key position 1.
        _columnsUserFeedItemEntity["userEntityId"] = TableInfo.Column("userEntityId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        // cacheId is INTEGER key position 2, so a given userEntityId may appear once per cacheId.
        _columnsUserFeedItemEntity["cacheId"] = TableInfo.Column("cacheId", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY)
        // userId is required but not part of the key; the key uses userEntityId instead.
        _columnsUserFeedItemEntity["userId"] = TableInfo.Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["nick"] = TableInfo.Column("nick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["about"] = TableInfo.Column("about", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["sex"] = TableInfo.Column("sex", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["birth_date"] = TableInfo.Column("birth_date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["nicknameColor"] = TableInfo.Column("nicknameColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["coverUrl"] = TableInfo.Column("coverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["coverBgColor"] = TableInfo.Column("coverBgColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isVerified"] = TableInfo.Column("isVerified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isBanned"] = TableInfo.Column("isBanned", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isBlocked"] = TableInfo.Column("isBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isInSubscriptions"] = TableInfo.Column("isInSubscriptions", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isInSubscribers"] = TableInfo.Column("isInSubscribers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isDeleted"] = TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["areYouBlocked"] = TableInfo.Column("areYouBlocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isUnsafeContentEnabled"] = TableInfo.Column("isUnsafeContentEnabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isModerator"] = TableInfo.Column("isModerator", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isGarlaVelTeamMember"] = TableInfo.Column("isGarlaVelTeamMember", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["email"] = TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["webUrl"] = TableInfo.Column("webUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["totalPosts"] = TableInfo.Column("totalPosts", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["totalSmiles"] = TableInfo.Column("totalSmiles", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["phone"] = TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["unconfirmedPhone"] = TableInfo.Column("unconfirmedPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["messagingPrivacyStatus"] = TableInfo.Column("messagingPrivacyStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["messengerToken"] = TableInfo.Column("messengerToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isPrivate"] = TableInfo.Column("isPrivate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isBlockedInMessenger"] = TableInfo.Column("isBlockedInMessenger", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isAvailableForChat"] = TableInfo.Column("isAvailableForChat", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isMessengerActive"] = TableInfo.Column("isMessengerActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["isSubscribedToUpdates"] = TableInfo.Column("isSubscribedToUpdates", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["haveUnnotifiedBans"] = TableInfo.Column("haveUnnotifiedBans", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["needAccountSetup"] = TableInfo.Column("needAccountSetup", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["blockType"] = TableInfo.Column("blockType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["indirectlyBlockedUsersCount"] = TableInfo.Column("indirectlyBlockedUsersCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["haveUnnotifiedStrikes"] = TableInfo.Column("haveUnnotifiedStrikes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["hometown"] = TableInfo.Column("hometown", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["location"] = TableInfo.Column("location", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["exploreNote"] = TableInfo.Column("exploreNote", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["bans"] = TableInfo.Column("bans", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["photourl"] = TableInfo.Column("photourl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["photobackgroundColor"] = TableInfo.Column("photobackgroundColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["photouser_thumbsmallUrl"] = TableInfo.Column("photouser_thumbsmallUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["photouser_thumbmedium_url"] = TableInfo.Column("photouser_thumbmedium_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["photouser_thumblargeUrl"] = TableInfo.Column("photouser_thumblargeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["badgeId"] = TableInfo.Column("badgeId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["badgeUrl"] = TableInfo.Column("badgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialfacebookid"] = TableInfo.Column("socialfacebookid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialfacebooknick"] = TableInfo.Column("socialfacebooknick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialfacebooklink"] = TableInfo.Column("socialfacebooklink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialfacebookisHidden"] = TableInfo.Column("socialfacebookisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialgglid"] = TableInfo.Column("socialgglid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialgglnick"] = TableInfo.Column("socialgglnick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialggllink"] = TableInfo.Column("socialggllink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialgglisHidden"] = TableInfo.Column("socialgglisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialtwitterid"] = TableInfo.Column("socialtwitterid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialtwitternick"] = TableInfo.Column("socialtwitternick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialtwitterlink"] = TableInfo.Column("socialtwitterlink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialtwitterisHidden"] = TableInfo.Column("socialtwitterisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialvkontakteid"] = TableInfo.Column("socialvkontakteid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialvkontaktenick"] = TableInfo.Column("socialvkontaktenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialvkontaktelink"] = TableInfo.Column("socialvkontaktelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialvkontakteisHidden"] = TableInfo.Column("socialvkontakteisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialappleid"] = TableInfo.Column("socialappleid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialapplenick"] = TableInfo.Column("socialapplenick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialapplelink"] = TableInfo.Column("socialapplelink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialappleisHidden"] = TableInfo.Column("socialappleisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialodnoklassnikiid"] = TableInfo.Column("socialodnoklassnikiid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialodnoklassnikinick"] = TableInfo.Column("socialodnoklassnikinick", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialodnoklassnikilink"] = TableInfo.Column("socialodnoklassnikilink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["socialodnoklassnikiisHidden"] = TableInfo.Column("socialodnoklassnikiisHidden", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["numsubscriptionsCount"] = TableInfo.Column("numsubscriptionsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["numsubscribersCount"] = TableInfo.Column("numsubscribersCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["numtotalPostsCount"] = TableInfo.Column("numtotalPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["numtotalSmilesCount"] = TableInfo.Column("numtotalSmilesCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["numcreatedPostsCount"] = TableInfo.Column("numcreatedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["numfeaturedPostsCount"] = TableInfo.Column("numfeaturedPostsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["userMemeExperiencedays"] = TableInfo.Column("userMemeExperiencedays", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["userMemeExperiencerank"] = TableInfo.Column("userMemeExperiencerank", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["userMemeExperiencebadgeUrl"] = TableInfo.Column("userMemeExperiencebadgeUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["userMemeExperiencenextMilestone"] = TableInfo.Column("userMemeExperiencenextMilestone", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["userMemeExperiencewidth"] = TableInfo.Column("userMemeExperiencewidth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsUserFeedItemEntity["userMemeExperienceheight"] = TableInfo.Column("userMemeExperienceheight", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysUserFeedItemEntity = HashSet<ForeignKey>(0)
        val _indicesUserFeedItemEntity = HashSet<Index>(0)
        val _infoUserFeedItemEntity = TableInfo("UserFeedItemEntity", _columnsUserFeedItemEntity, _foreignKeysUserFeedItemEntity, _indicesUserFeedItemEntity)
        val _existingUserFeedItemEntity = TableInfo.Companion.read(db, "UserFeedItemEntity")
        if (_infoUserFeedItemEntity != _existingUserFeedItemEntity) {
          return RoomOpenHelper.ValidationResult(false, "UserFeedItemEntity(mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedItemEntity).\n Expected:\n"
              + _infoUserFeedItemEntity + "\n Found:\n" + _existingUserFeedItemEntity)
        }
        // Two required columns keyed by uid.
        val _columnsLastGuestEntity = HashMap<String, TableInfo.Column>(2)
        _columnsLastGuestEntity["uid"] = TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        // lastTime is a required INTEGER at key position 0.
        _columnsLastGuestEntity["lastTime"] = TableInfo.Column("lastTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysLastGuestEntity = HashSet<ForeignKey>(0)
        val _indicesLastGuestEntity = HashSet<Index>(0)
        val _infoLastGuestEntity = TableInfo("LastGuestEntity", _columnsLastGuestEntity, _foreignKeysLastGuestEntity, _indicesLastGuestEntity)
        val _existingLastGuestEntity = TableInfo.Companion.read(db, "LastGuestEntity")
        if (_infoLastGuestEntity != _existingLastGuestEntity) {
          return RoomOpenHelper.ValidationResult(false, "LastGuestEntity(mobi.garlavel.profile.guests.lastguest.LastGuestEntity).\n Expected:\n"
              + _infoLastGuestEntity + "\n Found:\n" + _existingLastGuestEntity)
        }
        // Reached only when all nineteen tables matched. A null message accompanies success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9f17bac5ee44db3cf22d0829480086e7", "60d5df16e7879c1903c38d13e2a7df45")
    // The builder takes the context from Room's configuration. The resulting configuration is
    // handed to the open-helper factory below.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context)
    // config.name is the database file name. A null name, as used for an in-memory database, gives
    // a database with no file.
    _sqliteConfig.name(config.name)
    // Registers the RoomOpenHelper built above, so the factory's helper calls its create, upgrade
    // and open hooks.
    _sqliteConfig.callback(_openCallback)
    // The non-null assertion throws if the configuration carries no factory. Room's builder fills
    // in a default factory when none is given, so this holds for databases built through it.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig.build())
  }

  /**
   * Returns an empty list: no automatic migrations are declared. Any upgrade from another version
   * must come from Migration objects supplied to the builder or from destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return ArrayList()
  }

  /**
   * No AutoMigrationSpec classes are required, so the builder need not be given any.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  /**
   * Maps each DAO interface to the type-converter classes that its implementation reports. Room
   * compares these lists with the converters supplied to the builder, and a missing one fails
   * database creation. Each value comes from the same concrete class that the matching Lazy field
   * instantiates.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // The ContentDataCache entry reads its list from CommentCacheDao, the class built by
    // contentDataCacheLazy. Changing the DAO's implementation means changing this source too.
    _typeConvertersMap[ContentDataCache::class.java] = CommentCacheDao.Companion.emptyClassList()
    _typeConvertersMap[CommentedContentDao::class.java] =
        CommentedContentDaoImpl.Companion.getEmptyClassList()
    // The CommentsFeedCacheDao entry comes from CommentsFeedDaoImpl, the implementation behind
    // commentsFeedCacheDaoLazy.
    _typeConvertersMap[CommentsFeedCacheDao::class.java] =
        CommentsFeedDaoImpl.Companion.getDependencies()
    _typeConvertersMap[ChatFeedCache::class.java] = ChatFeedDaoImpl.Companion.getTypeConverters()
    _typeConvertersMap[UserFeedDao::class.java] = UserFeedDaoImpl.Companion.getEntityClasses()
    // The GarlaVelFeedStore entry calls getRequiredConverters on FeedCacheEntityDao_Impl directly,
    // without naming a Companion as the other entries do.
    _typeConvertersMap[GarlaVelFeedStore::class.java] = FeedCacheEntityDao_Impl.getRequiredConverters()
    _typeConvertersMap[NewsDao::class.java] = NewsDaoImpl.Companion.getDependencies()
    // The GuestFeedStore entry reads from GuestFeedStore_Impl, matching guestFeedStoreLazy.
    _typeConvertersMap[GuestFeedStore::class.java] =
        GuestFeedStore_Impl.Companion.getRequiredConverters()
    _typeConvertersMap[RepliesFeedDao::class.java] = RepliesFeedDaoImpl.Companion.getEmptyClassList()
    // The BlockedUsersCache entry reads from UserDaoImpl, the class behind blockedUsersCacheLazy.
    // That makes ten entries, one per DAO accessor.
    _typeConvertersMap[BlockedUsersCache::class.java] = UserDaoImpl.Companion.emptyClassList()
    // Returns the map; its iteration order has no meaning.
    return _typeConvertersMap
  }
}
