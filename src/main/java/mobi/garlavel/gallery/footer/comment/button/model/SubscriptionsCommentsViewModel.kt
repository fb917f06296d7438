/*
 * Keeps a map from content id to its short comments, reloaded whenever the set of ids changes. Ids
 * pushed through setIds go into a subject and are de-duplicated. Each new set is loaded through
 * the repository in turn, grouped by content id and published into the comments holder, which
 * getComments reads synchronously. A session change resets the ids, and onCleared unregisters the
 * callback, completes the subject and cancels the subscription.
 */
package mobi.garlavel.gallery.footer.comment.button.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.SmallComment
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.rx.LiveDataObserver

@ActivityScope
class SubscriptionsCommentsViewModel(
    private val repository: SubscriptionsCommentsRepository,
    private val authSessionManager: AuthSessionManager
) : ViewModel() {

    private val authSessionCallback = object : AbstractAuthSession.AuthListener {
        override fun onSessionUpdate(session: AbstractAuthSession?) {
            // An empty list breaks the distinctUntilChanged memory, so the same ids sent again
            // after a login or logout are no longer equal to the last value and are fetched again.
            setIds(emptyList())
        }
    }

    private val idsSubject: PublishSubject<Collection<String>> = PublishSubject.create()
    private val comments = LiveDataObserver<Map<String, List<SmallComment>>>(
        MutableLiveData<Resource<Map<String, List<SmallComment>>>>().apply {
            // let's show empty map for starters
            value = Resource.success<Map<String, List<SmallComment>>>(mutableMapOf())
        }
    )

    init {
        idsSubject
            // only react to changes in ids collection
            .distinctUntilChanged()
            .concatMap { loadIds(it).onErrorResumeNext(Observable.empty<Map<String, List<SmallComment>>>()) }
            .subscribe(comments)
        authSessionManager.authSession.addCallback(authSessionCallback)
    }

    private val isLoggedIn: Boolean
        get() = authSessionManager.isUserLoggedIn

    private fun loadIds(ids: Collection<String>): Observable<Map<String, List<SmallComment>>> =
        if (isLoggedIn && ids.isNotEmpty()) {
            repository.getComments(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .map { comments ->
                    comments.groupBy { it.contentId } as MutableMap<String, List<SmallComment>>
                }
        } else {
            Observable.empty()
        }

    fun getComments(contentId: String): List<SmallComment> =
        comments.liveData.value?.data?.get(contentId) ?: emptyList()

    fun setIds(ids: Collection<String>) {
        idsSubject.onNext(ids)
    }

    override fun onCleared() {
        authSessionManager.authSession.removeCallback(authSessionCallback)
        idsSubject.onComplete()
        comments.cancelSubscription()
        super.onCleared()
    }

}
