/*
 * Implements the crash-log DAO on Room: it writes one crash-info row and five related ad-state
 * rows, each into its own table, and reads them back as a single CrashLogsInfoEntity. Each write
 * goes through an EntityInsertionAdapter that binds an object's getters to the positional
 * placeholders of an INSERT OR REPLACE statement, inside its own transaction. getCrashInfo reads
 * the crash-info row whose id is 1 inside a transaction. It puts the row's id into five
 * LongSparseArray maps and calls one load method per related table to fill each map by matching
 * `id`. The load methods split key sets larger than Room's bind-parameter limit into batches and
 * recurse on each batch.
 */
package mobi.garlavel.data.orm.room.analytics.logs;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import mobi.garlavel.data.entity.BannerState;
import mobi.garlavel.data.entity.CrashLogsInfoEntity;
import mobi.garlavel.data.entity.CrashLogsInfoEntityData;
import mobi.garlavel.data.entity.LastAdActions;
import mobi.garlavel.data.entity.LastAdActionsCreatives;
import mobi.garlavel.data.entity.LastAdActionsTime;
import mobi.garlavel.data.entity.NativeState;
import mobi.garlavel.orm.db.converters.StringListConverter;

/**
 * Concrete DAO whose six insertion adapters, converter and database handle are created once in the
 * constructor and then reused by every insert and query; the protected insert methods write one
 * table each, while insert and getCrashInfo treat the six tables as one unit.
 */
public final class CrashLogsInfoDao_Impl extends CrashLogsInfoDao {
  /**
   * Database handle that all adapters, transactions and queries in this class go through; it is
   * set once and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for the main crash-info table; its statement has eight placeholders, filled in bind in
   * the same order as the column list.
   */
  private final EntityInsertionAdapter<CrashLogsInfoEntityData> __insertionAdapterOfCrashLogsInfoEntityData;

  /**
   * Adapter for the LastAdActions table: seven nullable string columns plus the id key.
   */
  private final EntityInsertionAdapter<LastAdActions> __insertionAdapterOfLastAdActions;

  /**
   * Adapter for the BannerState table: seven nullable string columns plus the id key.
   */
  private final EntityInsertionAdapter<BannerState> __insertionAdapterOfBannerState;

  /**
   * Adapter for the NativeState table, with the same seven-strings-plus-id shape as BannerState.
   */
  private final EntityInsertionAdapter<NativeState> __insertionAdapterOfNativeState;

  /**
   * Adapter for the LastAdActionsTime table, whose seven value columns are bound as longs and so
   * are never null.
   */
  private final EntityInsertionAdapter<LastAdActionsTime> __insertionAdapterOfLastAdActionsTime;

  /**
   * Adapter for the LastAdActionsCreatives table, the only one with nine value columns, so its
   * statement has ten placeholders.
   */
  private final EntityInsertionAdapter<LastAdActionsCreatives> __insertionAdapterOfLastAdActionsCreatives;

  /**
   * One converter instance shared by the crash-info adapter's bind (list to text) and by
   * getCrashInfo (text back to list), so both directions always use the same encoding.
   */
  private final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Builds every adapter against the given database before any insert can run; each adapter
   * captures __db and, for the crash-info one, the stringListConverter field.
   */
  public CrashLogsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrashLogsInfoEntityData = new EntityInsertionAdapter<CrashLogsInfoEntityData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a second write with an id that already exists replaces the stored row
        // instead of failing on the key, which is how the single crash-info record is overwritten
        // in place.
        return "INSERT OR REPLACE INTO `CrashLogsInfoEntityData` (`appAtFront`,`uiIsCreated`,`lastForegroundScreen`,`currentScreen`,`lastScreenActions`,`screenActionsInfo`,`contentInfo`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrashLogsInfoEntityData value) {
        // Booleans go in as 1 or 0; getCrashInfo turns them back by testing the stored integer
        // against zero, so any non-zero value reads back as true.
        stmt.bindLong(1, value.getAppAtFront() ? 1L : 0L);
        stmt.bindLong(2, value.getUiIsCreated() ? 1L : 0L);
        // A null getter value is bound as SQL NULL instead of a string, and getCrashInfo maps NULL
        // back to a Java null, so null survives the round trip.
        if (value.getLastForegroundScreen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastForegroundScreen());
        }
        if (value.getCurrentScreen() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrentScreen());
        }
        if (value.getLastScreenActions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastScreenActions());
        }
        // The list is stored as one text column through the converter; if the converter returns
        // null, the column is written as NULL.
        final String _tmp = stringListConverter.toString(value.getScreenActionsInfo());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getContentInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentInfo());
        }
        // The id goes to the last placeholder because the column list puts `id` last; moving a
        // column in the query string means changing these indexes to match.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfLastAdActions = new EntityInsertionAdapter<LastAdActions>(__db) {
      @Override
      public String createQuery() {
        // Seven action strings plus id; the placeholder order here must stay in step with the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `LastAdActions` (`lastAdAction`,`lastNonHBAdAction`,`lastSuccessAdAction`,`bannerLastAction`,`bannerHBLastAction`,`nativeLastAction`,`nativeHBLastAction`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastAdActions value) {
        // Every string column in this table follows the same rule: a null field becomes SQL NULL
        // at its own index.
        if (value.getLastAdAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastAdAction());
        }
        if (value.getLastNonHBAdAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastNonHBAdAction());
        }
        if (value.getLastSuccessAdAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastSuccessAdAction());
        }
        if (value.getBannerLastAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBannerLastAction());
        }
        if (value.getBannerHBLastAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBannerHBLastAction());
        }
        if (value.getNativeLastAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNativeLastAction());
        }
        if (value.getNativeHBLastAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNativeHBLastAction());
        }
        // id is a primitive and is always bound, at index 8.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfBannerState = new EntityInsertionAdapter<BannerState>(__db) {
      @Override
      public String createQuery() {
        // Same INSERT OR REPLACE rule: writing a BannerState whose id already exists overwrites
        // that row.
        return "INSERT OR REPLACE INTO `BannerState` (`bannerLastShown`,`bannerLastSuccess`,`bannerLastLoading`,`bannerLastFailed`,`bannerHBLastSuccess`,`bannerHBLastLoading`,`bannerHBLastFailed`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerState value) {
        // Each of the seven nullable banner fields binds either NULL or its string at indexes 1 to
        // 7.
        if (value.getBannerLastShown() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBannerLastShown());
        }
        if (value.getBannerLastSuccess() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerLastSuccess());
        }
        if (value.getBannerLastLoading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBannerLastLoading());
        }
        if (value.getBannerLastFailed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBannerLastFailed());
        }
        if (value.getBannerHBLastSuccess() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBannerHBLastSuccess());
        }
        if (value.getBannerHBLastLoading() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBannerHBLastLoading());
        }
        if (value.getBannerHBLastFailed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBannerHBLastFailed());
        }
        // The key is always bound last, at index 8.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfNativeState = new EntityInsertionAdapter<NativeState>(__db) {
      @Override
      public String createQuery() {
        // Mirror of the banner statement for the native table; an existing row with the same id is
        // replaced.
        return "INSERT OR REPLACE INTO `NativeState` (`nativeLastShown`,`nativeLastSuccess`,`nativeLastLoading`,`nativeLastFailed`,`nativeHBLastSuccess`,`nativeHBLastLoading`,`nativeHBLastFailed`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NativeState value) {
        // Each of the seven nullable native fields binds either NULL or its string at indexes 1 to
        // 7.
        if (value.getNativeLastShown() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNativeLastShown());
        }
        if (value.getNativeLastSuccess() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNativeLastSuccess());
        }
        if (value.getNativeLastLoading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNativeLastLoading());
        }
        if (value.getNativeLastFailed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNativeLastFailed());
        }
        if (value.getNativeHBLastSuccess() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeHBLastSuccess());
        }
        if (value.getNativeHBLastLoading() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNativeHBLastLoading());
        }
        if (value.getNativeHBLastFailed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNativeHBLastFailed());
        }
        // The key is always bound last, at index 8.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfLastAdActionsTime = new EntityInsertionAdapter<LastAdActionsTime>(__db) {
      @Override
      public String createQuery() {
        // All seven value columns hold second counts, as longs.
        return "INSERT OR REPLACE INTO `LastAdActionsTime` (`lastAdActionTimeSeconds`,`lastNonHBAdActionTimeSeconds`,`lastSuccessAdActionTimeSeconds`,`bannerLastActionTimeSeconds`,`bannerHBLastActionTimeSeconds`,`nativeLastActionTimeSeconds`,`nativeHBLastActionTimeSeconds`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastAdActionsTime value) {
        // Primitive longs are bound directly with no null check, because the getters cannot return
        // null.
        stmt.bindLong(1, value.getLastAdActionTimeSeconds());
        stmt.bindLong(2, value.getLastNonHBAdActionTimeSeconds());
        stmt.bindLong(3, value.getLastSuccessAdActionTimeSeconds());
        stmt.bindLong(4, value.getBannerLastActionTimeSeconds());
        stmt.bindLong(5, value.getBannerHBLastActionTimeSeconds());
        stmt.bindLong(6, value.getNativeLastActionTimeSeconds());
        stmt.bindLong(7, value.getNativeHBLastActionTimeSeconds());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__insertionAdapterOfLastAdActionsCreatives = new EntityInsertionAdapter<LastAdActionsCreatives>(__db) {
      @Override
      public String createQuery() {
        // Ten columns: nine creative ids and the key; bind must fill indexes 1 to 10 in exactly
        // this order.
        return "INSERT OR REPLACE INTO `LastAdActionsCreatives` (`lastAdActionCreativeId`,`lastNonHBAdActionCreativeId`,`lastSuccessAdActionCreativeId`,`lastBannerAdActionCreativeId`,`lastNativeAdActionCreativeId`,`lastShownBannerCreativeId`,`lastShownNativeCreativeId`,`lastSuccessBannerCreativeId`,`lastSuccessNativeCreativeId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastAdActionsCreatives value) {
        // Each of the nine creative-id fields binds NULL when absent, otherwise its string.
        if (value.getLastAdActionCreativeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastAdActionCreativeId());
        }
        if (value.getLastNonHBAdActionCreativeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastNonHBAdActionCreativeId());
        }
        if (value.getLastSuccessAdActionCreativeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastSuccessAdActionCreativeId());
        }
        if (value.getLastBannerAdActionCreativeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastBannerAdActionCreativeId());
        }
        if (value.getLastNativeAdActionCreativeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastNativeAdActionCreativeId());
        }
        if (value.getLastShownBannerCreativeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastShownBannerCreativeId());
        }
        if (value.getLastShownNativeCreativeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastShownNativeCreativeId());
        }
        if (value.getLastSuccessBannerCreativeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastSuccessBannerCreativeId());
        }
        if (value.getLastSuccessNativeCreativeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastSuccessNativeCreativeId());
        }
        // With nine value columns, the key lands at index 10, not 8 as in the other tables.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  /**
   * Reports no converters that must be supplied from outside; the string-list converter is created
   * here as a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes only the main crash-info row, replacing any row with the same id, as one short
   * transaction.
   */
  @Override
  protected void insertCrashLogsInfoData(CrashLogsInfoEntityData data) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // another thread, which could block it.
    __db.assertNotSuspendingTransaction();
    // The write runs inside a transaction so that a failure in the adapter leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrashLogsInfoEntityData.insert(data);
      // Marks the transaction to commit; if insert throws first, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Writes one LastAdActions row in its own transaction, with the same assert, commit and rollback
   * pattern as insertCrashLogsInfoData.
   */
  @Override
  protected void insertLastAdActions(LastAdActions data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastAdActions.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one BannerState row in its own transaction; on an exception nothing is committed.
   */
  @Override
  protected void insertBannerState(BannerState data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerState.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one NativeState row in its own transaction; on an exception nothing is committed.
   */
  @Override
  protected void insertNativeState(NativeState data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNativeState.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one LastAdActionsTime row in its own transaction; on an exception nothing is committed.
   */
  @Override
  protected void insertLastAdActionsTime(LastAdActionsTime data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastAdActionsTime.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one LastAdActionsCreatives row in its own transaction; on an exception nothing is
   * committed.
   */
  @Override
  protected void insertLastAdActionsCreatives(LastAdActionsCreatives data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastAdActionsCreatives.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's insert for the whole entity inside one outer transaction. Any
   * protected insert method it calls here opens a nested transaction that joins this one, so the
   * outer commit covers all of those writes together.
   */
  @Override
  public void insert(final CrashLogsInfoEntity entity) {
    // Unlike the single-table inserts, this one calls no suspending-transaction assert before
    // beginning.
    __db.beginTransaction();
    try {
      // If the parent insert throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back every write made during the call.
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the crash-info row with id 1 together with its five related rows, or null when no such
   * row exists. A related part is null when its table has no row with the same id; for example,
   * with no BannerState row whose id is 1, the entity gets a null BannerState.
   */
  @Override
  public CrashLogsInfoEntity getCrashInfo() {
    // The id is fixed in the SQL text, so the query takes no arguments.
    final String _sql = "SELECT * FROM CrashLogsInfoEntityData WHERE id = 1";
    // Takes a pooled query object with zero bind arguments; the inner finally gives it back with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The main row and the five related tables are read in one transaction so they all reflect the
    // same committed state.
    __db.beginTransaction();
    try {
      // The third argument, true, lets Room copy the cursor if needed; the fourth, null, passes no
      // cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw if a column is missing from the result, so a changed table schema
        // fails here instead of reading the wrong column.
        final int _cursorIndexOfAppAtFront = CursorUtil.getColumnIndexOrThrow(_cursor, "appAtFront");
        final int _cursorIndexOfUiIsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "uiIsCreated");
        final int _cursorIndexOfLastForegroundScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastForegroundScreen");
        final int _cursorIndexOfCurrentScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "currentScreen");
        final int _cursorIndexOfLastScreenActions = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScreenActions");
        final int _cursorIndexOfScreenActionsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "screenActionsInfo");
        final int _cursorIndexOfContentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInfo");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // One map per related table, keyed by crash-info id; entries start as null and are filled
        // in later by the matching load method.
        LongSparseArray<LastAdActions> _collectionLastAdActions = new LongSparseArray<LastAdActions>();
        LongSparseArray<BannerState> _collectionBannerState = new LongSparseArray<BannerState>();
        LongSparseArray<NativeState> _collectionNativeState = new LongSparseArray<NativeState>();
        LongSparseArray<LastAdActionsTime> _collectionLastAdActionsTime = new LongSparseArray<LastAdActionsTime>();
        LongSparseArray<LastAdActionsCreatives> _collectionLastAdActionsCreatives = new LongSparseArray<LastAdActionsCreatives>();
        // First of five passes over the same cursor: it records the id of every returned row as a
        // key with a null value.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionLastAdActions.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the next moveToNext starts from row one again;
        // without it the following pass would see no rows and its map would stay empty.
        _cursor.moveToPosition(-1);
        // Replaces the null values with LastAdActions objects for every key whose id exists in
        // that table; keys without a match stay null.
        loadLastAdActions(_collectionLastAdActions);
        // Same collect, rewind and load cycle for BannerState; the four later passes repeat it for
        // the other tables.
        while (_cursor.moveToNext()) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionBannerState.put(_tmpKey_1, null);
        }
        _cursor.moveToPosition(-1);
        loadBannerStates(_collectionBannerState);
        while (_cursor.moveToNext()) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _collectionNativeState.put(_tmpKey_2, null);
        }
        _cursor.moveToPosition(-1);
        loadNativeStates(_collectionNativeState);
        while (_cursor.moveToNext()) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _collectionLastAdActionsTime.put(_tmpKey_3, null);
        }
        _cursor.moveToPosition(-1);
        loadLastAdActionsTime(_collectionLastAdActionsTime);
        while (_cursor.moveToNext()) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _collectionLastAdActionsCreatives.put(_tmpKey_4, null);
        }
        _cursor.moveToPosition(-1);
        loadLastAdActionsCreatives(_collectionLastAdActionsCreatives);
        final CrashLogsInfoEntity _result;
        // Only the first row is turned into the result; an empty cursor makes moveToFirst false
        // and the method returns null.
        if (_cursor.moveToFirst()) {
          final CrashLogsInfoEntityData _tmpCrashLogsInfoDataEntityData;
          _tmpCrashLogsInfoDataEntityData = new CrashLogsInfoEntityData();
          final int _tmpAppAtFront;
          // Stored integer to boolean: 0 reads as false and any other value as true, matching the
          // 1 or 0 written by bind.
          _tmpAppAtFront = _cursor.getInt(_cursorIndexOfAppAtFront);
          _tmpCrashLogsInfoDataEntityData.setAppAtFront(_tmpAppAtFront != 0);
          final boolean _tmpUiIsCreated;
          _tmpUiIsCreated = _cursor.getInt(_cursorIndexOfUiIsCreated) != 0;
          _tmpCrashLogsInfoDataEntityData.setUiIsCreated(_tmpUiIsCreated);
          final String _tmpLastForegroundScreen;
          // SQL NULL is checked first so that a missing value becomes a Java null and not whatever
          // getString would return.
          if (_cursor.isNull(_cursorIndexOfLastForegroundScreen)) {
            _tmpLastForegroundScreen = null;
          } else {
            _tmpLastForegroundScreen = _cursor.getString(_cursorIndexOfLastForegroundScreen);
          }
          _tmpCrashLogsInfoDataEntityData.setLastForegroundScreen(_tmpLastForegroundScreen);
          final String _tmpCurrentScreen;
          if (_cursor.isNull(_cursorIndexOfCurrentScreen)) {
            _tmpCurrentScreen = null;
          } else {
            _tmpCurrentScreen = _cursor.getString(_cursorIndexOfCurrentScreen);
          }
          _tmpCrashLogsInfoDataEntityData.setCurrentScreen(_tmpCurrentScreen);
          final String _tmpLastScreenActions;
          if (_cursor.isNull(_cursorIndexOfLastScreenActions)) {
            _tmpLastScreenActions = null;
          } else {
            _tmpLastScreenActions = _cursor.getString(_cursorIndexOfLastScreenActions);
          }
          _tmpCrashLogsInfoDataEntityData.setLastScreenActions(_tmpLastScreenActions);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfScreenActionsInfo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfScreenActionsInfo);
          }
          final List<String> _tmpScreenActionsInfo;
          // The converter receives null when the column is NULL, so it decides what a missing list
          // becomes.
          _tmpScreenActionsInfo = stringListConverter.fromString(_tmp);
          _tmpCrashLogsInfoDataEntityData.setScreenActionsInfo(_tmpScreenActionsInfo);
          final String _tmpContentInfo;
          if (_cursor.isNull(_cursorIndexOfContentInfo)) {
            _tmpContentInfo = null;
          } else {
            _tmpContentInfo = _cursor.getString(_cursorIndexOfContentInfo);
          }
          _tmpCrashLogsInfoDataEntityData.setContentInfo(_tmpContentInfo);
          final int _tmpId;
          // The id is read as int here, while the map keys below are read from the same column
          // with getLong.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpCrashLogsInfoDataEntityData.setId(_tmpId);
          final LastAdActions _tmpLastAdActions;
          // Looks up the related object under this row's id; a key that load never filled returns
          // null.
          _tmpLastAdActions = _collectionLastAdActions.get(_cursor.getLong(_cursorIndexOfId));
          final BannerState _tmpBannerState;
          _tmpBannerState = _collectionBannerState.get(_cursor.getLong(_cursorIndexOfId));
          final NativeState _tmpNativeState;
          _tmpNativeState = _collectionNativeState.get(_cursor.getLong(_cursorIndexOfId));
          final LastAdActionsTime _tmpLastAdActionsTime;
          _tmpLastAdActionsTime = _collectionLastAdActionsTime.get(_cursor.getLong(_cursorIndexOfId));
          final LastAdActionsCreatives _tmpLastAdActionsCreatives;
          _tmpLastAdActionsCreatives = _collectionLastAdActionsCreatives.get(_cursor.getLong(_cursorIndexOfId));
          // Assembles the entity from the main row and the five looked-up parts; any of those
          // parts may be null.
          _result = new CrashLogsInfoEntity(_tmpCrashLogsInfoDataEntityData,_tmpLastAdActions,_tmpBannerState,_tmpNativeState,_tmpLastAdActionsTime,_tmpLastAdActionsCreatives);
        } else {
          // No row with id 1 exists, so null is returned, but the transaction is still marked
          // successful below.
          _result = null;
        }
        // Marked successful before the finally blocks run, so the read transaction ends normally
        // even though nothing was written.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released on every path, including when column
        // lookup throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed, because the inner finally block always
      // finishes first.
      __db.endTransaction();
    }
  }

  /**
   * Fills each key of the map with the LastAdActions row whose id equals that key, reading in
   * place. Keys with no matching row keep their null value; an empty map returns at once without
   * running a query.
   */
  private void loadLastAdActions(LongSparseArray<LastAdActions> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // An IN list needs one bound parameter per key, so a map larger than Room's bind limit is
    // split up and handled batch by batch instead of in one statement.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Holds the current batch of keys; it is replaced with a fresh one after each full batch is
      // loaded.
      LongSparseArray<LastAdActions> _tmpInnerMap = new LongSparseArray<LastAdActions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the keys in index order; with a limit of 999 and 2000 keys, the loop loads batches
      // at 999 and 1998 keys, and the last 2 are loaded after it.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded through a recursive call, which now takes the direct query path
        // because its size equals the limit and does not exceed it.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadLastAdActions(_tmpInnerMap);
          // Copies the batch's filled values back into the caller's map, overwriting the null
          // placeholders under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<LastAdActions>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial batch, if any keys are left after the final full one.
      if (_tmpIndex > 0) {
        loadLastAdActions(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The whole map has been handled batch by batch, so the direct query below must not run for
      // it.
      return;
    }
    // Builds the SELECT with an explicit column list, so the fixed column positions used further
    // down match this order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `lastAdAction`,`lastNonHBAdAction`,`lastSuccessAdAction`,`bannerLastAction`,`bannerHBLastAction`,`nativeLastAction`,`nativeHBLastAction`,`id` FROM `LastAdActions` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas, giving for three keys an IN clause of
    // three question marks.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no parameters other than the keys, so the argument count is just the
    // number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so key i of the map goes to index i + 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false argument asks for no cursor copy and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, nothing can be matched, so the method returns and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT column order above: the seven action columns at 0 to 6
      // and id at 7.
      final int _cursorIndexOfLastAdAction = 0;
      final int _cursorIndexOfLastNonHBAdAction = 1;
      final int _cursorIndexOfLastSuccessAdAction = 2;
      final int _cursorIndexOfBannerLastAction = 3;
      final int _cursorIndexOfBannerHBLastAction = 4;
      final int _cursorIndexOfNativeLastAction = 5;
      final int _cursorIndexOfNativeHBLastAction = 6;
      final int _cursorIndexOfId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id is not a requested key are skipped; each match replaces the null
        // placeholder for that key.
        if (_map.containsKey(_tmpKey)) {
          final LastAdActions _item_1;
          _item_1 = new LastAdActions();
          final String _tmpLastAdAction;
          if (_cursor.isNull(_cursorIndexOfLastAdAction)) {
            _tmpLastAdAction = null;
          } else {
            _tmpLastAdAction = _cursor.getString(_cursorIndexOfLastAdAction);
          }
          _item_1.setLastAdAction(_tmpLastAdAction);
          final String _tmpLastNonHBAdAction;
          if (_cursor.isNull(_cursorIndexOfLastNonHBAdAction)) {
            _tmpLastNonHBAdAction = null;
          } else {
            _tmpLastNonHBAdAction = _cursor.getString(_cursorIndexOfLastNonHBAdAction);
          }
          _item_1.setLastNonHBAdAction(_tmpLastNonHBAdAction);
          final String _tmpLastSuccessAdAction;
          if (_cursor.isNull(_cursorIndexOfLastSuccessAdAction)) {
            _tmpLastSuccessAdAction = null;
          } else {
            _tmpLastSuccessAdAction = _cursor.getString(_cursorIndexOfLastSuccessAdAction);
          }
          _item_1.setLastSuccessAdAction(_tmpLastSuccessAdAction);
          final String _tmpBannerLastAction;
          if (_cursor.isNull(_cursorIndexOfBannerLastAction)) {
            _tmpBannerLastAction = null;
          } else {
            _tmpBannerLastAction = _cursor.getString(_cursorIndexOfBannerLastAction);
          }
          _item_1.setBannerLastAction(_tmpBannerLastAction);
          final String _tmpBannerHBLastAction;
          if (_cursor.isNull(_cursorIndexOfBannerHBLastAction)) {
            _tmpBannerHBLastAction = null;
          } else {
            _tmpBannerHBLastAction = _cursor.getString(_cursorIndexOfBannerHBLastAction);
          }
          _item_1.setBannerHBLastAction(_tmpBannerHBLastAction);
          final String _tmpNativeLastAction;
          if (_cursor.isNull(_cursorIndexOfNativeLastAction)) {
            _tmpNativeLastAction = null;
          } else {
            _tmpNativeLastAction = _cursor.getString(_cursorIndexOfNativeLastAction);
          }
          _item_1.setNativeLastAction(_tmpNativeLastAction);
          final String _tmpNativeHBLastAction;
          if (_cursor.isNull(_cursorIndexOfNativeHBLastAction)) {
            _tmpNativeHBLastAction = null;
          } else {
            _tmpNativeHBLastAction = _cursor.getString(_cursorIndexOfNativeHBLastAction);
          }
          _item_1.setNativeHBLastAction(_tmpNativeHBLastAction);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          // If two rows share an id, the later row overwrites the earlier one in the map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even on the early return taken when the id column is missing.
      _cursor.close();
    }
  }

  /**
   * Fills BannerState values for the given id keys in the same way as loadLastAdActions: returns
   * at once on an empty map, splits maps above the bind limit into batches, otherwise runs one IN
   * query and keeps null for ids with no row.
   */
  private void loadBannerStates(LongSparseArray<BannerState> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the other load methods: each batch of at most the limit is loaded
    // recursively and merged back into the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<BannerState> _tmpInnerMap = new LongSparseArray<BannerState>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadBannerStates(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<BannerState>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadBannerStates(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here sets the fixed indexes below: banner fields at 0 to 6 and id at 7.
    _stringBuilder.append("SELECT `bannerLastShown`,`bannerLastSuccess`,`bannerLastLoading`,`bannerLastFailed`,`bannerHBLastSuccess`,`bannerHBLastLoading`,`bannerHBLastFailed`,`id` FROM `BannerState` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order starting at parameter 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing id column means no row can be matched, so every BannerState value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBannerLastShown = 0;
      final int _cursorIndexOfBannerLastSuccess = 1;
      final int _cursorIndexOfBannerLastLoading = 2;
      final int _cursorIndexOfBannerLastFailed = 3;
      final int _cursorIndexOfBannerHBLastSuccess = 4;
      final int _cursorIndexOfBannerHBLastLoading = 5;
      final int _cursorIndexOfBannerHBLastFailed = 6;
      final int _cursorIndexOfId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that were requested are filled; other rows are skipped.
        if (_map.containsKey(_tmpKey)) {
          final BannerState _item_1;
          _item_1 = new BannerState();
          final String _tmpBannerLastShown;
          if (_cursor.isNull(_cursorIndexOfBannerLastShown)) {
            _tmpBannerLastShown = null;
          } else {
            _tmpBannerLastShown = _cursor.getString(_cursorIndexOfBannerLastShown);
          }
          _item_1.setBannerLastShown(_tmpBannerLastShown);
          final String _tmpBannerLastSuccess;
          if (_cursor.isNull(_cursorIndexOfBannerLastSuccess)) {
            _tmpBannerLastSuccess = null;
          } else {
            _tmpBannerLastSuccess = _cursor.getString(_cursorIndexOfBannerLastSuccess);
          }
          _item_1.setBannerLastSuccess(_tmpBannerLastSuccess);
          final String _tmpBannerLastLoading;
          if (_cursor.isNull(_cursorIndexOfBannerLastLoading)) {
            _tmpBannerLastLoading = null;
          } else {
            _tmpBannerLastLoading = _cursor.getString(_cursorIndexOfBannerLastLoading);
          }
          _item_1.setBannerLastLoading(_tmpBannerLastLoading);
          final String _tmpBannerLastFailed;
          if (_cursor.isNull(_cursorIndexOfBannerLastFailed)) {
            _tmpBannerLastFailed = null;
          } else {
            _tmpBannerLastFailed = _cursor.getString(_cursorIndexOfBannerLastFailed);
          }
          _item_1.setBannerLastFailed(_tmpBannerLastFailed);
          final String _tmpBannerHBLastSuccess;
          if (_cursor.isNull(_cursorIndexOfBannerHBLastSuccess)) {
            _tmpBannerHBLastSuccess = null;
          } else {
            _tmpBannerHBLastSuccess = _cursor.getString(_cursorIndexOfBannerHBLastSuccess);
          }
          _item_1.setBannerHBLastSuccess(_tmpBannerHBLastSuccess);
          final String _tmpBannerHBLastLoading;
          if (_cursor.isNull(_cursorIndexOfBannerHBLastLoading)) {
            _tmpBannerHBLastLoading = null;
          } else {
            _tmpBannerHBLastLoading = _cursor.getString(_cursorIndexOfBannerHBLastLoading);
          }
          _item_1.setBannerHBLastLoading(_tmpBannerHBLastLoading);
          final String _tmpBannerHBLastFailed;
          if (_cursor.isNull(_cursorIndexOfBannerHBLastFailed)) {
            _tmpBannerHBLastFailed = null;
          } else {
            _tmpBannerHBLastFailed = _cursor.getString(_cursorIndexOfBannerHBLastFailed);
          }
          _item_1.setBannerHBLastFailed(_tmpBannerHBLastFailed);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills NativeState values for the given id keys in the same way as loadBannerStates, including
   * the empty-map return, batching above the bind limit and null for ids without a row.
   */
  private void loadNativeStates(LongSparseArray<NativeState> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Oversized maps are handled as batches of at most the bind limit, each merged back with
    // putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<NativeState> _tmpInnerMap = new LongSparseArray<NativeState>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadNativeStates(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<NativeState>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadNativeStates(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Native columns occupy positions 0 to 6 and id position 7, matching the constants assigned
    // below.
    _stringBuilder.append("SELECT `nativeLastShown`,`nativeLastSuccess`,`nativeLastLoading`,`nativeLastFailed`,`nativeHBLastSuccess`,`nativeHBLastLoading`,`nativeHBLastFailed`,`id` FROM `NativeState` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column, nothing is matched and the map keeps its null values.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNativeLastShown = 0;
      final int _cursorIndexOfNativeLastSuccess = 1;
      final int _cursorIndexOfNativeLastLoading = 2;
      final int _cursorIndexOfNativeLastFailed = 3;
      final int _cursorIndexOfNativeHBLastSuccess = 4;
      final int _cursorIndexOfNativeHBLastLoading = 5;
      final int _cursorIndexOfNativeHBLastFailed = 6;
      final int _cursorIndexOfId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row fills the map only when its id was requested; the new object replaces that key's
        // null.
        if (_map.containsKey(_tmpKey)) {
          final NativeState _item_1;
          _item_1 = new NativeState();
          final String _tmpNativeLastShown;
          if (_cursor.isNull(_cursorIndexOfNativeLastShown)) {
            _tmpNativeLastShown = null;
          } else {
            _tmpNativeLastShown = _cursor.getString(_cursorIndexOfNativeLastShown);
          }
          _item_1.setNativeLastShown(_tmpNativeLastShown);
          final String _tmpNativeLastSuccess;
          if (_cursor.isNull(_cursorIndexOfNativeLastSuccess)) {
            _tmpNativeLastSuccess = null;
          } else {
            _tmpNativeLastSuccess = _cursor.getString(_cursorIndexOfNativeLastSuccess);
          }
          _item_1.setNativeLastSuccess(_tmpNativeLastSuccess);
          final String _tmpNativeLastLoading;
          if (_cursor.isNull(_cursorIndexOfNativeLastLoading)) {
            _tmpNativeLastLoading = null;
          } else {
            _tmpNativeLastLoading = _cursor.getString(_cursorIndexOfNativeLastLoading);
          }
          _item_1.setNativeLastLoading(_tmpNativeLastLoading);
          final String _tmpNativeLastFailed;
          if (_cursor.isNull(_cursorIndexOfNativeLastFailed)) {
            _tmpNativeLastFailed = null;
          } else {
            _tmpNativeLastFailed = _cursor.getString(_cursorIndexOfNativeLastFailed);
          }
          _item_1.setNativeLastFailed(_tmpNativeLastFailed);
          final String _tmpNativeHBLastSuccess;
          if (_cursor.isNull(_cursorIndexOfNativeHBLastSuccess)) {
            _tmpNativeHBLastSuccess = null;
          } else {
            _tmpNativeHBLastSuccess = _cursor.getString(_cursorIndexOfNativeHBLastSuccess);
          }
          _item_1.setNativeHBLastSuccess(_tmpNativeHBLastSuccess);
          final String _tmpNativeHBLastLoading;
          if (_cursor.isNull(_cursorIndexOfNativeHBLastLoading)) {
            _tmpNativeHBLastLoading = null;
          } else {
            _tmpNativeHBLastLoading = _cursor.getString(_cursorIndexOfNativeHBLastLoading);
          }
          _item_1.setNativeHBLastLoading(_tmpNativeHBLastLoading);
          final String _tmpNativeHBLastFailed;
          if (_cursor.isNull(_cursorIndexOfNativeHBLastFailed)) {
            _tmpNativeHBLastFailed = null;
          } else {
            _tmpNativeHBLastFailed = _cursor.getString(_cursorIndexOfNativeHBLastFailed);
          }
          _item_1.setNativeHBLastFailed(_tmpNativeHBLastFailed);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills LastAdActionsTime values for the given id keys, with the same empty-map return, batching
   * above the bind limit and null for unmatched ids as the other load methods.
   */
  private void loadLastAdActionsTime(LongSparseArray<LastAdActionsTime> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Maps larger than the bind limit are loaded batch by batch and merged back into the caller's
    // map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<LastAdActionsTime> _tmpInnerMap = new LongSparseArray<LastAdActionsTime>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadLastAdActionsTime(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<LastAdActionsTime>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadLastAdActionsTime(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The seven second-count columns come first and id last, which fixes the constant indexes set
    // below.
    _stringBuilder.append("SELECT `lastAdActionTimeSeconds`,`lastNonHBAdActionTimeSeconds`,`lastSuccessAdActionTimeSeconds`,`bannerLastActionTimeSeconds`,`bannerHBLastActionTimeSeconds`,`nativeLastActionTimeSeconds`,`nativeHBLastActionTimeSeconds`,`id` FROM `LastAdActionsTime` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column, the method stops and leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLastAdActionTimeSeconds = 0;
      final int _cursorIndexOfLastNonHBAdActionTimeSeconds = 1;
      final int _cursorIndexOfLastSuccessAdActionTimeSeconds = 2;
      final int _cursorIndexOfBannerLastActionTimeSeconds = 3;
      final int _cursorIndexOfBannerHBLastActionTimeSeconds = 4;
      final int _cursorIndexOfNativeLastActionTimeSeconds = 5;
      final int _cursorIndexOfNativeHBLastActionTimeSeconds = 6;
      final int _cursorIndexOfId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final LastAdActionsTime _item_1;
          _item_1 = new LastAdActionsTime();
          final long _tmpLastAdActionTimeSeconds;
          // Time columns are read with getLong with no null check, unlike the string columns in
          // the other tables.
          _tmpLastAdActionTimeSeconds = _cursor.getLong(_cursorIndexOfLastAdActionTimeSeconds);
          _item_1.setLastAdActionTimeSeconds(_tmpLastAdActionTimeSeconds);
          final long _tmpLastNonHBAdActionTimeSeconds;
          _tmpLastNonHBAdActionTimeSeconds = _cursor.getLong(_cursorIndexOfLastNonHBAdActionTimeSeconds);
          _item_1.setLastNonHBAdActionTimeSeconds(_tmpLastNonHBAdActionTimeSeconds);
          final long _tmpLastSuccessAdActionTimeSeconds;
          _tmpLastSuccessAdActionTimeSeconds = _cursor.getLong(_cursorIndexOfLastSuccessAdActionTimeSeconds);
          _item_1.setLastSuccessAdActionTimeSeconds(_tmpLastSuccessAdActionTimeSeconds);
          final long _tmpBannerLastActionTimeSeconds;
          _tmpBannerLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfBannerLastActionTimeSeconds);
          _item_1.setBannerLastActionTimeSeconds(_tmpBannerLastActionTimeSeconds);
          final long _tmpBannerHBLastActionTimeSeconds;
          _tmpBannerHBLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfBannerHBLastActionTimeSeconds);
          _item_1.setBannerHBLastActionTimeSeconds(_tmpBannerHBLastActionTimeSeconds);
          final long _tmpNativeLastActionTimeSeconds;
          _tmpNativeLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfNativeLastActionTimeSeconds);
          _item_1.setNativeLastActionTimeSeconds(_tmpNativeLastActionTimeSeconds);
          final long _tmpNativeHBLastActionTimeSeconds;
          _tmpNativeHBLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfNativeHBLastActionTimeSeconds);
          _item_1.setNativeHBLastActionTimeSeconds(_tmpNativeHBLastActionTimeSeconds);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills LastAdActionsCreatives values for the given id keys, returning at once on an empty map,
   * batching above the bind limit and leaving null for ids with no row.
   */
  private void loadLastAdActionsCreatives(LongSparseArray<LastAdActionsCreatives> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Oversized key sets are split into batches of at most the bind limit, each loaded recursively
    // and merged back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<LastAdActionsCreatives> _tmpInnerMap = new LongSparseArray<LastAdActionsCreatives>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadLastAdActionsCreatives(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<LastAdActionsCreatives>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadLastAdActionsCreatives(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This table has nine value columns, so id sits at position 9 rather than 7 as in the other
    // tables.
    _stringBuilder.append("SELECT `lastAdActionCreativeId`,`lastNonHBAdActionCreativeId`,`lastSuccessAdActionCreativeId`,`lastBannerAdActionCreativeId`,`lastNativeAdActionCreativeId`,`lastShownBannerCreativeId`,`lastShownNativeCreativeId`,`lastSuccessBannerCreativeId`,`lastSuccessNativeCreativeId`,`id` FROM `LastAdActionsCreatives` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column, no creative row can be matched and every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLastAdActionCreativeId = 0;
      final int _cursorIndexOfLastNonHBAdActionCreativeId = 1;
      final int _cursorIndexOfLastSuccessAdActionCreativeId = 2;
      final int _cursorIndexOfLastBannerAdActionCreativeId = 3;
      final int _cursorIndexOfLastNativeAdActionCreativeId = 4;
      final int _cursorIndexOfLastShownBannerCreativeId = 5;
      final int _cursorIndexOfLastShownNativeCreativeId = 6;
      final int _cursorIndexOfLastSuccessBannerCreativeId = 7;
      final int _cursorIndexOfLastSuccessNativeCreativeId = 8;
      // Must stay the index of `id` in the SELECT list above; adding a column before it shifts
      // this value.
      final int _cursorIndexOfId = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled; each match replaces that key's null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final LastAdActionsCreatives _item_1;
          _item_1 = new LastAdActionsCreatives();
          final String _tmpLastAdActionCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastAdActionCreativeId)) {
            _tmpLastAdActionCreativeId = null;
          } else {
            _tmpLastAdActionCreativeId = _cursor.getString(_cursorIndexOfLastAdActionCreativeId);
          }
          _item_1.setLastAdActionCreativeId(_tmpLastAdActionCreativeId);
          final String _tmpLastNonHBAdActionCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastNonHBAdActionCreativeId)) {
            _tmpLastNonHBAdActionCreativeId = null;
          } else {
            _tmpLastNonHBAdActionCreativeId = _cursor.getString(_cursorIndexOfLastNonHBAdActionCreativeId);
          }
          _item_1.setLastNonHBAdActionCreativeId(_tmpLastNonHBAdActionCreativeId);
          final String _tmpLastSuccessAdActionCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastSuccessAdActionCreativeId)) {
            _tmpLastSuccessAdActionCreativeId = null;
          } else {
            _tmpLastSuccessAdActionCreativeId = _cursor.getString(_cursorIndexOfLastSuccessAdActionCreativeId);
          }
          _item_1.setLastSuccessAdActionCreativeId(_tmpLastSuccessAdActionCreativeId);
          final String _tmpLastBannerAdActionCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastBannerAdActionCreativeId)) {
            _tmpLastBannerAdActionCreativeId = null;
          } else {
            _tmpLastBannerAdActionCreativeId = _cursor.getString(_cursorIndexOfLastBannerAdActionCreativeId);
          }
          _item_1.setLastBannerAdActionCreativeId(_tmpLastBannerAdActionCreativeId);
          final String _tmpLastNativeAdActionCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastNativeAdActionCreativeId)) {
            _tmpLastNativeAdActionCreativeId = null;
          } else {
            _tmpLastNativeAdActionCreativeId = _cursor.getString(_cursorIndexOfLastNativeAdActionCreativeId);
          }
          _item_1.setLastNativeAdActionCreativeId(_tmpLastNativeAdActionCreativeId);
          final String _tmpLastShownBannerCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastShownBannerCreativeId)) {
            _tmpLastShownBannerCreativeId = null;
          } else {
            _tmpLastShownBannerCreativeId = _cursor.getString(_cursorIndexOfLastShownBannerCreativeId);
          }
          _item_1.setLastShownBannerCreativeId(_tmpLastShownBannerCreativeId);
          final String _tmpLastShownNativeCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastShownNativeCreativeId)) {
            _tmpLastShownNativeCreativeId = null;
          } else {
            _tmpLastShownNativeCreativeId = _cursor.getString(_cursorIndexOfLastShownNativeCreativeId);
          }
          _item_1.setLastShownNativeCreativeId(_tmpLastShownNativeCreativeId);
          final String _tmpLastSuccessBannerCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastSuccessBannerCreativeId)) {
            _tmpLastSuccessBannerCreativeId = null;
          } else {
            _tmpLastSuccessBannerCreativeId = _cursor.getString(_cursorIndexOfLastSuccessBannerCreativeId);
          }
          _item_1.setLastSuccessBannerCreativeId(_tmpLastSuccessBannerCreativeId);
          final String _tmpLastSuccessNativeCreativeId;
          if (_cursor.isNull(_cursorIndexOfLastSuccessNativeCreativeId)) {
            _tmpLastSuccessNativeCreativeId = null;
          } else {
            _tmpLastSuccessNativeCreativeId = _cursor.getString(_cursorIndexOfLastSuccessNativeCreativeId);
          }
          _item_1.setLastSuccessNativeCreativeId(_tmpLastSuccessNativeCreativeId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return taken when the id column is
      // missing.
      _cursor.close();
    }
  }
}
