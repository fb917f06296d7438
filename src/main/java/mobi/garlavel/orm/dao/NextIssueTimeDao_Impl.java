/*
 * Stores and reads a NextIssueTime row through RxJava types. insert returns a Completable that
 * writes only when subscribed, and getNextIssueTime returns a Single that reads the first row on
 * each subscription. The read query is acquired once per getNextIssueTime call and shared by every
 * subscription to that Single. It is therefore released in the callable's finalizer rather than
 * after each read.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.garlavel.orm.model.NextIssueTime;

@SuppressWarnings("unchecked")
public final class NextIssueTimeDao_Impl implements NextIssueTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NextIssueTime> __insertionAdapterOfNextIssueTime;

  public NextIssueTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both columns are bound as longs, so no null checks are needed.
    this.__insertionAdapterOfNextIssueTime = new EntityInsertionAdapter<NextIssueTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NextIssueTime` (`timeSec`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NextIssueTime value) {
        stmt.bindLong(1, value.getTimeSec());
        stmt.bindLong(2, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final NextIssueTime nextIssueTime) {
    // fromCallable defers the transaction until subscription; an exception inside reaches the
    // subscriber as onError, and the finally still ends the transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNextIssueTime.insert(nextIssueTime);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<NextIssueTime> getNextIssueTime() {
    // With LIMIT 1 and no ORDER BY, which row comes back is not fixed if the table holds several.
    final String _sql = "SELECT * FROM NextIssueTime LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription and emits its result.
    return RxRoom.createSingle(new Callable<NextIssueTime>() {
      @Override
      public NextIssueTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final NextIssueTime _result;
          if(_cursor.moveToFirst()) {
            final long _tmpTimeSec = _cursor.getLong(_cursorIndexOfTimeSec);
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new NextIssueTime(_tmpTimeSec, _tmpId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is signalled through onError as
          // EmptyResultSetException.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when the callable is garbage-collected, because every subscription
      // reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
