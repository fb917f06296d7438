package db.migration

import sqlite.SqliteDb

/**
 * Holds a start and end version; every subclass must implement onPrepare.
 */
abstract class Migration(
  val startVersion: Int,
  val endVersion: Int
) {

  abstract fun onPrepare(db:SqliteDb)

}
