package db.migration

import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDb

/**
 * Hook that receives the SqliteDb; implementers override onPrepare only when needed.
 */
interface DatabaseMigrationCallback {

    /**
     * Does nothing by default.
     */
    fun onPrepare(db: SqliteDb) {
    }

}
