/*
 * Stores and reads back a table of feed records in a Room database, where each row holds one
 * serialized content list plus request, response and viewing counters. Writes go through a single
 * insertion adapter that binds a record into 23 placeholders in the column order of its INSERT OR
 * REPLACE text. Reads map the same 23 columns back by name into the model constructor. deleteAll
 * reuses one pooled statement that must be released after each use. Every method runs on the
 * caller's thread and each write sits in its own transaction.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.data.entity_new.FeedTelvoLorContentEntity;
import mobi.garlavel.gallery.state.data.converter.FeedFeaturedConverter;
import mobi.garlavel.orm.model.FeedFeaturedModel;

public final class FeedTelvoLorDao_Impl implements FeedTelvoLorDao {
   /**
    * Database handle used by every method; it supplies transactions, compiled statements and
    * cursors.
    */
   private final RoomDatabase __db;
   /**
    * Built once per DAO and reused for every record; it holds the insert SQL and the per-record
    * binding.
    */
   private final EntityInsertionAdapter<FeedFeaturedModel> __insertionAdapterOfFeedFeaturedModel;
   /**
    * Pooled delete statement; each acquire must be paired with a release so the compiled statement
    * can be reused.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public FeedTelvoLorDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfFeedFeaturedModel = new EntityInsertionAdapter<FeedFeaturedModel>(database) {
         @Override
         public String createQuery() {
            // On a conflict with an existing row's unique constraint, the old row is replaced
            // instead of the insert aborting. The column order here fixes the placeholder indexes
            // 1 to 23 used in bind.
            return "INSERT OR REPLACE INTO `FeedFeaturedModel` (`contentData`,`requestTrackingId`,`requestNumItems`,`requestOffset`,`responseNumItems`,`responseNumImages`,`responseNumVideos`,`responseNumRisk1`,`responseNumRisk2`,`responseNumRisk3`,`responseNumWithUserActions`,`responseMinViews`,`responseMinSmiles`,`responseMinSmileRate`,`statViewTime`,`statViewed`,`statSmiled`,`statShared`,`statSaved`,`statRepublished`,`statUnSmiled`,`statSkippedVid`,`statSkippedImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, FeedFeaturedModel model) {
            // contentData is a list, stored as one text column through the converter; a null
            // result becomes SQL NULL.
            String contentData = FeedFeaturedConverter.feedTelvoLorContentEntityToString(model.getContentData());
            if (contentData == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, contentData);
            }

            // The remaining fields are bound directly in placeholder order, and only index 14 is a
            // REAL bound with bindDouble. Reordering columns in createQuery means moving the
            // matching index here, or values land in the wrong column.
            statement.bindLong(2, model.getRequestTrackingId());
            statement.bindLong(3, model.getRequestNumItems());
            statement.bindLong(4, model.getRequestOffset());
            statement.bindLong(5, model.getResponseNumItems());
            statement.bindLong(6, model.getResponseNumImages());
            statement.bindLong(7, model.getResponseNumVideos());
            statement.bindLong(8, model.getResponseNumRisk1());
            statement.bindLong(9, model.getResponseNumRisk2());
            statement.bindLong(10, model.getResponseNumRisk3());
            statement.bindLong(11, model.getResponseNumWithUserActions());
            statement.bindLong(12, model.getResponseMinViews());
            statement.bindLong(13, model.getResponseMinSmiles());
            statement.bindDouble(14, model.getResponseMinSmileRate());
            statement.bindLong(15, model.getStatViewTime());
            statement.bindLong(16, model.getStatViewed());
            statement.bindLong(17, model.getStatSmiled());
            statement.bindLong(18, model.getStatShared());
            statement.bindLong(19, model.getStatSaved());
            statement.bindLong(20, model.getStatRepublished());
            statement.bindLong(21, model.getStatUnSmiled());
            statement.bindLong(22, model.getStatSkippedVid());
            statement.bindLong(23, model.getStatSkippedImg());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every row is removed.
            return "DELETE FROM feedFeaturedModel";
         }
      };
   }

   /**
    * Returns an empty list because no converter classes are supplied to this DAO; the content
    * conversion is called statically.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void deleteAll() {
      // Throws if the current thread is inside a suspending transaction, where this blocking call
      // is not allowed.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
      // The statement is acquired before the transaction begins, so the finally block can always
      // release it.
      this.__db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         // Without this mark, endTransaction rolls the delete back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Returns the statement to the shared slot; otherwise later acquires would each compile a
         // new statement.
         this.__preparedStmtOfDeleteAll.release(statement);
      }

   }

   @Override
   public List<FeedFeaturedModel> getFeedTelvoLorModel() {
      // Takes no bind arguments; the query object comes from a pool and is handed back by release
      // in the finally block.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feedFeaturedModel", 0);
      this.__db.assertNotSuspendingTransaction();
      // false skips copying the cursor into memory, and null passes no cancellation signal.
      Cursor cursor = DBUtil.query(this.__db, query, false, null);
      List<FeedFeaturedModel> result;

      try {
         // Columns are found by name, so their position in the table does not matter; a missing
         // column throws before any row is read.
         int contentDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentData");
         int requestTrackingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestTrackingId");
         int requestNumItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestNumItems");
         int requestOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestOffset");
         int responseNumItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseNumItems");
         int responseNumImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseNumImages");
         int responseNumVideosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseNumVideos");
         int responseNumRisk1Index = CursorUtil.getColumnIndexOrThrow(cursor, "responseNumRisk1");
         int responseNumRisk2Index = CursorUtil.getColumnIndexOrThrow(cursor, "responseNumRisk2");
         int responseNumRisk3Index = CursorUtil.getColumnIndexOrThrow(cursor, "responseNumRisk3");
         int responseNumWithUserActionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseNumWithUserActions");
         int responseMinViewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseMinViews");
         int responseMinSmilesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseMinSmiles");
         int responseMinSmileRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseMinSmileRate");
         int statViewTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statViewTime");
         int statViewedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statViewed");
         int statSmiledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statSmiled");
         int statSharedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statShared");
         int statSavedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statSaved");
         int statRepublishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statRepublished");
         int statUnSmiledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statUnSmiled");
         int statSkippedVidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statSkippedVid");
         int statSkippedImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statSkippedImg");
         // Sized to the row count; an empty table gives an empty list, not null.
         result = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            String contentDataString;
            // NULL text is passed on as null, so the converter decides what an absent list
            // becomes.
            if (cursor.isNull(contentDataIndex)) {
               contentDataString = null;
            } else {
               contentDataString = cursor.getString(contentDataIndex);
            }

            List<FeedTelvoLorContentEntity> contentData = FeedFeaturedConverter.stringToFeedTelvoLorContentEntity(contentDataString);
            long requestTrackingId = cursor.getLong(requestTrackingIdIndex);
            long requestNumItems = cursor.getLong(requestNumItemsIndex);
            long requestOffset = cursor.getLong(requestOffsetIndex);
            long responseNumItems = cursor.getLong(responseNumItemsIndex);
            long responseNumImages = cursor.getLong(responseNumImagesIndex);
            long responseNumVideos = cursor.getLong(responseNumVideosIndex);
            long responseNumRisk1 = cursor.getLong(responseNumRisk1Index);
            long responseNumRisk2 = cursor.getLong(responseNumRisk2Index);
            long responseNumRisk3 = cursor.getLong(responseNumRisk3Index);
            long responseNumWithUserActions = cursor.getLong(responseNumWithUserActionsIndex);
            long responseMinViews = cursor.getLong(responseMinViewsIndex);
            long responseMinSmiles = cursor.getLong(responseMinSmilesIndex);
            // responseMinSmileRate is read as a double and the other counters as long, matching
            // how insert binds them.
            double responseMinSmileRate = cursor.getDouble(responseMinSmileRateIndex);
            long statViewTime = cursor.getLong(statViewTimeIndex);
            long statViewed = cursor.getLong(statViewedIndex);
            long statSmiled = cursor.getLong(statSmiledIndex);
            long statShared = cursor.getLong(statSharedIndex);
            long statSaved = cursor.getLong(statSavedIndex);
            long statRepublished = cursor.getLong(statRepublishedIndex);
            long statUnSmiled = cursor.getLong(statUnSmiledIndex);
            long statSkippedVid = cursor.getLong(statSkippedVidIndex);
            long statSkippedImg = cursor.getLong(statSkippedImgIndex);
            // Argument order must match the model constructor; swapping two longs would still
            // compile but put values in the wrong fields.
            result.add(new FeedFeaturedModel(contentData, requestTrackingId, requestNumItems, requestOffset,
                  responseNumItems, responseNumImages, responseNumVideos, responseNumRisk1, responseNumRisk2,
                  responseNumRisk3, responseNumWithUserActions, responseMinViews, responseMinSmiles,
                  responseMinSmileRate, statViewTime, statViewed, statSmiled, statShared, statSaved,
                  statRepublished, statUnSmiled, statSkippedVid, statSkippedImg));
         }
      } finally {
         // The cursor and the pooled query are freed even when mapping throws.
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public void insert(List<FeedFeaturedModel> models) {
      this.__db.assertNotSuspendingTransaction();
      // The whole list is written under one transaction, so if the 30th of 50 records fails, none
      // of the 50 stay in the table.
      this.__db.beginTransaction();

      try {
         // Each record is bound and executed through the adapter's reused statement, and a
         // conflicting record replaces the stored row.
         this.__insertionAdapterOfFeedFeaturedModel.insert(models);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
