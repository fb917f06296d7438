/*
 * Stores and reads back one crash-context record per id in a Room-backed SQLite table. insert
 * writes a CrashLogsInfoEntity as a single row of the CrashLogsInfoEntity table and replaces any
 * row already holding that id. getCrashInfo finds a row by id and rebuilds the entity from its 45
 * columns. One StringListConverter is shared by both directions: it turns the screenActionsInfo
 * list into one text column and parses it back. Four lists must stay in the same order: the insert
 * column list, the bind indexes, the cursor column lookups and the entity constructor arguments.
 * Adding, removing or reordering an entity field means editing all four together.
 */
package mobi.garlavel.data.orm.realm.analytics.logs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import mobi.garlavel.data.entity.CrashLogsInfoEntity;
import mobi.garlavel.orm.db.converters.StringListConverter;

/**
 * Implements CrashLogsInfoDao over the RoomDatabase passed to the constructor. Its only state is
 * the insertion adapter and the converter, both created once at construction and reused by every
 * call.
 */
public final class CrashLogsInfoDao_Impl implements CrashLogsInfoDao {
  /**
   * Every insert and query runs on this database, and each one first calls
   * assertNotSuspendingTransaction on it.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE statement text and the code that binds an entity into it; insert
   * delegates the actual write to it.
   */
  public final EntityInsertionAdapter<CrashLogsInfoEntity> insertionAdapter;

  /**
   * Converts the screenActionsInfo column in both directions: bind turns the list into text and
   * getCrashInfo parses the text back. Because it is the same object, what insert writes is
   * exactly the format that getCrashInfo reads.
   */
  public final StringListConverter stringListConverter = new StringListConverter();

  public CrashLogsInfoDao_Impl(RoomDatabase database) {
    this.database = database;
    // The adapter is built here rather than per call, so the statement text and bind logic are
    // defined once for the lifetime of this DAO.
    this.insertionAdapter = new EntityInsertionAdapter<CrashLogsInfoEntity>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a second insert with an existing id overwrite the whole earlier
        // row instead of failing on the key. There are 45 named columns and 45 placeholders, and
        // placeholder n takes the value bound at index n in bind. For example, index 7 is
        // screenActionsInfo and index 30 is lastAdActionTimeSeconds.
        return "INSERT OR REPLACE INTO `CrashLogsInfoEntity` (`id`,`appAtFront`,`uiIsCreated`,`lastForegroundScreen`,`currentScreen`,`lastScreenActions`,`screenActionsInfo`,`contentInfo`,`lastAdAction`,`lastNonHBAdAction`,`lastSuccessAdAction`,`bannerLastAction`,`bannerHBLastAction`,`nativeLastAction`,`nativeHBLastAction`,`bannerLastShown`,`bannerLastSuccess`,`bannerLastLoading`,`bannerLastFailed`,`bannerHBLastSuccess`,`bannerHBLastLoading`,`bannerHBLastFailed`,`nativeLastShown`,`nativeLastSuccess`,`nativeLastLoading`,`nativeLastFailed`,`nativeHBLastSuccess`,`nativeHBLastLoading`,`nativeHBLastFailed`,`lastAdActionTimeSeconds`,`lastNonHBAdActionTimeSeconds`,`lastSuccessAdActionTimeSeconds`,`bannerLastActionTimeSeconds`,`bannerHBLastActionTimeSeconds`,`nativeLastActionTimeSeconds`,`nativeHBLastActionTimeSeconds`,`lastAdActionCreativeId`,`lastNonHBAdActionCreativeId`,`lastSuccessAdActionCreativeId`,`lastBannerAdActionCreativeId`,`lastNativeAdActionCreativeId`,`lastShownBannerCreativeId`,`lastShownNativeCreativeId`,`lastSuccessBannerCreativeId`,`lastSuccessNativeCreativeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 45 strictly by position, matching the column order in createQuery;
      // SQLite parameter indexes start at 1, not 0. Binding a value to the wrong index would
      // silently store it under another column name.
      @Override
      public void bind(SupportSQLiteStatement stmt, CrashLogsInfoEntity value) {
        // The id is a primitive long and is always bound, so the number the entity holds decides
        // which existing row, if any, gets replaced.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false, since SQLite has no boolean column
        // type. getCrashInfo reverses this by reading any non-zero integer as true.
        _tmp = value.getAppAtFront() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUiIsCreated() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // Each nullable String gets an explicit bindNull when it is absent and bindString
        // otherwise. The same two-branch pattern repeats for every text column from 4 to 29 and
        // from 37 to 45, so a null field comes back as null rather than as some placeholder text.
        if (value.getLastForegroundScreen() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastForegroundScreen());
        }
        if (value.getCurrentScreen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentScreen());
        }
        if (value.getLastScreenActions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastScreenActions());
        }
        // The list field is first turned into one string by the shared converter, reached through
        // the static accessor because this code runs inside the anonymous adapter class. If the
        // converter yields null, the column is stored as NULL like any other absent text.
        final String _tmp_2 = __stringListConverter(CrashLogsInfoDao_Impl.this).toString(value.getScreenActionsInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getContentInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentInfo());
        }
        if (value.getLastAdAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastAdAction());
        }
        if (value.getLastNonHBAdAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastNonHBAdAction());
        }
        if (value.getLastSuccessAdAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSuccessAdAction());
        }
        if (value.getBannerLastAction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBannerLastAction());
        }
        if (value.getBannerHBLastAction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBannerHBLastAction());
        }
        if (value.getNativeLastAction() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNativeLastAction());
        }
        if (value.getNativeHBLastAction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNativeHBLastAction());
        }
        if (value.getBannerLastShown() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBannerLastShown());
        }
        if (value.getBannerLastSuccess() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBannerLastSuccess());
        }
        if (value.getBannerLastLoading() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBannerLastLoading());
        }
        if (value.getBannerLastFailed() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBannerLastFailed());
        }
        if (value.getBannerHBLastSuccess() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBannerHBLastSuccess());
        }
        if (value.getBannerHBLastLoading() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBannerHBLastLoading());
        }
        if (value.getBannerHBLastFailed() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBannerHBLastFailed());
        }
        if (value.getNativeLastShown() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNativeLastShown());
        }
        if (value.getNativeLastSuccess() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNativeLastSuccess());
        }
        if (value.getNativeLastLoading() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNativeLastLoading());
        }
        if (value.getNativeLastFailed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNativeLastFailed());
        }
        if (value.getNativeHBLastSuccess() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNativeHBLastSuccess());
        }
        if (value.getNativeHBLastLoading() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNativeHBLastLoading());
        }
        if (value.getNativeHBLastFailed() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNativeHBLastFailed());
        }
        // The seven time values are primitive longs, so they are bound directly with no null
        // branch. A time the entity never set is stored as whatever number the field holds.
        stmt.bindLong(30, value.getLastAdActionTimeSeconds());
        stmt.bindLong(31, value.getLastNonHBAdActionTimeSeconds());
        stmt.bindLong(32, value.getLastSuccessAdActionTimeSeconds());
        stmt.bindLong(33, value.getBannerLastActionTimeSeconds());
        stmt.bindLong(34, value.getBannerHBLastActionTimeSeconds());
        stmt.bindLong(35, value.getNativeLastActionTimeSeconds());
        stmt.bindLong(36, value.getNativeHBLastActionTimeSeconds());
        // From here on, the creative id columns 37 to 45 use the same nullable-text pattern as the
        // earlier string columns.
        if (value.getLastAdActionCreativeId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLastAdActionCreativeId());
        }
        if (value.getLastNonHBAdActionCreativeId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLastNonHBAdActionCreativeId());
        }
        if (value.getLastSuccessAdActionCreativeId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getLastSuccessAdActionCreativeId());
        }
        if (value.getLastBannerAdActionCreativeId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLastBannerAdActionCreativeId());
        }
        if (value.getLastNativeAdActionCreativeId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLastNativeAdActionCreativeId());
        }
        if (value.getLastShownBannerCreativeId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getLastShownBannerCreativeId());
        }
        if (value.getLastShownNativeCreativeId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getLastShownNativeCreativeId());
        }
        if (value.getLastSuccessBannerCreativeId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLastSuccessBannerCreativeId());
        }
        if (value.getLastSuccessNativeCreativeId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLastSuccessNativeCreativeId());
        }
      }
    };
  }

  /**
   * Static access to an instance's converter, used by the adapter's bind. It returns the very same
   * converter object that getCrashInfo uses for parsing.
   */
  public static StringListConverter __stringListConverter(CrashLogsInfoDao_Impl impl) {
    return impl.stringListConverter;
  }

  /**
   * Writes one entity inside its own transaction. If the adapter throws, setTransactionSuccessful
   * is skipped and the finally block's endTransaction rolls the write back, so a partly bound row
   * never persists.
   */
  @Override
  public void insert(CrashLogsInfoEntity info) {
    // Rejects a call made while a suspending transaction is in progress on this database, before
    // any transaction is opened.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(info);
      // Marks the transaction for commit. This is reached only when the insert returned normally.
      database.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike: it commits when the transaction was marked
      // successful and otherwise rolls back, and it always closes the transaction begun above.
      database.endTransaction();
    }
  }

  /**
   * Returns the entity stored under the given id, or null when no row has that id. The cursor and
   * the pooled statement are released in every case, including when a column lookup throws.
   */
  @Override
  public CrashLogsInfoEntity getCrashInfo(long id) {
    final String _sql = "SELECT * FROM CrashLogsInfoEntity WHERE id = ?";
    // Takes a statement object from Room's pool with one argument slot for the single placeholder.
    // It must be handed back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the one placeholder at index 1; the query has no other parameters.
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    // Runs the query on the database and returns an open cursor, which the finally block closes.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so a table lacking any of these 45 columns fails here
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppAtFront = CursorUtil.getColumnIndexOrThrow(_cursor, "appAtFront");
      final int _cursorIndexOfUiIsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "uiIsCreated");
      final int _cursorIndexOfLastForegroundScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastForegroundScreen");
      final int _cursorIndexOfCurrentScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "currentScreen");
      final int _cursorIndexOfLastScreenActions = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScreenActions");
      final int _cursorIndexOfScreenActionsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "screenActionsInfo");
      final int _cursorIndexOfContentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contentInfo");
      final int _cursorIndexOfLastAdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAdAction");
      final int _cursorIndexOfLastNonHBAdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNonHBAdAction");
      final int _cursorIndexOfLastSuccessAdAction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessAdAction");
      final int _cursorIndexOfBannerLastAction = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerLastAction");
      final int _cursorIndexOfBannerHBLastAction = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerHBLastAction");
      final int _cursorIndexOfNativeLastAction = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLastAction");
      final int _cursorIndexOfNativeHBLastAction = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeHBLastAction");
      final int _cursorIndexOfBannerLastShown = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerLastShown");
      final int _cursorIndexOfBannerLastSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerLastSuccess");
      final int _cursorIndexOfBannerLastLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerLastLoading");
      final int _cursorIndexOfBannerLastFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerLastFailed");
      final int _cursorIndexOfBannerHBLastSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerHBLastSuccess");
      final int _cursorIndexOfBannerHBLastLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerHBLastLoading");
      final int _cursorIndexOfBannerHBLastFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerHBLastFailed");
      final int _cursorIndexOfNativeLastShown = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLastShown");
      final int _cursorIndexOfNativeLastSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLastSuccess");
      final int _cursorIndexOfNativeLastLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLastLoading");
      final int _cursorIndexOfNativeLastFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLastFailed");
      final int _cursorIndexOfNativeHBLastSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeHBLastSuccess");
      final int _cursorIndexOfNativeHBLastLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeHBLastLoading");
      final int _cursorIndexOfNativeHBLastFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeHBLastFailed");
      final int _cursorIndexOfLastAdActionTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAdActionTimeSeconds");
      final int _cursorIndexOfLastNonHBAdActionTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNonHBAdActionTimeSeconds");
      final int _cursorIndexOfLastSuccessAdActionTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessAdActionTimeSeconds");
      final int _cursorIndexOfBannerLastActionTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerLastActionTimeSeconds");
      final int _cursorIndexOfBannerHBLastActionTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerHBLastActionTimeSeconds");
      final int _cursorIndexOfNativeLastActionTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLastActionTimeSeconds");
      final int _cursorIndexOfNativeHBLastActionTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeHBLastActionTimeSeconds");
      final int _cursorIndexOfLastAdActionCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAdActionCreativeId");
      final int _cursorIndexOfLastNonHBAdActionCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNonHBAdActionCreativeId");
      final int _cursorIndexOfLastSuccessAdActionCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessAdActionCreativeId");
      final int _cursorIndexOfLastBannerAdActionCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBannerAdActionCreativeId");
      final int _cursorIndexOfLastNativeAdActionCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNativeAdActionCreativeId");
      final int _cursorIndexOfLastShownBannerCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShownBannerCreativeId");
      final int _cursorIndexOfLastShownNativeCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShownNativeCreativeId");
      final int _cursorIndexOfLastSuccessBannerCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessBannerCreativeId");
      final int _cursorIndexOfLastSuccessNativeCreativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessNativeCreativeId");
      // Assigned exactly once on each branch below, either a built entity or null.
      final CrashLogsInfoEntity _result;
      // Only the first row is read. If the cursor is empty, meaning no row has this id, the method
      // returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final boolean _tmpAppAtFront;
        // Any non-zero integer becomes true. For example, a stored 1 gives true and a stored 0
        // gives false, mirroring how bind wrote these flags.
        _tmpAppAtFront = _cursor.getInt(_cursorIndexOfAppAtFront) != 0;
        final boolean _tmpUiIsCreated;
        _tmpUiIsCreated = _cursor.getInt(_cursorIndexOfUiIsCreated) != 0;
        final String _tmpLastForegroundScreen;
        // Text columns are read with getString and passed on unchanged, so a column bound as NULL
        // comes back as null in the entity.
        _tmpLastForegroundScreen = _cursor.getString(_cursorIndexOfLastForegroundScreen);
        final String _tmpCurrentScreen;
        _tmpCurrentScreen = _cursor.getString(_cursorIndexOfCurrentScreen);
        final String _tmpLastScreenActions;
        _tmpLastScreenActions = _cursor.getString(_cursorIndexOfLastScreenActions);
        final List<String> _tmpScreenActionsInfo;
        final String _tmp;
        // Reads the raw text of screenActionsInfo and hands it to the same converter that produced
        // it in bind, which turns it back into a list.
        _tmp = _cursor.getString(_cursorIndexOfScreenActionsInfo);
        _tmpScreenActionsInfo = stringListConverter.fromString(_tmp);
        final String _tmpContentInfo;
        _tmpContentInfo = _cursor.getString(_cursorIndexOfContentInfo);
        final String _tmpLastAdAction;
        _tmpLastAdAction = _cursor.getString(_cursorIndexOfLastAdAction);
        final String _tmpLastNonHBAdAction;
        _tmpLastNonHBAdAction = _cursor.getString(_cursorIndexOfLastNonHBAdAction);
        final String _tmpLastSuccessAdAction;
        _tmpLastSuccessAdAction = _cursor.getString(_cursorIndexOfLastSuccessAdAction);
        final String _tmpBannerLastAction;
        _tmpBannerLastAction = _cursor.getString(_cursorIndexOfBannerLastAction);
        final String _tmpBannerHBLastAction;
        _tmpBannerHBLastAction = _cursor.getString(_cursorIndexOfBannerHBLastAction);
        final String _tmpNativeLastAction;
        _tmpNativeLastAction = _cursor.getString(_cursorIndexOfNativeLastAction);
        final String _tmpNativeHBLastAction;
        _tmpNativeHBLastAction = _cursor.getString(_cursorIndexOfNativeHBLastAction);
        final String _tmpBannerLastShown;
        _tmpBannerLastShown = _cursor.getString(_cursorIndexOfBannerLastShown);
        final String _tmpBannerLastSuccess;
        _tmpBannerLastSuccess = _cursor.getString(_cursorIndexOfBannerLastSuccess);
        final String _tmpBannerLastLoading;
        _tmpBannerLastLoading = _cursor.getString(_cursorIndexOfBannerLastLoading);
        final String _tmpBannerLastFailed;
        _tmpBannerLastFailed = _cursor.getString(_cursorIndexOfBannerLastFailed);
        final String _tmpBannerHBLastSuccess;
        _tmpBannerHBLastSuccess = _cursor.getString(_cursorIndexOfBannerHBLastSuccess);
        final String _tmpBannerHBLastLoading;
        _tmpBannerHBLastLoading = _cursor.getString(_cursorIndexOfBannerHBLastLoading);
        final String _tmpBannerHBLastFailed;
        _tmpBannerHBLastFailed = _cursor.getString(_cursorIndexOfBannerHBLastFailed);
        final String _tmpNativeLastShown;
        _tmpNativeLastShown = _cursor.getString(_cursorIndexOfNativeLastShown);
        final String _tmpNativeLastSuccess;
        _tmpNativeLastSuccess = _cursor.getString(_cursorIndexOfNativeLastSuccess);
        final String _tmpNativeLastLoading;
        _tmpNativeLastLoading = _cursor.getString(_cursorIndexOfNativeLastLoading);
        final String _tmpNativeLastFailed;
        _tmpNativeLastFailed = _cursor.getString(_cursorIndexOfNativeLastFailed);
        final String _tmpNativeHBLastSuccess;
        _tmpNativeHBLastSuccess = _cursor.getString(_cursorIndexOfNativeHBLastSuccess);
        final String _tmpNativeHBLastLoading;
        _tmpNativeHBLastLoading = _cursor.getString(_cursorIndexOfNativeHBLastLoading);
        final String _tmpNativeHBLastFailed;
        _tmpNativeHBLastFailed = _cursor.getString(_cursorIndexOfNativeHBLastFailed);
        // These columns were written from primitive longs, so they are read with getLong and have
        // no null check.
        final long _tmpLastAdActionTimeSeconds;
        _tmpLastAdActionTimeSeconds = _cursor.getLong(_cursorIndexOfLastAdActionTimeSeconds);
        final long _tmpLastNonHBAdActionTimeSeconds;
        _tmpLastNonHBAdActionTimeSeconds = _cursor.getLong(_cursorIndexOfLastNonHBAdActionTimeSeconds);
        final long _tmpLastSuccessAdActionTimeSeconds;
        _tmpLastSuccessAdActionTimeSeconds = _cursor.getLong(_cursorIndexOfLastSuccessAdActionTimeSeconds);
        final long _tmpBannerLastActionTimeSeconds;
        _tmpBannerLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfBannerLastActionTimeSeconds);
        final long _tmpBannerHBLastActionTimeSeconds;
        _tmpBannerHBLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfBannerHBLastActionTimeSeconds);
        final long _tmpNativeLastActionTimeSeconds;
        _tmpNativeLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfNativeLastActionTimeSeconds);
        final long _tmpNativeHBLastActionTimeSeconds;
        _tmpNativeHBLastActionTimeSeconds = _cursor.getLong(_cursorIndexOfNativeHBLastActionTimeSeconds);
        final String _tmpLastAdActionCreativeId;
        _tmpLastAdActionCreativeId = _cursor.getString(_cursorIndexOfLastAdActionCreativeId);
        final String _tmpLastNonHBAdActionCreativeId;
        _tmpLastNonHBAdActionCreativeId = _cursor.getString(_cursorIndexOfLastNonHBAdActionCreativeId);
        final String _tmpLastSuccessAdActionCreativeId;
        _tmpLastSuccessAdActionCreativeId = _cursor.getString(_cursorIndexOfLastSuccessAdActionCreativeId);
        final String _tmpLastBannerAdActionCreativeId;
        _tmpLastBannerAdActionCreativeId = _cursor.getString(_cursorIndexOfLastBannerAdActionCreativeId);
        final String _tmpLastNativeAdActionCreativeId;
        _tmpLastNativeAdActionCreativeId = _cursor.getString(_cursorIndexOfLastNativeAdActionCreativeId);
        final String _tmpLastShownBannerCreativeId;
        _tmpLastShownBannerCreativeId = _cursor.getString(_cursorIndexOfLastShownBannerCreativeId);
        final String _tmpLastShownNativeCreativeId;
        _tmpLastShownNativeCreativeId = _cursor.getString(_cursorIndexOfLastShownNativeCreativeId);
        final String _tmpLastSuccessBannerCreativeId;
        _tmpLastSuccessBannerCreativeId = _cursor.getString(_cursorIndexOfLastSuccessBannerCreativeId);
        final String _tmpLastSuccessNativeCreativeId;
        _tmpLastSuccessNativeCreativeId = _cursor.getString(_cursorIndexOfLastSuccessNativeCreativeId);
        // The constructor takes every stored field except id, in the same order as columns 2 to
        // 45. Swapping two arguments of the same type would compile but would mix up the fields.
        _result = new CrashLogsInfoEntity(_tmpAppAtFront,_tmpUiIsCreated,_tmpLastForegroundScreen,_tmpCurrentScreen,_tmpLastScreenActions,_tmpScreenActionsInfo,_tmpContentInfo,_tmpLastAdAction,_tmpLastNonHBAdAction,_tmpLastSuccessAdAction,_tmpBannerLastAction,_tmpBannerHBLastAction,_tmpNativeLastAction,_tmpNativeHBLastAction,_tmpBannerLastShown,_tmpBannerLastSuccess,_tmpBannerLastLoading,_tmpBannerLastFailed,_tmpBannerHBLastSuccess,_tmpBannerHBLastLoading,_tmpBannerHBLastFailed,_tmpNativeLastShown,_tmpNativeLastSuccess,_tmpNativeLastLoading,_tmpNativeLastFailed,_tmpNativeHBLastSuccess,_tmpNativeHBLastLoading,_tmpNativeHBLastFailed,_tmpLastAdActionTimeSeconds,_tmpLastNonHBAdActionTimeSeconds,_tmpLastSuccessAdActionTimeSeconds,_tmpBannerLastActionTimeSeconds,_tmpBannerHBLastActionTimeSeconds,_tmpNativeLastActionTimeSeconds,_tmpNativeHBLastActionTimeSeconds,_tmpLastAdActionCreativeId,_tmpLastNonHBAdActionCreativeId,_tmpLastSuccessAdActionCreativeId,_tmpLastBannerAdActionCreativeId,_tmpLastNativeAdActionCreativeId,_tmpLastShownBannerCreativeId,_tmpLastShownNativeCreativeId,_tmpLastSuccessBannerCreativeId,_tmpLastSuccessNativeCreativeId);
        // The id is not a constructor argument, so it is set afterwards from the row. Without this
        // line the returned entity would not carry the id it was found by.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both are freed
      // even when building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
