/*
 * Caches and reads a smilers feed in a Room database: one SmilersEntity row per content id,
 * holding a smile count and paging state, plus any number of SmilerInfoEntity rows linked to it
 * through their contentId column. The two insertion adapters built in the constructor write each
 * entity as a single row, with nested objects flattened into nullable columns. fetchSmilersFeed
 * reads the feed row, gathers its content ids and passes them to
 * fetchRelationshipSmilerInfoEntity, which fills per-key lists with matching smiler rows before
 * the feed object is assembled. Every public read and write runs inside a database transaction
 * that is ended in a finally block.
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
import java.util.Collections;
import java.util.List;
import java.util.Set;

import mobi.garlavel.data.entity.SmilerInfoEntity;
import mobi.garlavel.data.entity.SmilersEntity;
import mobi.garlavel.data.entity.SmilersFeedEntity;
import mobi.garlavel.data.entity_new.AvatarThumbEntity;
import mobi.garlavel.data.entity_new.CursorsEntity;
import mobi.garlavel.data.entity_new.PagingEntity;
import mobi.garlavel.data.entity_new.UserPhotoEntity;

/**
 * Room DAO implementation whose methods all work through the single RoomDatabase passed to the
 * constructor; it keeps no state besides that database and the two insertion adapters.
 */
public final class SmilersDao_Impl extends SmilersDao {

    /**
     * Shared by every query, transaction and adapter in this class, so all reads and writes see
     * the same connection pool and transaction state.
     */
    private final RoomDatabase db;

    /**
     * Writes SmilersEntity rows, flattening the nested paging and cursor objects into columns 3 to
     * 6.
     */
    private final EntityInsertionAdapter<SmilersEntity> smilersEntityInsertionAdapter;

    /**
     * Writes SmilerInfoEntity rows, flattening the nested photo and thumbnail objects into columns
     * 18 to 22.
     */
    private final EntityInsertionAdapter<SmilerInfoEntity> smilerInfoEntityInsertionAdapter;

    public SmilersDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // The adapter supplies the SQL once and a bind callback per entity; Room compiles the
        // statement and calls bind before executing it for each entity inserted.
        this.smilersEntityInsertionAdapter = new EntityInsertionAdapter<SmilersEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indices used below, so adding or moving a
                // column means renumbering every bind call. OR REPLACE makes a row that conflicts
                // on a unique key overwrite the stored one rather than fail.
                return "INSERT OR REPLACE INTO `SmilersEntity` (`contentId`,`smilesCount`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SmilersEntity smilersEntity) {
                // A null content id is bound as SQL NULL rather than passed to bindString.
                if (smilersEntity.getContentId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, smilersEntity.getContentId());
                }
                supportSQLiteStatement.bindLong(2, smilersEntity.getSmilesCount());
                // Paging is stored as four flat columns. When paging is null all four are NULL;
                // otherwise hasPrev and hasNext are always stored as 1 or 0. Example: paging with
                // both flags false and null cursors stores 0, 0, NULL, NULL, and because hasPrev
                // is then not NULL the read side rebuilds a PagingEntity with null cursors rather
                // than dropping it.
                PagingEntity paging = smilersEntity.getPaging();
                if (paging != null) {
                    supportSQLiteStatement.bindLong(3, paging.getHasPrev() ? 1L : 0L);
                    supportSQLiteStatement.bindLong(4, paging.getHasNext() ? 1L : 0L);
                    CursorsEntity cursors = paging.getCursors();
                    // Cursors missing entirely and cursors whose next and prev are both null store
                    // the same two NULLs, so the read side cannot tell them apart and restores
                    // both cases as null cursors.
                    if (cursors != null) {
                        if (cursors.getNext() == null) {
                            supportSQLiteStatement.bindNull(5);
                        } else {
                            supportSQLiteStatement.bindString(5, cursors.getNext());
                        }
                        if (cursors.getPrev() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, cursors.getPrev());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(5);
                        supportSQLiteStatement.bindNull(6);
                    }
                } else {
                    supportSQLiteStatement.bindNull(3);
                    supportSQLiteStatement.bindNull(4);
                    supportSQLiteStatement.bindNull(5);
                    supportSQLiteStatement.bindNull(6);
                }
            }
        };
        this.smilerInfoEntityInsertionAdapter = new EntityInsertionAdapter<SmilerInfoEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indices 1 to 22 used below and must stay in
                // step with the SELECT column list in fetchRelationshipSmilerInfoEntity.
                return "INSERT OR REPLACE INTO `SmilerInfoEntity` (`uid`,`nick`,`coverUrl`,`bgColor`,`isBanned`,`isDeleted`,`isVerified`,`isInSubscriptions`,`isInSubscribers`,`subscriptionsCount`,`totalPosts`,`totalSmiles`,`phone`,`isModerator`,`isGarlaVelTeamMember`,`haveUnnotifiedBans`,`contentId`,`url`,`backgroundColor`,`user_thumbsmallUrl`,`user_thumbmedium_url`,`user_thumblargeUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SmilerInfoEntity smilerInfoEntity) {
                // Each nullable string column is bound with bindNull or bindString depending on
                // the value; booleans become 1 or 0 and counts are bound as longs.
                if (smilerInfoEntity.getUid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, smilerInfoEntity.getUid());
                }
                if (smilerInfoEntity.getNick() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, smilerInfoEntity.getNick());
                }
                if (smilerInfoEntity.getCoverUrl() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, smilerInfoEntity.getCoverUrl());
                }
                if (smilerInfoEntity.getBgColor() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, smilerInfoEntity.getBgColor());
                }
                supportSQLiteStatement.bindLong(5, smilerInfoEntity.isBanned() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, smilerInfoEntity.isDeleted() ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, smilerInfoEntity.isVerified() ? 1L : 0L);
                supportSQLiteStatement.bindLong(8, smilerInfoEntity.isInSubscriptions() ? 1L : 0L);
                supportSQLiteStatement.bindLong(9, smilerInfoEntity.isInSubscribers() ? 1L : 0L);
                supportSQLiteStatement.bindLong(10, smilerInfoEntity.getSubscriptionsCount());
                supportSQLiteStatement.bindLong(11, smilerInfoEntity.getTotalPosts());
                supportSQLiteStatement.bindLong(12, smilerInfoEntity.getTotalSmiles());
                if (smilerInfoEntity.getPhone() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, smilerInfoEntity.getPhone());
                }
                supportSQLiteStatement.bindLong(14, smilerInfoEntity.isModerator() ? 1L : 0L);
                supportSQLiteStatement.bindLong(15, smilerInfoEntity.isGarlaVelTeamMember() ? 1L : 0L);
                supportSQLiteStatement.bindLong(16, smilerInfoEntity.getHaveUnnotifiedBans() ? 1L : 0L);
                if (smilerInfoEntity.getContentId() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, smilerInfoEntity.getContentId());
                }
                // The photo and its thumbnail occupy columns 18 to 22. A null photo or a null
                // thumbnail leaves its columns NULL, which the reader turns back into null only
                // when every one of those columns is NULL.
                UserPhotoEntity photo = smilerInfoEntity.getPhoto();
                if (photo != null) {
                    if (photo.getUrl() == null) {
                        supportSQLiteStatement.bindNull(18);
                    } else {
                        supportSQLiteStatement.bindString(18, photo.getUrl());
                    }
                    if (photo.getBackgroundColor() == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindString(19, photo.getBackgroundColor());
                    }
                    AvatarThumbEntity thumb = photo.getThumb();
                    if (thumb != null) {
                        if (thumb.getSmallUrl() == null) {
                            supportSQLiteStatement.bindNull(20);
                        } else {
                            supportSQLiteStatement.bindString(20, thumb.getSmallUrl());
                        }
                        if (thumb.getMedium_url() == null) {
                            supportSQLiteStatement.bindNull(21);
                        } else {
                            supportSQLiteStatement.bindString(21, thumb.getMedium_url());
                        }
                        if (thumb.getLargeUrl() == null) {
                            supportSQLiteStatement.bindNull(22);
                        } else {
                            supportSQLiteStatement.bindString(22, thumb.getLargeUrl());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(20);
                        supportSQLiteStatement.bindNull(21);
                        supportSQLiteStatement.bindNull(22);
                    }
                } else {
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                    supportSQLiteStatement.bindNull(20);
                    supportSQLiteStatement.bindNull(21);
                    supportSQLiteStatement.bindNull(22);
                }
            }
        };
    }

    /**
     * Loads the smiler rows for every content id key of the map into the map's lists,
     * splitting the work into chunks of 999 keys.
     */
    private void fetchRelationshipSmilerInfoEntity(ArrayMap<String, ArrayList<SmilerInfoEntity>> arrayMap) {
        // With no keys there is nothing to query, and an empty IN list is avoided.
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // More than 999 keys are split so each IN clause binds at most 999 parameters. The chunk
        // maps hold the same list objects as the caller's map, so rows added through a chunk land
        // in the caller's lists. Example: 2500 keys give recursive calls with 999, 999 and then
        // 502 keys, the last sent after the loop.
        if (arrayMap.size() > 999) {
            ArrayMap<String, ArrayList<SmilerInfoEntity>> chunk = new ArrayMap<>(999);
            int index = 0;
            int size = arrayMap.size();
            int chunkSize = 0;
            while (index < size) {
                chunk.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                chunkSize++;
                if (chunkSize == 999) {
                    fetchRelationshipSmilerInfoEntity(chunk);
                    chunk = new ArrayMap<>(999);
                    chunkSize = 0;
                }
                index++;
            }
            if (chunkSize > 0) {
                fetchRelationshipSmilerInfoEntity(chunk);
                return;
            }
            return;
        }
        // Builds SELECT ... WHERE contentId IN (?,?,...) with one placeholder per key, then binds
        // the keys in key-set order starting at index 1.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT `uid`,`nick`,`coverUrl`,`bgColor`,`isBanned`,`isDeleted`,`isVerified`,`isInSubscriptions`,`isInSubscribers`,`subscriptionsCount`,`totalPosts`,`totalSmiles`,`phone`,`isModerator`,`isGarlaVelTeamMember`,`haveUnnotifiedBans`,`contentId`,`url`,`backgroundColor`,`user_thumbsmallUrl`,`user_thumbmedium_url`,`user_thumblargeUrl` FROM `SmilerInfoEntity` WHERE `contentId` IN (");
        int keyCount = keySet.size();
        StringUtil.appendPlaceholders(newStringBuilder, keyCount);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), keyCount + 0);
        int argIndex = 1;
        for (String str : keySet) {
            // A null key is bound as NULL, which never equals anything inside an IN list, so a
            // null key's list stays empty.
            if (str == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindString(argIndex, str);
            }
            argIndex++;
        }
        // This query runs without its own transaction; fetchSmilersFeed calls it inside the
        // transaction it already holds.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // If the cursor has no contentId column the method returns early, leaving every list
            // unfilled; the finally block still closes the cursor.
            int columnIndex = CursorUtil.getColumnIndex(query, "contentId");
            if (columnIndex == -1) {
                return;
            }
            // Column indices are resolved once by name before the row loop, so the loop reads by
            // position only. The numeric suffixes follow the order of the SELECT column list.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nick");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "coverUrl");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bgColor");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isBanned");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isVerified");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isInSubscriptions");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isInSubscribers");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "subscriptionsCount");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "totalPosts");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "totalSmiles");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isModerator");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "isGarlaVelTeamMember");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "haveUnnotifiedBans");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "contentId");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "backgroundColor");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "user_thumbsmallUrl");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "user_thumbmedium_url");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "user_thumblargeUrl");
            while (query.moveToNext()) {
                // Each row is routed to the list of the key that matches its contentId; a row
                // whose contentId is not a key of this map is skipped.
                ArrayList<SmilerInfoEntity> arrayList = arrayMap.get(query.getString(columnIndex));
                if (arrayList != null) {
                    String uid;
                    if (query.isNull(columnIndexOrThrow)) {
                        uid = null;
                    } else {
                        uid = query.getString(columnIndexOrThrow);
                    }
                    String nick;
                    if (query.isNull(columnIndexOrThrow2)) {
                        nick = null;
                    } else {
                        nick = query.getString(columnIndexOrThrow2);
                    }
                    UserPhotoEntity userPhotoEntity;
                    // The photo is rebuilt only when at least one of its five columns is non-NULL.
                    // Example: url set and all three thumbnail columns NULL give a photo with a
                    // null thumbnail, while all five NULL give a null photo.
                    if (query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)) {
                        userPhotoEntity = null;
                    } else {
                        AvatarThumbEntity avatarThumbEntity;
                        if (query.isNull(columnIndexOrThrow20) && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)) {
                            avatarThumbEntity = null;
                        } else {
                            avatarThumbEntity = new AvatarThumbEntity();
                            String smallUrl;
                            if (query.isNull(columnIndexOrThrow20)) {
                                smallUrl = null;
                            } else {
                                smallUrl = query.getString(columnIndexOrThrow20);
                            }
                            avatarThumbEntity.setSmallUrl(smallUrl);
                            avatarThumbEntity.setMedium_url(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                            avatarThumbEntity.setLargeUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                        }
                        UserPhotoEntity photo = new UserPhotoEntity();
                        photo.setUrl(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                        photo.setBackgroundColor(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                        photo.setThumb(avatarThumbEntity);
                        userPhotoEntity = photo;
                    }
                    boolean isBanned;
                    // Booleans were stored as 1 or 0, so any non-zero value reads as true and a
                    // NULL column reads as 0, giving false.
                    if (query.getInt(columnIndexOrThrow5) != 0) {
                        isBanned = true;
                    } else {
                        isBanned = false;
                    }
                    boolean isDeleted;
                    if (query.getInt(columnIndexOrThrow6) != 0) {
                        isDeleted = true;
                    } else {
                        isDeleted = false;
                    }
                    boolean isVerified;
                    if (query.getInt(columnIndexOrThrow7) != 0) {
                        isVerified = true;
                    } else {
                        isVerified = false;
                    }
                    boolean isInSubscriptions;
                    if (query.getInt(columnIndexOrThrow8) != 0) {
                        isInSubscriptions = true;
                    } else {
                        isInSubscriptions = false;
                    }
                    boolean isInSubscribers;
                    if (query.getInt(columnIndexOrThrow9) != 0) {
                        isInSubscribers = true;
                    } else {
                        isInSubscribers = false;
                    }
                    // Counts come back as int except totalSmiles, which is read as a long and so
                    // keeps values beyond the int range.
                    int subscriptionsCount = query.getInt(columnIndexOrThrow10);
                    int totalPosts = query.getInt(columnIndexOrThrow11);
                    long totalSmiles = query.getLong(columnIndexOrThrow12);
                    String phone = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                    boolean isModerator;
                    if (query.getInt(columnIndexOrThrow14) != 0) {
                        isModerator = true;
                    } else {
                        isModerator = false;
                    }
                    // The constructor takes the photo third and coverUrl and bgColor after it,
                    // which differs from the column order, so these arguments must be matched by
                    // name, not position. Rows are appended in the order the cursor returns them.
                    arrayList.add(new SmilerInfoEntity(uid, nick, userPhotoEntity, query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), isBanned, isDeleted, isVerified, isInSubscriptions, isInSubscribers, subscriptionsCount, totalPosts, totalSmiles, phone, isModerator, query.getInt(columnIndexOrThrow15) != 0, query.getInt(columnIndexOrThrow16) != 0, query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Reports that this DAO needs no type converters; every column maps directly to a string or a
     * number.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public SmilersFeedEntity fetchSmilersFeed(String str) {
        SmilersFeedEntity smilersFeedEntity;
        // At most the first matching row is used below, though all matching rows' keys are
        // collected for the relation lookup.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM SmilersEntity WHERE contentId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Room forbids this blocking call inside a suspending transaction. The explicit
        // transaction then makes the feed read and the smiler read below see one consistent
        // snapshot.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "contentId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "smilesCount");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hasPrev");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hasNext");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "next");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "prev");
                // The first pass over the cursor only collects distinct content ids, each mapped
                // to a fresh empty list for fetchRelationshipSmilerInfoEntity to fill.
                ArrayMap<String, ArrayList<SmilerInfoEntity>> arrayMap = new ArrayMap<>();
                while (query.moveToNext()) {
                    String key = query.getString(columnIndexOrThrow);
                    if (arrayMap.get(key) == null) {
                        arrayMap.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so moveToFirst below can read the feed row again
                // after the first pass has walked to the end.
                query.moveToPosition(-1);
                fetchRelationshipSmilerInfoEntity(arrayMap);
                // An empty result makes the method return null instead of a feed.
                if (query.moveToFirst()) {
                    SmilersEntity smilersEntity = null;
                    // The feed entity stays null only when all six columns are NULL; otherwise it
                    // is rebuilt, with paging null only when columns 3 to 6 are all NULL and
                    // cursors null only when next and prev are both NULL.
                    if (!query.isNull(columnIndexOrThrow) || !query.isNull(columnIndexOrThrow2) || !query.isNull(columnIndexOrThrow3) || !query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6)) {
                        String contentId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        int smilesCount = query.getInt(columnIndexOrThrow2);
                        PagingEntity pagingEntity = null;
                        if (!query.isNull(columnIndexOrThrow3) || !query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6)) {
                            CursorsEntity cursorsEntity = null;
                            if (!query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6)) {
                                cursorsEntity = new CursorsEntity();
                                cursorsEntity.setNext(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                                cursorsEntity.setPrev(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                            }
                            pagingEntity = new PagingEntity();
                            // A NULL flag column reads as 0 and becomes false.
                            pagingEntity.setHasPrev(query.getInt(columnIndexOrThrow3) != 0);
                            pagingEntity.setHasNext(query.getInt(columnIndexOrThrow4) != 0);
                            pagingEntity.setCursors(cursorsEntity);
                        }
                        smilersEntity = new SmilersEntity(contentId, pagingEntity, smilesCount);
                    }
                    // Looks up the smiler list by the row's content id; the fallback to a new
                    // empty list keeps the feed's list non-null.
                    ArrayList<SmilerInfoEntity> arrayList = arrayMap.get(query.getString(columnIndexOrThrow));
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    smilersFeedEntity = new SmilersFeedEntity(smilersEntity, arrayList);
                } else {
                    smilersFeedEntity = null;
                }
                // Marked successful before returning; the inner finally closes the cursor and
                // releases the query first, then the outer finally ends the transaction, which
                // commits only if this line was reached.
                this.db.setTransactionSuccessful();
                return smilersFeedEntity;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertSmilerEntities(List<SmilerInfoEntity> list) {
        // Room forbids this blocking call inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction, so either all rows are committed or an
        // exception rolls every one of them back.
        this.db.beginTransaction();
        try {
            // Each entity goes through the OR REPLACE statement, so an entity that conflicts with
            // a stored row replaces it.
            this.smilerInfoEntityInsertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertSmilersEntity(SmilersEntity smilersEntity) {
        // Room forbids this blocking call inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // A single row written with OR REPLACE, so a conflicting row with the same key is
            // overwritten.
            this.smilersEntityInsertionAdapter.insert(smilersEntity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertSmilersFeed(SmilersFeedEntity smilersFeedEntity) {
        // Wraps the inherited insertSmilersFeed in one transaction, so every insert it makes
        // commits together or is rolled back if it throws. Nested transactions started by the
        // insert methods it calls join this outer one.
        this.db.beginTransaction();
        try {
            // The insert logic itself is inherited from SmilersDao; this override only adds the
            // transaction around it.
            super.insertSmilersFeed(smilersFeedEntity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
