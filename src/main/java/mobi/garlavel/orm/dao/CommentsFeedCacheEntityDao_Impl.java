/*
 * Caches one comments-feed page per id in a single SQLite row through Room. CommentEntityConverter
 * serializes the comment list into one text column, and the nested paging object is flattened into
 * four columns: hasPrev, hasNext, next and prev. The insertion adapter built in the constructor
 * writes those columns when the insert Completable runs. getById rebuilds the paging and cursor
 * objects from the same columns, so the write mapping and the read mapping must stay in step.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity;
import mobi.garlavel.data.entity_new.CommentEntity;
import mobi.garlavel.data.entity_new.CursorsEntity;
import mobi.garlavel.data.entity_new.PagingEntity;
import mobi.garlavel.gallery.state.data.converter.CommentEntityConverter;

@SuppressWarnings("unchecked")
public final class CommentsFeedCacheEntityDao_Impl implements CommentsFeedCacheEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommentsFeedCacheEntity> __insertionAdapterOfCommentsFeedCacheEntity;

  public CommentsFeedCacheEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentsFeedCacheEntity = new EntityInsertionAdapter<CommentsFeedCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CommentsFeedCacheEntity` (`id`,`exhibitCommentsCount`,`comments`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentsFeedCacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // exhibitCommentsCount is nullable, and a null count becomes SQL NULL rather than zero.
        if (value.getExhibitCommentsCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExhibitCommentsCount());
        }
        final String _tmp;
        _tmp = CommentEntityConverter.commentEntitiesToString(value.getComments());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final PagingEntity _tmpPaging = value.getPaging();
        // A missing paging object leaves all four paging columns NULL, which is exactly the state
        // getById reads back as no paging.
        if (_tmpPaging != null) {
          final int _tmp_1;
          // The booleans are stored as 1 or 0, so whenever paging exists, hasPrev and hasNext are
          // never NULL.
          _tmp_1 = _tmpPaging.getHasPrev() ? 1 : 0;
          stmt.bindLong(4, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpPaging.getHasNext() ? 1 : 0;
          stmt.bindLong(5, _tmp_2);
          final CursorsEntity _tmpCursors = _tmpPaging.getCursors();
          if (_tmpCursors != null) {
            if (_tmpCursors.getNext() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpCursors.getNext());
            }
            if (_tmpCursors.getPrev() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpCursors.getPrev());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final CommentsFeedCacheEntity data) {
    // The write is deferred until subscription, and the single row is written inside a transaction
    // that commits only if the insert returns normally.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentsFeedCacheEntity.insert(data);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public CommentsFeedCacheEntity getById(String id) {
    final String _sql = "SELECT * FROM CommentsFeedCacheEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and id = NULL never matches in SQL, so getById(null) returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExhibitCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitCommentsCount");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfHasPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrev");
      final int _cursorIndexOfHasNext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNext");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "prev");
      final CommentsFeedCacheEntity _result;
      // Only the first row is read, and with no matching row the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Integer _tmpExhibitCommentsCount;
        // NULL is checked first so that a missing count stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfExhibitCommentsCount)) {
          _tmpExhibitCommentsCount = null;
        } else {
          _tmpExhibitCommentsCount = _cursor.getInt(_cursorIndexOfExhibitCommentsCount);
        }
        final List<CommentEntity> _tmpComments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComments);
        }
        // The raw column text, which may be null, goes straight to the converter, and the
        // converter decides what a null yields.
        _tmpComments = CommentEntityConverter.stringToCommentEntities(_tmp);
        final PagingEntity _tmpPaging;
        // Paging is rebuilt unless all four columns are NULL. For example, a row written with
        // hasPrev false, hasNext false and no cursors holds 0, 0, NULL, NULL, so it still yields a
        // paging object with both flags false and null cursors.
        if (!(_cursor.isNull(_cursorIndexOfHasPrev) && _cursor.isNull(_cursorIndexOfHasNext) && _cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev))) {
          final CursorsEntity _tmpCursors;
          // Cursors are rebuilt only if next or prev is non-null. A stored cursors object whose
          // next and prev were both null therefore comes back as null cursors.
          if (!(_cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev))) {
            _tmpCursors = new CursorsEntity();
            if (_cursor.isNull(_cursorIndexOfNext)) {
              _tmpCursors.setNext(null);
            } else {
              _tmpCursors.setNext(_cursor.getString(_cursorIndexOfNext));
            }
            if (_cursor.isNull(_cursorIndexOfPrev)) {
              _tmpCursors.setPrev(null);
            } else {
              _tmpCursors.setPrev(_cursor.getString(_cursorIndexOfPrev));
            }
          }  else  {
            _tmpCursors = null;
          }
          _tmpPaging = new PagingEntity();
          final boolean _tmpHasPrev;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasPrev);
          // Any nonzero stored value reads as true, which mirrors the 1 or 0 that bind writes.
          _tmpHasPrev = _tmp_1 != 0;
          _tmpPaging.setHasPrev(_tmpHasPrev);
          final boolean _tmpHasNext;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasNext);
          _tmpHasNext = _tmp_2 != 0;
          _tmpPaging.setHasNext(_tmpHasNext);
          _tmpPaging.setCursors(_tmpCursors);
        }  else  {
          _tmpPaging = null;
        }
        // The constructor takes paging before comments, which differs from the column order in the
        // table.
        _result = new CommentsFeedCacheEntity(_tmpId,_tmpExhibitCommentsCount,_tmpPaging,_tmpComments);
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
