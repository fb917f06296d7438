/*
 * Persists commented-content rows in SQLite through Room, each row pairing a string id with an
 * entity that CommentedContentEntityConverter serializes into one text column. The constructor
 * builds a single insertion adapter, and insert reuses it inside a transaction once its
 * Completable is subscribed. fetchItemsByIds builds an IN query sized to the id list and maps each
 * matching row back through the same converter.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.garlavel.data.entity.CommentedContentEntity;
import mobi.garlavel.data.entity.CommentedContentTable;
import mobi.garlavel.gallery.state.data.converter.CommentedContentEntityConverter;

@SuppressWarnings("unchecked")
public final class CommentedContentDao_Impl implements CommentedContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommentedContentTable> __insertionAdapterOfCommentedContentTable;

  public CommentedContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the statement is INSERT OR REPLACE, writing a row whose conflicting key already
    // exists replaces that row instead of failing.
    this.__insertionAdapterOfCommentedContentTable = new EntityInsertionAdapter<CommentedContentTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CommentedContentTable` (`id`,`entity`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentedContentTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // If the converter returns null, the column is stored as SQL NULL instead of being bound
        // as a string.
        _tmp = CommentedContentEntityConverter.commentedContentToString(value.getEntity());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final List<CommentedContentTable> items) {
    // Nothing touches the database until the Completable is subscribed. The transaction makes the
    // whole list commit together, and if any row throws, endTransaction without
    // setTransactionSuccessful rolls every row back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentedContentTable.insert(items);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<CommentedContentTable> fetchItemsByIds(List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT");
    _stringBuilder.append(" * from CommentedContentTable where id IN (");
    final int _inputSize = ids.size();
    // The query gets one placeholder per id, so three ids make the SQL end in IN (?,?,?) and three
    // arguments are bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 in list order, matching the placeholders left to right. A null id
    // is bound as NULL, which an IN comparison never matches.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      // Rows come back in cursor order, not in the order of the ids. An id with no row is simply
      // absent, and a repeated id still yields its row only once.
      final List<CommentedContentTable> _result = new ArrayList<CommentedContentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentedContentTable _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final CommentedContentEntity _tmpEntity;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEntity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEntity);
        }
        _tmpEntity = CommentedContentEntityConverter.stringToCommentedContent(_tmp);
        _item_1 = new CommentedContentTable(_tmpId,_tmpEntity);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
