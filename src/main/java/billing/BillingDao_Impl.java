/*
 * Room data access for stored in-app purchases keyed by order id. One statement inserts or
 * replaces a row, three shared prepared statements change a row's validated flag or content or
 * delete it, and getAll returns a Flow that reruns its query whenever the table changes. Each
 * write runs in its own transaction and always ends that transaction and releases its borrowed
 * statement in finally.
 */
package billing;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billing.BillingDao;
import app.billing.InAppPurchaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class BillingDao_Impl extends BillingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppPurchaseEntity> __insertionAdapterOfInAppPurchaseEntity;

  /**
   * A shared statement compiles its SQL once and hands the compiled statement out through acquire
   * when it is free, so each use must call release afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateValidated;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  public BillingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppPurchaseEntity = new EntityInsertionAdapter<InAppPurchaseEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a unique or primary key and inserts
        // the new one instead of failing.
        return "INSERT OR REPLACE INTO `InAppPurchaseEntity` (`orderId`,`productId`,`data`,`isValidated`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseEntity value) {
        // orderId, productId and data are bound without a null check, so they must be non-null,
        // because SQLite string binding rejects null.
        stmt.bindString(1, value.getOrderId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getData());
        // Booleans are stored as INTEGER 1 or 0, and getAll reads any non-zero value back as true.
        final int _tmp = value.isValidated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
      }
    };
    this.__preparedStmtOfUpdateValidated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE InAppPurchaseEntity SET isValidated = ? WHERE orderId = ?";
      }
    };
    this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM InAppPurchaseEntity WHERE orderId = ?";
      }
    };
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE InAppPurchaseEntity SET content = ? WHERE orderId = ?";
      }
    };
  }

  /**
   * No type converters are needed, since every column maps to a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final InAppPurchaseEntity inAppPurchaseEntity) {
    // Throws IllegalStateException when called inside a suspending Room transaction, where
    // blocking DAO calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInAppPurchaseEntity.insert(inAppPurchaseEntity);
      // Without this mark, endTransaction in finally rolls the insert back, so an exception from
      // the adapter leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateValidated(final String orderId, final boolean validated) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound outside the transaction and released in finally after endTransaction,
    // so it returns to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateValidated.acquire();
    final int _tmp = validated ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    _stmt.bindString(2, orderId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an unknown orderId updates nothing and raises no
      // error; deleteOrder behaves the same way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateValidated.release(_stmt);
    }
  }

  @Override
  public void deleteOrder(final String orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder.acquire();
    _stmt.bindString(1, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrder.release(_stmt);
    }
  }

  @Override
  public void updateContent(final String orderId, final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
    // Null content clears the column to SQL NULL, since bindString does not accept null.
    if (content == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, content);
    }
    _stmt.bindString(2, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContent.release(_stmt);
    }
  }

  @Override
  public Flow<List<InAppPurchaseEntity>> getAll() {
    final String _sql = "SELECT * FROM InAppPurchaseEntity";
    // The pooled query takes no arguments and stays acquired for the Flow's whole life, because
    // the Callable may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes the InAppPurchaseEntity table and reruns call after each write to it, emitting
    // a fresh list; false means the query does not run inside a transaction.
    return CoroutinesRoom.Companion.createFlow(__db, false, new String[]{"InAppPurchaseEntity"}, new Callable<List<InAppPurchaseEntity>>() {
      @Override
      public List<InAppPurchaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfIsValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidated");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // An empty table gives an empty list, never null, and the list is sized to the row count
          // up front.
          final List<InAppPurchaseEntity> _result = new ArrayList<InAppPurchaseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
            _result.add(new InAppPurchaseEntity(_cursor.getString(_cursorIndexOfOrderId), _cursor.getString(_cursorIndexOfProductId), _cursor.getString(_cursorIndexOfData), _cursor.getInt(_cursorIndexOfIsValidated) != 0, _tmpContent));
          }
          return _result;
        } finally {
          // Closed even if a column lookup throws, for example when a column is missing from the
          // result.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when the Callable is garbage-collected,
        // after which no rerun can use it.
        _statement.release();
      }
    });
  }
}
