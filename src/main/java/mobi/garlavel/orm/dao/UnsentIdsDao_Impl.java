/*
 * Keeps a table of id and from pairs with batch insert, batch delete by id and a full read, all
 * synchronous on the calling thread. Inserts use INSERT OR IGNORE, so a row that would break a
 * uniqueness constraint is skipped and the stored one is kept. Each batch write runs in one
 * transaction, so it commits whole or not at all.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity;

public final class UnsentIdsDao_Impl implements UnsentIdsDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<UnsentIdEntity> __deletionAdapterOfUnsentIdEntity;
    private final EntityInsertionAdapter<UnsentIdEntity> __insertionAdapterOfUnsentIdEntity;

    public UnsentIdsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUnsentIdEntity = new EntityInsertionAdapter<UnsentIdEntity>(roomDatabase) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Unlike REPLACE, IGNORE keeps the existing row unchanged when the new one
                // conflicts.
                return "INSERT OR IGNORE INTO `unsent_ids_table` (`id`,`from`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UnsentIdEntity unsentIdEntity) {
                if (unsentIdEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, unsentIdEntity.getId());
                }
                if (unsentIdEntity.getFrom() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, unsentIdEntity.getFrom());
                }
            }
        };
        this.__deletionAdapterOfUnsentIdEntity = new EntityDeletionOrUpdateAdapter<UnsentIdEntity>(roomDatabase) {

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Only the id is bound; the entity's from value plays no part in which row is
                // deleted.
                return "DELETE FROM `unsent_ids_table` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UnsentIdEntity unsentIdEntity) {
                if (unsentIdEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, unsentIdEntity.getId());
                }
            }
        };
    }

    @Override // mobi.garlavel.orm.dao.UnsentIdsDao
    public void deleteContentIds(List<UnsentIdEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity; an id with no row changes nothing,
            // and a failure partway rolls back the earlier deletes.
            this.__deletionAdapterOfUnsentIdEntity.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // mobi.garlavel.orm.dao.UnsentIdsDao
    public void insertUnsentId(List<UnsentIdEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity is inserted in turn inside the one transaction; an empty list commits no
            // change.
            this.__insertionAdapterOfUnsentIdEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // mobi.garlavel.orm.dao.UnsentIdsDao
    public List<UnsentIdEntity> fetchUnsentIds() {
        // No ORDER BY, so row order is not specified.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM unsent_ids_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "from");
            // The list is presized to the row count; an empty table gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String str = null;
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                if (!query.isNull(columnIndexOrThrow2)) {
                    str = query.getString(columnIndexOrThrow2);
                }
                arrayList.add(new UnsentIdEntity(string, str));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists no converter classes; both columns are plain strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
