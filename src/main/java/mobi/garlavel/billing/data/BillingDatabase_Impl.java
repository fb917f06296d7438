package mobi.garlavel.billing.data;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import app.billing.BillingDao;
import billing.BillingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;

public final class BillingDatabase_Impl extends BillingDatabase {
  /**
   * Volatile so a thread taking the unlocked fast path sees a fully built BillingDao_Impl.
   */
  private volatile BillingDao inAppPurchaseDao;

  @Override
  public BillingDao purchaseDao() {
    if (inAppPurchaseDao != null) {
      return inAppPurchaseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two racing threads never create two instances.
        if(inAppPurchaseDao == null) {
          inAppPurchaseDao = new BillingDao_Impl(this);
        }
        return inAppPurchaseDao;
      }
    }
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper i(@NonNull androidx.room.DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(@NonNull SupportSQLiteDatabase _db) {
        // Must stay in step with the column checks in g(); any difference makes that check fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InAppPurchaseEntity` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `data` TEXT NOT NULL, `isValidated` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bc7d7cb69dfd62bcd78d06a6e171147')");
      }

      @Override
      public void b(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `InAppPurchaseEntity`");
        // h may be null; entries are called in list order, with the size read once before the
        // loop.
        if (BillingDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BillingDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BillingDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(@NonNull SupportSQLiteDatabase _db) {
        if (BillingDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BillingDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BillingDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(@NonNull SupportSQLiteDatabase _db) {
        // Assigns a before y runs and before each h entry is called.
        BillingDatabase_Impl.this.a = _db;
        BillingDatabase_Impl.this.y(_db);
        if (BillingDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BillingDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BillingDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(@NonNull SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult g(@NonNull SupportSQLiteDatabase _db) {
        // Mirrors the CREATE TABLE in a(): orderId as primary key, content the only nullable
        // column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsInAppPurchaseEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsInAppPurchaseEntity.put("orderId", new androidx.room.util.TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsInAppPurchaseEntity.put("productId", new androidx.room.util.TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("isValidated", new androidx.room.util.TableInfo.Column("isValidated", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysInAppPurchaseEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesInAppPurchaseEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoInAppPurchaseEntity = new androidx.room.util.TableInfo("InAppPurchaseEntity", _columnsInAppPurchaseEntity, _foreignKeysInAppPurchaseEntity, _indicesInAppPurchaseEntity);
        final androidx.room.util.TableInfo _existingInAppPurchaseEntity = androidx.room.util.TableInfo.read(_db, "InAppPurchaseEntity");
        // On any mismatch, returns false with both layouts in the message instead of throwing.
        if (! _infoInAppPurchaseEntity.equals(_existingInAppPurchaseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InAppPurchaseEntity(mobi.garlavel.billing.data.InAppPurchaseEntity).\n"
                  + " Expected:\n" + _infoInAppPurchaseEntity + "\n"
                  + " Found:\n" + _existingInAppPurchaseEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8bc7d7cb69dfd62bcd78d06a6e171147", "5c27aed6db0d980325b58ffa2534c7a3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final SupportSQLiteOpenHelper _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only InAppPurchaseEntity; it has no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InAppPurchaseEntity");
  }

  @Override
  public void f() {
    // The delete runs between e() and F(); j() runs in finally even if it throws.
    super.c();
    final SupportSQLiteDatabase _db = super.o().getWritableDatabase();
    try {
      super.e();
      _db.execSQL("DELETE FROM `InAppPurchaseEntity`");
      super.F();
    } finally {
      super.j();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever C0() returns true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> r() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BillingDao.class, BillingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends x7.a_2>> q() {
    // Returns a new empty set on each call.
    final HashSet<Class<? extends x7.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends x7.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<x7.b_2> k(@NonNull Map<Class<? extends x7.a_2>, x7.a_2> autoMigrationSpecs) {
    // Returns a new empty list on each call.
    return new ArrayList<x7.b_2>();
  }
}
