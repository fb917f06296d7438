/*
 * Room data access for the StorageInfoEntity table. insert() writes one entity inside a
 * transaction through a prepared insertion adapter, and getStorageInfo() reads the row with a
 * given id back into a new entity. Both work on the RoomDatabase passed to the constructor and
 * call assertNotSuspendingTransaction before touching it. The column order in the INSERT
 * statement, the bind positions and the read-back indexes must stay in step, because changing one
 * without the others maps columns to the wrong fields.
 */
package mobi.garlavel.data.orm.room.analytics.logs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import mobi.garlavel.data.entity.StorageInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StorageInfoDao_Impl implements StorageInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StorageInfoEntity> __insertionAdapterOfStorageInfoEntity;

  public StorageInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageInfoEntity = new EntityInsertionAdapter<StorageInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `StorageInfoEntity` (`garlaVelSpaceUsed`,`storageSize`,`storageFreeSpace`,`storageUsagePercentage`,`isThereIsNoSpaceLeft`,`isGarlaVelTooFat`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageInfoEntity value) {
        // Positions 1 to 7 follow the column list above, with id last at 7.
        stmt.bindLong(1, value.getGarlaVelSpaceUsed());
        stmt.bindLong(2, value.getStorageSize());
        stmt.bindLong(3, value.getStorageFreeSpace());
        stmt.bindDouble(4, value.getStorageUsagePercentage());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, and any non-zero value reads
        // back as true.
        _tmp = value.isThereIsNoSpaceLeft() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGarlaVelTooFat() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(StorageInfoEntity storageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageInfoEntity.insert(storageInfo);
      __db.setTransactionSuccessful();
    } finally {
      // If insert throws before setTransactionSuccessful runs, ending the transaction here rolls
      // the write back.
      __db.endTransaction();
    }
  }

  @Override
  public StorageInfoEntity getStorageInfo(long id) {
    final String _sql = "SELECT * FROM StorageInfoEntity WHERE id = ?";
    // The query object comes from a shared pool and must be released in the finally block; 1 is
    // the number of bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up each column by name throws if the table lacks that column, instead of reading
      // from a wrong index.
      final int _cursorIndexOfGarlaVelSpaceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "garlaVelSpaceUsed");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfStorageFreeSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "storageFreeSpace");
      final int _cursorIndexOfStorageUsagePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUsagePercentage");
      final int _cursorIndexOfIsThereIsNoSpaceLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isThereIsNoSpaceLeft");
      final int _cursorIndexOfIsGarlaVelTooFat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGarlaVelTooFat");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final StorageInfoEntity _result;
      // Only the first row is read. When no row has the id, the method returns null, so callers
      // must check for it.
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
        _tmpIsThereIsNoSpaceLeft = _tmp != 0;
        final boolean _tmpIsGarlaVelTooFat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGarlaVelTooFat);
        _tmpIsGarlaVelTooFat = _tmp_1 != 0;
        // The constructor takes the six data columns; id is not among them and is set afterwards.
        _result = new StorageInfoEntity(_tmpGarlaVelSpaceUsed,_tmpStorageSize,_tmpStorageFreeSpace,_tmpStorageUsagePercentage,_tmpIsThereIsNoSpaceLeft,_tmpIsGarlaVelTooFat);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
