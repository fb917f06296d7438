/*
 * Keeps the menu badge count as the sum of geo request, unread chat and news counts while started
 * and the user is authorized. onStart subscribes to the three repositories and pushes each sum
 * into a subject that badgeCount exposes; onStop disposes that subscription. When the user is not
 * authorized, onStart publishes 0 and subscribes to nothing.
 */
package mobi.garlavel.main.toolbar.ab.badge.impl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import menu.badge.MenuBadgeController
import mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository
import mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository
import mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository
import mobi.garlavel.social.auth.AuthSessionManager
import timber.log.Timber

class MenuBadgeControllerImpl(
    private val authSessionManager: AuthSessionManager,
    private val geoRequestsMenuBadgeRepository: GeoRequestsMenuBadgeRepository,
    private val chatsUnreadsMenuBadgeRepository: ChatsUnreadsMenuBadgeRepository,
    private val newsMenuBadgeRepository: NewsMenuBadgeRepository
) : MenuBadgeController {

    /**
     * Starts at 0, and a new badgeCount subscriber gets the latest count at once.
     */
    private val badgeCountSubject = BehaviorSubject.createDefault(0)

    private var countersDisposable: Disposable? = null

    /**
     * Repeated equal counts are dropped, so 3, 3, 4 reaches subscribers as 3, 4.
     */
    override val badgeCount: Observable<Int> = badgeCountSubject.distinctUntilChanged()

    override fun setBadgeCount(count: Int) {
        badgeCountSubject.onNext(count)
    }

    override fun onStart() {
        // Drops any earlier subscription, so a second onStart without onStop does not leave two
        // running.
        countersDisposable?.dispose()
        countersDisposable = null
        if (!authSessionManager.isAuthorized()) {
            setBadgeCount(0)
            return
        }
        // Emits only after each repository has produced a value; after that any change recomputes
        // the sum, for example geo 2, chats 3, news 1 gives 6.
        countersDisposable = Observable.combineLatest(
            geoRequestsMenuBadgeRepository.observeCount(),
            chatsUnreadsMenuBadgeRepository.observeCount(),
            newsMenuBadgeRepository.observeCount(),
            Function3<Int, Int, Int, Int> { geoRequests, chatsUnreads, news -> geoRequests + chatsUnreads + news }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count -> setBadgeCount(count) }, { error -> Timber.e(error) })
    }

    override fun onStop() {
        countersDisposable?.dispose()
        countersDisposable = null
    }
}
