/*
 * Keeps a set of integer counters in a Room table keyed by a long id, and reads back whichever row
 * the query returns first. insert writes through the insertion adapter inside a transaction when
 * its Completable is subscribed. getCounters runs the LIMIT 1 query synchronously and returns null
 * on an empty table. getCountersRx runs the same query on subscription and signals an error
 * instead of returning null.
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

import mobi.garlavel.orm.model.Counters;

@SuppressWarnings("unchecked")
public final class CountersDao_Impl implements CountersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Counters> __insertionAdapterOfCounters;

  public CountersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCounters = new EntityInsertionAdapter<Counters>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a second insert with the same conflicting key overwrite the
        // stored counters.
        return "INSERT OR REPLACE INTO `Counters` (`id`,`featured`,`subscriptions`,`collective`,`news`,`recommended`,`wallet`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Counters value) {
        // Every column is bound with bindLong, so no column is ever written as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFeatured());
        stmt.bindLong(3, value.getSubscriptions());
        stmt.bindLong(4, value.getCollective());
        stmt.bindLong(5, value.getNews());
        stmt.bindLong(6, value.getRecommended());
        stmt.bindLong(7, value.getWallet());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final Counters counters) {
    // The Completable defers the write until subscription. If the insert throws, the transaction
    // ends without being marked successful, so the write is rolled back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCounters.insert(counters);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Counters getCounters() {
    // The table name is written in lower case here, but SQLite matches table names without regard
    // to case, so the query still reaches the Counters table.
    final String _sql = "SELECT * FROM counters LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptions");
      final int _cursorIndexOfCollective = CursorUtil.getColumnIndexOrThrow(_cursor, "collective");
      final int _cursorIndexOfNews = CursorUtil.getColumnIndexOrThrow(_cursor, "news");
      final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
      final int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
      final Counters _result;
      // With no row, moveToFirst returns false and the caller gets null.
      if(_cursor.moveToFirst()) {
        _result = new Counters();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setFeatured(_cursor.getInt(_cursorIndexOfFeatured));
        _result.setSubscriptions(_cursor.getInt(_cursorIndexOfSubscriptions));
        _result.setCollective(_cursor.getInt(_cursorIndexOfCollective));
        _result.setNews(_cursor.getInt(_cursorIndexOfNews));
        _result.setRecommended(_cursor.getInt(_cursorIndexOfRecommended));
        _result.setWallet(_cursor.getInt(_cursorIndexOfWallet));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Counters> getCountersRx() {
    final String _sql = "SELECT * FROM counters LIMIT 1";
    // The statement is acquired once when the Single is built, not per subscription, so each
    // subscription reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Counters>() {
      @Override
      public Counters call() throws Exception {
        // The query runs only when the Single is subscribed, on the thread doing the subscribing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfSubscriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptions");
          final int _cursorIndexOfCollective = CursorUtil.getColumnIndexOrThrow(_cursor, "collective");
          final int _cursorIndexOfNews = CursorUtil.getColumnIndexOrThrow(_cursor, "news");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
          final Counters _result;
          if(_cursor.moveToFirst()) {
            _result = new Counters();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setFeatured(_cursor.getInt(_cursorIndexOfFeatured));
            _result.setSubscriptions(_cursor.getInt(_cursorIndexOfSubscriptions));
            _result.setCollective(_cursor.getInt(_cursorIndexOfCollective));
            _result.setNews(_cursor.getInt(_cursorIndexOfNews));
            _result.setRecommended(_cursor.getInt(_cursorIndexOfRecommended));
            _result.setWallet(_cursor.getInt(_cursorIndexOfWallet));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table becomes an EmptyResultSetException error
          // that carries the query text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here, so the statement stays alive for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, because
        // any subscription may reuse it until then.
        _statement.release();
      }
    });
  }
}
