/*
 * Exposes the banned comment's content as read-only LiveData. setContent posts the value, so it
 * reaches observers on the main thread; if several values are posted before delivery, only the
 * last is delivered.
 */
package app.bans.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.rest.content.MyCommented

class BannedCommentViewModel : ViewModel() {
    private val _commentData = MutableLiveData<MyCommented.CommentedContent?>()
    val content: LiveData<MyCommented.CommentedContent?>
        get() = _commentData

    fun setContent(value: MyCommented.CommentedContent?) {
        _commentData.postValue(value)
    }
}
