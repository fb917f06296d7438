/*
 * Declares another Room database as an abstract class. Seven abstract methods each return one DAO
 * or store, and a concrete subclass supplies the instances.
 */
package mobi.garlavel.orm.db.session

import androidx.room.RoomDatabase
import app.cache5.CommentedItemDao
import app.cache5.EmailVerificationStateStore
import app.cache5.FeedEntryDao
import app.cache5.GalleryAdapterItemDao
import app.cache5.GalleryStateDao
import app.cache5.GarlaVelJsonDao
import app.cache5.PhoneStateStore

abstract class SessionDatabase2 : RoomDatabase() {
    abstract fun feedEntryDao(): FeedEntryDao
    abstract fun commentedItemDao(): CommentedItemDao
    abstract fun galleryAdapterItemDao(): GalleryAdapterItemDao
    abstract fun galleryStateDao(): GalleryStateDao
    abstract fun emailVerificationStateStore(): EmailVerificationStateStore
    abstract fun garlaVelJsonDao(): GarlaVelJsonDao
    abstract fun phoneStateStore(): PhoneStateStore
}
