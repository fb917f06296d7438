/*
 * Writes and reads CreatedOpenChannel rows in a Room SQLite table. insert writes a whole list
 * through an insertion adapter whose bind maps each object's seven fields onto the statement's
 * placeholders. query builds an IN clause sized to the requested URLs and maps each cursor row
 * back to a CreatedOpenChannel. Both methods run the database's assertNotSuspendingTransaction
 * check before touching it.
 */
package mobi.garlavel.orm.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.repository.models.CreatedOpenChannel;

public final class CreatedOpenChannelDao_Impl implements CreatedOpenChannelDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CreatedOpenChannel> __insertionAdapterOfCreatedOpenChannel;

    public CreatedOpenChannelDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCreatedOpenChannel = new EntityInsertionAdapter<CreatedOpenChannel>(roomDatabase) {
            @Override
            public String createQuery() {
                // Because of OR REPLACE, a row that clashes with an existing one on a unique key
                // replaces the old row instead of failing, so the newer values win.
                return "INSERT OR REPLACE INTO `CreatedOpenChannel` (`channelUrl`,`permalink`,`title`,`description`,`coverUrl`,`isInChannel`,`membersCount`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CreatedOpenChannel createdOpenChannel) {
                // Each text column is bound as NULL when its getter returns null and as text
                // otherwise; indices 1 to 7 follow the column order of the INSERT.
                if (createdOpenChannel.getChannelUrl() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, createdOpenChannel.getChannelUrl());
                }
                if (createdOpenChannel.getPermalink() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, createdOpenChannel.getPermalink());
                }
                if (createdOpenChannel.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, createdOpenChannel.getTitle());
                }
                if (createdOpenChannel.getDescription() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, createdOpenChannel.getDescription());
                }
                if (createdOpenChannel.getCoverUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, createdOpenChannel.getCoverUrl());
                }
                // The boolean is stored as 1 or 0, and query reads it back with != 0, so true
                // becomes 1 and then true again.
                supportSQLiteStatement.bindLong(6, createdOpenChannel.isInChannel() ? 1 : 0);
                supportSQLiteStatement.bindLong(7, (long) createdOpenChannel.getMembersCount());
            }
        };
    }

    @Override
    public void insert(List<CreatedOpenChannel> list) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back, so either the whole list is written or none of it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCreatedOpenChannel.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<CreatedOpenChannel> query(List<String> list) {
        // The SQL gets one ? per requested URL: three URLs give "channelUrl in (?,?,?)" and a
        // query acquired with 3 arguments. An empty list gives "in ()", which SQLite accepts and
        // which matches nothing.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT ");
        newStringBuilder.append("*");
        newStringBuilder.append(" FROM CreatedOpenChannel WHERE channelUrl in (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // SQLite bind indices start at 1
        int i = 1;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0);
        for (String next : list) {
            // A null URL is bound as NULL, which never matches under IN. Duplicate URLs still
            // return each matching row only once.
            if (next == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, next);
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter, and
            // a missing column throws instead of yielding wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "channelUrl");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "permalink");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "coverUrl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isInChannel");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "membersCount");
            // Rows come back in cursor order, not in the order of the request, and URLs with no
            // stored row are simply absent.
            ArrayList<CreatedOpenChannel> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new CreatedOpenChannel(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            // This runs even when mapping throws. release hands the RoomSQLiteQuery back to Room's
            // pool, so it must not be used afterwards.
            query.close();
            acquire.release();
        }
    }
}
