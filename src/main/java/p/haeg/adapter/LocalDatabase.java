/*
 * Keeps the SDK's SQLite store in one database file, 'ah_db' at schema version 4. It offers
 * record-level save, read, list, delete and update, each driven by a QueryBuilder that supplies
 * the table, projection, selection, arguments, content values, sort and limit. getInstance hands
 * out one shared helper, and every operation runs under the same static lock, opening the database
 * and closing it before it leaves. SQLiteException is logged and turned into a neutral return
 * value rather than thrown. Schema creation and upgrades take their table names and CREATE
 * statements from SqlSchema.
 */
package p.haeg.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LocalDatabase extends SQLiteOpenHelper {

    /**
     * Guards both lazy creation of the singleton and every database operation, so reads and writes
     * from different threads run one at a time.
     */
    public static final Object lock = new Object();

    public static LocalDatabase instance;

    public LocalDatabase(Context context) {
        this(context, "ah_db", null, 4);
    }

    /**
     * Double-checked creation: the first caller's context builds the helper, and later contexts
     * are ignored.
     */
    public static LocalDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocalDatabase(context);
                }
            }
        }
        return instance;
    }

    public LocalDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // Always opens 'ah_db' at version 4, whatever name, factory or version the caller passed.
        super(context, "ah_db", null, 4);
        SdkLogger.logInfo("Local DataBase constructor", true);
    }

    public final void dropTables(SQLiteDatabase db) {
        List<String> dropTables = SqlSchema.getTableNames();
        for (String tableName : dropTables) {
            // Uses DROP TABLE IF EXISTS, so a listed table that does not exist causes no error.
            SdkLogger.logInfo("Drop data from table - " + tableName, true);
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
        }
    }

    public final void createTables(SQLiteDatabase db) {
        // Foreign keys are switched on only when the connection is writable.
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
        List<String> createTables = SqlSchema.getCreateStatements();
        // All CREATE statements run in one transaction and are committed together once every one
        // has executed.
        db.beginTransaction();
        for (String createTable : createTables) {
            SdkLogger.logInfo("Create - '" + createTable + "'", true);
            db.execSQL(createTable);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Acts as an upsert: the selection is queried first. No matching row means insert; any match
     * means an update of every row the selection matches.
     */
    public SaveResult saveRecord(@NonNull QueryBuilder data) {
        SaveResult saveResult = SaveResult.ERROR;
        if (data == null) {
            return saveResult;
        }
        try {
            synchronized (lock) {
                SQLiteDatabase database = getWritableDatabase();

                String query = data.getTableName();
                String[] projection = data.getProjection();
                String selection = data.getSelection();
                String values[] = data.getValues();

                Cursor cursor = database.query(query, projection, selection, values, null, null, null);
                if ((cursor == null) || (cursor.getCount() < 1)) {
                    SdkLogger.logInfo("Insert new COLUMN to DB", true);
                    // insert returns -1 on failure, which leaves the result at ERROR.
                    if (database.insert(data.getTableName(), null, data.getContentValues()) != -1) {
                        saveResult = SaveResult.INSERTED;
                    }
                } else {
                    SdkLogger.logInfo("Update COLUMN to DB", true);
                    database.update(data.getTableName(), data.getContentValues(), data.getSelection(), data.getValues());
                    // Reported as UPDATED regardless of how many rows the update changed.
                    saveResult = SaveResult.UPDATED;
                }
                if (cursor != null) {
                    cursor.close();
                }
                // The connection is closed after each call, so the next call reopens it through
                // the helper.
                database.close();
            }

        } catch (SQLiteException e) {
            SdkLogger.logError("Error while create - In Table: " + data.getTableName() + ", with Query: " + data.getSelection() + "\n" + e.getMessage(), true);
            SdkLogger.logException(e);

        }
        return saveResult;
    }

    /**
     * Returns the mapper's result for the first row of the sorted query, so the sort clause
     * decides which row wins. Returns null when data is null, no row matches or SQLite fails.
     */
    @Nullable
    public <E, T extends CursorMapper<E>> E readRecord(QueryBuilder data, T mapper) {
        if (data == null) {
            return null;
        }
        E extractedObject = null;
        try {
            synchronized (lock) {
                SQLiteDatabase database = getReadableDatabase();

                String query = data.getTableName();
                String[] projection = data.getProjection();
                String selection = data.getSelection();
                String values[] = data.getValues();

                Cursor cursor = database.query(query, projection, selection, values, null, null, data.getSortClause());
                if (cursor != null) {
                    if (cursor.getCount() < 1) {
                        SdkLogger.logError("No Such Object In DB", true);
                    } else {
                        // A fresh cursor sits before the first row, so it must be moved before
                        // mapping.
                        cursor.moveToFirst();
                        extractedObject = mapper.fromCursor(cursor);
                    }
                    cursor.close();
                    database.close();
                } else {
                    SdkLogger.logError("No Such Object In DB", true);
                    database.close();
                }
            }
        } catch (SQLiteException e) {
            SdkLogger.logError("Error while Read - In Table: " + data.getTableName() + ", with Query: " + data.getSelection() + ", Error: ", true);
            SdkLogger.logException(e);
        }

        return extractedObject;
    }

    @NonNull
    public <E, T extends CursorMapper<E>> List<E> readRecords(QueryBuilder data, T mapper) {
        List<E> list = new ArrayList<>();

        if (data == null) {
            return list;
        }

        try {
            synchronized (lock) {
                SQLiteDatabase database = getReadableDatabase();

                String query = data.getTableName();
                String[] projection = data.getProjection();
                String selection = data.getSelection();
                String values[] = data.getValues();

                Cursor cursor = database.query(query, projection, selection, values, null, null, data.getSortClause(), data.getLimit());
                if (cursor != null) {
                    if (cursor.getCount() < 1) {
                        SdkLogger.logError("No Such Object In DB", true);
                        cursor.close();
                        database.close();
                    } else {
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            E object = mapper.fromCursor(cursor);
                            // Rows the mapper turns into null are left out, so the list can be
                            // shorter than the row count.
                            if (object != null) {
                                list.add(object);
                            }
                            cursor.moveToNext();
                        }
                        SdkLogger.logInfo("Return number of objects: " + list.size(), true);
                        cursor.close();
                        database.close();
                    }
                } else {
                    SdkLogger.logError("No Such Object In DB", true);
                    database.close();
                }
            }

        } catch (SQLiteException e) {
            SdkLogger.logError("Error while Get List - In Table: " + data.getTableName() + ", with Query: " + data.getSelection() + "\n" + e.getMessage(), true);
            SdkLogger.logException(e);
        }

        return list;
    }

    /**
     * Deletes only after a query confirms at least one matching row; otherwise it just logs.
     * Nothing is returned, so callers cannot tell whether a row was removed.
     */
    public void deleteRecord(QueryBuilder data) {
        if (data == null) {
            return;
        }

        try {
            synchronized (lock) {
                SQLiteDatabase database = getWritableDatabase();

                String query = data.getTableName();
                String[] projection = data.getProjection();
                String selection = data.getSelection();
                String[] values = data.getValues();

                Cursor cursor = database.query(query, projection, selection, values, null, null, null);
                // The pre-check query has no sort or limit, so any matching row allows the delete
                // of every row the selection matches.
                if ((cursor != null) && (cursor.getCount() >= 1)) {
                    SdkLogger.logInfo("Delete Object From DB", true);
                    database.delete(data.getTableName(), data.getSelection(), data.getValues());
                } else {
                    SdkLogger.logError("No Such Objec In DB - Can Not Delete", true);
                }
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            }

        } catch (SQLiteException e) {
            SdkLogger.logError("Error while Delete - In Table: " + data.getTableName() + ", with Query: " + data.getSelection() + "\n" + e.getMessage(), true);
            SdkLogger.logException(e);
        }
    }

    /**
     * Returns the number of rows the update changed, or -1 when data is null, the pre-check query
     * finds no row or SQLite fails.
     */
    public long updateRecord(QueryBuilder data) {
        long result = -1;

        if (data == null) {
            return result;
        }

        try {
            synchronized (lock) {
                SQLiteDatabase database = getWritableDatabase();

                String query = data.getTableName();
                String[] projection = data.getProjection();
                String selection = data.getSelection();
                String values[] = data.getValues();

                Cursor cursor = database.query(query, projection, selection, values, null, null, data.getSortClause(), data.getLimit());
                if ((cursor != null) && (cursor.getCount() >= 1)) {
                    result = database.update(data.getTableName(), data.getContentValues(), data.getSelection(), data.getValues());

                } else {
                    SdkLogger.logError("No Such Object In DB For Updating", true);
                }
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            }

        } catch (SQLiteException e) {
            SdkLogger.logError("Error while Update - In Table: " + data.getTableName() + ", with Query: " + data.getSelection() + "\n" + e.getMessage(), true);
            SdkLogger.logException(e);
        }

        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        SdkLogger.logInfo("Creating new tables", true);
        synchronized (lock) {
            createTables(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade from a version below 4 drops every table SqlSchema lists and recreates them,
        // discarding stored rows; an upgrade starting at 4 or above changes nothing.
        if (oldVersion < 4) {
            synchronized (lock) {
                dropTables(db);
                createTables(db);
            }
        }
    }
}
