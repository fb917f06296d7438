/*
 * Implements ContentDao on a RoomDatabase. Reads acquire a RoomSQLiteQuery, walk a cursor and
 * release both in finally. Writes run inside a transaction that is marked successful only after
 * the statement completes, so an exception rolls it back. Two insertion adapters hold the INSERT
 * OR REPLACE statements for final sizes and preference items. deleteOtherContentSize wraps the
 * abstract class's pruning logic in a transaction so that its chunked calls to deleteContentSizes
 * commit together.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.cache.ContentFinalSizeEntity;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity;

@SuppressWarnings("unchecked")
public final class ContentDao_Impl extends ContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentFinalSizeEntity> __insertionAdapterOfContentFinalSizeEntity;

  private final EntityInsertionAdapter<ContentPreferenceItemEntity> __insertionAdapterOfContentPreferenceItemEntity;

  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound from index 1 in the column order of the SQL: fileName, then
    // finalSize.
    this.__insertionAdapterOfContentFinalSizeEntity = new EntityInsertionAdapter<ContentFinalSizeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentFinalSizeEntity` (`fileName`,`finalSize`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentFinalSizeEntity value) {
        stmt.bindString(1, value.getFileName());
        stmt.bindLong(2, value.getFinalSize());
      }
    };
    this.__insertionAdapterOfContentPreferenceItemEntity = new EntityInsertionAdapter<ContentPreferenceItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentPreferenceItemEntity` (`id`,`name`,`checked`,`isCategory`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentPreferenceItemEntity value) {
        stmt.bindString(1, value.getId());
        // name may be null and is stored as SQL NULL; id is bound directly as a non-null string.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        stmt.bindLong(3, value.getChecked() ? 1 : 0);
        stmt.bindLong(4, value.isCategory() ? 1 : 0);
      }
    };
  }

  /**
   * No type converters are needed; every column maps to a string, long or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<String> fetchAllContentFileNames() {
    final String _sql = "SELECT fileName FROM ContentFinalSizeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL fileName cell is added to the list as null rather than skipped.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long fetchContentFinalSize(final String fileName) {
    final String _sql = "SELECT finalSize FROM ContentFinalSizeEntity WHERE fileName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, fileName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // No matching row and a NULL size both give null; LIMIT 1 makes only the first row matter.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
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
  public void insertContentSize(final ContentFinalSizeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserting the same fileName again replaces its row instead of failing.
      __insertionAdapterOfContentFinalSizeEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteContentSizes(final List<String> fileNames) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ContentFinalSizeEntity WHERE fileName IN (");
    // One placeholder per name: three names give IN (?,?,?), bound in list order starting at 1.
    StringUtil.appendPlaceholders(_stringBuilder, fileNames.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : fileNames) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOtherContentSize(final List<String> fileNames) {
    // Nested beginTransaction calls made by deleteContentSizes join this one, so either all chunks
    // commit or, on an exception, none do.
    __db.beginTransaction();
    try {
      final int _result = super.deleteOtherContentSize(fileNames);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContentPreferenceItemEntity> fetchContentPreferencesItems() {
    final String _sql = "SELECT * FROM ContentPreferenceItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and throw if a column is
      // absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfIsCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategory");
      final List<ContentPreferenceItemEntity> _result = new ArrayList<ContentPreferenceItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // id is read without a null check, while a NULL name stays null.
        final ContentPreferenceItemEntity _item = new ContentPreferenceItemEntity(_cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfChecked) != 0, _cursor.getInt(_cursorIndexOfIsCategory) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertContentPreferencesItems(final List<? extends ContentPreferenceItemEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, one INSERT OR REPLACE per item.
      __insertionAdapterOfContentPreferenceItemEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
