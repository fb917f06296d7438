/*
 * Stores WorkModel records (class name, JSON text, timestamp and id) in the WorkModel table. Batch
 * insert replaces conflicting rows, and rows can be deleted by timestamp cutoff or by a list of
 * ids. The read returns rows in ascending id order up to a limit. Every method runs synchronously
 * and asserts it is not inside a suspending transaction. The age delete reuses one shared compiled
 * statement, while the id delete compiles a new one per call because its placeholder count depends
 * on the list size.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.jobs.WorkModel;

public final class WorkLogsEntityDao_Impl extends WorkLogsEntityDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WorkModel> __insertionAdapterOfWorkModel;
    /**
     * Compiled once and reused across calls; each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    public WorkLogsEntityDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWorkModel = new EntityInsertionAdapter<WorkModel>(roomDatabase) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WorkModel` (`dataClassName`,`dataJson`,`timestampMillis`,`id`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WorkModel workModel) {
                if (workModel.getDataClassName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, workModel.getDataClassName());
                }
                if (workModel.getDataJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, workModel.getDataJson());
                }
                // The timestamp is a primitive long, so it is always bound and never NULL.
                supportSQLiteStatement.bindLong(3, workModel.getTimestampMillis());
                if (workModel.getId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    // A null id binds NULL; what SQLite does with it depends on the table's column
                    // definition.
                    supportSQLiteStatement.bindLong(4, workModel.getId().longValue());
                }
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Strictly less than: with cutoff 1000 a row at 999 is deleted and a row at
                // exactly 1000 is kept.
                return "DELETE FROM workmodel WHERE timestampMillis < ?";
            }
        };
    }

    @Override // mobi.garlavel.orm.dao.WorkLogsEntityDao
    public void insertAll(List<WorkModel> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWorkModel.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // mobi.garlavel.orm.dao.WorkLogsEntityDao
    public void deleteOlderThan(long j) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts and released after endTransaction
        // in finally, so it returns to reuse even if the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteOlderThan.acquire();
        acquire.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOlderThan.release(acquire);
        }
    }

    @Override // mobi.garlavel.orm.dao.WorkLogsEntityDao
    public void deleteIds(List<Long> list) {
        this.__db.assertNotSuspendingTransaction();
        // One placeholder per id, so three ids give "DELETE FROM workmodel WHERE id in (?,?,?)";
        // SQLite accepts the empty "in ()" from an empty list and deletes nothing.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM workmodel WHERE id in (");
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        int i = 1;
        for (Long l : list) {
            // A null element binds NULL, which matches no row because NULL never equals a value in
            // SQL.
            if (l == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, l.longValue());
            }
            i++;
        }
        // Binding happens outside the transaction; only the execution is wrapped.
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // mobi.garlavel.orm.dao.WorkLogsEntityDao
    public List<WorkModel> getWorkEntityWithLimit(long j) {
        // Lowest ids first: ids 5, 3 and 9 with limit 2 return 3 then 5, and limit 0 returns an
        // empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM workmodel ORDER BY id ASC LIMIT ?", 1);
        acquire.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "dataClassName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dataJson");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timestampMillis");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Long l = null;
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // The timestamp is read as a raw long, so a NULL stored value would come back as
                // 0.
                long j2 = query.getLong(columnIndexOrThrow3);
                if (!query.isNull(columnIndexOrThrow4)) {
                    l = Long.valueOf(query.getLong(columnIndexOrThrow4));
                }
                arrayList.add(new WorkModel(string, string2, j2, l));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists no converter classes; every column maps to a string or a number.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
