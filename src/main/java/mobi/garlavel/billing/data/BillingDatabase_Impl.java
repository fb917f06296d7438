/*
 * Room database over a single InAppPurchaseEntity table, with a BillingDao created lazily on first
 * request. createOpenHelper wires a RoomOpenHelper delegate for schema version 1 that creates,
 * drops, opens, migrates and validates the schema, then hands it to the open-helper factory from
 * the configuration. The same table name is given to the invalidation tracker and cleared by
 * clearAllTables. The column set in onValidateSchema and the CREATE TABLE in createAllTables
 * describe one schema, so editing one without the other makes every open report a mismatch.
 */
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
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

public final class BillingDatabase_Impl extends BillingDatabase {
  /**
   * Volatile so that a DAO published by one thread is visible to others on the first, unlocked
   * check in purchaseDao().
   */
  private volatile BillingDao inAppPurchaseDao;

  @Override
  public BillingDao purchaseDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock; inside the lock
    // the null test is repeated, so two threads racing past the first check still create only one
    // BillingDao_Impl.
    if (inAppPurchaseDao != null) {
      return inAppPurchaseDao;
    } else {
      synchronized(this) {
        if(inAppPurchaseDao == null) {
          inAppPurchaseDao = new BillingDao_Impl(this);
        }
        return inAppPurchaseDao;
      }
    }
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull androidx.room.DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version this delegate describes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Must stay in step with the column checks in onValidateSchema(); any difference makes that check fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InAppPurchaseEntity` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `data` TEXT NOT NULL, `isValidated` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`orderId`))");
        // Keeps the identity row written by the next statement, which RoomOpenHelper reads back
        // when the database is opened again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bc7d7cb69dfd62bcd78d06a6e171147')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Only the purchase table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `InAppPurchaseEntity`");
        // callbacks may be null; entries are called in list order, with the size read once before the
        // loop.
        if (configuration.callbacks != null) {
          // Since the size is read once, callbacks added to the list during the loop are not
          // called.
          for (int _i = 0, _size = configuration.callbacks.size(); _i < _size; _i++) {
            configuration.callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // Same null-safe, in-order forwarding as in dropAllTables, here for first-time creation.
        if (configuration.callbacks != null) {
          for (int _i = 0, _size = configuration.callbacks.size(); _i < _size; _i++) {
            configuration.callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Assigns mDatabase before internalInitInvalidationTracker runs and before each callback is called.
        BillingDatabase_Impl.this.mDatabase = _db;
        BillingDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // User callbacks therefore receive a database whose invalidation tracking is already set
        // up.
        if (configuration.callbacks != null) {
          for (int _i = 0, _size = configuration.callbacks.size(); _i < _size; _i++) {
            configuration.callbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs preparing before migrations run.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Runs after migrations to drop FTS sync triggers through DBUtil; no FTS shadow tables are
        // declared in createInvalidationTracker.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Mirrors the CREATE TABLE in createAllTables(): orderId as primary key, content the only nullable
        // column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsInAppPurchaseEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        // Column arguments are name, SQL type, NOT NULL flag and primary-key position (1 for
        // orderId, 0 for every other column), then a null default and a final 1 shared by all five
        // columns.
        _columnsInAppPurchaseEntity.put("orderId", new androidx.room.util.TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsInAppPurchaseEntity.put("productId", new androidx.room.util.TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("isValidated", new androidx.room.util.TableInfo.Column("isValidated", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseEntity.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", false, 0, null, 1));
        // Both sets are empty because the entity declares no foreign keys and no indices.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysInAppPurchaseEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesInAppPurchaseEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoInAppPurchaseEntity = new androidx.room.util.TableInfo("InAppPurchaseEntity", _columnsInAppPurchaseEntity, _foreignKeysInAppPurchaseEntity, _indicesInAppPurchaseEntity);
        // Reads the table's actual structure from the open file for comparison.
        final androidx.room.util.TableInfo _existingInAppPurchaseEntity = androidx.room.util.TableInfo.read(_db, "InAppPurchaseEntity");
        // If the expected and found structures differ, the result is a failure whose message
        // prints the expected description first and the found one second.
        if (! _infoInAppPurchaseEntity.equals(_existingInAppPurchaseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InAppPurchaseEntity(mobi.garlavel.billing.data.InAppPurchaseEntity).\n"
                  + " Expected:\n" + _infoInAppPurchaseEntity + "\n"
                  + " Found:\n" + _existingInAppPurchaseEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8bc7d7cb69dfd62bcd78d06a6e171147", "5c27aed6db0d980325b58ffa2534c7a3");
    // Passes the database name and the RoomOpenHelper callback to the configured factory; the
    // helper it returns drives all later opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so only
    // InAppPurchaseEntity is tracked for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InAppPurchaseEntity");
  }

  @Override
  public void clearAllTables() {
    // The delete runs between beginTransaction() and setTransactionSuccessful(); endTransaction() runs in finally even if it throws.
    super.assertNotMainThread();
    // Obtaining the writable database may open or create the file, which runs the delegate
    // callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `InAppPurchaseEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is requested and its cursor closed at
      // once, so the deleted rows reach the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever inTransaction() returns true.
      if (!_db.inTransaction()) {
        // SQLite rejects VACUUM inside a transaction, and a caller's enclosing transaction could
        // still be open at this point.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes it needs, as reported by BillingDao_Impl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BillingDao.class, BillingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because this database requires no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a new empty list on each call, since this database defines no auto-migrations.
    return new ArrayList<Migration>();
  }
}
