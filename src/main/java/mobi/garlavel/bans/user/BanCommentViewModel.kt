/*
 * Holds the commented content shown in a ban preview. setComment posts the value, so it can be
 * called from any thread, and observers of getData receive it on the main thread.
 */
package mobi.garlavel.bans.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.rest.content.MyCommented

@ActivityScope
class BanCommentViewModel @Inject constructor() : ViewModel() {
    private val data: MutableLiveData<MyCommented.CommentedContent> = MutableLiveData()

    fun getData(): LiveData<MyCommented.CommentedContent> {
        return data
    }

    fun setComment(comment: MyCommented.CommentedContent?) {
        data.postValue(comment)
    }
}
