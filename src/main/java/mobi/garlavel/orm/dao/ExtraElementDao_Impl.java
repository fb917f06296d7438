/*
 * Stores configuration rows for extra elements keyed by element type, with two string lists
 * serialized into text columns by one StringListConverter instance. insert blocks the calling
 * thread and writes the whole list in one transaction. query looks up the first row whose
 * elementType equals the given string and decodes both lists with the same converter instance that
 * was used for writing.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import mobi.garlavel.data.entity.elements.ExtraElementEntity;
import mobi.garlavel.orm.db.converters.StringListConverter;

@SuppressWarnings("unchecked")
public final class ExtraElementDao_Impl implements ExtraElementDao {
  /**
   * One converter instance, created with the DAO, serves both bind and query. Its toString and
   * fromString must therefore stay inverse for the lists to survive a round trip.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExtraElementEntity> __insertionAdapterOfExtraElementEntity;

  public ExtraElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtraElementEntity = new EntityInsertionAdapter<ExtraElementEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict, the new row replaces the existing one instead of failing the batch.
        return "INSERT OR REPLACE INTO `ExtraElementEntity` (`elementType`,`priority`,`showInSessionRate`,`chatsV2`,`comments`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtraElementEntity value) {
        if (value.getElementType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getElementType());
        }
        // priority and showInSessionRate are bound without a null check and are read back as int.
        stmt.bindLong(2, value.getPriority());
        stmt.bindLong(3, value.getShowInSessionRate());
        final String _tmp;
        // chatsV2 and comments each pass through the converter, and a null result is stored as SQL
        // NULL.
        _tmp = __stringListConverter.toString(value.getChatsV2());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringListConverter.toString(value.getComments());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<ExtraElementEntity> items) {
    // The assert runs before beginTransaction, and the call blocks the calling thread. All items
    // commit together, or, if any insert throws, none of them do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtraElementEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ExtraElementEntity query(String type) {
    final String _sql = "SELECT * FROM ExtraElementEntity WHERE elementType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL, and elementType = NULL never matches, so query(null) returns
    // null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfShowInSessionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSessionRate");
      final int _cursorIndexOfChatsV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatsV2");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final ExtraElementEntity _result;
      // LIMIT 1 together with moveToFirst means at most one row is mapped, and no match yields
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpElementType;
        if (_cursor.isNull(_cursorIndexOfElementType)) {
          _tmpElementType = null;
        } else {
          _tmpElementType = _cursor.getString(_cursorIndexOfElementType);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpShowInSessionRate;
        _tmpShowInSessionRate = _cursor.getInt(_cursorIndexOfShowInSessionRate);
        final List<String> _tmpChatsV2;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfChatsV2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChatsV2);
        }
        // A NULL column is handed to fromString as null, which leaves the empty case to the
        // converter.
        _tmpChatsV2 = __stringListConverter.fromString(_tmp);
        final List<String> _tmpComments;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = __stringListConverter.fromString(_tmp_1);
        _result = new ExtraElementEntity(_tmpElementType,_tmpPriority,_tmpShowInSessionRate,_tmpChatsV2,_tmpComments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
