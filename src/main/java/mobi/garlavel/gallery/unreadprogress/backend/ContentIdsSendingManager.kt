/*
 * Records the content ids of gallery items the user swipes past and, while attached, repeatedly
 * runs a send of stored ids. create decides once per process whether an initial sync is pending.
 * attach cancels the unread background job and starts the pipeline. detach disposes the pipeline
 * and schedules that job only if stored ids remain. On start with the featured menu item selected,
 * the pipeline first copies stored ids missing from the unsent store into it.
 */
package mobi.garlavel.gallery.unreadprogress.backend

import android.os.Bundle
import app.jobs.DelegatingWorkRunner
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdWithFrom
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage
import mobi.garlavel.main.menu.MainMenuItem

/**
 * Throttle window in seconds, so at most about one send is started per second.
 */
private const val THROTTLE_TIMEOUT = 1L

class ContentIdsSendingManager(
    private val menuItemProvider: CurrentMenuItemProvider,
    private val contentIdsStorage: ContentIdsStorage,
    private val contentIdsSender: ContentIdsSender,
    private val galleryItemsProvider: GalleryItemsProvider,
    private val jobRunnerProxy: DelegatingWorkRunner,
    private val unsentIdsStorage: UnsentIdsStorage,
    private val trackingValueProvider: TrackingValueProvider
) : IContentIdsSendingManager {

    /**
     * Process-wide flag: only the first create without saved state in the process sets a pending
     * initial sync; later creates and restorations do not.
     */
    object FirstStartState {
        var firstStart = true
    }

    private val idsSubject = PublishSubject.create<ContentIdWithFrom>()
    private var subscription: Disposable? = null
    private var pendingInitialSync = false

    override fun create(savedState: Bundle?) {
        if (savedState == null && FirstStartState.firstStart) {
            pendingInitialSync = true
            FirstStartState.firstStart = false
        } else {
            pendingInitialSync = false
        }
    }

    override fun attach() {
        cancelUnreadJobs()
        startSending()
    }

    override fun detach() {
        disposeSubscription()
        scheduleUnreadJob()
    }

    override fun onSwiped(oldPosition: Int, newPosition: Int) {
        // Only forward swipes produce ids. For example, 2 to 5 emits positions 3, 4 and 5, while 5
        // to 2 gives an empty range and emits nothing.
        for (pos in oldPosition + 1..newPosition) {
            val contentId = galleryItemsProvider.getContentId(pos)
            val fromParam = trackingValueProvider.fromParam
            if (contentId != null) {
                idsSubject.onNext(ContentIdWithFrom(contentId, fromParam!!))
            }
        }
    }

    // Content id of the gallery item at the given position, or null if it is not a content item
    private fun GalleryItemsProvider.getContentId(position: Int): String? {
        // Any missing level in the chain, or an out-of-range position, yields null, so the
        // position is skipped.
        val item = itemsData?.galleryItems?.value?.content?.getOrNull(position)
        return (item as? GalleryAdapterContentItem)?.contentId
    }

    private fun isFeaturedSelected() =
        menuItemProvider.getCurrentMenuItem() == MainMenuItem.FEATURED

    private fun scheduleUnreadJob() {
        // The Maybe filtered to empty completes without a value, so nothing is scheduled when
        // storage holds no ids.
        contentIdsStorage.allRx
            .filter { it.isNotEmpty() }
            .doOnSuccess { jobRunnerProxy.scheduleUnreadContent() }
            .subscribeOn(Schedulers.io())
            .exSubscribe()
    }

    private fun startSending() {
        subscription = idsSubject
            .observeOn(Schedulers.io())
            .startWith(createStartupSource())
            .doOnNext {
                // Every id is stored before throttling, so ids dropped by throttleLatest are still
                // kept for the next send.
                contentIdsStorage.put(it)
            }
            .throttleLatest(THROTTLE_TIMEOUT, TimeUnit.SECONDS, Schedulers.io())
            .concatMap {
                contentIdsSender.sendIds()
                    .doOnNext(unsentIdsStorage::remove)
                    .onErrorReturn { emptyList() }
            }
            .exSubscribe(onError = { Assert.fail(it) })
    }

    private fun cancelUnreadJobs() {
        jobRunnerProxy.cancelUnreadContent()
    }

    private fun disposeSubscription() {
        subscription.safeDispose()
    }

    private fun createStartupSource(): Observable<ContentIdWithFrom> =
        if (isFeaturedSelected()) {
            // The startup source emits no items and only completes, so startWith just delays the
            // swiped ids until this copy has run.
            contentIdsStorage.allRx
                .doOnSuccess { all ->
                    val unsent = all.minus(unsentIdsStorage.all)
                    if (unsent.isNotEmpty()) {
                        unsentIdsStorage.put(unsent)
                    }
                    pendingInitialSync = false
                }
                .ignoreElement()
                .toObservable<ContentIdWithFrom>()
                .subscribeOn(Schedulers.io())
        } else {
            Observable.empty()
        }
}
