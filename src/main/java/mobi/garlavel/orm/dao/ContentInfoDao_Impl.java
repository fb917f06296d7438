/*
 * Stores SmilersEntity rows and their SmilerInfoEntity rows with Room, and reads them back as one
 * SmilersFeedEntity. Two insertion adapters flatten the nested paging, cursor, photo and thumbnail
 * objects into flat columns. The read paths rebuild those objects and treat a group of all-NULL
 * columns as a null object. fetchSmilersFeed first collects the contentId keys of the matching
 * SmilersEntity rows, then passes that key map to the relationship loader, which fills each key's
 * list from SmilerInfoEntity rows with the same contentId. Each of the four public methods runs
 * inside a transaction on the shared RoomDatabase, so its work either commits as a whole or rolls
 * back.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mobi.garlavel.data.entity.SmilerInfoEntity;
import mobi.garlavel.data.entity.SmilersEntity;
import mobi.garlavel.data.entity.SmilersFeedEntity;
import mobi.garlavel.data.entity_new.AvatarThumbEntity;
import mobi.garlavel.data.entity_new.CursorsEntity;
import mobi.garlavel.data.entity_new.PagingEntity;
import mobi.garlavel.data.entity_new.UserPhotoEntity;

public final class ContentInfoDao_Impl extends ContentInfoDao {
  /**
   * Database that every query, insert and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes SmilersEntity rows; it is built once in the constructor and reused for every
   * insertSmilersEntity call.
   */
  private final EntityInsertionAdapter<SmilersEntity> __insertionAdapterOfSmilersEntity;

  /**
   * Writes SmilerInfoEntity rows; insertSmilerEntities runs it over a whole list in one call.
   */
  private final EntityInsertionAdapter<SmilerInfoEntity> __insertionAdapterOfSmilerInfoEntity;

  public ContentInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column order in createQuery: placeholder N receives
    // column N.
    this.__insertionAdapterOfSmilersEntity = new EntityInsertionAdapter<SmilersEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a uniqueness constraint is replaced
        // rather than making the insert fail.
        return "INSERT OR REPLACE INTO `SmilersEntity` (`contentId`,`smilesCount`,`guestSmilesCount`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmilersEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        // Booleans and counts both go in as SQLite integers; hasPrev and hasNext are written as 1
        // or 0.
        stmt.bindLong(2, value.getSmilesCount());
        stmt.bindLong(3, value.getGuestSmilesCount());
        // The nested PagingEntity is spread over columns 4 to 7. A null paging writes four NULLs,
        // and the read side turns that back into a null paging.
        final PagingEntity _tmpPaging = value.getPaging();
        if (_tmpPaging != null) {
          stmt.bindLong(4, _tmpPaging.getHasPrev() ? 1L : 0L);
          stmt.bindLong(5, _tmpPaging.getHasNext() ? 1L : 0L);
          // A null cursors object, or one whose next and prev are both null, is stored as two
          // NULLs, so on reading it comes back as a null cursors object.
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
          // Without paging, hasPrev and hasNext are NULL rather than 0. This is how a missing
          // paging is told apart from one whose flags are both false.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // Flattens SmilerInfoEntity into 22 columns. The nested photo fills columns 18 and 19, and its
    // thumb fills columns 20 to 22.
    this.__insertionAdapterOfSmilerInfoEntity = new EntityInsertionAdapter<SmilerInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SmilerInfoEntity` (`uid`,`nick`,`coverUrl`,`bgColor`,`isBanned`,`isDeleted`,`isVerified`,`isInSubscriptions`,`isInSubscribers`,`subscriptionsCount`,`totalPosts`,`totalSmiles`,`phone`,`isModerator`,`isGarlaVelTeamMember`,`haveUnnotifiedBans`,`contentId`,`url`,`backgroundColor`,`user_thumbsmallUrl`,`user_thumbmedium_url`,`user_thumblargeUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmilerInfoEntity value) {
        // Each nullable string becomes SQL NULL when absent; primitive fields are always bound as
        // values.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getNick() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNick());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverUrl());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        // Seven booleans are stored as 1 or 0. The reader maps any nonzero value back to true.
        stmt.bindLong(5, value.isBanned() ? 1L : 0L);
        stmt.bindLong(6, value.isDeleted() ? 1L : 0L);
        stmt.bindLong(7, value.isVerified() ? 1L : 0L);
        stmt.bindLong(8, value.isInSubscriptions() ? 1L : 0L);
        stmt.bindLong(9, value.isInSubscribers() ? 1L : 0L);
        stmt.bindLong(10, value.getSubscriptionsCount());
        stmt.bindLong(11, value.getTotalPosts());
        stmt.bindLong(12, value.getTotalSmiles());
        if (value.getPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhone());
        }
        stmt.bindLong(14, value.isModerator() ? 1L : 0L);
        stmt.bindLong(15, value.isGarlaVelTeamMember() ? 1L : 0L);
        stmt.bindLong(16, value.getHaveUnnotifiedBans() ? 1L : 0L);
        if (value.getContentId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContentId());
        }
        // A null photo writes NULL into all five photo and thumb columns (18 to 22); a present
        // photo with a null thumb writes NULL only into 20 to 22.
        final UserPhotoEntity _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPhoto.getUrl());
          }
          if (_tmpPhoto.getBackgroundColor() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPhoto.getBackgroundColor());
          }
          final AvatarThumbEntity _tmpThumb = _tmpPhoto.getThumb();
          if (_tmpThumb != null) {
            if (_tmpThumb.getSmallUrl() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpThumb.getSmallUrl());
            }
            if (_tmpThumb.getMedium_url() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpThumb.getMedium_url());
            }
            if (_tmpThumb.getLargeUrl() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpThumb.getLargeUrl());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
  }

  /**
   * Fills each list in _map with the SmilerInfoEntity rows whose contentId equals that list's key.
   * The caller owns the map and its lists. Rows are appended, so a list that already holds entries
   * keeps them.
   */
  private void __fetchRelationshipSmilerInfoEntityAsmobiGarlavelDataEntitySmilerInfoEntity(
      ArrayMap<String, ArrayList<SmilerInfoEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and the IN clause would otherwise be empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // One placeholder is bound per key, so a map larger than the bind-parameter limit is split
    // into chunks and this method calls itself on each chunk. With a limit of L and 2L+5 keys, the
    // chunks hold L, L and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SmilerInfoEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SmilerInfoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the caller's list objects, so rows loaded for the chunk land in the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once, and a fresh chunk map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSmilerInfoEntityAsmobiGarlavelDataEntitySmilerInfoEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SmilerInfoEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk; when the key count is an exact multiple of the limit,
      // nothing is left over.
      if(_tmpIndex > 0) {
        __fetchRelationshipSmilerInfoEntityAsmobiGarlavelDataEntitySmilerInfoEntity(_tmpInnerMap);
      }
      // The oversized map has been fully handled by its chunks, so the single-query path below
      // must not run for it.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uid`,`nick`,`coverUrl`,`bgColor`,`isBanned`,`isDeleted`,`isVerified`,`isInSubscriptions`,`isInSubscribers`,`subscriptionsCount`,`totalPosts`,`totalSmiles`,`phone`,`isModerator`,`isGarlaVelTeamMember`,`haveUnnotifiedBans`,`contentId`,`url`,`backgroundColor`,`user_thumbsmallUrl`,`user_thumbmedium_url`,`user_thumblargeUrl` FROM `SmilerInfoEntity` WHERE `contentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, separated by commas; three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query object comes from a shared pool. Here the cursor is closed, but the query object
    // is not released.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. In SQL, NULL never matches inside IN, so that key's list
      // stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Reads directly, without beginning a transaction here. In this file the method is only called
    // from fetchSmilersFeed, which already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "contentId");
      // Without a contentId column, rows cannot be matched to keys, so no lists are filled.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Unlike fetchSmilersFeed, this path tolerates missing columns: an index of -1 gives null
      // for strings and 0 or false for numbers and flags.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndex(_cursor, "nick");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndex(_cursor, "coverUrl");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndex(_cursor, "bgColor");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndex(_cursor, "isVerified");
      final int _cursorIndexOfIsInSubscriptions = CursorUtil.getColumnIndex(_cursor, "isInSubscriptions");
      final int _cursorIndexOfIsInSubscribers = CursorUtil.getColumnIndex(_cursor, "isInSubscribers");
      final int _cursorIndexOfSubscriptionsCount = CursorUtil.getColumnIndex(_cursor, "subscriptionsCount");
      final int _cursorIndexOfTotalPosts = CursorUtil.getColumnIndex(_cursor, "totalPosts");
      final int _cursorIndexOfTotalSmiles = CursorUtil.getColumnIndex(_cursor, "totalSmiles");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndex(_cursor, "isModerator");
      final int _cursorIndexOfIsGarlaVelTeamMember = CursorUtil.getColumnIndex(_cursor, "isGarlaVelTeamMember");
      final int _cursorIndexOfHaveUnnotifiedBans = CursorUtil.getColumnIndex(_cursor, "haveUnnotifiedBans");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndex(_cursor, "contentId");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfPhotoBackgroundColor = CursorUtil.getColumnIndex(_cursor, "backgroundColor");
      final int _cursorIndexOfThumbSmallUrl = CursorUtil.getColumnIndex(_cursor, "user_thumbsmallUrl");
      final int _cursorIndexOfThumbMedium_url = CursorUtil.getColumnIndex(_cursor, "user_thumbmedium_url");
      final int _cursorIndexOfThumbLargeUrl = CursorUtil.getColumnIndex(_cursor, "user_thumblargeUrl");
      while (_cursor.moveToNext()) {
        // The row's contentId picks the target list; rows whose key is not in the map are skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SmilerInfoEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpUid;
          if (_cursorIndexOfUid == -1) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpNick;
          if (_cursorIndexOfNick == -1) {
            _tmpNick = null;
          } else {
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
          }
          final String _tmpCoverUrl;
          if (_cursorIndexOfCoverUrl == -1) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          }
          final String _tmpBgColor;
          if (_cursorIndexOfBgColor == -1) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          // Flags read as integers; a missing column counts as 0, so the flag is false.
          final boolean _tmpIsBanned;
          final int _tmp;
          if (_cursorIndexOfIsBanned == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsBanned);
          }
          _tmpIsBanned = _tmp != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          if (_cursorIndexOfIsDeleted == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _tmpIsDeleted = _tmp_1 != 0;
          final boolean _tmpIsVerified;
          final int _tmp_2;
          if (_cursorIndexOfIsVerified == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          _tmpIsVerified = _tmp_2 != 0;
          final boolean _tmpIsInSubscriptions;
          final int _tmp_3;
          if (_cursorIndexOfIsInSubscriptions == -1) {
            _tmp_3 = 0;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsInSubscriptions);
          }
          _tmpIsInSubscriptions = _tmp_3 != 0;
          final boolean _tmpIsInSubscribers;
          final int _tmp_4;
          if (_cursorIndexOfIsInSubscribers == -1) {
            _tmp_4 = 0;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsInSubscribers);
          }
          _tmpIsInSubscribers = _tmp_4 != 0;
          final int _tmpSubscriptionsCount;
          if (_cursorIndexOfSubscriptionsCount == -1) {
            _tmpSubscriptionsCount = 0;
          } else {
            _tmpSubscriptionsCount = _cursor.getInt(_cursorIndexOfSubscriptionsCount);
          }
          final int _tmpTotalPosts;
          if (_cursorIndexOfTotalPosts == -1) {
            _tmpTotalPosts = 0;
          } else {
            _tmpTotalPosts = _cursor.getInt(_cursorIndexOfTotalPosts);
          }
          // totalSmiles is read as a long, while the two counts above are read as int.
          final long _tmpTotalSmiles;
          if (_cursorIndexOfTotalSmiles == -1) {
            _tmpTotalSmiles = 0;
          } else {
            _tmpTotalSmiles = _cursor.getLong(_cursorIndexOfTotalSmiles);
          }
          final String _tmpPhone;
          if (_cursorIndexOfPhone == -1) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final boolean _tmpIsModerator;
          final int _tmp_5;
          if (_cursorIndexOfIsModerator == -1) {
            _tmp_5 = 0;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsModerator);
          }
          _tmpIsModerator = _tmp_5 != 0;
          final boolean _tmpIsGarlaVelTeamMember;
          final int _tmp_6;
          if (_cursorIndexOfIsGarlaVelTeamMember == -1) {
            _tmp_6 = 0;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsGarlaVelTeamMember);
          }
          _tmpIsGarlaVelTeamMember = _tmp_6 != 0;
          final boolean _tmpHaveUnnotifiedBans;
          final int _tmp_7;
          if (_cursorIndexOfHaveUnnotifiedBans == -1) {
            _tmp_7 = 0;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfHaveUnnotifiedBans);
          }
          _tmpHaveUnnotifiedBans = _tmp_7 != 0;
          final String _tmpContentId;
          if (_cursorIndexOfContentId == -1) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
          }
          final UserPhotoEntity _tmpPhoto;
          // A photo is built only if at least one of its five columns exists and is non-NULL. If
          // all of them are missing or NULL, the photo is null.
          if (!((_cursorIndexOfPhotoUrl == -1 || _cursor.isNull(_cursorIndexOfPhotoUrl)) && (_cursorIndexOfPhotoBackgroundColor == -1 || _cursor.isNull(_cursorIndexOfPhotoBackgroundColor)) && (_cursorIndexOfThumbSmallUrl == -1 || _cursor.isNull(_cursorIndexOfThumbSmallUrl)) && (_cursorIndexOfThumbMedium_url == -1 || _cursor.isNull(_cursorIndexOfThumbMedium_url)) && (_cursorIndexOfThumbLargeUrl == -1 || _cursor.isNull(_cursorIndexOfThumbLargeUrl)))) {
            final AvatarThumbEntity _tmpThumb;
            // The thumb follows the same rule for its own three columns. So a row with only a
            // photo url gives a photo whose thumb is null.
            if ((_cursorIndexOfThumbSmallUrl != -1 && !_cursor.isNull(_cursorIndexOfThumbSmallUrl)) || (_cursorIndexOfThumbMedium_url != -1 && !_cursor.isNull(_cursorIndexOfThumbMedium_url)) || (_cursorIndexOfThumbLargeUrl != -1 && !_cursor.isNull(_cursorIndexOfThumbLargeUrl))) {
              _tmpThumb = new AvatarThumbEntity();
              if (_cursorIndexOfThumbSmallUrl != -1) {
                _tmpThumb.setSmallUrl(_cursor.getString(_cursorIndexOfThumbSmallUrl));
              }
              if (_cursorIndexOfThumbMedium_url != -1) {
                _tmpThumb.setMedium_url(_cursor.getString(_cursorIndexOfThumbMedium_url));
              }
              if (_cursorIndexOfThumbLargeUrl != -1) {
                _tmpThumb.setLargeUrl(_cursor.getString(_cursorIndexOfThumbLargeUrl));
              }
            }  else  {
              _tmpThumb = null;
            }
            // Present columns are copied even when NULL, so a photo built because of its thumb
            // alone has a null url and background colour.
            _tmpPhoto = new UserPhotoEntity();
            if (_cursorIndexOfPhotoUrl != -1) {
              _tmpPhoto.setUrl(_cursor.getString(_cursorIndexOfPhotoUrl));
            }
            if (_cursorIndexOfPhotoBackgroundColor != -1) {
              _tmpPhoto.setBackgroundColor(_cursor.getString(_cursorIndexOfPhotoBackgroundColor));
            }
            _tmpPhoto.setThumb(_tmpThumb);
          }  else  {
            _tmpPhoto = null;
          }
          // The photo is passed third, after uid and nick, so the constructor's argument order
          // differs from the column order.
          final SmilerInfoEntity _item_1 = new SmilerInfoEntity(_tmpUid,_tmpNick,_tmpPhoto,_tmpCoverUrl,_tmpBgColor,_tmpIsBanned,_tmpIsDeleted,_tmpIsVerified,_tmpIsInSubscriptions,_tmpIsInSubscribers,_tmpSubscriptionsCount,_tmpTotalPosts,_tmpTotalSmiles,_tmpPhone,_tmpIsModerator,_tmpIsGarlaVelTeamMember,_tmpHaveUnnotifiedBans,_tmpContentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insertSmilersEntity(SmilersEntity smilersEntity) {
    // Room throws here if called from inside a suspending transaction, instead of opening a
    // blocking one within it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls the
      // write back.
      __insertionAdapterOfSmilersEntity.insert(smilersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSmilerEntities(List<SmilerInfoEntity> smilerInfoEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction: either all rows commit or none do. An
      // empty list commits nothing.
      __insertionAdapterOfSmilerInfoEntity.insert(smilerInfoEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no SmilersEntity row has this contentId. Otherwise it returns a feed built
   * from the first matching row, with that contentId's SmilerInfoEntity rows as its user list.
   */
  @Override
  public SmilersFeedEntity fetchSmilersFeed(String contentId) {
    final String _sql = "SELECT * FROM SmilersEntity WHERE contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contentId is bound as NULL. Because "= NULL" matches no row, the method then returns
    // null.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Both the main query and the relationship query run in this one transaction, so the feed and
    // its user list come from the same state of the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Unlike the relationship loader, this path throws if any expected column is absent from
        // the result.
        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
        final int _cursorIndexOfSmilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "smilesCount");
        final int _cursorIndexOfGuestSmilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSmilesCount");
        final int _cursorIndexOfHasPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrev");
        final int _cursorIndexOfHasNext = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNext");
        final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
        final int _cursorIndexOfPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "prev");
        // Gathers one empty list per distinct contentId in the result. Duplicate keys share one
        // list, so each key is queried only once.
        final ArrayMap<String, ArrayList<SmilerInfoEntity>> _collectionItem = new ArrayMap<String, ArrayList<SmilerInfoEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
          ArrayList<SmilerInfoEntity> _tmpItem = _collectionItem.get(_tmpKey);
          if (_tmpItem == null) {
            _tmpItem = new ArrayList<SmilerInfoEntity>();
            _collectionItem.put(_tmpKey, _tmpItem);
          }
        }
        // Rewinds the cursor to before the first row after the key scan; the result is then read
        // from that first row.
        _cursor.moveToPosition(-1);
        // Must run before the result is built, because the lists it fills are the ones handed into
        // the SmilersFeedEntity below.
        __fetchRelationshipSmilerInfoEntityAsmobiGarlavelDataEntitySmilerInfoEntity(_collectionItem);
        final SmilersFeedEntity _result;
        // Only the first row is used; any further rows with the same contentId affect nothing but
        // the key map.
        if (_cursor.moveToFirst()) {
          // Only when every column of the row is NULL does the feed get a null SmilersEntity; a
          // single non-NULL column is enough to build one.
          if (!(_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfSmilesCount) && _cursor.isNull(_cursorIndexOfGuestSmilesCount) && _cursor.isNull(_cursorIndexOfHasPrev) && _cursor.isNull(_cursorIndexOfHasNext) && _cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev))) {
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final int _tmpSmilesCount;
            _tmpSmilesCount = _cursor.getInt(_cursorIndexOfSmilesCount);
            final int _tmpGuestSmilesCount;
            _tmpGuestSmilesCount = _cursor.getInt(_cursorIndexOfGuestSmilesCount);
            final PagingEntity _tmpPaging;
            // Paging is rebuilt only if any of its four columns is non-NULL, mirroring the binder,
            // which writes four NULLs for a null paging.
            if (!(_cursor.isNull(_cursorIndexOfHasPrev) && _cursor.isNull(_cursorIndexOfHasNext) && _cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev))) {
              final CursorsEntity _tmpCursors;
              // Cursors are null only when next and prev are both NULL. Otherwise both are copied,
              // and one of them may still be null.
              if (!(_cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfPrev))) {
                _tmpCursors = new CursorsEntity();
                _tmpCursors.setNext(_cursor.getString(_cursorIndexOfNext));
                _tmpCursors.setPrev(_cursor.getString(_cursorIndexOfPrev));
              }  else  {
                _tmpCursors = null;
              }
              _tmpPaging = new PagingEntity();
              final boolean _tmpHasPrev;
              // A NULL flag column reads as 0 here and gives false; this happens when only next or
              // prev kept the paging non-null.
              _tmpHasPrev = _cursor.getInt(_cursorIndexOfHasPrev) != 0;
              _tmpPaging.setHasPrev(_tmpHasPrev);
              final boolean _tmpHasNext;
              _tmpHasNext = _cursor.getInt(_cursorIndexOfHasNext) != 0;
              _tmpPaging.setHasNext(_tmpHasNext);
              _tmpPaging.setCursors(_tmpCursors);
            }  else  {
              _tmpPaging = null;
            }
            // Looks the list up again by this row's key; if no list is found, an empty one is
            // used, so the feed never holds a null user list.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfContentId);
            ArrayList<SmilerInfoEntity> _tmpUsersCollection = _collectionItem.get(_tmpKey_1);
            if(_tmpUsersCollection == null) {
              _tmpUsersCollection = new ArrayList<SmilerInfoEntity>();
            }
            _result = new SmilersFeedEntity(new SmilersEntity(_tmpContentId,_tmpPaging,_tmpSmilesCount,_tmpGuestSmilesCount),_tmpUsersCollection);
          }  else  {
            // Even with an all-NULL row, the user list is still looked up and attached, under
            // whatever key the contentId column yields.
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfContentId);
            ArrayList<SmilerInfoEntity> _tmpUsersCollection_1 = _collectionItem.get(_tmpKey_2);
            if(_tmpUsersCollection_1 == null) {
              _tmpUsersCollection_1 = new ArrayList<SmilerInfoEntity>();
            }
            _result = new SmilersFeedEntity(null,_tmpUsersCollection_1);
          }
        } else {
          // No matching row means no feed at all, which is different from a feed with a null
          // SmilersEntity.
          _result = null;
        }
        // Marks the read transaction as successful before returning; endTransaction in the outer
        // finally then ends it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled query to the pool whether the read succeeds or
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSmilersFeed(SmilersFeedEntity smilersFeedEntity) {
    __db.beginTransaction();
    try {
      // The inherited method does the actual writes. Wrapping it here makes everything it writes
      // commit together, or roll back if it throws.
      super.insertSmilersFeed(smilersFeedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
