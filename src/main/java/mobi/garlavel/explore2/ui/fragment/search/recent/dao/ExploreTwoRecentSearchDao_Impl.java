/*
 * Stores recent search texts in the recent_search_text table through Room. The constructor
 * prepares one insertion adapter and two reusable delete statements; insertInnerText, clearAll and
 * trim each run one of them inside their own transaction, while insertText wraps the interface's
 * default insertText in an outer transaction. getRecentList returns an Observable that reads the
 * table newest first and, through RxRoom, runs the query again whenever Room reports that table
 * changed.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExploreTwoRecentSearchDao_Impl implements ExploreTwoRecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExploreTwoRecentSearchTextEntity> __insertionAdapterOfExploreTwoRecentSearchTextEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfTrim;

  public ExploreTwoRecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExploreTwoRecentSearchTextEntity = new EntityInsertionAdapter<ExploreTwoRecentSearchTextEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a unique or primary key before
        // inserting, so a conflict replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `recent_search_text` (`text`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExploreTwoRecentSearchTextEntity value) {
        // A null text is bound as SQL NULL rather than passed to bindString; the timestamp at
        // index 2 is always bound as a long.
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search_text;";
        return _query;
      }
    };
    this.__preparedStmtOfTrim = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the 10 most recent entries
        final String _query = "DELETE FROM recent_search_text WHERE text NOT IN (SELECT text FROM recent_search_text ORDER BY timestamp DESC LIMIT 10);";
        return _query;
      }
    };
  }

  @Override
  public void insertInnerText(ExploreTwoRecentSearchTextEntity text) {
    // Room's guard against use from a suspending transaction context; it throws instead of running
    // the insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreTwoRecentSearchTextEntity.insert(text);
      // Without setTransactionSuccessful, endTransaction rolls back, so an exception from insert
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertText(ExploreTwoRecentSearchTextEntity text) {
    // Runs the interface's default implementation inside a single transaction
    __db.beginTransaction();
    try {
      ExploreTwoRecentSearchDao.super.insertText(text);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void trim() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release order as clearAll; because the subquery orders by
    // timestamp, rows whose text falls outside the newest ten are deleted. With 12 distinct texts,
    // the two with the oldest timestamps go.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrim.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrim.release(_stmt);
    }
  }

  @Override
  public Observable<List<ExploreTwoRecentSearchTextEntity>> getRecentList() {
    final String _sql = "SELECT * from recent_search_text ORDER BY timestamp DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction, and the table-name array tells Room
    // which table's changes re-run the callable.
    return RxRoom.createObservable(__db, false, new String[]{"recent_search_text"}, new Callable<List<ExploreTwoRecentSearchTextEntity>>() {
      @Override
      public List<ExploreTwoRecentSearchTextEntity> call() throws Exception {
        // Each run opens a new cursor and closes it in finally; an empty table yields an empty
        // list, and a NULL text column becomes a null text in the entity.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ExploreTwoRecentSearchTextEntity> _result = new ArrayList<ExploreTwoRecentSearchTextEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExploreTwoRecentSearchTextEntity _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ExploreTwoRecentSearchTextEntity(_tmpText,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every re-run of the callable, so it is released only when
      // the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
