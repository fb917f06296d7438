/*
 * Implements InAppPurchaseDao over a RoomDatabase. The constructor builds one insertion adapter
 * and two shared statements once, and they are reused on every call; each read builds a pooled
 * RoomSQLiteQuery and maps each cursor row through __entityFromCursor. Every write runs inside its
 * own transaction. Every read closes its cursor and releases its query in finally, so a thrown
 * SQLite error leaves no open transaction or leaked statement. Each method blocks and first checks
 * that it is not inside a suspending transaction.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.inapp.entity.InAppPurchaseEntity;

@SuppressWarnings("unchecked")
public final class InAppPurchaseDao_Impl implements InAppPurchaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppPurchaseEntity> __insertionAdapterOfInAppPurchaseEntity;

  /**
   * Compiled once and handed out through acquire and release, so each caller must release it after
   * executing.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInAppPurchaseValidation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  public InAppPurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds columns by position 1 to 4, in the column order listed in createQuery.
    this.__insertionAdapterOfInAppPurchaseEntity = new EntityInsertionAdapter<InAppPurchaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InAppPurchaseEntity` (`orderId`,`sku`,`data`,`isValidated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseEntity value) {
        // Null strings go through bindNull because bindString does not accept null.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; __entityFromCursor
        // reverses this with != 0.
        final int _tmp = value.isValidated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdateInAppPurchaseValidation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE InAppPurchaseEntity SET isValidated = ? WHERE orderId = ?";
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM InAppPurchaseEntity WHERE orderId = ?";
      }
    };
  }

  /**
   * No type converters are needed because every column is a String or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertInAppPurchases(final List<InAppPurchaseEntity> purchases) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either all rows are written or, on an exception,
    // none are; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInAppPurchaseEntity.insert(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInAppPurchaseValidation(final String orderId, final boolean validated) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement; the release in finally returns it for the
    // next call, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInAppPurchaseValidation.acquire();
    // Argument 1 is isValidated and argument 2 is orderId, matching the order of the ? marks in
    // the UPDATE.
    int _argIndex = 1;
    final int _tmp = validated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null orderId binds NULL, and orderId = NULL matches no row, so the update changes nothing.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so an unknown orderId is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInAppPurchaseValidation.release(_stmt);
    }
  }

  @Override
  public void deleteByOrderId(final String orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
    int _argIndex = 1;
    // As with the update, a null orderId binds NULL and deletes no rows.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderId.release(_stmt);
    }
  }

  @Override
  public List<InAppPurchaseEntity> getAll() {
    final String _sql = "SELECT * FROM InAppPurchaseEntity";
    // Takes zero bind arguments; the pooled query is released in finally once the cursor has been
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidated");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<InAppPurchaseEntity> _result = new ArrayList<InAppPurchaseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor, _cursorIndexOfOrderId, _cursorIndexOfSku, _cursorIndexOfData, _cursorIndexOfIsValidated));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InAppPurchaseEntity> fetchValidatedInAppPurchases(final boolean validated) {
    final String _sql = "SELECT * FROM InAppPurchaseEntity WHERE isValidated = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = validated ? 1 : 0;
    // The flag is bound as 1 or 0, matching how bind stores isValidated.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidated");
      final List<InAppPurchaseEntity> _result = new ArrayList<InAppPurchaseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor, _cursorIndexOfOrderId, _cursorIndexOfSku, _cursorIndexOfData, _cursorIndexOfIsValidated));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InAppPurchaseEntity fetchInAppPurchaseBySku(final String sku) {
    final String _sql = "SELECT * FROM InAppPurchaseEntity WHERE sku = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sku binds NULL, which matches no row, so the method returns null.
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidated");
      final InAppPurchaseEntity _result;
      // Only the first row is read; with no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor, _cursorIndexOfOrderId, _cursorIndexOfSku, _cursorIndexOfData, _cursorIndexOfIsValidated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared row mapper that turns the current cursor row into an entity, using column indexes the
   * caller has already resolved. SQL NULL in the text columns becomes null, and any nonzero
   * isValidated becomes true.
   */
  private InAppPurchaseEntity __entityFromCursor(Cursor _cursor, int _cursorIndexOfOrderId,
      int _cursorIndexOfSku, int _cursorIndexOfData, int _cursorIndexOfIsValidated) {
    final String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
    final String _tmpSku = _cursor.isNull(_cursorIndexOfSku) ? null : _cursor.getString(_cursorIndexOfSku);
    final String _tmpData = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
    final boolean _tmpIsValidated = _cursor.getInt(_cursorIndexOfIsValidated) != 0;
    return new InAppPurchaseEntity(_tmpOrderId, _tmpSku, _tmpData, _tmpIsValidated);
  }
}
