/*
 * Builds and runs a Room SQLite database of nine tables, and hands out the data access objects
 * that work on them. Each DAO is created on first request from a lazy holder that passes this
 * database in, and the same object is returned after that. createOpenHelper supplies the schema
 * steps (create, drop, validate) through a RoomOpenHelper delegate, while
 * createInvalidationTracker, clearAllTables, dropAllTables and createAllTables each name the same
 * nine tables. A table added or renamed in one of these places has to change in all of them, and
 * in onValidateSchema too, or opening, clearing or observing the database breaks.
 */
package mobi.garlavel.orm.db.session

import androidx.room.InvalidationTracker
import app.cache5.CommentedItemDao
import app.cache5.EmailVerificationStateDao
import app.cache5.EmailVerificationStateStore
import app.cache5.ExternalSourceBase
import app.cache5.ExternalSourceDao
import app.cache5.FeedEntryDao
import app.cache5.GalleryAdapterItemDao
import app.cache5.GalleryAdapterItemDaoImpl
import app.cache5.GalleryStateDao
import app.cache5.GalleryStateDaoImpl
import app.cache5.GarlaVelJsonDao
import app.cache5.GarlaVelJsonDaoImpl
import app.cache5.MyCommentedDaoImpl
import app.cache5.NewsFeedDao
import app.cache5.PhoneStateDao
import app.cache5.PhoneStateStore
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import lazyvalue.LazyFactory
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index

/**
 * Concrete SessionDatabase2 that keeps one lazily built DAO per accessor and wires the schema into
 * Room; the suppression silences deprecation warnings for the Room APIs used in its body.
 */
@Suppress("DEPRECATION")
public class SessionDatabase2_Impl : SessionDatabase2() {
  /**
   * Each holder builds its DAO with this database as the argument only when value is first read,
   * so no DAO exists until some caller asks for it; later reads return the same object, since a
   * Lazy value does not change once initialized.
   */
  private val emailVerificationStateDaoLazy: Lazy<EmailVerificationStateStore> =
      LazyFactory.create { EmailVerificationStateDao(this) }

  private val phoneStateDaoLazy: Lazy<PhoneStateStore> =
      LazyFactory.create { PhoneStateDao(this) }

  private val externalSourceDaoLazy: Lazy<ExternalSourceBase> =
      LazyFactory.create { ExternalSourceDao(this) }

  private val garlaVelJsonDaoLazy: Lazy<GarlaVelJsonDao> =
      LazyFactory.create { GarlaVelJsonDaoImpl(this) }

  /**
   * The field name and the accessor that reads it do not match: this holder builds NewsFeedDao but
   * is returned from commentedItemDao, typed as CommentedItemDao.
   */
  private val newsFeedDaoLazy: Lazy<CommentedItemDao> =
      LazyFactory.create { NewsFeedDao(this) }

  /**
   * Likewise, this holder builds MyCommentedDaoImpl and is returned from feedEntryDao as a
   * FeedEntryDao; go by the types, not the field names, when tracing which DAO a caller gets.
   */
  private val myCommentedDaoLazy: Lazy<FeedEntryDao> =
      LazyFactory.create { MyCommentedDaoImpl(this) }

  private val galleryAdapterItemDaoLazy: Lazy<GalleryAdapterItemDao> =
      LazyFactory.create { GalleryAdapterItemDaoImpl(this) }

  private val galleryStateDaoLazy: Lazy<GalleryStateDao> =
      LazyFactory.create { GalleryStateDaoImpl(this) }

  /**
   * Each accessor only reads its lazy holder, so the first call to it pays for DAO construction
   * and every call after that gets the cached object.
   */
  override fun emailVerificationStateStore(): EmailVerificationStateStore {
    return emailVerificationStateDaoLazy.value
  }

  override fun galleryAdapterItemDao(): GalleryAdapterItemDao {
    return galleryAdapterItemDaoLazy.value
  }

  override fun galleryStateDao(): GalleryStateDao {
    return galleryStateDaoLazy.value
  }

  override fun garlaVelJsonDao(): GarlaVelJsonDao {
    return garlaVelJsonDaoLazy.value
  }

  /**
   * Returns the MyCommentedDaoImpl instance, not a class named after feed entries.
   */
  override fun feedEntryDao(): FeedEntryDao {
    return myCommentedDaoLazy.value
  }

  /**
   * Returns the NewsFeedDao instance under the CommentedItemDao type.
   */
  override fun commentedItemDao(): CommentedItemDao {
    return newsFeedDaoLazy.value
  }

  override fun phoneStateStore(): PhoneStateStore {
    return phoneStateDaoLazy.value
  }

  /**
   * Empties every table but keeps the schema, then tries to give the freed file space back.
   */
  override fun clearAllTables() {
    // Refuses to run on the main thread, because nine deletes, a checkpoint and a VACUUM can block
    // for a long time.
    super.assertNotMainThread()
    // The writable handle is held in a local so the finally block can still checkpoint and vacuum
    // through it after the transaction ends.
    val db = super.openHelper.writableDatabase
    try {
      // The nine deletes share one transaction, so a failure in any of them leaves all tables as
      // they were. No table declares a foreign key, so the order of the deletes does not matter.
      super.beginTransaction()
      db.execSQL("DELETE FROM `EmailVerificationStateEntity`")
      db.execSQL("DELETE FROM `CoverEntity`")
      db.execSQL("DELETE FROM `PhoneStateEntity`")
      db.execSQL("DELETE FROM `ExternalSourceEntity`")
      db.execSQL("DELETE FROM `GarlaVelJsonEntity`")
      db.execSQL("DELETE FROM `NewsFeedEntity`")
      db.execSQL("DELETE FROM `MyCommentedEntity`")
      db.execSQL("DELETE FROM `GalleryAdapterItemEntity`")
      db.execSQL("DELETE FROM `GalleryStateEntity`")
      // Reached only if every delete succeeded; without this mark, endTransaction rolls all of
      // them back.
      super.setTransactionSuccessful()
    } finally {
      // Runs on success and on failure alike, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      super.endTransaction()
      db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction
      if (!db.inTransaction()) {
        // Skipped when the caller had already opened an enclosing transaction, which is still
        // active after the inner endTransaction; the tables are then cleared but the file is not
        // compacted.
        db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Tells Room which tables to watch so that observers are notified after writes to them.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views; a view or FTS
    // table added later would need entries here.
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    // The names listed here must match the created table names exactly. A table left out of this
    // list can still be written to, but its observers are never notified of those writes.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "EmailVerificationStateEntity",
        "CoverEntity", "PhoneStateEntity", "ExternalSourceEntity", "GarlaVelJsonEntity",
        "NewsFeedEntity", "MyCommentedEntity", "GalleryAdapterItemEntity", "GalleryStateEntity")
  }

  /**
   * Builds the SQLite open helper whose callback Room uses to create, upgrade, validate and open
   * the file.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 10 is the schema version. Any change to a table definition here has to move together with
    // the version, the matching onValidateSchema entries and both hashes passed at the end of
    // this call. A stored hash is accepted if it equals either of them.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
      // Runs only for a brand-new file. Every statement uses IF NOT EXISTS, so a table that is
      // already there is left untouched rather than raising an error.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // AUTOINCREMENT is used only for this table: SQLite then never hands out an id again, even
        // after the row holding it is deleted or clearAllTables runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EmailVerificationStateEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateName` TEXT NOT NULL)")
        // The key is hash, not url, so two covers with the same url but different hashes are
        // stored as separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoverEntity` (`url` TEXT NOT NULL, `thumbUrl` TEXT, `hash` TEXT NOT NULL, `cacheId` TEXT NOT NULL, PRIMARY KEY(`hash`))")
        // The index name and column must stay in step with the Index entry in onValidateSchema,
        // or a database created here fails validation after its next migration.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CoverEntity_cacheId` ON `CoverEntity` (`cacheId`)")
        // Here and in the remaining tables the key column is written as a PRIMARY KEY clause, and
        // no AUTOINCREMENT is used, so the DAOs decide the id values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneStateEntity` (`id` INTEGER NOT NULL, `phoneStateName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalSourceEntity` (`id` INTEGER NOT NULL, `sourceType` TEXT, `type` TEXT, `url` TEXT, `title` TEXT, `videoUrl` TEXT, `imageUrl` TEXT, `logoUrl` TEXT, `author` TEXT, `tags` TEXT, `trackbackUrl` TEXT, `mimeType` TEXT, `isFromLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GarlaVelJsonEntity` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // hasPrev and hasNext are nullable here but NOT NULL in MyCommentedEntity below; the two
        // tables look alike but cannot take the same null values, and onValidateSchema checks each
        // one separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsFeedEntity` (`id` TEXT NOT NULL, `itemsIds` TEXT NOT NULL, `hasPrev` INTEGER, `hasNext` INTEGER, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MyCommentedEntity` (`id` TEXT NOT NULL, `itemsIds` TEXT NOT NULL, `hasPrev` INTEGER NOT NULL, `hasNext` INTEGER NOT NULL, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GalleryAdapterItemEntity` (`id` INTEGER NOT NULL, `type` TEXT, `contentId` TEXT, `extraType` TEXT, `extraElementType` TEXT, `featuredShowedAt` INTEGER, `adPosition` INTEGER, `isSmiled` INTEGER, `isUnsmiled` INTEGER, `report` TEXT, `reportType` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GalleryStateEntity` (`id` TEXT NOT NULL, `items` TEXT, `currentPosition` INTEGER NOT NULL, `currentPositionNoAd` INTEGER NOT NULL, `isAd` INTEGER NOT NULL, `leftBorder` INTEGER, `trimedAdCount` INTEGER, `contentIds` TEXT, `hasPrev` INTEGER, `hasNext` INTEGER, `next` TEXT, `prev` TEXT, PRIMARY KEY(`id`))")
        // Room's own bookkeeping table, holding the schema hash that is compared on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must be the same string as the first hash passed to RoomOpenHelper
        // at the end of createOpenHelper, or the next open finds a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a878d817d7c5343f53d537c2cba3acce')")
      }

      // Used when Room falls back to rebuilding the schema; it drops the same nine tables that
      // createAllTables creates, and does not touch room_master_table.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        // IF EXISTS lets the drop succeed on a file where some tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `EmailVerificationStateEntity`")
        db.execSQL("DROP TABLE IF EXISTS `CoverEntity`")
        db.execSQL("DROP TABLE IF EXISTS `PhoneStateEntity`")
        db.execSQL("DROP TABLE IF EXISTS `ExternalSourceEntity`")
        db.execSQL("DROP TABLE IF EXISTS `GarlaVelJsonEntity`")
        db.execSQL("DROP TABLE IF EXISTS `NewsFeedEntity`")
        db.execSQL("DROP TABLE IF EXISTS `MyCommentedEntity`")
        db.execSQL("DROP TABLE IF EXISTS `GalleryAdapterItemEntity`")
        db.execSQL("DROP TABLE IF EXISTS `GalleryStateEntity`")
        // Callbacks learn of a destructive migration only after every table has been dropped.
        // config.callbacks is null when none were registered, and the loop is then skipped.
        val callbacks = config.callbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onDestructiveMigration(db)
          }
        }
      }

      // Forwards creation of the file to each registered callback in list order; a null callbacks
      // list means none were registered and nothing runs.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks_ = config.callbacks
        if (callbacks_ != null) {
          for (callback in callbacks_) {
            callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Internal state is initialized before registered callbacks run, so their onOpen already
        // sees a usable database.
        this@SessionDatabase2_Impl.internalInitInvalidationTracker(db)
        val callbacks = config.callbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onOpen(db)
          }
        }
      }

      // Nothing has to be prepared before migrations run for this schema.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      // Removes the FTS content-sync triggers left behind by migrations; the schema declares no
      // FTS tables, so none should be left in place.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Checks the live file against the expected schema one table at a time and stops at the
      // first table that differs.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsEmailVerificationStateEntity = HashMap<String, TableInfo.Column>(2)
        // The Column arguments are name, type, not-null, primary-key position and default;
        // position 1 marks the single key column and 0 marks every other column.
        _columnsEmailVerificationStateEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsEmailVerificationStateEntity["stateName"] =
            TableInfo.Column("stateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysEmailVerificationStateEntity = HashSet<ForeignKey>(0)
        val _indicesEmailVerificationStateEntity = HashSet<Index>(0)
        // Expected description of the table: its columns, plus empty foreign-key and index sets.
        val _infoEmailVerificationStateEntity = TableInfo("EmailVerificationStateEntity",
            _columnsEmailVerificationStateEntity, _foreignKeysEmailVerificationStateEntity,
            _indicesEmailVerificationStateEntity)
        // Reads the actual columns, foreign keys and indices of the named table from the open
        // file.
        val _existingEmailVerificationStateEntity = TableInfo.Companion.read(db,
            "EmailVerificationStateEntity")
        // Any difference in a column, key position, nullability, foreign key or index makes the
        // two descriptions unequal.
        if (_infoEmailVerificationStateEntity != _existingEmailVerificationStateEntity) {
          // The failure message names the table and its entity class and prints both descriptions,
          // so a log shows exactly which column differs.
          return RoomOpenHelper.ValidationResult(false, "EmailVerificationStateEntity(mobi.garlavel.data.entity.elements.EmailVerificationStateEntity).\n Expected:\n"
              + _infoEmailVerificationStateEntity + "\n Found:\n"
              + _existingEmailVerificationStateEntity)
        }
        val _columnsCoverEntity = HashMap<String, TableInfo.Column>(4)
        _columnsCoverEntity["url"] = TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCoverEntity["thumbUrl"] = TableInfo.Column("thumbUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // Worked example: hash is the only CoverEntity column with position 1, and url, thumbUrl
        // and cacheId have 0, which matches PRIMARY KEY(`hash`) in createAllTables; giving url
        // position 1 instead would make every existing file fail here.
        _columnsCoverEntity["hash"] = TableInfo.Column("hash", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsCoverEntity["cacheId"] = TableInfo.Column("cacheId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysCoverEntity = HashSet<ForeignKey>(0)
        val _indicesCoverEntity = HashSet<Index>(1)
        // Non-unique index on cacheId in ascending order; the set now holds one entry, which
        // createAllTables must also create under the same name.
        _indicesCoverEntity.add(Index("index_CoverEntity_cacheId", false, listOf("cacheId"),
            listOf("ASC")))
        val _infoCoverEntity = TableInfo("CoverEntity", _columnsCoverEntity,
            _foreignKeysCoverEntity, _indicesCoverEntity)
        val _existingCoverEntity = TableInfo.Companion.read(db, "CoverEntity")
        // Example: if a device's file had no index_CoverEntity_cacheId, the read index set would
        // be empty, the comparison would fail, and the tables after this one would not be checked
        // at all.
        if (_infoCoverEntity != _existingCoverEntity) {
          return RoomOpenHelper.ValidationResult(false, "CoverEntity(mobi.garlavel.data.entity.CoverEntity).\n Expected:\n"
              + _infoCoverEntity + "\n Found:\n" + _existingCoverEntity)
        }
        val _columnsPhoneStateEntity = HashMap<String, TableInfo.Column>(2)
        _columnsPhoneStateEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsPhoneStateEntity["phoneStateName"] =
            TableInfo.Column("phoneStateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysPhoneStateEntity = HashSet<ForeignKey>(0)
        val _indicesPhoneStateEntity = HashSet<Index>(0)
        val _infoPhoneStateEntity = TableInfo("PhoneStateEntity", _columnsPhoneStateEntity,
            _foreignKeysPhoneStateEntity, _indicesPhoneStateEntity)
        val _existingPhoneStateEntity = TableInfo.Companion.read(db, "PhoneStateEntity")
        if (_infoPhoneStateEntity != _existingPhoneStateEntity) {
          return RoomOpenHelper.ValidationResult(false, "PhoneStateEntity(mobi.garlavel.data.entity.elements.PhoneStateEntity).\n Expected:\n"
              + _infoPhoneStateEntity + "\n Found:\n" + _existingPhoneStateEntity)
        }
        val _columnsExternalSourceEntity = HashMap<String, TableInfo.Column>(13)
        _columnsExternalSourceEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["sourceType"] = TableInfo.Column("sourceType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["type"] = TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["url"] = TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["title"] = TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["videoUrl"] = TableInfo.Column("videoUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["imageUrl"] = TableInfo.Column("imageUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["logoUrl"] = TableInfo.Column("logoUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["author"] = TableInfo.Column("author", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["tags"] = TableInfo.Column("tags", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["trackbackUrl"] = TableInfo.Column("trackbackUrl", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["mimeType"] = TableInfo.Column("mimeType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsExternalSourceEntity["isFromLocal"] = TableInfo.Column("isFromLocal", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysExternalSourceEntity = HashSet<ForeignKey>(0)
        val _indicesExternalSourceEntity = HashSet<Index>(0)
        val _infoExternalSourceEntity = TableInfo("ExternalSourceEntity",
            _columnsExternalSourceEntity, _foreignKeysExternalSourceEntity,
            _indicesExternalSourceEntity)
        val _existingExternalSourceEntity = TableInfo.Companion.read(db, "ExternalSourceEntity")
        if (_infoExternalSourceEntity != _existingExternalSourceEntity) {
          return RoomOpenHelper.ValidationResult(false, "ExternalSourceEntity(mobi.garlavel.data.entity.ExternalSourceEntity).\n Expected:\n"
              + _infoExternalSourceEntity + "\n Found:\n" + _existingExternalSourceEntity)
        }
        val _columnsGarlaVelJsonEntity = HashMap<String, TableInfo.Column>(2)
        _columnsGarlaVelJsonEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGarlaVelJsonEntity["content"] = TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysGarlaVelJsonEntity = HashSet<ForeignKey>(0)
        val _indicesGarlaVelJsonEntity = HashSet<Index>(0)
        val _infoGarlaVelJsonEntity = TableInfo("GarlaVelJsonEntity", _columnsGarlaVelJsonEntity,
            _foreignKeysGarlaVelJsonEntity, _indicesGarlaVelJsonEntity)
        val _existingGarlaVelJsonEntity = TableInfo.Companion.read(db, "GarlaVelJsonEntity")
        if (_infoGarlaVelJsonEntity != _existingGarlaVelJsonEntity) {
          return RoomOpenHelper.ValidationResult(false, "GarlaVelJsonEntity(mobi.garlavel.data.entity.GarlaVelJsonEntity).\n Expected:\n"
              + _infoGarlaVelJsonEntity + "\n Found:\n" + _existingGarlaVelJsonEntity)
        }
        val _columnsNewsFeedEntity = HashMap<String, TableInfo.Column>(6)
        _columnsNewsFeedEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsNewsFeedEntity["itemsIds"] = TableInfo.Column("itemsIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // false here, matching the nullable hasPrev in the NewsFeedEntity CREATE statement.
        _columnsNewsFeedEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsNewsFeedEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsNewsFeedEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsNewsFeedEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysNewsFeedEntity = HashSet<ForeignKey>(0)
        val _indicesNewsFeedEntity = HashSet<Index>(0)
        val _infoNewsFeedEntity = TableInfo("NewsFeedEntity", _columnsNewsFeedEntity,
            _foreignKeysNewsFeedEntity, _indicesNewsFeedEntity)
        val _existingNewsFeedEntity = TableInfo.Companion.read(db, "NewsFeedEntity")
        if (_infoNewsFeedEntity != _existingNewsFeedEntity) {
          return RoomOpenHelper.ValidationResult(false, "NewsFeedEntity(mobi.garlavel.data.cache.entity.NewsFeedEntity).\n Expected:\n"
              + _infoNewsFeedEntity + "\n Found:\n" + _existingNewsFeedEntity)
        }
        val _columnsMyCommentedEntity = HashMap<String, TableInfo.Column>(6)
        _columnsMyCommentedEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMyCommentedEntity["itemsIds"] = TableInfo.Column("itemsIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        // true here, matching NOT NULL on hasPrev in MyCommentedEntity; swapping these flags
        // between the two tables would fail validation on both of them.
        _columnsMyCommentedEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMyCommentedEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMyCommentedEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsMyCommentedEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysMyCommentedEntity = HashSet<ForeignKey>(0)
        val _indicesMyCommentedEntity = HashSet<Index>(0)
        val _infoMyCommentedEntity = TableInfo("MyCommentedEntity", _columnsMyCommentedEntity,
            _foreignKeysMyCommentedEntity, _indicesMyCommentedEntity)
        val _existingMyCommentedEntity = TableInfo.Companion.read(db, "MyCommentedEntity")
        if (_infoMyCommentedEntity != _existingMyCommentedEntity) {
          return RoomOpenHelper.ValidationResult(false, "MyCommentedEntity(mobi.garlavel.data.cache.entity.MyCommentedEntity).\n Expected:\n"
              + _infoMyCommentedEntity + "\n Found:\n" + _existingMyCommentedEntity)
        }
        val _columnsGalleryAdapterItemEntity = HashMap<String, TableInfo.Column>(11)
        _columnsGalleryAdapterItemEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["type"] = TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["contentId"] = TableInfo.Column("contentId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["extraType"] = TableInfo.Column("extraType", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["extraElementType"] =
            TableInfo.Column("extraElementType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["featuredShowedAt"] =
            TableInfo.Column("featuredShowedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["adPosition"] = TableInfo.Column("adPosition", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["isSmiled"] = TableInfo.Column("isSmiled", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["isUnsmiled"] = TableInfo.Column("isUnsmiled", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["report"] = TableInfo.Column("report", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryAdapterItemEntity["reportType"] = TableInfo.Column("reportType", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysGalleryAdapterItemEntity = HashSet<ForeignKey>(0)
        val _indicesGalleryAdapterItemEntity = HashSet<Index>(0)
        val _infoGalleryAdapterItemEntity = TableInfo("GalleryAdapterItemEntity",
            _columnsGalleryAdapterItemEntity, _foreignKeysGalleryAdapterItemEntity,
            _indicesGalleryAdapterItemEntity)
        val _existingGalleryAdapterItemEntity = TableInfo.Companion.read(db,
            "GalleryAdapterItemEntity")
        if (_infoGalleryAdapterItemEntity != _existingGalleryAdapterItemEntity) {
          return RoomOpenHelper.ValidationResult(false, "GalleryAdapterItemEntity(mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity).\n Expected:\n"
              + _infoGalleryAdapterItemEntity + "\n Found:\n"
              + _existingGalleryAdapterItemEntity)
        }
        // Twelve columns, matching the GalleryStateEntity CREATE statement; currentPosition,
        // currentPositionNoAd and isAd are the only non-null columns besides the key.
        val _columnsGalleryStateEntity = HashMap<String, TableInfo.Column>(12)
        _columnsGalleryStateEntity["id"] = TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["items"] = TableInfo.Column("items", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["currentPosition"] = TableInfo.Column("currentPosition", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["currentPositionNoAd"] =
            TableInfo.Column("currentPositionNoAd", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["isAd"] = TableInfo.Column("isAd", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["leftBorder"] = TableInfo.Column("leftBorder", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["trimedAdCount"] = TableInfo.Column("trimedAdCount", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["contentIds"] = TableInfo.Column("contentIds", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["hasPrev"] = TableInfo.Column("hasPrev", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["hasNext"] = TableInfo.Column("hasNext", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["next"] = TableInfo.Column("next", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        _columnsGalleryStateEntity["prev"] = TableInfo.Column("prev", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY)
        val _foreignKeysGalleryStateEntity = HashSet<ForeignKey>(0)
        val _indicesGalleryStateEntity = HashSet<Index>(0)
        val _infoGalleryStateEntity = TableInfo("GalleryStateEntity", _columnsGalleryStateEntity,
            _foreignKeysGalleryStateEntity, _indicesGalleryStateEntity)
        val _existingGalleryStateEntity = TableInfo.Companion.read(db, "GalleryStateEntity")
        if (_infoGalleryStateEntity != _existingGalleryStateEntity) {
          return RoomOpenHelper.ValidationResult(false, "GalleryStateEntity(mobi.garlavel.gallery.state.data.entity.GalleryStateEntity).\n Expected:\n"
              + _infoGalleryStateEntity + "\n Found:\n" + _existingGalleryStateEntity)
        }
        // Reached only when all nine tables match, which means no failure result has been returned
        // on the way here.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a878d817d7c5343f53d537c2cba3acce", "23b1a94cb092fd529cf25c1583effbef")
    // Builds the open-helper configuration from the context Room was given.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context)
    // The file name comes from the Room builder; a null name gives an in-memory database.
    _sqliteConfig.name(config.name)
    // Hooks the RoomOpenHelper built above into the SQLite open lifecycle, which is how the
    // create, migrate and validate steps get invoked.
    _sqliteConfig.callback(_openCallback)
    // The !! throws if the configuration carries no open-helper factory; otherwise that factory
    // decides how the SQLite helper is built.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig.build())
  }

  /**
   * Returns a new empty list, so this database adds no automatic migrations of its own.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return ArrayList()
  }

  /**
   * Empty, which is consistent with having no automatic migrations that would need specs.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  /**
   * Tells Room which type converter classes each DAO needs, so Room can check at build time that
   * they were supplied.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // Keys are the DAO types the accessors return, not the implementation classes; each value is
    // the list reported by that implementation's companion.
    _typeConvertersMap[EmailVerificationStateStore::class.java] =
        EmailVerificationStateDao.Companion.requiredConverters()
    _typeConvertersMap[PhoneStateStore::class.java] = PhoneStateDao.Companion.requiredConverters()
    _typeConvertersMap[ExternalSourceBase::class.java] =
        ExternalSourceDao.Companion.requiredConverters()
    _typeConvertersMap[GarlaVelJsonDao::class.java] =
        GarlaVelJsonDaoImpl.Companion.getEmptyClassList()
    // The CommentedItemDao entry takes its list from NewsFeedDao, and the FeedEntryDao entry below
    // takes its list from MyCommentedDaoImpl, the same pairings as in the accessors.
    _typeConvertersMap[CommentedItemDao::class.java] = NewsFeedDao.Companion.requiredConverters()
    _typeConvertersMap[FeedEntryDao::class.java] =
        MyCommentedDaoImpl.Companion.getDependencies()
    _typeConvertersMap[GalleryAdapterItemDao::class.java] =
        GalleryAdapterItemDaoImpl.Companion.getRequiredConverters()
    _typeConvertersMap[GalleryStateDao::class.java] =
        GalleryStateDaoImpl.Companion.getRequiredConverters()
    // A DAO added to the accessors needs an entry here under the same type, or its converter needs
    // are never reported.
    return _typeConvertersMap
  }
}
