package mobi.garlavel.gallery.unreadprogress

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnreadProgressStorage @Inject constructor() {

    var readCount = 0
        private set

    fun addRead() {
        readCount++
    }

    fun reset() {
        readCount = 0
    }
}
