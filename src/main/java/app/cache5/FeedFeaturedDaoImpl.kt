/*
 * Persists FeedFeaturedModel rows through Room with blocking calls. Each model maps to one row of
 * 23 columns: its content list is stored as a single JSON text column and every other field as a
 * number. insert writes a batch with INSERT OR REPLACE in one transaction, clear empties the table
 * with a reusable prepared DELETE, and getAll reads every row back. Each of the three methods
 * first checks that it is not running inside a suspending Room transaction.
 */
package app.cache5

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.TelvoLorContentEntity
import mobi.garlavel.gallery.state.data.converter.FeedFeaturedConverter
import mobi.garlavel.orm.model.FeedFeaturedModel
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow

public class FeedFeaturedDaoImpl(__db: RoomDatabase) : FeedFeaturedDao {
  private val __db: RoomDatabase

  /**
   * Reused for every insert; its query text and its bind order together define the column layout.
   */
  private val __insertionAdapter: EntityInsertionAdapter<FeedFeaturedModel>

  /**
   * A compiled DELETE shared across clear calls; acquire hands out the cached statement when it is
   * free and release returns it.
   */
  private val __preparedStmtOfClear: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapter = object : EntityInsertionAdapter<FeedFeaturedModel>(__db) {
      // The order of the column list fixes the placeholder indexes, so bind must set index 1 for
      // contentData through 23 for statSkippedImg in exactly this order. Adding a field means
      // updating the list, the placeholder count and bind together.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `FeedFeaturedModel` (`contentData`,`requestTrackingId`,`requestNumItems`,`requestOffset`,`responseNumItems`,`responseNumImages`,`responseNumVideos`,`responseNumRisk1`,`responseNumRisk2`,`responseNumRisk3`,`responseNumWithUserActions`,`responseMinViews`,`responseMinSmiles`,`responseMinSmileRate`,`statViewTime`,`statViewed`,`statSmiled`,`statShared`,`statSaved`,`statRepublished`,`statUnSmiled`,`statSkippedVid`,`statSkippedImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: FeedFeaturedModel) {
        // The whole List<TelvoLorContentEntity> goes into one text column. getAll decodes it with
        // FeedFeaturedConverter.fromJson, so the two conversions must stay matched.
        val _tmp: String = FeedFeaturedConverter.toJson(entity.contentData)
        statement.bindString(1, _tmp)
        // All of these numeric fields are bound directly as values with no null branch, unlike
        // nullable columns elsewhere.
        statement.bindLong(2, entity.requestTrackingId)
        statement.bindLong(3, entity.requestNumItems)
        statement.bindLong(4, entity.requestOffset)
        statement.bindLong(5, entity.responseNumItems)
        statement.bindLong(6, entity.responseNumImages)
        statement.bindLong(7, entity.responseNumVideos)
        statement.bindLong(8, entity.responseNumRisk1)
        statement.bindLong(9, entity.responseNumRisk2)
        statement.bindLong(10, entity.responseNumRisk3)
        statement.bindLong(11, entity.responseNumWithUserActions)
        statement.bindLong(12, entity.responseMinViews)
        statement.bindLong(13, entity.responseMinSmiles)
        // This is the only floating-point field, so it is bound with bindDouble and read back with
        // getDouble; every other numeric field goes in as a SQLite integer.
        statement.bindDouble(14, entity.responseMinSmileRate)
        statement.bindLong(15, entity.statViewTime)
        statement.bindLong(16, entity.statViewed)
        statement.bindLong(17, entity.statSmiled)
        statement.bindLong(18, entity.statShared)
        statement.bindLong(19, entity.statSaved)
        statement.bindLong(20, entity.statRepublished)
        statement.bindLong(21, entity.statUnSmiled)
        statement.bindLong(22, entity.statSkippedVid)
        statement.bindLong(23, entity.statSkippedImg)
      }
    }
    this.__preparedStmtOfClear = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // SQLite matches table names without regard to case, so this clears the same table that
        // the insert writes to.
        val _query: String = "DELETE FROM feedFeaturedModel"
        return _query
      }
    }
  }

  /**
   * Either every model in the list is written or none is: an exception from the adapter skips
   * setTransactionSuccessful, and endTransaction then rolls back. An empty list opens and commits
   * an empty transaction.
   */
  public override fun insert(feedFeaturedModels: List<FeedFeaturedModel>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapter.insert(feedFeaturedModels)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun clear(): Unit {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back to the shared slot even when the delete or the commit throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
    try {
      __db.beginTransaction()
      try {
        // Deletes every row; the affected-row count it returns is discarded.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClear.release(_stmt)
    }
  }

  /**
   * Row order follows SQLite's scan order, since the query has no ORDER BY. An empty table gives
   * an empty list, not null.
   */
  public override fun getAll(): List<FeedFeaturedModel> {
    val _sql: String = "SELECT * FROM feedFeaturedModel"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // The false argument uses the cursor directly instead of copying it, and no cancellation
    // signal is passed.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws if any
      // of the 23 columns is missing, so a schema mismatch fails here instead of filling wrong
      // fields.
      val _cursorIndexOfContentData: Int = getColumnIndexOrThrow(_cursor, "contentData")
      val _cursorIndexOfRequestTrackingId: Int = getColumnIndexOrThrow(_cursor,
          "requestTrackingId")
      val _cursorIndexOfRequestNumItems: Int = getColumnIndexOrThrow(_cursor,
          "requestNumItems")
      val _cursorIndexOfRequestOffset: Int = getColumnIndexOrThrow(_cursor,
          "requestOffset")
      val _cursorIndexOfResponseNumItems: Int = getColumnIndexOrThrow(_cursor,
          "responseNumItems")
      val _cursorIndexOfResponseNumImages: Int = getColumnIndexOrThrow(_cursor,
          "responseNumImages")
      val _cursorIndexOfResponseNumVideos: Int = getColumnIndexOrThrow(_cursor,
          "responseNumVideos")
      val _cursorIndexOfResponseNumRisk1: Int = getColumnIndexOrThrow(_cursor,
          "responseNumRisk1")
      val _cursorIndexOfResponseNumRisk2: Int = getColumnIndexOrThrow(_cursor,
          "responseNumRisk2")
      val _cursorIndexOfResponseNumRisk3: Int = getColumnIndexOrThrow(_cursor,
          "responseNumRisk3")
      val _cursorIndexOfResponseNumWithUserActions: Int = getColumnIndexOrThrow(_cursor,
          "responseNumWithUserActions")
      val _cursorIndexOfResponseMinViews: Int = getColumnIndexOrThrow(_cursor,
          "responseMinViews")
      val _cursorIndexOfResponseMinSmiles: Int = getColumnIndexOrThrow(_cursor,
          "responseMinSmiles")
      val _cursorIndexOfResponseMinSmileRate: Int = getColumnIndexOrThrow(_cursor,
          "responseMinSmileRate")
      val _cursorIndexOfStatViewTime: Int = getColumnIndexOrThrow(_cursor, "statViewTime")
      val _cursorIndexOfStatViewed: Int = getColumnIndexOrThrow(_cursor, "statViewed")
      val _cursorIndexOfStatSmiled: Int = getColumnIndexOrThrow(_cursor, "statSmiled")
      val _cursorIndexOfStatShared: Int = getColumnIndexOrThrow(_cursor, "statShared")
      val _cursorIndexOfStatSaved: Int = getColumnIndexOrThrow(_cursor, "statSaved")
      val _cursorIndexOfStatRepublished: Int = getColumnIndexOrThrow(_cursor,
          "statRepublished")
      val _cursorIndexOfStatUnSmiled: Int = getColumnIndexOrThrow(_cursor, "statUnSmiled")
      val _cursorIndexOfStatSkippedVid: Int = getColumnIndexOrThrow(_cursor,
          "statSkippedVid")
      val _cursorIndexOfStatSkippedImg: Int = getColumnIndexOrThrow(_cursor,
          "statSkippedImg")
      // Sized to the row count, so adding every row needs no regrowth.
      val _result: MutableList<FeedFeaturedModel> = ArrayList<FeedFeaturedModel>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: FeedFeaturedModel
        val _tmpContentData: List<TelvoLorContentEntity>
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfContentData)
        _tmpContentData = FeedFeaturedConverter.fromJson(_tmp)
        val _tmpRequestTrackingId: Long
        _tmpRequestTrackingId = _cursor.getLong(_cursorIndexOfRequestTrackingId)
        val _tmpRequestNumItems: Long
        _tmpRequestNumItems = _cursor.getLong(_cursorIndexOfRequestNumItems)
        val _tmpRequestOffset: Long
        _tmpRequestOffset = _cursor.getLong(_cursorIndexOfRequestOffset)
        val _tmpResponseNumItems: Long
        _tmpResponseNumItems = _cursor.getLong(_cursorIndexOfResponseNumItems)
        val _tmpResponseNumImages: Long
        _tmpResponseNumImages = _cursor.getLong(_cursorIndexOfResponseNumImages)
        val _tmpResponseNumVideos: Long
        _tmpResponseNumVideos = _cursor.getLong(_cursorIndexOfResponseNumVideos)
        val _tmpResponseNumRisk1: Long
        _tmpResponseNumRisk1 = _cursor.getLong(_cursorIndexOfResponseNumRisk1)
        val _tmpResponseNumRisk2: Long
        _tmpResponseNumRisk2 = _cursor.getLong(_cursorIndexOfResponseNumRisk2)
        val _tmpResponseNumRisk3: Long
        _tmpResponseNumRisk3 = _cursor.getLong(_cursorIndexOfResponseNumRisk3)
        val _tmpResponseNumWithUserActions: Long
        _tmpResponseNumWithUserActions = _cursor.getLong(_cursorIndexOfResponseNumWithUserActions)
        val _tmpResponseMinViews: Long
        _tmpResponseMinViews = _cursor.getLong(_cursorIndexOfResponseMinViews)
        val _tmpResponseMinSmiles: Long
        _tmpResponseMinSmiles = _cursor.getLong(_cursorIndexOfResponseMinSmiles)
        val _tmpResponseMinSmileRate: Double
        _tmpResponseMinSmileRate = _cursor.getDouble(_cursorIndexOfResponseMinSmileRate)
        val _tmpStatViewTime: Long
        _tmpStatViewTime = _cursor.getLong(_cursorIndexOfStatViewTime)
        val _tmpStatViewed: Long
        _tmpStatViewed = _cursor.getLong(_cursorIndexOfStatViewed)
        val _tmpStatSmiled: Long
        _tmpStatSmiled = _cursor.getLong(_cursorIndexOfStatSmiled)
        val _tmpStatShared: Long
        _tmpStatShared = _cursor.getLong(_cursorIndexOfStatShared)
        val _tmpStatSaved: Long
        _tmpStatSaved = _cursor.getLong(_cursorIndexOfStatSaved)
        val _tmpStatRepublished: Long
        _tmpStatRepublished = _cursor.getLong(_cursorIndexOfStatRepublished)
        val _tmpStatUnSmiled: Long
        _tmpStatUnSmiled = _cursor.getLong(_cursorIndexOfStatUnSmiled)
        val _tmpStatSkippedVid: Long
        _tmpStatSkippedVid = _cursor.getLong(_cursorIndexOfStatSkippedVid)
        val _tmpStatSkippedImg: Long
        _tmpStatSkippedImg = _cursor.getLong(_cursorIndexOfStatSkippedImg)
        // The arguments are positional, so their order must track FeedFeaturedModel's constructor,
        // which here matches the insert column order.
        _item = FeedFeaturedModel(_tmpContentData,_tmpRequestTrackingId,_tmpRequestNumItems,_tmpRequestOffset,_tmpResponseNumItems,_tmpResponseNumImages,_tmpResponseNumVideos,_tmpResponseNumRisk1,_tmpResponseNumRisk2,_tmpResponseNumRisk3,_tmpResponseNumWithUserActions,_tmpResponseMinViews,_tmpResponseMinSmiles,_tmpResponseMinSmileRate,_tmpStatViewTime,_tmpStatViewed,_tmpStatSmiled,_tmpStatShared,_tmpStatSaved,_tmpStatRepublished,_tmpStatUnSmiled,_tmpStatSkippedVid,_tmpStatSkippedImg)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on return and on any exception, closing the cursor and handing the query object back
      // to Room's pool.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * Always returns an empty list of classes.
     */
    public fun getEmptyClassList(): List<Class<*>> = emptyList()
  }
}
