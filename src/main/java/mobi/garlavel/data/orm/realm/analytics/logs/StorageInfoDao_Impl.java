/*
 * Room data-access object that stores and reads per-id storage snapshots in the StorageInfoEntity
 * table. The constructor builds one insertion adapter that holds the SQL text and the
 * field-to-column binding, and insert reuses it inside a write transaction. getStorageInfo runs a
 * one-parameter query, maps at most one row back into a StorageInfoEntity, and frees the cursor
 * and pooled statement before returning.
 */
package mobi.garlavel.data.orm.realm.analytics.logs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import mobi.garlavel.data.entity.StorageInfoEntity;

public final class StorageInfoDao_Impl implements StorageInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StorageInfoEntity> __insertionAdapterOfStorageInfoEntity;

  public StorageInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is made once per DAO and reused on every insert. Its statement text and bind
    // order must stay in step with the entity's columns.
    this.__insertionAdapterOfStorageInfoEntity = new EntityInsertionAdapter<StorageInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing id overwrite that row instead of
        // failing. The seven placeholders map one-to-one, in order, to bind indices 1..7 below.
        return "INSERT OR REPLACE INTO `StorageInfoEntity` (`id`,`garlaVelSpaceUsed`,`storageSize`,`storageFreeSpace`,`storageUsagePercentage`,`isThereIsNoSpaceLeft`,`isGarlaVelTooFat`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageInfoEntity value) {
        // SQLite bind indices start at 1, so index 1 is the first placeholder, which is id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGarlaVelSpaceUsed());
        stmt.bindLong(3, value.getStorageSize());
        stmt.bindLong(4, value.getStorageFreeSpace());
        stmt.bindDouble(5, value.getStorageUsagePercentage());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false;
        // getStorageInfo reverses this.
        _tmp = value.isThereIsNoSpaceLeft() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGarlaVelTooFat() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
  }

  @Override
  public void insert(StorageInfoEntity storageInfoEntity) {
    // Room throws here if the call is made from inside a suspending transaction, where blocking
    // work is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageInfoEntity.insert(storageInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached because the insert threw, ending the
      // transaction rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public StorageInfoEntity getStorageInfo(long id) {
    final String _sql = "SELECT * FROM StorageInfoEntity WHERE id = ?";
    // The statement comes from Room's shared pool and is sized for exactly one argument. It must
    // be released in the finally block or the pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before reading, and a missing column throws rather than
      // silently reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGarlaVelSpaceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "garlaVelSpaceUsed");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfStorageFreeSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "storageFreeSpace");
      final int _cursorIndexOfStorageUsagePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUsagePercentage");
      final int _cursorIndexOfIsThereIsNoSpaceLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isThereIsNoSpaceLeft");
      final int _cursorIndexOfIsGarlaVelTooFat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGarlaVelTooFat");
      final StorageInfoEntity _result;
      // Only the first matching row is read, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpGarlaVelSpaceUsed;
        _tmpGarlaVelSpaceUsed = _cursor.getLong(_cursorIndexOfGarlaVelSpaceUsed);
        final long _tmpStorageSize;
        _tmpStorageSize = _cursor.getLong(_cursorIndexOfStorageSize);
        final long _tmpStorageFreeSpace;
        _tmpStorageFreeSpace = _cursor.getLong(_cursorIndexOfStorageFreeSpace);
        final double _tmpStorageUsagePercentage;
        _tmpStorageUsagePercentage = _cursor.getDouble(_cursorIndexOfStorageUsagePercentage);
        final boolean _tmpIsThereIsNoSpaceLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsThereIsNoSpaceLeft);
        // Any nonzero stored value counts as true, so 1 gives true and 0 gives false.
        _tmpIsThereIsNoSpaceLeft = _tmp != 0;
        final boolean _tmpIsGarlaVelTooFat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGarlaVelTooFat);
        _tmpIsGarlaVelTooFat = _tmp_1 != 0;
        // The constructor takes no id, so the id is read separately and applied with setId just
        // after.
        _result = new StorageInfoEntity(_tmpGarlaVelSpaceUsed,_tmpStorageSize,_tmpStorageFreeSpace,_tmpStorageUsagePercentage,_tmpIsThereIsNoSpaceLeft,_tmpIsGarlaVelTooFat);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // An empty result gives null rather than throwing, so callers must handle a missing
        // snapshot.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return and the exception path, closing the cursor and handing the
      // statement back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
