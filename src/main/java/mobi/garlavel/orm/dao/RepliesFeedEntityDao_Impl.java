/*
 * Persists and loads one replies-feed row per id, flattening the nested paging and cursor objects
 * into four columns and turning the replies list into a single text column through
 * CommentEntityConverter. Writes go through an insertion adapter built once in the constructor.
 * That adapter's statement uses INSERT OR REPLACE, so inserting again with the same id overwrites
 * the row. insert only describes the write: it runs inside a transaction when the returned
 * Completable is subscribed. getById runs on the calling thread, uses only the first matching row,
 * rebuilds the nested objects and returns null when nothing matches.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.garlavel.data.entity.RepliesFeedEntity;
import mobi.garlavel.data.entity_new.CommentEntity;
import mobi.garlavel.data.entity_new.CursorsEntity;
import mobi.garlavel.data.entity_new.PagingEntity;
import mobi.garlavel.gallery.state.data.converter.CommentEntityConverter;

public final class RepliesFeedEntityDao_Impl implements RepliesFeedEntityDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RepliesFeedEntity> __insertionAdapterOfRepliesFeedEntity;

    public RepliesFeedEntityDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRepliesFeedEntity = new EntityInsertionAdapter<RepliesFeedEntity>(roomDatabase) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a uniqueness constraint get deleted and
                // replaced instead of failing the insert; the seven placeholders follow this
                // column order, which bind must match index by index.
                return "INSERT OR REPLACE INTO `RepliesFeedEntity` (`id`,`exhibitCommentsCount`,`replies`,`hasPrev`,`hasNext`,`next`,`prev`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RepliesFeedEntity repliesFeedEntity) {
                // Indexes are 1-based; each nullable value binds SQL NULL explicitly so it reads
                // back as null in getById.
                if (repliesFeedEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, repliesFeedEntity.getId());
                }
                if (repliesFeedEntity.getExhibitCommentsCount() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    // A null count stays NULL rather than 0, so getById can return null for it.
                    supportSQLiteStatement.bindLong(2, (long) repliesFeedEntity.getExhibitCommentsCount().intValue());
                }
                // The whole replies list is stored as one string; a null result from the converter
                // is stored as NULL.
                String commentEntitiesToString = CommentEntityConverter.commentEntitiesToString(repliesFeedEntity.getReplies());
                if (commentEntitiesToString == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, commentEntitiesToString);
                }
                PagingEntity paging = repliesFeedEntity.getPaging();
                // Booleans are stored as 1 or 0; with no paging object all four paging columns are
                // NULL, which is exactly the case getById reads back as null paging.
                if (paging != null) {
                    supportSQLiteStatement.bindLong(4, paging.getHasPrev() ? 1 : 0);
                    supportSQLiteStatement.bindLong(5, paging.getHasNext() ? 1 : 0);
                    CursorsEntity cursors = paging.getCursors();
                    // Null cursors leave next and prev NULL; getById restores null cursors only
                    // when both are NULL.
                    if (cursors != null) {
                        if (cursors.getNext() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, cursors.getNext());
                        }
                        if (cursors.getPrev() == null) {
                            supportSQLiteStatement.bindNull(7);
                        } else {
                            supportSQLiteStatement.bindString(7, cursors.getPrev());
                        }
                    } else {
                        supportSQLiteStatement.bindNull(6);
                        supportSQLiteStatement.bindNull(7);
                    }
                } else {
                    supportSQLiteStatement.bindNull(4);
                    supportSQLiteStatement.bindNull(5);
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                }
            }
        };
    }

    @Override // mobi.garlavel.orm.dao.RepliesFeedEntityDao
    public Completable insert(final RepliesFeedEntity repliesFeedEntity) {
        // fromCallable defers the work, so nothing is written until subscription, and it runs on
        // whatever scheduler the subscriber uses.
        return Completable.fromCallable(new Callable<Void>() {

            @Override // java.util.concurrent.Callable
            public Void call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is skipped, endTransaction rolls
                // back and the exception reaches the Completable's onError.
                RepliesFeedEntityDao_Impl.this.__db.beginTransaction();
                try {
                    RepliesFeedEntityDao_Impl.this.__insertionAdapterOfRepliesFeedEntity.insert(repliesFeedEntity);
                    RepliesFeedEntityDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RepliesFeedEntityDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // mobi.garlavel.orm.dao.RepliesFeedEntityDao
    public RepliesFeedEntity getById(String str) {
        RepliesFeedEntity repliesFeedEntity;
        PagingEntity pagingEntity;
        CursorsEntity cursorsEntity;
        // The query object comes from a shared pool with one argument slot and must be released in
        // the finally block below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RepliesFeedEntity WHERE id = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Room check that this blocking read is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // A missing column throws IllegalArgumentException instead of silently reading the
            // wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "exhibitCommentsCount");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "replies");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hasPrev");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "hasNext");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "next");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "prev");
            // Only the first row is read; any further matches are ignored.
            if (query.moveToFirst()) {
                String str2 = null;
                if (query.isNull(columnIndexOrThrow)) {
                    // The parameter str is reused to hold the id read from the row.
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow);
                }
                Integer valueOf = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                List<CommentEntity> stringToCommentEntities = CommentEntityConverter.stringToCommentEntities(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                // Paging is null only when all four columns are NULL; for example hasPrev 0,
                // hasNext 1, next and prev NULL gives a paging object with hasNext true and null
                // cursors.
                if (query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7)) {
                    pagingEntity = null;
                } else {
                    if (query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7)) {
                        cursorsEntity = null;
                    } else {
                        cursorsEntity = new CursorsEntity();
                        cursorsEntity.setNext(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        if (!query.isNull(columnIndexOrThrow7)) {
                            str2 = query.getString(columnIndexOrThrow7);
                        }
                        cursorsEntity.setPrev(str2);
                    }
                    PagingEntity pagingEntity2 = new PagingEntity();
                    // A NULL flag column (possible when only a cursor column is set) reads through
                    // getInt as 0, so it becomes false.
                    pagingEntity2.setHasPrev(query.getInt(columnIndexOrThrow4) != 0);
                    pagingEntity2.setHasNext(query.getInt(columnIndexOrThrow5) != 0);
                    pagingEntity2.setCursors(cursorsEntity);
                    pagingEntity = pagingEntity2;
                }
                repliesFeedEntity = new RepliesFeedEntity(str, valueOf, pagingEntity, stringToCommentEntities);
            } else {
                repliesFeedEntity = null;
            }
            return repliesFeedEntity;
        } finally {
            // The cursor is closed before the query goes back to the pool, even when mapping
            // throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists no converter classes; the replies conversion is called statically in bind and getById.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
