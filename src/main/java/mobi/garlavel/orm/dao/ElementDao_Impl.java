package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity;

@SuppressWarnings("unchecked")
public final class ElementDao_Impl extends ElementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmailVerificationStateEntity> __insertionAdapterOfEmailVerificationStateEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEmailVerificationStateEntities;

  public ElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmailVerificationStateEntity = new EntityInsertionAdapter<EmailVerificationStateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EmailVerificationStateEntity` (`id`,`stateName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmailVerificationStateEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getStateName());
      }
    };
    this.__preparedStmtOfDeleteAllEmailVerificationStateEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EmailVerificationStateEntity";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertEmailVerificationState(final EmailVerificationStateEntity emailVerificationStateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmailVerificationStateEntity.insert(emailVerificationStateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EmailVerificationStateEntity fetchEmailVerificationState() {
    final String _sql = "SELECT * FROM EmailVerificationStateEntity ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final EmailVerificationStateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new EmailVerificationStateEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfStateName));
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
  public void deleteAllEmailVerificationStateEntities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEmailVerificationStateEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEmailVerificationStateEntities.release(_stmt);
    }
  }
}
