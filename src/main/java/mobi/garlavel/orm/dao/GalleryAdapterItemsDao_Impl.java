/*
 * Maintains gallery list items in a Room table, reading and deleting them by a numeric id. insert
 * writes a batch in one transaction, delete builds an IN clause with one placeholder per id, and
 * query fetches at most one row. Nullable fields, including strings, the timestamp, the position
 * and the three-state smile flags, bind SQL NULL for null and read back as null, so an absent
 * value survives a round trip. Every method blocks and first checks that no suspending transaction
 * is open.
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

import java.util.Collections;
import java.util.List;

import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

public final class GalleryAdapterItemsDao_Impl implements GalleryAdapterItemsDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<GalleryAdapterItemEntity> __insertionAdapterOfGalleryAdapterItemEntity;

   public GalleryAdapterItemsDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfGalleryAdapterItemEntity = new EntityInsertionAdapter<GalleryAdapterItemEntity>(database) {
         @Override
         public String createQuery() {
            // The column order fixes the bind indexes 1 to 11 used below.
            return "INSERT OR REPLACE INTO `GalleryAdapterItemEntity` (`id`,`type`,`contentId`,`extraType`,`extraElementType`,`featuredShowedAt`,`adPosition`,`isSmiled`,`isUnsmiled`,`report`,`reportType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, GalleryAdapterItemEntity entity) {
            // id is a primitive long, so it is bound without a null check.
            statement.bindLong(1, entity.getId());
            if (entity.getType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getType());
            }

            if (entity.getContentId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getContentId());
            }

            if (entity.getExtraType() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getExtraType());
            }

            if (entity.getExtraElementType() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getExtraElementType());
            }

            if (entity.getFeaturedShowedAt() == null) {
               statement.bindNull(6);
            } else {
               // featuredShowedAt and adPosition are boxed values, and they are only unboxed after
               // the null check.
               statement.bindLong(6, entity.getFeaturedShowedAt());
            }

            if (entity.getAdPosition() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)entity.getAdPosition());
            }

            // The flags have three states: null becomes SQL NULL, true 1 and false 0. With
            // isSmiled=null and isUnsmiled=false, index 8 gets NULL and index 9 gets 0.
            Integer flag;
            if (entity.isSmiled() == null) {
               flag = null;
            } else if (entity.isSmiled()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)flag);
            }

            // flag is reused here, which is safe because index 8 has already been bound.
            if (entity.isUnsmiled() == null) {
               flag = null;
            } else if (entity.isUnsmiled()) {
               flag = 1;
            } else {
               flag = 0;
            }

            if (flag == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long)flag);
            }

            if (entity.getReport() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getReport());
            }

            if (entity.getReportType() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getReportType());
            }
         }
      };
   }

   /**
    * Returns an empty list because no converter classes are supplied to this DAO.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void delete(List<Long> ids) {
      this.__db.assertNotSuspendingTransaction();
      // The SQL text depends on the list size, so the statement is compiled on each call instead
      // of pooled. Three ids give "DELETE FROM GalleryAdapterItemEntity WHERE id IN (?,?,?)".
      StringBuilder builder = StringUtil.newStringBuilder();
      builder.append("DELETE FROM GalleryAdapterItemEntity WHERE id IN (");
      StringUtil.appendPlaceholders(builder, ids.size());
      builder.append(")");
      SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
      // SQLite bind indexes start at 1.
      int argIndex = 1;

      for (Long id : ids) {
         // A null id binds NULL, which matches no row in an IN test.
         if (id == null) {
            statement.bindNull(argIndex);
         } else {
            statement.bindLong(argIndex, id);
         }

         ++argIndex;
      }

      // The delete runs in one transaction, so a failure rolls the whole delete back.
      this.__db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void insert(List<GalleryAdapterItemEntity> entities) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The whole batch shares one transaction, so a failure part way through leaves none of
         // the list written.
         this.__insertionAdapterOfGalleryAdapterItemEntity.insert(entities);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public GalleryAdapterItemEntity query(long id) {
      // LIMIT 1 together with moveToFirst yields at most one entity, and no match returns null.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GalleryAdapterItemEntity WHERE id = ? LIMIT 1", 1);
      query.bindLong(1, id);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);
      GalleryAdapterItemEntity entity = null;

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
         int extraTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraType");
         int extraElementTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraElementType");
         int featuredShowedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "featuredShowedAt");
         int adPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adPosition");
         int isSmiledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSmiled");
         int isUnsmiledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUnsmiled");
         int reportIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report");
         int reportTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportType");
         if (cursor.moveToFirst()) {
            long itemId = cursor.getLong(idIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
            String extraType = cursor.isNull(extraTypeIndex) ? null : cursor.getString(extraTypeIndex);
            String extraElementType = cursor.isNull(extraElementTypeIndex) ? null : cursor.getString(extraElementTypeIndex);
            Long featuredShowedAt = cursor.isNull(featuredShowedAtIndex) ? null : Long.valueOf(cursor.getLong(featuredShowedAtIndex));
            Integer adPosition = cursor.isNull(adPositionIndex) ? null : Integer.valueOf(cursor.getInt(adPositionIndex));

            Integer smiledValue = cursor.isNull(isSmiledIndex) ? null : Integer.valueOf(cursor.getInt(isSmiledIndex));
            // Three-state decode: NULL gives null, 0 gives false, and any other value gives true.
            Boolean isSmiled = smiledValue == null ? null : Boolean.valueOf(smiledValue != 0);

            Integer unsmiledValue = cursor.isNull(isUnsmiledIndex) ? null : Integer.valueOf(cursor.getInt(isUnsmiledIndex));
            Boolean isUnsmiled = unsmiledValue == null ? null : Boolean.valueOf(unsmiledValue != 0);

            String report = cursor.isNull(reportIndex) ? null : cursor.getString(reportIndex);
            String reportType = cursor.isNull(reportTypeIndex) ? null : cursor.getString(reportTypeIndex);
            entity = new GalleryAdapterItemEntity(itemId, type, contentId, extraType, extraElementType,
                  featuredShowedAt, adPosition, isSmiled, isUnsmiled, report, reportType);
         }
      } finally {
         // The cursor and the pooled query are freed even if mapping throws.
         cursor.close();
         query.release();
      }

      return entity;
   }
}
