/*
 * Records the content ids of gallery pages the user pages past and sends them while the screen is
 * started, leaving any that remain to a background job. onStart cancels that job and subscribes a
 * pipeline. On the featured feed, the pipeline first copies cached ids into the unsent cache. It
 * then stores every id pushed by onPageChanged, and at most once per second asks BrabeVoSender to
 * post the cache, dropping sent ids from the unsent cache. onStop disposes the pipeline and
 * schedules the job if any ids remain cached.
 */
package app.brabevo

import android.os.Bundle
import app.assertion.Assert
import app.download.MenuItemState
import app.gallery2.KeyValueItem
import app.jobs.DelegatingWorkRunner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.menu.MenuItem
import app.results.subscribeObservable
import app.results.subscribeSingle
import flags.ContentItem
import gallery.unread.ContentIdWithFrom
import gallery.unread.ReadsCache
import gallery.unread.UnsentIdsCache
import gallery3.GalleryItemsDataHolder
import rx.ext.disposeSafely
import java.util.concurrent.TimeUnit

class BrabeVoPresenter(
    private val menuItemProvider: MenuItemState,
    private val contentIdsStorage: ReadsCache,
    private val contentIdsSender: BrabeVoSender,
    private val galleryItemsProvider: GalleryItemsDataHolder,
    private val jobRunnerProxy: DelegatingWorkRunner,
    private val unsentIdsStorage: UnsentIdsCache,
    private val trackingValueProvider: KeyValueItem
) : BrabeVoContract {
    private var subscription: Disposable? = null
    /**
     * Ids pushed here before subscribeSending subscribes, or after the subscription is disposed,
     * reach no one, since a PublishSubject does not replay.
     */
    private val idsSubject: PublishSubject<ContentIdWithFrom> = PublishSubject.create()
    private var sendPending: Boolean = false

    // Stays true until the first start without a saved state in this process
    object SessionState {
        var isFresh: Boolean = true
    }

    private fun subscribeSending() {
        // startWith runs the unsent-ids step once before any page events; that step emits no
        // items, so it only adds its side effect. Each page id is stored before throttling, so an
        // id is still kept when throttleLast drops its event.
        subscription = idsSubject.observeOn(Schedulers.io())
                .startWith(unsentIdsSource())
                .doOnNext {
                    contentIdsStorage.addId(it)
                }.throttleLast(1, TimeUnit.SECONDS, Schedulers.io())
                .concatMap {
                    contentIdsSender.observeSendingIds()
                            .doOnNext {
                                unsentIdsStorage.removeIds(it)
                            }
                            .onErrorReturn {
                                emptyList()
                            }
                }
                .subscribeObservable(onError = { Assert.fail(it) })
    }

    private fun cancelJobs() {
        jobRunnerProxy.cancelUnreadContent()
    }

    private fun disposeSubscription() {
        subscription.disposeSafely()
    }

    private fun unsentIdsSource(): Observable<ContentIdWithFrom> {
        return if (isFeaturedFeed()) {
            contentIdsStorage.observeIds()
                    .doOnSuccess {
                        filterUnsentIds(it)
                    }
                    .ignoreElement()
                    .toObservable()
                    .subscribeOn(Schedulers.io())
        } else {
            Observable.empty()
        }
    }

    private fun filterUnsentIds(list: List<ContentIdWithFrom>) {
        // Example: cached [a, b, c] with [b] already unsent adds [a, c]; equality of
        // ContentIdWithFrom decides which elements match.
        val unsentIds = list - unsentIdsStorage.getIds()
        if (unsentIds.isNotEmpty()) {
            unsentIdsStorage.addIds(unsentIds)
        }
        sendPending = false
    }

    private fun getContentIdAt(holder: GalleryItemsDataHolder, position: Int): String? {
        // Null when no data is loaded, the position is out of range, or the item is not a
        // ContentItem.
        val content = holder.itemsData?.itemsLiveData?.f()?.content ?: return null
        val item = content.getOrNull(position) ?: return null
        return if (item is ContentItem) item.contentId else null
    }

    private fun isFeaturedFeed(): Boolean = menuItemProvider.menuItemType == MenuItem.FEATURED

    private fun scheduleSendJob() {
        // The job is scheduled only when at least one id is cached; an empty cache schedules
        // nothing.
        contentIdsStorage.observeIds()
                .filter {
                    it.isNotEmpty()
                }
                .doOnSuccess {
                    jobRunnerProxy.scheduleUnreadContent()
                }
                .subscribeOn(Schedulers.io())
                .subscribeSingle()
    }

    override fun onStart() {
        cancelJobs()
        subscribeSending()
    }

    override fun onStop() {
        // Undoes onStart: its sending subscription is disposed before a job is scheduled.
        disposeSubscription()
        scheduleSendJob()
    }

    override fun onPageChanged(oldPosition: Int, newPosition: Int) {
        // Reports every page passed going forward: moving from 2 to 5 reports 3, 4 and 5, while a
        // backward or unchanged position gives an empty range and reports nothing.
        for (position in oldPosition + 1..newPosition) {
            val contentId = getContentIdAt(galleryItemsProvider, position)
            val from = trackingValueProvider.key
            contentId?.let {
                idsSubject.onNext(ContentIdWithFrom(it, from))
            }
        }
    }

    override fun onRestoreState(savedState: Bundle?) {
        // Only the first call without saved state in the process marks a send as pending; every
        // later call, and any restore, clears it.
        if (savedState == null && SessionState.isFresh) {
            sendPending = true
            SessionState.isFresh = false
            return
        }
        sendPending = false
    }
}
