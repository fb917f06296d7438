/*
 * Saves and reloads one snapshot of app and ad state through Room, split across six SQLite tables:
 * a main CrashLogsInfoEntityData row plus LastAdActions, BannerState, NativeState,
 * LastAdActionsTime and LastAdActionsCreatives rows. On the write path, six insertion adapters are
 * built once in init. Each is used by a protected set method that runs in its own transaction, and
 * the public bind runs the inherited binding logic inside one outer transaction. On the read path,
 * getCrashLogsInfo selects the main row with id 1 and uses that id as the key for each related
 * table. It then fills five LongSparseArray maps with one batched IN query per table. A related
 * row belongs to the main row only when both ids are equal, and a missing one makes the read throw
 * instead of returning a partial entity.
 */
package data.storage.info

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteStatement
import mobi.garlavel.orm.db.converters.StringListConverter
import mobi.garlavel.data.entity.BannerState
import mobi.garlavel.data.entity.CrashLogsInfoEntity
import mobi.garlavel.data.entity.CrashLogsInfoEntityData
import mobi.garlavel.data.entity.LastAdActions
import mobi.garlavel.data.entity.LastAdActionsCreatives
import mobi.garlavel.data.entity.LastAdActionsTime
import mobi.garlavel.data.entity.NativeState

/**
 * Implements CrashLogsInfoBinder against the given RoomDatabase. All queries, transactions and
 * insertion adapters in this class share that one database handle. Nothing here switches threads,
 * so every method runs on the caller's thread.
 */
public class CrashLogsInfoDao constructor(__db: RoomDatabase) : CrashLogsInfoBinder() {
  /**
   * Database that owns every transaction, cursor and statement below. Each insertion adapter is
   * bound to this same instance in init.
   */
  private val __db: RoomDatabase

  /**
   * Converts the screenActionsInfo list into one column string on write and back into a list on
   * read. This single instance serves both directions, so changing it changes both the stored form
   * and how rows already on disk are parsed.
   */
  private val __converter: StringListConverter = StringListConverter()

  /**
   * Writes the main row. Each adapter is created once in init and reused for every insert. Its SQL
   * column list and the 1-based indexes in its bind method must stay in step.
   */
  private val __insertAdapterOfCrashLogsInfoEntityData: EntityInsertionAdapter<CrashLogsInfoEntityData>

  /**
   * Writes the LastAdActions row; its id must equal the main row's id, or getCrashLogsInfo cannot
   * find it.
   */
  private val __insertAdapterOfLastAdActions: EntityInsertionAdapter<LastAdActions>

  /**
   * Writes the BannerState row, joined to the main row by equal id on read.
   */
  private val __insertAdapterOfBannerState: EntityInsertionAdapter<BannerState>

  /**
   * Writes the NativeState row, joined to the main row by equal id on read.
   */
  private val __insertAdapterOfNativeState: EntityInsertionAdapter<NativeState>

  /**
   * Writes the LastAdActionsTime row, whose seven data columns are all non-null longs.
   */
  private val __insertAdapterOfLastAdActionsTime: EntityInsertionAdapter<LastAdActionsTime>

  /**
   * Writes the LastAdActionsCreatives row, which has nine data columns rather than seven, so its
   * id sits at placeholder 10.
   */
  private val __insertAdapterOfLastAdActionsCreatives: EntityInsertionAdapter<LastAdActionsCreatives>

  /**
   * Builds every insertion adapter against the same database. In each one, the column list in
   * createQuery must match the placeholder numbers used in bind, and id is always the last column.
   */
  init {
    // Assigned first so the stored handle and the adapters below refer to the same database.
    this.__db = __db
    this.__insertAdapterOfCrashLogsInfoEntityData = object :
        EntityInsertionAdapter<CrashLogsInfoEntityData>(__db) {
      // With INSERT OR REPLACE, a write whose key conflicts with an existing row deletes that row
      // and inserts the new one. Saving the same snapshot id again therefore overwrites it instead
      // of raising a constraint error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CrashLogsInfoEntityData` (`appAtFront`,`uiIsCreated`,`lastForegroundScreen`,`currentScreen`,`lastScreenActions`,`screenActionsInfo`,`contentInfo`,`id`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds the eight placeholders in column order: 1 appAtFront, 2 uiIsCreated, 3 to 7 the
      // nullable text columns, and 8 id.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: CrashLogsInfoEntityData) {
        val _tmp: Int
        // SQLite has no boolean type, so the flag is stored as 1 or 0. getCrashLogsInfo reads any
        // non-zero value back as true.
        _tmp = if (value.appAtFront) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmp_1: Int
        _tmp_1 = if (value.uiIsCreated) 1 else 0
        statement.bindLong(2, _tmp_1.toLong())
        val _tmpLastForegroundScreen: kotlin.String? = value.lastForegroundScreen
        // A null value has to go through bindNull, because bindString takes a non-null String.
        // Every nullable column below follows the same branch.
        if (_tmpLastForegroundScreen == null) {
          statement.bindNull(3)
        }
        else {
          statement.bindString(3, _tmpLastForegroundScreen)
        }
        val _tmpCurrentScreen: kotlin.String? = value.currentScreen
        if (_tmpCurrentScreen == null) {
          statement.bindNull(4)
        }
        else {
          statement.bindString(4, _tmpCurrentScreen)
        }
        val _tmpLastScreenActions: kotlin.String? = value.lastScreenActions
        if (_tmpLastScreenActions == null) {
          statement.bindNull(5)
        }
        else {
          statement.bindString(5, _tmpLastScreenActions)
        }
        // The list is flattened to one string by the converter before binding. If the converter
        // yields null, the column is stored as NULL. On read, a null list from the converter makes
        // getCrashLogsInfo throw, because the entity field is non-null.
        val _tmp_2: kotlin.String? = __converter.toString(value.screenActionsInfo)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        }
        else {
          statement.bindString(6, _tmp_2)
        }
        val _tmpContentInfo: kotlin.String? = value.contentInfo
        if (_tmpContentInfo == null) {
          statement.bindNull(7)
        }
        else {
          statement.bindString(7, _tmpContentInfo)
        }
        // id is an Int on the entity but is bound as a long. The same value is the key that
        // getCrashLogsInfo uses to find every related row.
        statement.bindLong(8, value.id.toLong())
      }
    }
    // Seven nullable action strings plus id, with the same conflict rule and the same null
    // handling as the main row.
    this.__insertAdapterOfLastAdActions = object : EntityInsertionAdapter<LastAdActions>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LastAdActions` (`lastAdAction`,`lastNonHBAdAction`,`lastSuccessAdAction`,`bannerLastAction`,`bannerHBLastAction`,`nativeLastAction`,`nativeHBLastAction`,`id`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 7 follow the column list in createQuery exactly; id is placeholder 8.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: LastAdActions) {
        val _tmpLastAdAction: kotlin.String? = value.lastAdAction
        if (_tmpLastAdAction == null) {
          statement.bindNull(1)
        }
        else {
          statement.bindString(1, _tmpLastAdAction)
        }
        val _tmpLastNonHBAdAction: kotlin.String? = value.lastNonHBAdAction
        if (_tmpLastNonHBAdAction == null) {
          statement.bindNull(2)
        }
        else {
          statement.bindString(2, _tmpLastNonHBAdAction)
        }
        val _tmpLastSuccessAdAction: kotlin.String? = value.lastSuccessAdAction
        if (_tmpLastSuccessAdAction == null) {
          statement.bindNull(3)
        }
        else {
          statement.bindString(3, _tmpLastSuccessAdAction)
        }
        val _tmpBannerLastAction: kotlin.String? = value.bannerLastAction
        if (_tmpBannerLastAction == null) {
          statement.bindNull(4)
        }
        else {
          statement.bindString(4, _tmpBannerLastAction)
        }
        val _tmpBannerHBLastAction: kotlin.String? = value.bannerHBLastAction
        if (_tmpBannerHBLastAction == null) {
          statement.bindNull(5)
        }
        else {
          statement.bindString(5, _tmpBannerHBLastAction)
        }
        val _tmpNativeLastAction: kotlin.String? = value.nativeLastAction
        if (_tmpNativeLastAction == null) {
          statement.bindNull(6)
        }
        else {
          statement.bindString(6, _tmpNativeLastAction)
        }
        val _tmpNativeHBLastAction: kotlin.String? = value.nativeHBLastAction
        if (_tmpNativeHBLastAction == null) {
          statement.bindNull(7)
        }
        else {
          statement.bindString(7, _tmpNativeHBLastAction)
        }
        // id goes last, matching the final column named in createQuery.
        statement.bindLong(8, value.id.toLong())
      }
    }
    // Seven nullable banner strings plus id; the layout mirrors the NativeState adapter column for
    // column.
    this.__insertAdapterOfBannerState = object : EntityInsertionAdapter<BannerState>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BannerState` (`bannerLastShown`,`bannerLastSuccess`,`bannerLastLoading`,`bannerLastFailed`,`bannerHBLastSuccess`,`bannerHBLastLoading`,`bannerHBLastFailed`,`id`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds shown, success, loading and failed first, then the three HB columns, in the order
      // the SQL lists them.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: BannerState) {
        val _tmpBannerLastShown: kotlin.String? = value.bannerLastShown
        if (_tmpBannerLastShown == null) {
          statement.bindNull(1)
        }
        else {
          statement.bindString(1, _tmpBannerLastShown)
        }
        val _tmpBannerLastSuccess: kotlin.String? = value.bannerLastSuccess
        if (_tmpBannerLastSuccess == null) {
          statement.bindNull(2)
        }
        else {
          statement.bindString(2, _tmpBannerLastSuccess)
        }
        val _tmpBannerLastLoading: kotlin.String? = value.bannerLastLoading
        if (_tmpBannerLastLoading == null) {
          statement.bindNull(3)
        }
        else {
          statement.bindString(3, _tmpBannerLastLoading)
        }
        val _tmpBannerLastFailed: kotlin.String? = value.bannerLastFailed
        if (_tmpBannerLastFailed == null) {
          statement.bindNull(4)
        }
        else {
          statement.bindString(4, _tmpBannerLastFailed)
        }
        val _tmpBannerHBLastSuccess: kotlin.String? = value.bannerHBLastSuccess
        if (_tmpBannerHBLastSuccess == null) {
          statement.bindNull(5)
        }
        else {
          statement.bindString(5, _tmpBannerHBLastSuccess)
        }
        val _tmpBannerHBLastLoading: kotlin.String? = value.bannerHBLastLoading
        if (_tmpBannerHBLastLoading == null) {
          statement.bindNull(6)
        }
        else {
          statement.bindString(6, _tmpBannerHBLastLoading)
        }
        val _tmpBannerHBLastFailed: kotlin.String? = value.bannerHBLastFailed
        if (_tmpBannerHBLastFailed == null) {
          statement.bindNull(7)
        }
        else {
          statement.bindString(7, _tmpBannerHBLastFailed)
        }
        statement.bindLong(8, value.id.toLong())
      }
    }
    // Seven nullable native strings plus id, in the same shape as BannerState.
    this.__insertAdapterOfNativeState = object : EntityInsertionAdapter<NativeState>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NativeState` (`nativeLastShown`,`nativeLastSuccess`,`nativeLastLoading`,`nativeLastFailed`,`nativeHBLastSuccess`,`nativeHBLastLoading`,`nativeHBLastFailed`,`id`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds in the exact column order of createQuery; reordering either side alone would store
      // values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: NativeState) {
        val _tmpNativeLastShown: kotlin.String? = value.nativeLastShown
        if (_tmpNativeLastShown == null) {
          statement.bindNull(1)
        }
        else {
          statement.bindString(1, _tmpNativeLastShown)
        }
        val _tmpNativeLastSuccess: kotlin.String? = value.nativeLastSuccess
        if (_tmpNativeLastSuccess == null) {
          statement.bindNull(2)
        }
        else {
          statement.bindString(2, _tmpNativeLastSuccess)
        }
        val _tmpNativeLastLoading: kotlin.String? = value.nativeLastLoading
        if (_tmpNativeLastLoading == null) {
          statement.bindNull(3)
        }
        else {
          statement.bindString(3, _tmpNativeLastLoading)
        }
        val _tmpNativeLastFailed: kotlin.String? = value.nativeLastFailed
        if (_tmpNativeLastFailed == null) {
          statement.bindNull(4)
        }
        else {
          statement.bindString(4, _tmpNativeLastFailed)
        }
        val _tmpNativeHBLastSuccess: kotlin.String? = value.nativeHBLastSuccess
        if (_tmpNativeHBLastSuccess == null) {
          statement.bindNull(5)
        }
        else {
          statement.bindString(5, _tmpNativeHBLastSuccess)
        }
        val _tmpNativeHBLastLoading: kotlin.String? = value.nativeHBLastLoading
        if (_tmpNativeHBLastLoading == null) {
          statement.bindNull(6)
        }
        else {
          statement.bindString(6, _tmpNativeHBLastLoading)
        }
        val _tmpNativeHBLastFailed: kotlin.String? = value.nativeHBLastFailed
        if (_tmpNativeHBLastFailed == null) {
          statement.bindNull(7)
        }
        else {
          statement.bindString(7, _tmpNativeHBLastFailed)
        }
        statement.bindLong(8, value.id.toLong())
      }
    }
    // Seven long values plus id.
    this.__insertAdapterOfLastAdActionsTime = object :
        EntityInsertionAdapter<LastAdActionsTime>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LastAdActionsTime` (`lastAdActionTimeSeconds`,`lastNonHBAdActionTimeSeconds`,`lastSuccessAdActionTimeSeconds`,`bannerLastActionTimeSeconds`,`bannerHBLastActionTimeSeconds`,`nativeLastActionTimeSeconds`,`nativeHBLastActionTimeSeconds`,`id`) VALUES (?,?,?,?,?,?,?,?)"

      // Every value is a non-null Long, so no NULL branch is needed and the bind is a straight
      // sequence of bindLong calls.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: LastAdActionsTime) {
        statement.bindLong(1, value.lastAdActionTimeSeconds)
        statement.bindLong(2, value.lastNonHBAdActionTimeSeconds)
        statement.bindLong(3, value.lastSuccessAdActionTimeSeconds)
        statement.bindLong(4, value.bannerLastActionTimeSeconds)
        statement.bindLong(5, value.bannerHBLastActionTimeSeconds)
        statement.bindLong(6, value.nativeLastActionTimeSeconds)
        statement.bindLong(7, value.nativeHBLastActionTimeSeconds)
        statement.bindLong(8, value.id.toLong())
      }
    }
    this.__insertAdapterOfLastAdActionsCreatives = object :
        EntityInsertionAdapter<LastAdActionsCreatives>(__db) {
      // Ten columns: nine nullable creative id strings followed by id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LastAdActionsCreatives` (`lastAdActionCreativeId`,`lastNonHBAdActionCreativeId`,`lastSuccessAdActionCreativeId`,`lastBannerAdActionCreativeId`,`lastNativeAdActionCreativeId`,`lastShownBannerCreativeId`,`lastShownNativeCreativeId`,`lastSuccessBannerCreativeId`,`lastSuccessNativeCreativeId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 9 carry the creative ids in createQuery order.
      protected override fun bind(statement: SupportSQLiteStatement,
          `value`: LastAdActionsCreatives) {
        val _tmpLastAdActionCreativeId: kotlin.String? = value.lastAdActionCreativeId
        if (_tmpLastAdActionCreativeId == null) {
          statement.bindNull(1)
        }
        else {
          statement.bindString(1, _tmpLastAdActionCreativeId)
        }
        val _tmpLastNonHBAdActionCreativeId: kotlin.String? = value.lastNonHBAdActionCreativeId
        if (_tmpLastNonHBAdActionCreativeId == null) {
          statement.bindNull(2)
        }
        else {
          statement.bindString(2, _tmpLastNonHBAdActionCreativeId)
        }
        val _tmpLastSuccessAdActionCreativeId: kotlin.String? = value.lastSuccessAdActionCreativeId
        if (_tmpLastSuccessAdActionCreativeId == null) {
          statement.bindNull(3)
        }
        else {
          statement.bindString(3, _tmpLastSuccessAdActionCreativeId)
        }
        val _tmpLastBannerAdActionCreativeId: kotlin.String? = value.lastBannerAdActionCreativeId
        if (_tmpLastBannerAdActionCreativeId == null) {
          statement.bindNull(4)
        }
        else {
          statement.bindString(4, _tmpLastBannerAdActionCreativeId)
        }
        val _tmpLastNativeAdActionCreativeId: kotlin.String? = value.lastNativeAdActionCreativeId
        if (_tmpLastNativeAdActionCreativeId == null) {
          statement.bindNull(5)
        }
        else {
          statement.bindString(5, _tmpLastNativeAdActionCreativeId)
        }
        val _tmpLastShownBannerCreativeId: kotlin.String? = value.lastShownBannerCreativeId
        if (_tmpLastShownBannerCreativeId == null) {
          statement.bindNull(6)
        }
        else {
          statement.bindString(6, _tmpLastShownBannerCreativeId)
        }
        val _tmpLastShownNativeCreativeId: kotlin.String? = value.lastShownNativeCreativeId
        if (_tmpLastShownNativeCreativeId == null) {
          statement.bindNull(7)
        }
        else {
          statement.bindString(7, _tmpLastShownNativeCreativeId)
        }
        val _tmpLastSuccessBannerCreativeId: kotlin.String? = value.lastSuccessBannerCreativeId
        if (_tmpLastSuccessBannerCreativeId == null) {
          statement.bindNull(8)
        }
        else {
          statement.bindString(8, _tmpLastSuccessBannerCreativeId)
        }
        val _tmpLastSuccessNativeCreativeId: kotlin.String? = value.lastSuccessNativeCreativeId
        if (_tmpLastSuccessNativeCreativeId == null) {
          statement.bindNull(9)
        }
        else {
          statement.bindString(9, _tmpLastSuccessNativeCreativeId)
        }
        // id is placeholder 10 here, not 8, because this table has nine data columns before it.
        statement.bindLong(10, value.id.toLong())
      }
    }
  }

  /**
   * Runs the inherited binding inside one transaction. setTransactionSuccessful is reached only if
   * super.bind returns normally, so an exception ends the transaction without a commit. The set
   * methods below start their own transactions; on Android these nest inside this one. The outer
   * transaction then commits only if every nested one was also marked successful.
   */
  public override fun bind(entity: CrashLogsInfoEntity) {
    __db.beginTransaction()
    try {
      super.bind(entity)
      __db.setTransactionSuccessful()
    }
    finally {
      // Always runs, so the database is never left holding an open transaction after an exception.
      __db.endTransaction()
    }
  }

  /**
   * Returns the snapshot stored under id 1, or null if the main table has no such row. The main
   * row and its five related rows are read in one transaction, so they reflect one state. If any
   * related table lacks a row with the matching id, it throws IllegalStateException. It also
   * throws if screenActionsInfo converts to null.
   */
  public override fun getCrashLogsInfo(): CrashLogsInfoEntity? {
    val _sql: String = "SELECT * FROM CrashLogsInfoEntityData WHERE id = 1"
    // No bind arguments are needed, because the id is written literally into the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Fails fast if this thread is inside a coroutine-based Room transaction, because a blocking
    // transaction must not start within one.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _cursor: Cursor = query(__db, _statement, true, null)
      try {
        // Indexes are looked up by name because SELECT * fixes no column order in code. A missing
        // column throws IllegalArgumentException before any data is read.
        val _cursorIndexOfAppAtFront: Int = getColumnIndexOrThrow(_cursor, "appAtFront")
        val _cursorIndexOfUiIsCreated: Int = getColumnIndexOrThrow(_cursor, "uiIsCreated")
        val _cursorIndexOfLastForegroundScreen: Int = getColumnIndexOrThrow(_cursor,
            "lastForegroundScreen")
        val _cursorIndexOfCurrentScreen: Int = getColumnIndexOrThrow(_cursor, "currentScreen")
        val _cursorIndexOfLastScreenActions: Int = getColumnIndexOrThrow(_cursor, "lastScreenActions")
        val _cursorIndexOfScreenActionsInfo: Int = getColumnIndexOrThrow(_cursor, "screenActionsInfo")
        val _cursorIndexOfContentInfo: Int = getColumnIndexOrThrow(_cursor, "contentInfo")
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        // One map per relation. The keys are parent ids, and every value starts as null until the
        // matching load method fills it in.
        val _collectionLastAdActions: LongSparseArray<LastAdActions?> = LongSparseArray<LastAdActions?>()
        val _collectionBannerState: LongSparseArray<BannerState?> = LongSparseArray<BannerState?>()
        val _collectionNativeState: LongSparseArray<NativeState?> = LongSparseArray<NativeState?>()
        val _collectionLastAdActionsTime: LongSparseArray<LastAdActionsTime?> = LongSparseArray<LastAdActionsTime?>()
        val _collectionLastAdActionsCreatives: LongSparseArray<LastAdActionsCreatives?> = LongSparseArray<LastAdActionsCreatives?>()
        // The first pass puts every parent id as a key into all five maps. With WHERE id = 1, each
        // map ends up as {1: null}. A repeated id would only overwrite the same key.
        while (_cursor.moveToNext()) {
          val _tmpKey: Long = _cursor.getLong(_cursorIndexOfId)
          _collectionLastAdActions.put(_tmpKey, null)
          val _tmpKey_1: Long = _cursor.getLong(_cursorIndexOfId)
          _collectionBannerState.put(_tmpKey_1, null)
          val _tmpKey_2: Long = _cursor.getLong(_cursorIndexOfId)
          _collectionNativeState.put(_tmpKey_2, null)
          val _tmpKey_3: Long = _cursor.getLong(_cursorIndexOfId)
          _collectionLastAdActionsTime.put(_tmpKey_3, null)
          val _tmpKey_4: Long = _cursor.getLong(_cursorIndexOfId)
          _collectionLastAdActionsCreatives.put(_tmpKey_4, null)
        }
        // Rewinds the cursor to before the first row so that moveToFirst below can read the main
        // row again after the key pass.
        _cursor.moveToPosition(-1)
        // Each loader replaces null values with the matching related row. Keys with no matching
        // row stay null, which the checks below turn into errors. Example: if LastAdActions has a
        // row with id 1 but BannerState does not, the banner map keeps {1: null} and the read
        // throws at the bannerState check.
        loadLastAdActions(_collectionLastAdActions)
        loadBannerStates(_collectionBannerState)
        loadNativeStates(_collectionNativeState)
        loadLastAdActionsTime(_collectionLastAdActionsTime)
        loadLastAdActionsCreatives(_collectionLastAdActionsCreatives)
        val _result: CrashLogsInfoEntity?
        if (_cursor.moveToFirst()) {
          val _data: CrashLogsInfoEntityData
          val _tmpAppAtFront: Boolean
          // Any non-zero integer reads as true, which matches the 1 or 0 written by the insertion
          // adapter.
          _tmpAppAtFront = _cursor.getInt(_cursorIndexOfAppAtFront) != 0
          val _tmpUiIsCreated: Boolean
          _tmpUiIsCreated = _cursor.getInt(_cursorIndexOfUiIsCreated) != 0
          val _tmpLastForegroundScreen: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastForegroundScreen)) {
            _tmpLastForegroundScreen = null
          }
          else {
            _tmpLastForegroundScreen = _cursor.getString(_cursorIndexOfLastForegroundScreen)
          }
          val _tmpCurrentScreen: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfCurrentScreen)) {
            _tmpCurrentScreen = null
          }
          else {
            _tmpCurrentScreen = _cursor.getString(_cursorIndexOfCurrentScreen)
          }
          val _tmpLastScreenActions: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastScreenActions)) {
            _tmpLastScreenActions = null
          }
          else {
            _tmpLastScreenActions = _cursor.getString(_cursorIndexOfLastScreenActions)
          }
          val _tmpScreenActionsInfo: kotlin.collections.List<kotlin.String>
          // The raw string is read with a NULL kept as null, and then handed to the converter.
          val _tmp: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfScreenActionsInfo)) {
            _tmp = null
          }
          else {
            _tmp = _cursor.getString(_cursorIndexOfScreenActionsInfo)
          }
          // filterNotNull removes null elements, so the entity's List<String> never contains
          // nulls. Only a null list as a whole is treated as an error.
          val _tmp_1: kotlin.collections.List<kotlin.String>? = __converter.fromString(_tmp)?.filterNotNull()
          if (_tmp_1 == null) {
            // error throws IllegalStateException. The transaction then ends without
            // setTransactionSuccessful, and the finally blocks still close the cursor and release
            // the statement.
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          }
          else {
            _tmpScreenActionsInfo = _tmp_1
          }
          val _tmpContentInfo: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfContentInfo)) {
            _tmpContentInfo = null
          }
          else {
            _tmpContentInfo = _cursor.getString(_cursorIndexOfContentInfo)
          }
          // id is not a constructor parameter, so it is assigned on the built object afterwards.
          _data = CrashLogsInfoEntityData(_tmpAppAtFront, _tmpUiIsCreated, _tmpLastForegroundScreen,
              _tmpCurrentScreen, _tmpLastScreenActions, _tmpScreenActionsInfo, _tmpContentInfo)
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          _data.id = _tmpId
          val _tmpLastAdActionsId: Long
          // The parent's own id is the lookup key; every relation here joins parent id to child
          // id.
          _tmpLastAdActionsId = _cursor.getLong(_cursorIndexOfId)
          val _tmpLastAdActions: LastAdActions
          val _tmpLastAdActions_1: LastAdActions? = _collectionLastAdActions.get(_tmpLastAdActionsId)
          // A null here means the loader found no LastAdActions row with the parent's id. Because
          // the entity field is non-null, the read aborts rather than inventing an empty value.
          if (_tmpLastAdActions_1 == null) {
            error("Relationship item 'lastAdActions' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
          }
          else {
            _tmpLastAdActions = _tmpLastAdActions_1
          }
          val _tmpBannerStateId: Long
          _tmpBannerStateId = _cursor.getLong(_cursorIndexOfId)
          val _tmpBannerState: BannerState
          val _tmpBannerState_1: BannerState? = _collectionBannerState.get(_tmpBannerStateId)
          // Same rule for BannerState: a missing row with the parent's id aborts the read.
          if (_tmpBannerState_1 == null) {
            error("Relationship item 'bannerState' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
          }
          else {
            _tmpBannerState = _tmpBannerState_1
          }
          val _tmpNativeStateId: Long
          _tmpNativeStateId = _cursor.getLong(_cursorIndexOfId)
          val _tmpNativeState: NativeState
          val _tmpNativeState_1: NativeState? = _collectionNativeState.get(_tmpNativeStateId)
          // Same rule for NativeState: a missing row with the parent's id aborts the read.
          if (_tmpNativeState_1 == null) {
            error("Relationship item 'nativeState' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
          }
          else {
            _tmpNativeState = _tmpNativeState_1
          }
          val _tmpLastAdActionsTimeId: Long
          _tmpLastAdActionsTimeId = _cursor.getLong(_cursorIndexOfId)
          val _tmpLastAdActionsTime: LastAdActionsTime
          val _tmpLastAdActionsTime_1: LastAdActionsTime? =
              _collectionLastAdActionsTime.get(_tmpLastAdActionsTimeId)
          // Same rule for LastAdActionsTime: a missing row with the parent's id aborts the read.
          if (_tmpLastAdActionsTime_1 == null) {
            error("Relationship item 'lastAdActionsTime' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
          }
          else {
            _tmpLastAdActionsTime = _tmpLastAdActionsTime_1
          }
          val _tmpLastAdActionsCreativesId: Long
          _tmpLastAdActionsCreativesId = _cursor.getLong(_cursorIndexOfId)
          val _tmpLastAdActionsCreatives: LastAdActionsCreatives
          val _tmpLastAdActionsCreatives_1: LastAdActionsCreatives? =
              _collectionLastAdActionsCreatives.get(_tmpLastAdActionsCreativesId)
          // Same rule for LastAdActionsCreatives: a missing row with the parent's id aborts the
          // read.
          if (_tmpLastAdActionsCreatives_1 == null) {
            error("Relationship item 'lastAdActionsCreatives' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
          }
          else {
            _tmpLastAdActionsCreatives = _tmpLastAdActionsCreatives_1
          }
          // All six parts are non-null at this point, so the returned entity is complete.
          _result = CrashLogsInfoEntity(_data, _tmpLastAdActions, _tmpBannerState, _tmpNativeState,
              _tmpLastAdActionsTime, _tmpLastAdActionsCreatives)
        }
        else {
          // No main row with id 1 exists, so the method returns null; the transaction still
          // commits even though nothing was written.
          _result = null
        }
        // Marked successful only after the result is fully built; any throw above skips this line.
        __db.setTransactionSuccessful()
        return _result
      }
      finally {
        // The cursor is closed and the query object released before the transaction ends. Release
        // hands the query object back to Room's shared pool, so it must not be touched after this
        // point.
        _cursor.close()
        _statement.release()
      }
    }
    finally {
      // Runs after the inner finally, so the read transaction always ends, with a commit on
      // success or a rollback after a throw.
      __db.endTransaction()
    }
  }

  /**
   * Writes or replaces the main row in its own transaction. When bind calls it, this transaction
   * nests inside the outer one.
   */
  protected override fun setData(data: CrashLogsInfoEntityData) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If binding or execution throws, setTransactionSuccessful is skipped and the row is not
      // committed.
      __insertAdapterOfCrashLogsInfoEntityData.insert(data)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  /**
   * Stores the LastAdActions row. getCrashLogsInfo finds it only if its id equals the main row's
   * id, so callers must keep the two ids aligned.
   */
  protected override fun setLastAdActions(lastAdActions: LastAdActions) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfLastAdActions.insert(lastAdActions)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  /**
   * Stores the BannerState row under its own id. As with the other related rows, that id must
   * equal the main row's id for a later read to succeed.
   */
  protected override fun setBannerState(bannerState: BannerState) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfBannerState.insert(bannerState)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  /**
   * Stores the NativeState row in the same transactional pattern. A missing NativeState row later
   * makes getCrashLogsInfo throw.
   */
  protected override fun setNativeState(nativeState: NativeState) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfNativeState.insert(nativeState)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  /**
   * Stores the seven time values. Each is a non-null long, so a fresh row needs explicit values
   * for all of them.
   */
  protected override fun setLastAdActionsTime(lastAdActionsTime: LastAdActionsTime) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfLastAdActionsTime.insert(lastAdActionsTime)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  /**
   * Stores the creative id row using the ten-column adapter. Its id must match the main row's id
   * so that getCrashLogsInfo can join it.
   */
  protected override fun setLastAdActionsCreatives(lastAdActionsCreatives: LastAdActionsCreatives) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfLastAdActionsCreatives.insert(lastAdActionsCreatives)
      __db.setTransactionSuccessful()
    }
    finally {
      __db.endTransaction()
    }
  }

  /**
   * Fills each key in the map with the LastAdActions row whose id equals that key. The caller
   * seeds the keys with null values, and keys without a matching row are left null. Whether a null
   * counts as an error is decided by the caller, not here.
   */
  private fun loadLastAdActions(_map: LongSparseArray<LastAdActions?>) {
    // With no keys there is nothing to fetch, so no query is issued.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one IN clause: fetch in batches
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the map into batches of at most 999 keys, calls this
      // method on each batch, and copies the filled values back. Each nested call therefore stays
      // under the classic SQLite limit of 999 bound parameters. Example: 2500 keys are fetched as
      // batches of 999, 999 and 502.
      recursiveFetchLongSparseArray(_map, false) { _map ->
        loadLastAdActions(_map)
      }
      return
    }
    // Builds SELECT with the columns listed explicitly, followed by WHERE id IN and one
    // placeholder per key. For 3 keys, the tail is IN (?,?,?).
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `lastAdAction`,`lastNonHBAdAction`,`lastSuccessAdAction`,`bannerLastAction`,`bannerHBLastAction`,`nativeLastAction`,`nativeHBLastAction`,`id` FROM `LastAdActions` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The query object is sized for exactly _inputSize arguments, one for each placeholder
    // appended above.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    // Bind indexes are 1-based and follow keyAt order. Because LongSparseArray keeps its keys
    // sorted ascending, argument k holds the k-th smallest key.
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // The key column is found by name. If it were absent, the index would be -1 and the method
      // would return quietly, leaving every value null.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indexes are fixed because the SELECT above lists its columns in exactly this order.
      // Reordering that list requires renumbering here.
      val _cursorIndexOfLastAdAction: Int = 0
      val _cursorIndexOfLastNonHBAdAction: Int = 1
      val _cursorIndexOfLastSuccessAdAction: Int = 2
      val _cursorIndexOfBannerLastAction: Int = 3
      val _cursorIndexOfBannerHBLastAction: Int = 4
      val _cursorIndexOfNativeLastAction: Int = 5
      val _cursorIndexOfNativeHBLastAction: Int = 6
      val _cursorIndexOfId: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        // Skips any row whose id was not requested; this mirrors the IN filter.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: LastAdActions
          val _tmpLastAdAction: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastAdAction)) {
            _tmpLastAdAction = null
          }
          else {
            _tmpLastAdAction = _cursor.getString(_cursorIndexOfLastAdAction)
          }
          val _tmpLastNonHBAdAction: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastNonHBAdAction)) {
            _tmpLastNonHBAdAction = null
          }
          else {
            _tmpLastNonHBAdAction = _cursor.getString(_cursorIndexOfLastNonHBAdAction)
          }
          val _tmpLastSuccessAdAction: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastSuccessAdAction)) {
            _tmpLastSuccessAdAction = null
          }
          else {
            _tmpLastSuccessAdAction = _cursor.getString(_cursorIndexOfLastSuccessAdAction)
          }
          val _tmpBannerLastAction: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerLastAction)) {
            _tmpBannerLastAction = null
          }
          else {
            _tmpBannerLastAction = _cursor.getString(_cursorIndexOfBannerLastAction)
          }
          val _tmpBannerHBLastAction: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerHBLastAction)) {
            _tmpBannerHBLastAction = null
          }
          else {
            _tmpBannerHBLastAction = _cursor.getString(_cursorIndexOfBannerHBLastAction)
          }
          val _tmpNativeLastAction: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeLastAction)) {
            _tmpNativeLastAction = null
          }
          else {
            _tmpNativeLastAction = _cursor.getString(_cursorIndexOfNativeLastAction)
          }
          val _tmpNativeHBLastAction: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeHBLastAction)) {
            _tmpNativeHBLastAction = null
          }
          else {
            _tmpNativeHBLastAction = _cursor.getString(_cursorIndexOfNativeHBLastAction)
          }
          // The constructor takes only the seven strings, so id is assigned right after
          // construction.
          _item_1 = LastAdActions(_tmpLastAdAction, _tmpLastNonHBAdAction,
              _tmpLastSuccessAdAction, _tmpBannerLastAction, _tmpBannerHBLastAction,
              _tmpNativeLastAction, _tmpNativeHBLastAction)
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          _item_1.id = _tmpId
          // Replaces the null placeholder for this key. If two rows shared an id, the later one
          // would win.
          _map.put(_tmpKey, _item_1)
        }
      }
    }
    finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close()
    }
  }

  /**
   * Fills each key with the BannerState row of the same id, following the same steps as
   * loadLastAdActions. Keys without a row stay null, and getCrashLogsInfo turns that into an
   * error.
   */
  private fun loadBannerStates(_map: LongSparseArray<BannerState?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one IN clause: fetch in batches
    if (_map.size() > 999) {
      // Each batch is handled by a fresh call to this same method, so the size check above holds
      // again within every batch.
      recursiveFetchLongSparseArray(_map, false) { _map ->
        loadBannerStates(_map)
      }
      return
    }
    // The explicit column list fixes the positions 0 to 7 used below.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `bannerLastShown`,`bannerLastSuccess`,`bannerLastLoading`,`bannerLastFailed`,`bannerHBLastSuccess`,`bannerHBLastLoading`,`bannerHBLastFailed`,`id` FROM `BannerState` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // If no id column came back, the method returns without filling anything.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfBannerLastShown: Int = 0
      val _cursorIndexOfBannerLastSuccess: Int = 1
      val _cursorIndexOfBannerLastLoading: Int = 2
      val _cursorIndexOfBannerLastFailed: Int = 3
      val _cursorIndexOfBannerHBLastSuccess: Int = 4
      val _cursorIndexOfBannerHBLastLoading: Int = 5
      val _cursorIndexOfBannerHBLastFailed: Int = 6
      val _cursorIndexOfId: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        // Only requested ids are written back into the map.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: BannerState
          val _tmpBannerLastShown: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerLastShown)) {
            _tmpBannerLastShown = null
          }
          else {
            _tmpBannerLastShown = _cursor.getString(_cursorIndexOfBannerLastShown)
          }
          val _tmpBannerLastSuccess: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerLastSuccess)) {
            _tmpBannerLastSuccess = null
          }
          else {
            _tmpBannerLastSuccess = _cursor.getString(_cursorIndexOfBannerLastSuccess)
          }
          val _tmpBannerLastLoading: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerLastLoading)) {
            _tmpBannerLastLoading = null
          }
          else {
            _tmpBannerLastLoading = _cursor.getString(_cursorIndexOfBannerLastLoading)
          }
          val _tmpBannerLastFailed: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerLastFailed)) {
            _tmpBannerLastFailed = null
          }
          else {
            _tmpBannerLastFailed = _cursor.getString(_cursorIndexOfBannerLastFailed)
          }
          val _tmpBannerHBLastSuccess: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerHBLastSuccess)) {
            _tmpBannerHBLastSuccess = null
          }
          else {
            _tmpBannerHBLastSuccess = _cursor.getString(_cursorIndexOfBannerHBLastSuccess)
          }
          val _tmpBannerHBLastLoading: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerHBLastLoading)) {
            _tmpBannerHBLastLoading = null
          }
          else {
            _tmpBannerHBLastLoading = _cursor.getString(_cursorIndexOfBannerHBLastLoading)
          }
          val _tmpBannerHBLastFailed: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfBannerHBLastFailed)) {
            _tmpBannerHBLastFailed = null
          }
          else {
            _tmpBannerHBLastFailed = _cursor.getString(_cursorIndexOfBannerHBLastFailed)
          }
          _item_1 = BannerState(_tmpBannerLastShown, _tmpBannerLastSuccess, _tmpBannerLastLoading,
              _tmpBannerLastFailed, _tmpBannerHBLastSuccess, _tmpBannerHBLastLoading,
              _tmpBannerHBLastFailed)
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          // id is set after construction because BannerState's constructor does not take it.
          _item_1.id = _tmpId
          _map.put(_tmpKey, _item_1)
        }
      }
    }
    finally {
      _cursor.close()
    }
  }

  /**
   * Fills each key with the NativeState row of the same id. The batching, placeholder and
   * fixed-index rules are the same as in the other loaders.
   */
  private fun loadNativeStates(_map: LongSparseArray<NativeState?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one IN clause: fetch in batches
    if (_map.size() > 999) {
      // Batches of at most 999 keys, with results copied back into the caller's map.
      recursiveFetchLongSparseArray(_map, false) { _map ->
        loadNativeStates(_map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Column order here decides the numeric indexes 0 to 7 read below.
    _stringBuilder.append("SELECT `nativeLastShown`,`nativeLastSuccess`,`nativeLastLoading`,`nativeLastFailed`,`nativeHBLastSuccess`,`nativeHBLastLoading`,`nativeHBLastFailed`,`id` FROM `NativeState` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // A missing id column ends the method early, leaving every value null.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfNativeLastShown: Int = 0
      val _cursorIndexOfNativeLastSuccess: Int = 1
      val _cursorIndexOfNativeLastLoading: Int = 2
      val _cursorIndexOfNativeLastFailed: Int = 3
      val _cursorIndexOfNativeHBLastSuccess: Int = 4
      val _cursorIndexOfNativeHBLastLoading: Int = 5
      val _cursorIndexOfNativeHBLastFailed: Int = 6
      val _cursorIndexOfId: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: NativeState
          val _tmpNativeLastShown: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeLastShown)) {
            _tmpNativeLastShown = null
          }
          else {
            _tmpNativeLastShown = _cursor.getString(_cursorIndexOfNativeLastShown)
          }
          val _tmpNativeLastSuccess: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeLastSuccess)) {
            _tmpNativeLastSuccess = null
          }
          else {
            _tmpNativeLastSuccess = _cursor.getString(_cursorIndexOfNativeLastSuccess)
          }
          val _tmpNativeLastLoading: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeLastLoading)) {
            _tmpNativeLastLoading = null
          }
          else {
            _tmpNativeLastLoading = _cursor.getString(_cursorIndexOfNativeLastLoading)
          }
          val _tmpNativeLastFailed: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeLastFailed)) {
            _tmpNativeLastFailed = null
          }
          else {
            _tmpNativeLastFailed = _cursor.getString(_cursorIndexOfNativeLastFailed)
          }
          val _tmpNativeHBLastSuccess: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeHBLastSuccess)) {
            _tmpNativeHBLastSuccess = null
          }
          else {
            _tmpNativeHBLastSuccess = _cursor.getString(_cursorIndexOfNativeHBLastSuccess)
          }
          val _tmpNativeHBLastLoading: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeHBLastLoading)) {
            _tmpNativeHBLastLoading = null
          }
          else {
            _tmpNativeHBLastLoading = _cursor.getString(_cursorIndexOfNativeHBLastLoading)
          }
          val _tmpNativeHBLastFailed: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfNativeHBLastFailed)) {
            _tmpNativeHBLastFailed = null
          }
          else {
            _tmpNativeHBLastFailed = _cursor.getString(_cursorIndexOfNativeHBLastFailed)
          }
          _item_1 = NativeState(_tmpNativeLastShown, _tmpNativeLastSuccess, _tmpNativeLastLoading,
              _tmpNativeLastFailed, _tmpNativeHBLastSuccess, _tmpNativeHBLastLoading,
              _tmpNativeHBLastFailed)
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          _item_1.id = _tmpId
          // Stores the built row under the key it was requested with.
          _map.put(_tmpKey, _item_1)
        }
      }
    }
    finally {
      _cursor.close()
    }
  }

  /**
   * Fills each key with the LastAdActionsTime row of the same id. All seven data columns are read
   * as longs, with no null checks.
   */
  private fun loadLastAdActionsTime(_map: LongSparseArray<LastAdActionsTime?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one IN clause: fetch in batches
    if (_map.size() > 999) {
      // Large key sets are split into batches of at most 999 bound parameters, and each batch is
      // loaded by this method.
      recursiveFetchLongSparseArray(_map, false) { _map ->
        loadLastAdActionsTime(_map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The seven time columns come first and id last, giving indexes 0 to 7.
    _stringBuilder.append("SELECT `lastAdActionTimeSeconds`,`lastNonHBAdActionTimeSeconds`,`lastSuccessAdActionTimeSeconds`,`bannerLastActionTimeSeconds`,`bannerHBLastActionTimeSeconds`,`nativeLastActionTimeSeconds`,`nativeHBLastActionTimeSeconds`,`id` FROM `LastAdActionsTime` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfLastAdActionTimeSeconds: Int = 0
      val _cursorIndexOfLastNonHBAdActionTimeSeconds: Int = 1
      val _cursorIndexOfLastSuccessAdActionTimeSeconds: Int = 2
      val _cursorIndexOfBannerLastActionTimeSeconds: Int = 3
      val _cursorIndexOfBannerHBLastActionTimeSeconds: Int = 4
      val _cursorIndexOfNativeLastActionTimeSeconds: Int = 5
      val _cursorIndexOfNativeHBLastActionTimeSeconds: Int = 6
      val _cursorIndexOfId: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: LastAdActionsTime
          val _tmpLastAdActionTimeSeconds: Long
          // Read with getLong and no isNull check, matching the non-null Long fields the adapter
          // writes.
          _tmpLastAdActionTimeSeconds = _cursor.getLong(_cursorIndexOfLastAdActionTimeSeconds)
          val _tmpLastNonHBAdActionTimeSeconds: Long
          _tmpLastNonHBAdActionTimeSeconds =
              _cursor.getLong(_cursorIndexOfLastNonHBAdActionTimeSeconds)
          val _tmpLastSuccessAdActionTimeSeconds: Long
          _tmpLastSuccessAdActionTimeSeconds =
              _cursor.getLong(_cursorIndexOfLastSuccessAdActionTimeSeconds)
          val _tmpBannerLastActionTimeSeconds: Long
          _tmpBannerLastActionTimeSeconds =
              _cursor.getLong(_cursorIndexOfBannerLastActionTimeSeconds)
          val _tmpBannerHBLastActionTimeSeconds: Long
          _tmpBannerHBLastActionTimeSeconds =
              _cursor.getLong(_cursorIndexOfBannerHBLastActionTimeSeconds)
          val _tmpNativeLastActionTimeSeconds: Long
          _tmpNativeLastActionTimeSeconds =
              _cursor.getLong(_cursorIndexOfNativeLastActionTimeSeconds)
          val _tmpNativeHBLastActionTimeSeconds: Long
          _tmpNativeHBLastActionTimeSeconds =
              _cursor.getLong(_cursorIndexOfNativeHBLastActionTimeSeconds)
          _item_1 = LastAdActionsTime(_tmpLastAdActionTimeSeconds,
              _tmpLastNonHBAdActionTimeSeconds, _tmpLastSuccessAdActionTimeSeconds,
              _tmpBannerLastActionTimeSeconds, _tmpBannerHBLastActionTimeSeconds,
              _tmpNativeLastActionTimeSeconds, _tmpNativeHBLastActionTimeSeconds)
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          // id is assigned after construction, as in the other related entities.
          _item_1.id = _tmpId
          _map.put(_tmpKey, _item_1)
        }
      }
    }
    finally {
      _cursor.close()
    }
  }

  /**
   * Fills each key with the LastAdActionsCreatives row of the same id. This table has ten columns,
   * so the fixed indexes run from 0 to 9 and id is at 9.
   */
  private fun loadLastAdActionsCreatives(_map: LongSparseArray<LastAdActionsCreatives?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one IN clause: fetch in batches
    if (_map.size() > 999) {
      // Splits key sets larger than 999 into batches and loads each batch through this method.
      recursiveFetchLongSparseArray(_map, false) { _map ->
        loadLastAdActionsCreatives(_map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Nine creative id columns followed by id; this order sets the indexes used below.
    _stringBuilder.append("SELECT `lastAdActionCreativeId`,`lastNonHBAdActionCreativeId`,`lastSuccessAdActionCreativeId`,`lastBannerAdActionCreativeId`,`lastNativeAdActionCreativeId`,`lastShownBannerCreativeId`,`lastShownNativeCreativeId`,`lastSuccessBannerCreativeId`,`lastSuccessNativeCreativeId`,`id` FROM `LastAdActionsCreatives` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfLastAdActionCreativeId: Int = 0
      val _cursorIndexOfLastNonHBAdActionCreativeId: Int = 1
      val _cursorIndexOfLastSuccessAdActionCreativeId: Int = 2
      val _cursorIndexOfLastBannerAdActionCreativeId: Int = 3
      val _cursorIndexOfLastNativeAdActionCreativeId: Int = 4
      val _cursorIndexOfLastShownBannerCreativeId: Int = 5
      val _cursorIndexOfLastShownNativeCreativeId: Int = 6
      val _cursorIndexOfLastSuccessBannerCreativeId: Int = 7
      val _cursorIndexOfLastSuccessNativeCreativeId: Int = 8
      // id is at index 9 here, not 7, because of the two extra creative columns.
      val _cursorIndexOfId: Int = 9
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: LastAdActionsCreatives
          val _tmpLastAdActionCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastAdActionCreativeId)) {
            _tmpLastAdActionCreativeId = null
          }
          else {
            _tmpLastAdActionCreativeId = _cursor.getString(_cursorIndexOfLastAdActionCreativeId)
          }
          val _tmpLastNonHBAdActionCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastNonHBAdActionCreativeId)) {
            _tmpLastNonHBAdActionCreativeId = null
          }
          else {
            _tmpLastNonHBAdActionCreativeId = _cursor.getString(_cursorIndexOfLastNonHBAdActionCreativeId)
          }
          val _tmpLastSuccessAdActionCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastSuccessAdActionCreativeId)) {
            _tmpLastSuccessAdActionCreativeId = null
          }
          else {
            _tmpLastSuccessAdActionCreativeId = _cursor.getString(_cursorIndexOfLastSuccessAdActionCreativeId)
          }
          val _tmpLastBannerAdActionCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastBannerAdActionCreativeId)) {
            _tmpLastBannerAdActionCreativeId = null
          }
          else {
            _tmpLastBannerAdActionCreativeId = _cursor.getString(_cursorIndexOfLastBannerAdActionCreativeId)
          }
          val _tmpLastNativeAdActionCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastNativeAdActionCreativeId)) {
            _tmpLastNativeAdActionCreativeId = null
          }
          else {
            _tmpLastNativeAdActionCreativeId = _cursor.getString(_cursorIndexOfLastNativeAdActionCreativeId)
          }
          val _tmpLastShownBannerCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastShownBannerCreativeId)) {
            _tmpLastShownBannerCreativeId = null
          }
          else {
            _tmpLastShownBannerCreativeId = _cursor.getString(_cursorIndexOfLastShownBannerCreativeId)
          }
          val _tmpLastShownNativeCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastShownNativeCreativeId)) {
            _tmpLastShownNativeCreativeId = null
          }
          else {
            _tmpLastShownNativeCreativeId = _cursor.getString(_cursorIndexOfLastShownNativeCreativeId)
          }
          val _tmpLastSuccessBannerCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastSuccessBannerCreativeId)) {
            _tmpLastSuccessBannerCreativeId = null
          }
          else {
            _tmpLastSuccessBannerCreativeId = _cursor.getString(_cursorIndexOfLastSuccessBannerCreativeId)
          }
          val _tmpLastSuccessNativeCreativeId: kotlin.String?
          if (_cursor.isNull(_cursorIndexOfLastSuccessNativeCreativeId)) {
            _tmpLastSuccessNativeCreativeId = null
          }
          else {
            _tmpLastSuccessNativeCreativeId = _cursor.getString(_cursorIndexOfLastSuccessNativeCreativeId)
          }
          // The constructor takes the nine nullable strings in SELECT order; id is set separately.
          _item_1 = LastAdActionsCreatives(_tmpLastAdActionCreativeId,
              _tmpLastNonHBAdActionCreativeId, _tmpLastSuccessAdActionCreativeId,
              _tmpLastBannerAdActionCreativeId, _tmpLastNativeAdActionCreativeId,
              _tmpLastShownBannerCreativeId, _tmpLastShownNativeCreativeId,
              _tmpLastSuccessBannerCreativeId, _tmpLastSuccessNativeCreativeId)
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          _item_1.id = _tmpId
          // Replaces the null placeholder for this key with the loaded row.
          _map.put(_tmpKey, _item_1)
        }
      }
    }
    finally {
      _cursor.close()
    }
  }

  /**
   * getDependencies returns an empty list, so this class reports no other classes it depends on.
   */
  public companion object {
    public fun getDependencies(): List<Class<*>> = emptyList()
  }
}
