/*
 * Declares a Room database exposing five DAOs. Several accessor names differ from the DAO types
 * they return, for example userDao returns CountersDao.
 */
package mobi.garlavel.orm.db

import androidx.room.RoomDatabase
import app.cache5.CountersDao
import app.cache5.FrequencyStateDao
import mobi.garlavel.orm.dao.InAppPurchaseDao
import mobi.garlavel.orm.dao.NextIssueTimeDao
import recentsearch.RecentSearchDao

abstract class UserDatabase : RoomDatabase() {

    abstract fun userDao(): CountersDao
    abstract fun userSettingsDao(): FrequencyStateDao
    abstract fun userSessionDao(): RecentSearchDao
    abstract fun inAppPurchaseDao(): InAppPurchaseDao
    abstract fun nextIssueTimeDao(): NextIssueTimeDao
}
