/*
 * Implements EvlaRelDatabase for Room: it creates and validates the schema of the two tables,
 * wires open and migration callbacks, and hands out one lazily built EvlaRelDao_Impl. When the
 * database opens, RoomOpenHelper uses the delegate to create the tables on first run, compare the
 * stored identity hash, and check each table's columns against the expected layout. The
 * invalidation tracker watches evlarel_popular and evlarel_recent, which lets the DAO's Flows emit
 * again after writes. clearAllTables empties both tables, checkpoints the write-ahead log and then
 * compacts the file.
 */
package mobi.garlavel.evlarel.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult as RoomOpenHelperValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column as TableInfoColumn
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Companion.builder
import evlarel.data.EvlaRelDao

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EvlaRelDatabase_Impl : EvlaRelDatabase() {
  /**
   * Builds the DAO on first access only, so every read of evlaRelDao returns the same instance
   * bound to this database.
   */
  private val evlaRelDaoLazy: Lazy<EvlaRelDao> = lazy { createEvlaRelDao(this) }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper receives the delegate plus two hashes: the identity hash, which
    // createAllTables also writes into room_master_table, and a legacy hash. The delegate's
    // argument 1 is the schema version that RoomOpenHelper compares against the stored database.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `evlarel_popular` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isNotificationEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `evlarel_recent` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timeMs` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table stores the identity hash so that later opens can compare it with the
        // hash passed to RoomOpenHelper and detect a schema change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '113e7a3a74b6ff30c826d93c3816aa27')")
      }

      // Drops both tables and then tells each registered callback that a destructive migration
      // happened. A null callback list skips the notification.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `evlarel_popular`")
        db.execSQL("DROP TABLE IF EXISTS `evlarel_recent`")
        val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Sets up the invalidation tracker on this connection before any onOpen callback runs.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelperValidationResult {
        // Each expected column gives its name, SQL type, NOT NULL flag, primary key position and
        // default value. id has position 1 as the only primary key column, and the other columns
        // have 0.
        val _columnsEvlarelPopular: HashMap<String, TableInfoColumn> = HashMap(3)
        _columnsEvlarelPopular.put("id", TableInfoColumn("id", "TEXT", true, 1, null, 1))
        _columnsEvlarelPopular.put("name", TableInfoColumn("name", "TEXT", true, 0, null, 1))
        _columnsEvlarelPopular.put("isNotificationEnabled", TableInfoColumn("isNotificationEnabled", "INTEGER", true, 0, null, 1))
        val _foreignKeysEvlarelPopular: HashSet<ForeignKey> = HashSet(0)
        val _indicesEvlarelPopular: HashSet<Index> = HashSet(0)
        val _infoEvlarelPopular: TableInfo = TableInfo("evlarel_popular",
            _columnsEvlarelPopular, _foreignKeysEvlarelPopular,
            _indicesEvlarelPopular)
        val _existingEvlarelPopular: TableInfo = read(db, "evlarel_popular")
        // Any difference from the table read from disk, such as a missing column or a changed
        // type, fails validation with a message showing both layouts, and evlarel_recent is then
        // never checked.
        if (!_infoEvlarelPopular.equals(_existingEvlarelPopular)) {
          return RoomOpenHelperValidationResult(false, """
              |evlarel_popular(mobi.garlavel.evlarel.data.EvlaRelPopularEntity).
              | Expected:
              |""".trimMargin() + _infoEvlarelPopular + """
              |
              | Found:
              |""".trimMargin() + _existingEvlarelPopular)
        }
        val _columnsEvlarelRecent: HashMap<String, TableInfoColumn> = HashMap(3)
        _columnsEvlarelRecent.put("id", TableInfoColumn("id", "TEXT", true, 1, null, 1))
        _columnsEvlarelRecent.put("name", TableInfoColumn("name", "TEXT", true, 0, null, 1))
        _columnsEvlarelRecent.put("timeMs", TableInfoColumn("timeMs", "INTEGER", true, 0, null,
            1))
        val _foreignKeysEvlarelRecent: HashSet<ForeignKey> = HashSet(0)
        val _indicesEvlarelRecent: HashSet<Index> = HashSet(0)
        val _infoEvlarelRecent: TableInfo = TableInfo("evlarel_recent",
            _columnsEvlarelRecent, _foreignKeysEvlarelRecent,
            _indicesEvlarelRecent)
        val _existingEvlarelRecent: TableInfo = read(db, "evlarel_recent")
        if (!_infoEvlarelRecent.equals(_existingEvlarelRecent)) {
          return RoomOpenHelperValidationResult(false, """
              |evlarel_recent(mobi.garlavel.evlarel.data.EvlaRelRecentEntity).
              | Expected:
              |""".trimMargin() + _infoEvlarelRecent + """
              |
              | Found:
              |""".trimMargin() + _existingEvlarelRecent)
        }
        // Both tables match the expected layout, so opening continues.
        return RoomOpenHelperValidationResult(true, null)
      }
    }, "113e7a3a74b6ff30c826d93c3816aa27", "54918bd218dcc9209e5fd192c65070e9")
    // The open helper uses config.name as the database name and routes open, create and migrate
    // events through the RoomOpenHelper above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // Throws a NullPointerException if the configuration carries no open helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Registers exactly the two tables, so a write to either one makes the DAO Flows that observe it
   * query again. The two empty maps mean there are no shadow tables or views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
      this, HashMap(0), HashMap(0), "evlarel_popular", "evlarel_recent")

  public override fun clearAllTables() {
    // This is blocking work, so calling it on the main thread throws.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `evlarel_popular`")
      _db.execSQL("DELETE FROM `evlarel_recent`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after the transaction ends, whether it succeeded or not. A full WAL checkpoint moves
      // logged pages into the main database file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override
      /**
       * Maps EvlaRelDao to the converter classes it needs, which here is an empty list.
       */
      fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(EvlaRelDao::class.java, EvlaRelDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The database defines no auto-migration specs or auto-migrations, so this method and
   * getAutoMigrations return empty collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override val evlaRelDao: EvlaRelDao
    get() = evlaRelDaoLazy.value

  private companion object {
    private fun createEvlaRelDao(impl: EvlaRelDatabase_Impl): EvlaRelDao =
        EvlaRelDao_Impl(impl)
  }
}
