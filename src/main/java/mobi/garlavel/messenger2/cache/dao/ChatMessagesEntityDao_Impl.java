/*
 * Stores and reads chat messages in the SQLite table chatmessageentity through Room. Each row
 * holds one message plus two flattened user records, the author and the inviter, kept in plain and
 * inviter_-prefixed columns. Writes come back as deferred Completables that run one statement
 * inside a transaction only when subscribed. Reads come back as Observables that re-run their
 * query whenever the table changes. The insertion adapter's bind step and the cursor loops of the
 * two paging queries must agree on the same 26 columns and on how a null user is stored, so a
 * change to one side needs the matching change on the other.
 */
package mobi.garlavel.messenger2.cache.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.garlavel.messenger2.cache.ChatServiceMessageChangesConverter;
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity;
import mobi.garlavel.messenger2.cache.entities.ChatUserEntity;
import mobi.garlavel.messenger2.models.ChatMediaFile;
import mobi.garlavel.messenger2.models.ServiceMessageChange;

/**
 * Extends ChatMessagesEntityDao around a single RoomDatabase, and every method reaches SQLite only
 * through __db, so an instance is tied to that one database.
 */
public final class ChatMessagesEntityDao_Impl extends ChatMessagesEntityDao {
    /**
     * Database used for every transaction, compiled statement and table-watching query in this
     * class; Room's change tracking for chatmessageentity runs through it.
     */
    private final RoomDatabase __db;
    /**
     * Writes whole rows with INSERT OR REPLACE; insert and insertAll both use this one adapter,
     * and its bind method fixes which entity field goes to which of the 26 columns.
     */
    private final EntityInsertionAdapter<ChatMessageEntity> __insertionAdapterOfChatMessageEntity;
    /**
     * Each SharedSQLiteStatement keeps one compiled statement for reuse. A caller must acquire,
     * bind, execute and then release it in finally; while it is held, another acquire compiles a
     * separate copy instead of sharing it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatName;
    /**
     * Used by deleteOldMessages, whose SQL has two placeholders that both take the chat name.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldMessages;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageId;
    /**
     * Both update statements select rows by messageId only, so rows stored with a NULL messageId
     * can't be changed through them.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateTimestampAndStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

    /**
     * Only builds the adapter and statement wrappers. No SQL is compiled here, because each
     * wrapper compiles its createQuery text on its first acquire, so building the DAO costs no
     * database work.
     */
    public ChatMessagesEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessageEntity = new EntityInsertionAdapter<ChatMessageEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes used below: 1 to 12 are message
                // fields, 13 to 19 the author and 20 to 26 the inviter. With OR REPLACE, a new row
                // that clashes with an existing one on a unique or primary key removes the old row
                // first, so writing the same message twice leaves one row holding the second copy.
                return "INSERT OR REPLACE INTO `ChatMessageEntity` (`localMessageId`,`messageId`,`timestamp`,`status`,`text`,`chatName`,`messageType`,`serviceChanges`,`mediaFiles`,`localFileUri`,`localWidth`,`localHeight`,`userId`,`nick`,`avatarUrl`,`garviVo`,`lastSeen`,`userRole`,`isVerified`,`inviter_userId`,`inviter_nick`,`inviter_avatarUrl`,`inviter_garviVo`,`inviter_lastSeen`,`inviter_userRole`,`inviter_isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Runs once per entity written. It binds all 26 indexes on every call, each with
            // either a value or NULL, so the stored row never depends on what an earlier entity
            // left bound on the reused statement.
            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessageEntity value) {
                // Nullable strings take bindNull instead of bindString, because Android's
                // bindString rejects a null argument.
                if (value.getLocalMessageId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocalMessageId());
                }
                if (value.getMessageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMessageId());
                }
                // Timestamp and status are bound with no null check, so rows written here always
                // hold numbers in these columns; the paging queries filter and sort on this
                // timestamp.
                stmt.bindLong(3, value.getTimestamp());
                stmt.bindLong(4, value.getStatus());
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                if (value.getChatName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChatName());
                }
                stmt.bindLong(7, value.getMessageType());
                final String _tmp;
                // Service changes are packed into one string by the converter. A null result is
                // stored as NULL, and the readers hand that NULL back to
                // stringToServiceMessageChangeList.
                _tmp = ChatServiceMessageChangesConverter.serviceMessageChangeToString(value.getServiceChanges());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                final String _tmp_1;
                // Media files follow the same path, packed by messageFilesToString here and
                // unpacked by stringToMessageFilesList in the readers.
                _tmp_1 = ChatServiceMessageChangesConverter.messageFilesToString(value.getMediaFiles());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                if (value.getLocalFileUri() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLocalFileUri());
                }
                // Width and height are nullable numbers: an unknown size stays NULL rather than
                // becoming 0, and the readers restore it as a null Integer.
                if (value.getLocalWidth() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getLocalWidth());
                }
                if (value.getLocalHeight() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getLocalHeight());
                }
                // The author is flattened into columns 13 to 19. Even when every string field is
                // null, a present author still writes lastSeen, userRole and isVerified as
                // numbers. Since the readers return a null author only when all seven columns are
                // NULL, a non-null author always reads back as non-null.
                final ChatUserEntity _tmpAuthor = value.getAuthor();
                if (_tmpAuthor != null) {
                    if (_tmpAuthor.getUserId() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpAuthor.getUserId());
                    }
                    if (_tmpAuthor.getNick() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpAuthor.getNick());
                    }
                    if (_tmpAuthor.getAvatarUrl() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpAuthor.getAvatarUrl());
                    }
                    if (_tmpAuthor.getGarviVo() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpAuthor.getGarviVo());
                    }
                    stmt.bindLong(17, _tmpAuthor.getLastSeen());
                    stmt.bindLong(18, _tmpAuthor.getUserRole());
                    final int _tmp_2;
                    // Booleans are stored as 1 or 0, and the readers map any non-zero value back
                    // to true.
                    _tmp_2 = _tmpAuthor.isVerified() ? 1 : 0;
                    stmt.bindLong(19, _tmp_2);
                } else {
                    // A missing author writes NULL to all seven columns, which is exactly the
                    // pattern the readers turn back into a null author.
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
                // The inviter uses columns 20 to 26 under the same rules as the author, so either
                // user can be null without affecting the other.
                final ChatUserEntity _tmpInviter = value.getInviter();
                if (_tmpInviter != null) {
                    if (_tmpInviter.getUserId() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpInviter.getUserId());
                    }
                    if (_tmpInviter.getNick() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpInviter.getNick());
                    }
                    if (_tmpInviter.getAvatarUrl() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpInviter.getAvatarUrl());
                    }
                    if (_tmpInviter.getGarviVo() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpInviter.getGarviVo());
                    }
                    stmt.bindLong(24, _tmpInviter.getLastSeen());
                    stmt.bindLong(25, _tmpInviter.getUserRole());
                    final int _tmp_3;
                    _tmp_3 = _tmpInviter.isVerified() ? 1 : 0;
                    stmt.bindLong(26, _tmp_3);
                } else {
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of every chat with no filter.
                final String _query = "DELETE FROM chatmessageentity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByChatName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bound with one chat name per use.
                final String _query = "DELETE FROM chatmessageentity WHERE chatName = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOldMessages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // For one chat, keeps the rows whose timestamp is among that chat's 300 newest and
                // deletes the rest. Matching is by timestamp value, not by row, so rows that share
                // a timestamp with a kept row stay too. For example, with 301 rows where the 300th
                // and 301st newest share a timestamp, nothing is deleted. A chat with 300 rows or
                // fewer is left as it is.
                final String _query = "DELETE FROM chatmessageentity WHERE chatName = ? AND timestamp NOT IN (SELECT timestamp FROM chatmessageentity WHERE chatName = ? ORDER BY timestamp DESC LIMIT 300)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes by the local id, which rows may hold even when messageId is NULL, since
                // the insert allows both columns to be NULL.
                final String _query = "DELETE FROM chatmessageentity WHERE localMessageId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByMessageId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chatmessageentity WHERE messageId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTimestampAndStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changing the timestamp can move the row to another position or page in
                // getChatMessagesUp and getChatMessagesDown, which order by it.
                final String _query = "UPDATE chatmessageentity SET timestamp = ?, status = ? WHERE messageId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Leaves the timestamp alone, so the row keeps its place in the paging order.
                final String _query = "UPDATE chatmessageentity SET status = ? WHERE messageId = ?";
                return _query;
            }
        };
    }

    /**
     * Lists no converter types that must be supplied from outside, because every converter call in
     * this class is a static call on ChatServiceMessageChangesConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Nothing runs until the Completable is subscribed, and then it runs on the subscribing
     * thread; each new subscription repeats the insert. If the insert throws,
     * setTransactionSuccessful is skipped, endTransaction rolls back, and the Completable signals
     * the error. The returned null is ignored by fromCallable.
     */
    @Override
    public Completable insert(final ChatMessageEntity entity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction makes the write commit as one unit, and once it ends Room's
                // change tracking makes the paging observables re-query.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfChatMessageEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Writes all entities in one transaction. If any insert throws, endTransaction runs without
     * setTransactionSuccessful and none of the rows stay. An empty list commits a transaction that
     * changes nothing.
     */
    @Override
    public Completable insertAll(final List<ChatMessageEntity> entities) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfChatMessageEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * The shared statement is acquired before the transaction starts and released after it ends,
     * both inside one run of the callable. Releasing it in finally returns it for reuse even when
     * the delete throws.
     */
    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * A null chatName binds NULL, and since chatName = NULL is never true in SQL, nothing is
     * deleted, not even rows whose chatName is NULL.
     */
    @Override
    public Completable deleteByChatName(final String chatName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatName.acquire();
                int _argIndex = 1;
                if (chatName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, chatName);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByChatName.release(_stmt);
                }
            }
        });
    }

    /**
     * Trims one chat down to its newest 300 timestamps, as described on the statement. It is
     * deferred like the other writes, so calling it without subscribing deletes nothing.
     */
    @Override
    public Completable deleteOldMessages(final String chatName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldMessages.acquire();
                int _argIndex = 1;
                if (chatName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, chatName);
                }
                // Index 2 feeds the subquery that picks the timestamps to keep. It gets the same
                // chat name as index 1, so the kept timestamps come from the chat being trimmed.
                _argIndex = 2;
                if (chatName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, chatName);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteOldMessages.release(_stmt);
                }
            }
        });
    }

    /**
     * Targets rows by local id. This is the delete that can still reach rows stored with a NULL
     * messageId.
     */
    @Override
    public Completable deleteByLocalId(final String localMessageId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
                int _argIndex = 1;
                if (localMessageId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, localMessageId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByLocalId.release(_stmt);
                }
            }
        });
    }

    /**
     * Deletes by messageId through the shared statement. A null argument binds NULL and matches no
     * rows, including rows whose messageId is NULL.
     */
    @Override
    public Completable deleteByReaId(final String messageId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageId.acquire();
                int _argIndex = 1;
                if (messageId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, messageId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByMessageId.release(_stmt);
                }
            }
        });
    }

    /**
     * Builds the SQL on every run with one placeholder per id; three ids give messageId IN
     * (?,?,?). Because the text changes with the list size, it can't use a shared statement and is
     * compiled fresh through __db.compileStatement. The list is read when the Completable runs,
     * not when it is built, so changes made to it before subscription are seen.
     */
    @Override
    public Completable deleteByMessageIds(final List<String> messageIds) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM chatmessageentity WHERE messageId IN (");
                // SQLite caps how many parameters one statement may bind, so a list longer than
                // that cap fails when the statement is compiled, before any row is touched.
                final int _inputSize = messageIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Indexes start at 1 and rise by one per item, so the ids fill the placeholders in
                // list order and exactly _inputSize values are bound. A null id binds NULL and
                // matches nothing.
                for (String _item : messageIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Compiling and binding happen before the transaction starts. Only the delete
                // itself runs inside it.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Binds in SQL order: timestamp at 1, status at 2 and messageId at 3. Rows with another
     * messageId or a NULL one are left alone. Zero matching rows is not an error, because the
     * count returned by executeUpdateDelete is ignored.
     */
    @Override
    public Completable updateMessageTimestampAndStatus(final String messageId, final long timestamp,
            final int status) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimestampAndStatus.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, timestamp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, status);
                _argIndex = 3;
                if (messageId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, messageId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateTimestampAndStatus.release(_stmt);
                }
            }
        });
    }

    /**
     * Binds status at 1 and messageId at 2. As with the other writes, an exception rolls back the
     * transaction and reaches the subscriber as an error.
     */
    @Override
    public Completable updateMessageStatus(final String messageId, final int status) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, status);
                _argIndex = 2;
                if (messageId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, messageId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateMessageStatus.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns up to count rows of one chat at or before startTimeStamp, newest first. For example,
     * with timestamps 100, 110 and 120, a start of 115 and a count of 2, the result is [110, 100].
     * The arguments are bound once here, so every re-run of the observable uses the same chat,
     * start and count.
     */
    @Override
    public Observable<List<ChatMessageEntity>> getChatMessagesUp(final String chatName,
            final long startTimeStamp, final int count) {
        // A count of 0 gives an empty list, and SQLite treats a negative LIMIT as no limit, so -1
        // returns every matching row. A null chatName matches no rows.
        final String _sql = "SELECT * FROM chatmessageentity WHERE chatName = ? AND timestamp <= ? ORDER BY timestamp DESC LIMIT ?";
        // The query object comes from Room's pool. It is released only in finalize below, because
        // the callable reuses it on every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (chatName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTimeStamp);
        _argIndex = 3;
        _statement.bindLong(_argIndex, count);
        // false runs the callable outside a transaction. The array names the table to watch: the
        // observable emits on subscription and again after each committed change to
        // chatmessageentity, including the writes in this class, and it does not complete on its
        // own.
        return RxRoom.createObservable(__db, false, new String[]{"chatmessageentity"}, new Callable<List<ChatMessageEntity>>() {
            @Override
            public List<ChatMessageEntity> call() throws Exception {
                // The cursor is read directly rather than copied, and no cancellation signal is
                // passed. The finally block closes it even when reading a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once per run instead of once per row. A missing
                    // column throws here, before any row is read, and the Observable reports that
                    // as an error.
                    final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
                    final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
                    final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
                    final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
                    final int _cursorIndexOfNick_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
                    final int _cursorIndexOfAvatarUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
                    final int _cursorIndexOfGarviVo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
                    final int _cursorIndexOfLastSeen_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
                    final int _cursorIndexOfUserRole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
                    final int _cursorIndexOfIsVerified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
                    // Sized to the row count so the list doesn't grow during the loop. An empty
                    // cursor gives an empty list, never null.
                    final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChatMessageEntity _item;
                        final String _tmpLocalMessageId;
                        if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                            _tmpLocalMessageId = null;
                        } else {
                            _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final long _tmpTimestamp;
                        // Read without a null check, matching the insert, which always binds a
                        // number here.
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpChatName;
                        if (_cursor.isNull(_cursorIndexOfChatName)) {
                            _tmpChatName = null;
                        } else {
                            _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                        }
                        final int _tmpMessageType;
                        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                        final List<ServiceMessageChange> _tmpServiceChanges;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfServiceChanges);
                        }
                        // The converter gets the raw column text, or null for a NULL column, and
                        // decides which list to return.
                        _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp);
                        final List<ChatMediaFile> _tmpMediaFiles;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMediaFiles);
                        }
                        // Media files go through the converter the same way, with null passed on
                        // for a NULL column.
                        _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_1);
                        final String _tmpLocalFileUri;
                        if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null;
                        } else {
                            _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                        }
                        final Integer _tmpLocalWidth;
                        // A NULL size stays a null Integer instead of becoming 0, which keeps an
                        // unknown size apart from a zero size.
                        if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                            _tmpLocalWidth = null;
                        } else {
                            _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                        }
                        final Integer _tmpLocalHeight;
                        if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                            _tmpLocalHeight = null;
                        } else {
                            _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                        }
                        final ChatUserEntity _tmpAuthor;
                        // The author is built unless all seven author columns are NULL, which is
                        // the pattern bind writes for a null author. A row with only isVerified
                        // set still gives a non-null author whose string fields are null.
                        if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) &&  _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified))) {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            }
                            final String _tmpNick;
                            if (_cursor.isNull(_cursorIndexOfNick)) {
                                _tmpNick = null;
                            } else {
                                _tmpNick = _cursor.getString(_cursorIndexOfNick);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            }
                            final String _tmpGarviVo;
                            if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                                _tmpGarviVo = null;
                            } else {
                                _tmpGarviVo = _cursor.getString(_cursorIndexOfGarviVo);
                            }
                            final long _tmpLastSeen;
                            _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
                            final int _tmpUserRole;
                            _tmpUserRole = _cursor.getInt(_cursorIndexOfUserRole);
                            final boolean _tmpIsVerified;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
                            // Any non-zero stored value counts as verified: 1 or 2 give true, and
                            // 0 gives false.
                            _tmpIsVerified = _tmp_2 != 0;
                            _tmpAuthor = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                        }  else  {
                            _tmpAuthor = null;
                        }
                        final ChatUserEntity _tmpInviter;
                        // The inviter is rebuilt from the inviter_ columns by the same all-NULL
                        // test, independently of the author.
                        if (! (_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfNick_1) &&  _cursor.isNull(_cursorIndexOfAvatarUrl_1) && _cursor.isNull(_cursorIndexOfGarviVo_1) && _cursor.isNull(_cursorIndexOfLastSeen_1) && _cursor.isNull(_cursorIndexOfUserRole_1) && _cursor.isNull(_cursorIndexOfIsVerified_1))) {
                            final String _tmpUserId_1;
                            if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                                _tmpUserId_1 = null;
                            } else {
                                _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
                            }
                            final String _tmpNick_1;
                            if (_cursor.isNull(_cursorIndexOfNick_1)) {
                                _tmpNick_1 = null;
                            } else {
                                _tmpNick_1 = _cursor.getString(_cursorIndexOfNick_1);
                            }
                            final String _tmpAvatarUrl_1;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl_1)) {
                                _tmpAvatarUrl_1 = null;
                            } else {
                                _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl_1);
                            }
                            final String _tmpGarviVo_1;
                            if (_cursor.isNull(_cursorIndexOfGarviVo_1)) {
                                _tmpGarviVo_1 = null;
                            } else {
                                _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo_1);
                            }
                            final long _tmpLastSeen_1;
                            _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen_1);
                            final int _tmpUserRole_1;
                            _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole_1);
                            final boolean _tmpIsVerified_1;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified_1);
                            _tmpIsVerified_1 = _tmp_3 != 0;
                            _tmpInviter = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                        }  else  {
                            _tmpInviter = null;
                        }
                        // The constructor's argument order differs from the column order: author
                        // comes third and inviter ninth. Both are ChatUserEntity, so swapping them
                        // would still compile but would mix up the two users.
                        _item = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query only when the callable is garbage-collected. Releasing it
            // after one run would let the pool hand it out and rebind it while this observable can
            // still re-run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Pages from startTimeStamp onward and returns the rows newest first, the same way as
     * getChatMessagesUp.
     */
    @Override
    public Observable<List<ChatMessageEntity>> getChatMessagesDown(final String chatName,
            final long startTimeStamp, final int count) {
        // Picks the rows at or right after startTimeStamp oldest first, then returns them newest
        // first. For example, with timestamps 100, 110 and 120, a start of 100 and a count of 2,
        // the result is [110, 100].
        final String _sql = "SELECT * FROM (SELECT * FROM chatmessageentity WHERE chatName = ? AND timestamp >= ? ORDER BY timestamp ASC LIMIT ?) ORDER BY timestamp DESC";
        // Bound once with chat, start and count, as in getChatMessagesUp. The inner LIMIT caps how
        // many rows come back, and the outer ORDER BY only reorders them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (chatName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatName);
        }
        _argIndex = 2;
        // The start is inclusive, so a page that starts at the newest timestamp of an earlier page
        // returns that row again.
        _statement.bindLong(_argIndex, startTimeStamp);
        _argIndex = 3;
        _statement.bindLong(_argIndex, count);
        // Watches the same table as getChatMessagesUp: each committed change to chatmessageentity
        // re-runs the query with the same bound arguments and emits a fresh list.
        return RxRoom.createObservable(__db, false, new String[]{"chatmessageentity"}, new Callable<List<ChatMessageEntity>>() {
            @Override
            public List<ChatMessageEntity> call() throws Exception {
                // The cursor covers the outer query, so rows already arrive newest first and the
                // loop keeps that order.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
                    final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
                    final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
                    final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
                    final int _cursorIndexOfNick_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
                    final int _cursorIndexOfAvatarUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
                    final int _cursorIndexOfGarviVo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
                    final int _cursorIndexOfLastSeen_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
                    final int _cursorIndexOfUserRole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
                    final int _cursorIndexOfIsVerified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
                    // An empty page, such as a start later than every row of the chat, gives an
                    // empty list rather than null.
                    final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChatMessageEntity _item;
                        final String _tmpLocalMessageId;
                        if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                            _tmpLocalMessageId = null;
                        } else {
                            _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpChatName;
                        if (_cursor.isNull(_cursorIndexOfChatName)) {
                            _tmpChatName = null;
                        } else {
                            _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                        }
                        final int _tmpMessageType;
                        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                        final List<ServiceMessageChange> _tmpServiceChanges;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfServiceChanges);
                        }
                        _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp);
                        final List<ChatMediaFile> _tmpMediaFiles;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMediaFiles);
                        }
                        _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_1);
                        final String _tmpLocalFileUri;
                        if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null;
                        } else {
                            _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                        }
                        final Integer _tmpLocalWidth;
                        if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                            _tmpLocalWidth = null;
                        } else {
                            _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                        }
                        final Integer _tmpLocalHeight;
                        if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                            _tmpLocalHeight = null;
                        } else {
                            _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                        }
                        final ChatUserEntity _tmpAuthor;
                        // The null-author test and the mapping match getChatMessagesUp, so both
                        // pages give the same objects for the same row.
                        if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) &&  _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified))) {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            }
                            final String _tmpNick;
                            if (_cursor.isNull(_cursorIndexOfNick)) {
                                _tmpNick = null;
                            } else {
                                _tmpNick = _cursor.getString(_cursorIndexOfNick);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            }
                            final String _tmpGarviVo;
                            if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                                _tmpGarviVo = null;
                            } else {
                                _tmpGarviVo = _cursor.getString(_cursorIndexOfGarviVo);
                            }
                            final long _tmpLastSeen;
                            _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
                            final int _tmpUserRole;
                            _tmpUserRole = _cursor.getInt(_cursorIndexOfUserRole);
                            final boolean _tmpIsVerified;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerified);
                            _tmpIsVerified = _tmp_2 != 0;
                            _tmpAuthor = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                        }  else  {
                            _tmpAuthor = null;
                        }
                        final ChatUserEntity _tmpInviter;
                        // The inviter columns are checked separately, so a row can come back with
                        // an author and no inviter, or the other way round.
                        if (! (_cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfNick_1) &&  _cursor.isNull(_cursorIndexOfAvatarUrl_1) && _cursor.isNull(_cursorIndexOfGarviVo_1) && _cursor.isNull(_cursorIndexOfLastSeen_1) && _cursor.isNull(_cursorIndexOfUserRole_1) && _cursor.isNull(_cursorIndexOfIsVerified_1))) {
                            final String _tmpUserId_1;
                            if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                                _tmpUserId_1 = null;
                            } else {
                                _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
                            }
                            final String _tmpNick_1;
                            if (_cursor.isNull(_cursorIndexOfNick_1)) {
                                _tmpNick_1 = null;
                            } else {
                                _tmpNick_1 = _cursor.getString(_cursorIndexOfNick_1);
                            }
                            final String _tmpAvatarUrl_1;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl_1)) {
                                _tmpAvatarUrl_1 = null;
                            } else {
                                _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl_1);
                            }
                            final String _tmpGarviVo_1;
                            if (_cursor.isNull(_cursorIndexOfGarviVo_1)) {
                                _tmpGarviVo_1 = null;
                            } else {
                                _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo_1);
                            }
                            final long _tmpLastSeen_1;
                            _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen_1);
                            final int _tmpUserRole_1;
                            _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole_1);
                            final boolean _tmpIsVerified_1;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified_1);
                            _tmpIsVerified_1 = _tmp_3 != 0;
                            _tmpInviter = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                        }  else  {
                            _tmpInviter = null;
                        }
                        // The same constructor order as in getChatMessagesUp, with author third
                        // and inviter ninth.
                        _item = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases this method's own pooled query, on the same garbage-collection terms as in
            // getChatMessagesUp.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
