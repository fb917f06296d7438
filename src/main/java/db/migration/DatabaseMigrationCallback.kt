package db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Hook that receives the SupportSQLiteDatabase; implementers override onPrepare only when needed.
 */
interface DatabaseMigrationCallback {

    /**
     * Does nothing by default.
     */
    fun onPrepare(db: SupportSQLiteDatabase) {
    }

}
