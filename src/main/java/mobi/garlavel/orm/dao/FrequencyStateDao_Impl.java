/*
 * Keeps per-gallery state rows, each holding two look flags and a previous element index, and
 * reads and deletes them by gallery id through RxJava types. Each method wraps its work in a
 * Callable, so the database is only touched when the returned Completable or Maybe is subscribed,
 * on whatever scheduler the subscriber uses. Booleans are stored as 0 or 1 and read back as true
 * for any nonzero value.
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

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.garlavel.orm.model.FrequencyState;

public final class FrequencyStateDao_Impl implements FrequencyStateDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<FrequencyState> __insertionAdapterOfFrequencyState;
   private final SharedSQLiteStatement __preparedStmtOfDelete;

   public FrequencyStateDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfFrequencyState = new EntityInsertionAdapter<FrequencyState>(database) {
         @Override
         public String createQuery() {
            // On a conflict with an existing row, that row is overwritten instead of the insert
            // failing.
            return "INSERT OR REPLACE INTO `FrequencyState` (`galleryId`,`firstLook`,`secondLook`,`prevElementIndex`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, FrequencyState state) {
            if (state.getGalleryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, state.getGalleryId());
            }

            // One byte is reused for both flags, with true bound as 1 and false as 0;
            // firstLook=true and secondLook=false bind 1, then 0.
            byte flag;
            if (state.getFirstLook()) {
               flag = 1;
            } else {
               flag = 0;
            }

            statement.bindLong(2, (long)flag);
            if (state.getSecondLook()) {
               flag = 1;
            } else {
               flag = 0;
            }

            statement.bindLong(3, (long)flag);
            // prevElementIndex is widened to long, and every int value fits.
            statement.bindLong(4, (long)state.getPrevElementIndex());
         }
      };
      this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM FrequencyState WHERE galleryId = ?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Completable delete(final String galleryId) {
      // The work is deferred: the statement is acquired and run only on subscription, and again on
      // each new subscription.
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
            // A null id binds NULL, and "galleryId = NULL" is never true in SQL, so no row is
            // deleted.
            if (galleryId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, galleryId);
            }

            __db.beginTransaction();

            try {
               statement.executeUpdateDelete();
               __db.setTransactionSuccessful();
               // Completable ignores this value; returning null just ends the Callable.
               return null;
            } finally {
               __db.endTransaction();
               __preparedStmtOfDelete.release(statement);
            }
         }
      });
   }

   @Override
   public Maybe<FrequencyState> getByGalleryId(String galleryId) {
      // The query is built and bound at call time, outside the deferred work, so every
      // subscription reuses the same bound query. A null id matches no row.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FrequencyState WHERE galleryId = ?", 1);
      if (galleryId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, galleryId);
      }

      return Maybe.fromCallable(new Callable<FrequencyState>() {
         @Override
         public FrequencyState call() throws Exception {
            Cursor cursor = DBUtil.query(__db, query, false, null);
            FrequencyState state = null;

            try {
               int galleryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "galleryId");
               int firstLookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstLook");
               int secondLookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secondLook");
               int prevElementIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prevElementIndex");
               // Only the first matching row is mapped. With no match, state stays null and the
               // Maybe completes empty instead of emitting.
               if (cursor.moveToFirst()) {
                  String storedGalleryId;
                  if (cursor.isNull(galleryIdIndex)) {
                     storedGalleryId = null;
                  } else {
                     storedGalleryId = cursor.getString(galleryIdIndex);
                  }

                  // Any nonzero stored value reads as true.
                  boolean firstLook = cursor.getInt(firstLookIndex) != 0;
                  boolean secondLook = cursor.getInt(secondLookIndex) != 0;
                  state = new FrequencyState(storedGalleryId, firstLook, secondLook, cursor.getInt(prevElementIndexIndex));
               }
            } finally {
               cursor.close();
            }

            return state;
         }

         @Override
         protected void finalize() {
            // The pooled query is released only when this Callable is garbage collected, not after
            // each read, so it stays bound for repeated subscriptions.
            query.release();
         }
      });
   }

   @Override
   public Completable insert(final FrequencyState frequencyState) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            // Runs in its own transaction on subscription; an exception rolls the insert back and
            // reaches the subscriber as an error.
            __db.beginTransaction();

            try {
               __insertionAdapterOfFrequencyState.insert(frequencyState);
               __db.setTransactionSuccessful();
               return null;
            } finally {
               __db.endTransaction();
            }
         }
      });
   }
}
