/*
 * Base for a schema step from startVersion to endVersion, run through onPrepare.
 */
package db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration(
  val startVersion: Int,
  val endVersion: Int
) {

  abstract fun onPrepare(db:SupportSQLiteDatabase)

}
