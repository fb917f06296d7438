/*
 * Builds the SQLite helper for DebugLogsDatabase at schema version 1 with one DebugLog table, and
 * hands out one lazily created DebugLogDao_Impl. createOpenHelper supplies a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema, passing each event on to the
 * callbacks in the configuration. createInvalidationTracker watches the DebugLog table.
 * clearAllTables deletes every row, then checkpoints and vacuums the file. The DAO is given this
 * database instance, so its transactions and queries run through the same helper.
 */
package mobi.garlavel.debugpanel.logs.model.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.InvalidationTracker
import app.log.store.LogRepository
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class DebugLogsDatabase_Impl : DebugLogsDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent callers of getDebugLogDao all get the
   * same DAO.
   */
  private val _debugLogDao: Lazy<LogRepository> = lazy {
      DebugLogDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        androidx.room.RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is the primary key, and priority and timestamp are NOT NULL. tag and message may hold
        // NULL, which matches the DAO's nullable binds and reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DebugLog` (`id` INTEGER NOT NULL, `tag` TEXT, `message` TEXT, `priority` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table keeps a single row with id 42 that stores the identity value Room
        // compares when the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This identity value must equal the first string passed to RoomOpenHelper below, so change both
        // whenever the schema changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87aba770ed492440994b9553bd3f9006')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the DebugLog table is dropped. Each configured callback is then told that a
        // destructive migration happened, and a null callbacks list is skipped.
        db.execSQL("DROP TABLE IF EXISTS `DebugLog`")
        val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
        if (_callbacks != null) {
          for (_item: RoomDatabase.Callback in _callbacks) {
            _item.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
        if (_callbacks != null) {
          for (_item: RoomDatabase.Callback in _callbacks) {
            _item.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The invalidation tracker is set up on this connection before any configured onOpen
        // callback runs.
        this@DebugLogsDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = config.callbacks
        if (_callbacks != null) {
          for (_item: RoomDatabase.Callback in _callbacks) {
            _item.onOpen(db)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Do nothing
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drops Room's FTS sync triggers before a migration runs; this schema creates no FTS
        // tables.
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      public override
          fun onValidateSchema(db: SupportSQLiteDatabase): androidx.room.RoomOpenHelper.ValidationResult {
        // Each Column gives the name, SQL type, not-null flag, primary-key position (1 for id, 0
        // for the others) and default value.
        val _columnsDebugLog: HashMap<String, androidx.room.util.TableInfo.Column> = HashMap<String, androidx.room.util.TableInfo.Column>(5)
        _columnsDebugLog.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDebugLog.put("tag", androidx.room.util.TableInfo.Column("tag", "TEXT", false, 0, null, 1))
        _columnsDebugLog.put("message", androidx.room.util.TableInfo.Column("message", "TEXT", false, 0, null, 1))
        _columnsDebugLog.put("priority", androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
        _columnsDebugLog.put("timestamp", androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysDebugLog: HashSet<androidx.room.util.TableInfo.ForeignKey> = HashSet<androidx.room.util.TableInfo.ForeignKey>(0)
        val _indicesDebugLog: HashSet<androidx.room.util.TableInfo.Index> = HashSet<androidx.room.util.TableInfo.Index>(0)
        val _infoDebugLog: androidx.room.util.TableInfo = androidx.room.util.TableInfo("DebugLog", _columnsDebugLog, _foreignKeysDebugLog,
            _indicesDebugLog)
        val _existingDebugLog: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db, "DebugLog")
        // The expected table, with no foreign keys or indices, is compared with what
        // TableInfo.read finds in the file. Any difference fails validation, and the message
        // carries both descriptions.
        if (!_infoDebugLog.equals(_existingDebugLog)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false,
              "DebugLog(mobi.garlavel.debugpanel.logs.model.entities.DebugLog).\n Expected:\n${_infoDebugLog}\n Found:\n${_existingDebugLog}")
        }
        return androidx.room.RoomOpenHelper.ValidationResult(true, null)
      }
    }, "87aba770ed492440994b9553bd3f9006", "2c9801d5ee8f4d03fc00118b6805c9fd")
    // The configuration's name selects the database, and _openCallback receives the create,
    // upgrade and open events.
    val _sqliteConfig: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The helper comes from the factory in the configuration, and a null factory throws
    // NullPointerException through !!.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // DebugLog is the only tracked table, with no shadow tables or views, so invalidation covers
    // changes to that table alone.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DebugLog")
  }

  public override fun clearAllTables() {
    // Fails on the main thread unless the configuration allows main-thread queries, because the
    // delete, checkpoint and VACUUM all run synchronously.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Every row is deleted inside the transaction. endTransaction runs in finally even if the delete throws.
      _db.execSQL("DELETE FROM `DebugLog`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after endTransaction. Its cursor is closed at once because the result is unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM is skipped while a transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No auto-migrations or specs exist, so this method and the next return empty collections.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = ArrayList()

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Maps the DAO type to its converter list, which is empty for DebugLog.
    _typeConvertersMap.put(LogRepository::class.java, DebugLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getDebugLogDao(): LogRepository = _debugLogDao.value
}
