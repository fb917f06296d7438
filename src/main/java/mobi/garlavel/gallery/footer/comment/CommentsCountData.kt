/*
 * Publishes a comment count as LiveData, posting only when it differs from the last posted count.
 */
package mobi.garlavel.gallery.footer.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
class CommentsCountData @Inject constructor() {

    private val commentsCountLiveData = MutableLiveData<Int>()

    @Volatile
    private var lastPostedCount: Int? = null

    fun getCommentsCountData(): LiveData<Int> = commentsCountLiveData

    fun setCommentsCount(count: Int) {
        val commentsCount: Int? = lastPostedCount
        // Checks the last posted value, not the LiveData value, because postValue delivers later;
        // two calls with 5 post once.
        if (commentsCount == null || count != commentsCount) {
            lastPostedCount = count
            commentsCountLiveData.postValue(count)
        }
    }
}
