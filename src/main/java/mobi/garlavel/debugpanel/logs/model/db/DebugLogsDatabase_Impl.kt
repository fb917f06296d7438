package mobi.garlavel.debugpanel.logs.model.db

import a8.g_2
import a8.h_2
import androidx.room.InvalidationTracker
import app.log.store.LogRepository
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import w7.r_2
import w7.t_2

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class DebugLogsDatabase_Impl : DebugLogsDatabase() {
  /**
   * Built on the first getDebugLogDao call and reused afterwards.
   */
  private val _debugLogDao: Lazy<LogRepository> = lazy {
      DebugLogDao_Impl(this)
  }

  protected override fun i(config: w7.g_2): h_2 {
    val _openCallback: t_2 = t_2(config, object :
        androidx.room.RoomOpenHelper.Delegate(1) {
      public override fun a(db: g_2) {
        ads2.X("CREATE TABLE IF NOT EXISTS `DebugLog` (`id` INTEGER NOT NULL, `tag` TEXT, `message` TEXT, `priority` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        ads2.X("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This identity value must equal the first string passed to t_2 below, so change both
        // whenever the schema changes.
        ads2.X("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87aba770ed492440994b9553bd3f9006')")
      }

      public override fun b(db: g_2) {
        // The table is dropped before registered callbacks run. A null callback list is skipped.
        ads2.X("DROP TABLE IF EXISTS `DebugLog`")
        val _callbacks: MutableList<r_2.b_2>? = this@DebugLogsDatabase_Impl.h
        if (_callbacks != null) {
          for (_item: r_2.b_2 in _callbacks) {
            _item.b(db)
          }
        }
      }

      public override fun c(db: g_2) {
        val _callbacks: MutableList<r_2.b_2>? = this@DebugLogsDatabase_Impl.h
        if (_callbacks != null) {
          for (_item: r_2.b_2 in _callbacks) {
            _item.a(db)
          }
        }
      }

      public override fun d(db: g_2) {
        // The opened database is stored before y(db) and the callbacks run, so they can see it.
        this@DebugLogsDatabase_Impl.a = db
        this@DebugLogsDatabase_Impl.y(db)
        val _callbacks: MutableList<r_2.b_2>? = this@DebugLogsDatabase_Impl.h
        if (_callbacks != null) {
          for (_item: r_2.b_2 in _callbacks) {
            _item.c(db)
          }
        }
      }

      public override fun e(db: g_2) {
        // Do nothing
      }

      public override fun f(db: g_2) {
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      public override
          fun g(db: g_2): androidx.room.RoomOpenHelper.ValidationResult {
        // Expected layout: id, priority and timestamp are NOT NULL, id is the only primary key
        // column, and tag and message may be null. There are no foreign keys or indices.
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
        // Any difference returns false, with both the expected and the found layout in the
        // message.
        if (!_infoDebugLog.equals(_existingDebugLog)) {
          return androidx.room.RoomOpenHelper.ValidationResult(false,
              "DebugLog(mobi.garlavel.debugpanel.logs.model.entities.DebugLog).\n Expected:\n${_infoDebugLog}\n Found:\n${_existingDebugLog}")
        }
        return androidx.room.RoomOpenHelper.ValidationResult(true, null)
      }
    }, "87aba770ed492440994b9553bd3f9006", "2c9801d5ee8f4d03fc00118b6805c9fd")
    val _sqliteConfig: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.f.a(config.a).d(config.b).c(_openCallback).b()
    val _helper: h_2 = config.c.a(_sqliteConfig)
    return _helper
  }

  protected override fun h(): InvalidationTracker {
    // Only DebugLog is tracked, with no shadow tables or views.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DebugLog")
  }

  public override fun f() {
    super.c()
    val _db: g_2 = super.o().writableDatabase
    try {
      super.e()
      // Every row is deleted between e() and F(). j() runs in finally even if the delete throws.
      _db.execSQL("DELETE FROM `DebugLog`")
      super.F()
    } finally {
      super.j()
      // The checkpoint runs after j(). Its cursor is closed at once because the result is unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM is skipped when C0() returns true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun k(autoMigrationSpecs: Map<Class<out x7.a_2>,
      x7.a_2>): List<x7.b_2> = ArrayList()

  public override fun q(): Set<Class<out x7.a_2>> = HashSet()

  protected override fun r(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LogRepository::class.java, DebugLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getDebugLogDao(): LogRepository = _debugLogDao.value
}
