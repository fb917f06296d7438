package mobi.garlavel.billing.data;

import a8.g_2;
import a8.h_2;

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

import w7.t_2;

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
  protected h_2 i(@NonNull w7.g_2 configuration) {
    final t_2 _openCallback = new t_2(configuration, new t_2.b_2(1) {
      @Override
      public void a(@NonNull g_2 _db) {
        // Must stay in step with the column checks in g(); any difference makes that check fail.
        _db.X("CREATE TABLE IF NOT EXISTS `InAppPurchaseEntity` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `data` TEXT NOT NULL, `isValidated` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`orderId`))");
        _db.X("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to t_2 below.
        _db.X("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bc7d7cb69dfd62bcd78d06a6e171147')");
      }

      @Override
      public void b(@NonNull g_2 _db) {
        _db.X("DROP TABLE IF EXISTS `InAppPurchaseEntity`");
        // h may be null; entries are called in list order, with the size read once before the
        // loop.
        if (BillingDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BillingDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BillingDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(@NonNull g_2 _db) {
        if (BillingDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BillingDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BillingDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(@NonNull g_2 _db) {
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
      public void e(@NonNull g_2 _db) {
      }

      @Override
      public void f(@NonNull g_2 _db) {
        y7.b_2.b(_db);
      }

      @Override
      @NonNull
      public t_2.c_2 g(@NonNull g_2 _db) {
        // Mirrors the CREATE TABLE in a(): orderId as primary key, content the only nullable
        // column.
        final HashMap<String, y7.f_2.a_2> _columnsInAppPurchaseEntity = new HashMap<String, y7.f_2.a_2>(5);
        _columnsInAppPurchaseEntity.put("orderId", new y7.f_2.a_2("orderId", "TEXT", true, 1, null, 1));
        _columnsInAppPurchaseEntity.put("productId", new y7.f_2.a_2("productId", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("data", new y7.f_2.a_2("data", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("isValidated", new y7.f_2.a_2("isValidated", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("content", new y7.f_2.a_2("content", "TEXT", false, 0, null, 1));
        final HashSet<y7.f_2.c_2> _foreignKeysInAppPurchaseEntity = new HashSet<y7.f_2.c_2>(0);
        final HashSet<y7.f_2.e_2> _indicesInAppPurchaseEntity = new HashSet<y7.f_2.e_2>(0);
        final y7.f_2 _infoInAppPurchaseEntity = new y7.f_2("InAppPurchaseEntity", _columnsInAppPurchaseEntity, _foreignKeysInAppPurchaseEntity, _indicesInAppPurchaseEntity);
        final y7.f_2 _existingInAppPurchaseEntity = y7.f_2.a(_db, "InAppPurchaseEntity");
        // On any mismatch, returns false with both layouts in the message instead of throwing.
        if (! _infoInAppPurchaseEntity.equals(_existingInAppPurchaseEntity)) {
          return new t_2.c_2(false, "InAppPurchaseEntity(mobi.garlavel.billing.data.InAppPurchaseEntity).\n"
                  + " Expected:\n" + _infoInAppPurchaseEntity + "\n"
                  + " Found:\n" + _existingInAppPurchaseEntity);
        }
        return new t_2.c_2(true, null);
      }
    }, "8bc7d7cb69dfd62bcd78d06a6e171147", "5c27aed6db0d980325b58ffa2534c7a3");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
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
    final g_2 _db = super.o().getWritableDatabase();
    try {
      super.e();
      _db.X("DELETE FROM `InAppPurchaseEntity`");
      super.F();
    } finally {
      super.j();
      _db.f("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever C0() returns true.
      if (!_db.C0()) {
        _db.X("VACUUM");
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
