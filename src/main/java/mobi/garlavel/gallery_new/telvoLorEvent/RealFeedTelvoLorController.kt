/*
 * Builds one analytics pack per feed response, records the user's actions on each item, and
 * reports each pack through InnerEventsTracker with totals added just before sending.
 * setFeedFeaturedPack appends a pack to the in-memory queue feedPacks, and the setContent* and
 * setViewTimeForContent calls flag items in every queued pack. setTimerToSendFeedTelvoLorEvent
 * starts a delayed send of the head pack when scrolling moves past it, and cancels that send when
 * the user scrolls back. The DAO mirrors the queue so packs outlive a restart: the queue is saved
 * or reloaded on request, and stored packs are sent on start or after a session update.
 */
package mobi.garlavel.gallery_new.telvoLorEvent

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.data.entity_new.FeedTelvoLorContentEntity
import app.cache5.FeedFeaturedDao
import mobi.garlavel.orm.model.FeedFeaturedModel
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList
import timber.log.Timber

class RealFeedTelvoLorController @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val feedFeaturedCriterion: FeedFeaturedCriterion,
    private val feedTelvoLorDao: FeedFeaturedDao
) : FeedTelvoLorController {

    /**
     * Set only by getRequestTrackingId and stamped on every pack created after that call, so packs
     * built before the next call share one id.
     */
    private var requestTrackingId: Long = 0
    /**
     * Running count of items across all packs created so far; each new pack stores the value from
     * before its own items are added.
     */
    private var totalResponseItems: Long = 0
    /**
     * Holds the pending delayed send so that a restart or a backward scroll can cancel it.
     */
    private var eventTimerJob: Job? = null

    @Volatile
    private var eventTimerRunning = false
    /**
     * A copy-on-write list, so the many forEach loops iterate a snapshot and don't throw when the
     * timer removes the head on another thread. It is a var because getCurrentPackFromDatabase
     * swaps in a new list.
     */
    private var feedPacks: MutableList<FeedFeaturedModel> =
        CopyOnWriteArrayList()
    /**
     * Launches that name no dispatcher run on the main thread.
     */
    private val scope = MainScope()

    /**
     * Counts the items in the pack that match the selector; for example, 3 viewed items out of 30
     * gives 3.
     */
    private fun countContent(
        requestFeedModel: FeedFeaturedModel,
        selector: (FeedTelvoLorContentEntity) -> Boolean
    ): Long {
        return requestFeedModel.contentData.count(selector).toLong()
    }

    /**
     * Adds up the selector's value over the pack's items, for example view times of 1000, 0 and
     * 2000 ms give 3000.
     */
    private fun sumContent(
        requestFeedModel: FeedFeaturedModel,
        selector: (FeedTelvoLorContentEntity) -> Long
    ): Long {
        return requestFeedModel.contentData.sumOf(selector)
    }

    /**
     * Stats are recomputed from the items' current flags each time, so this must run right before
     * tracking to include actions recorded after the pack was built.
     */
    private fun applyStats(requestFeedModel: FeedFeaturedModel) {
        requestFeedModel.apply {
            statViewTime = sumContent(requestFeedModel, selector = ViewTimeSelector)
            statViewed = countContent(requestFeedModel, selector = ViewedSelector)
            statSmiled = countContent(requestFeedModel, selector = SmiledSelector)
            statShared = countContent(requestFeedModel, selector = SharedSelector)
            statSaved = countContent(requestFeedModel, selector = SavedSelector)
            statRepublished = countContent(requestFeedModel, selector = RepublishedSelector)
            statUnSmiled = countContent(requestFeedModel, selector = UnSmiledSelector)
            statSkippedVid = countContent(requestFeedModel, selector = ShortVideoViewSelector)
            statSkippedImg = countContent(requestFeedModel, selector = ShortImageViewSelector)
        }
    }

    /**
     * Picks a random non-negative id; the upper bound is exclusive, so Long.MAX_VALUE itself never
     * occurs.
     */
    private fun createRequestTrackingId(): Long {
        requestTrackingId = Random.nextLong(0, Long.MAX_VALUE)
        Timber.tag(FEATURED_ACTIVITY_TAG)
            .d("Featured event: create request, new requestTrackingId = $requestTrackingId")
        return requestTrackingId
    }

    /**
     * Turns one response into a pack in a single pass over its items, counting video versus other
     * items, risk levels, items with actions, and minimums of views, smiles and rating.
     */
    private fun createPack(garlaVelList: GarlaVelList) {
        val currentContent = mutableListOf<FeedTelvoLorContentEntity>()
        var responseItemsContent = 0L
        var responseItemsVideoContent = 0L
        var lowLevel = 0L
        var middleLevel = 0L
        var highLevel = 0L
        var actionsNumber = 0L
        // A zero in any minimum means not set yet, so a zero is replaced by the next item's value.
        var viewsMinNumber = 0
        var smilesMinNumber = 0
        var ratingMinNumber = 0.0

        garlaVelList.items.forEach { funny ->
            currentContent.add(
                FeedTelvoLorContentEntity(
                    contentId = funny.id,
                    isVideoContent = funny.isVideoContent
                )
            )
            if (funny.isVideoContent) {
                responseItemsVideoContent++
            } else {
                responseItemsContent++
            }
            // Only risk levels 1 to 3 are counted; any other value adds to none of the three
            // counts.
            when (funny.risk_level) {
                1 -> lowLevel++
                2 -> middleLevel++
                3 -> highLevel++
            }
            if (funny.is_smiled || funny.is_unsmiled || funny.is_republished) {
                actionsNumber++
            }
            val views = funny.num.views
            val smiles = funny.num.smiles
            // Rating is smiles per view; for example, 20 smiles over 200 views gives 0.1. Zero
            // views yield 0.0 instead of dividing by zero.
            val ratingValue = if (views != 0) (smiles.toDouble() / views) else 0.0
            // With views of 5 and then 3, the first item sets 5 because the field is still 0, and
            // the second lowers it to 3.
            if (viewsMinNumber == 0 || viewsMinNumber > views) {
                viewsMinNumber = views
            }
            if (smilesMinNumber == 0 || smilesMinNumber > smiles) {
                smilesMinNumber = smiles
            }
            if (ratingMinNumber == 0.0 || ratingMinNumber > ratingValue) {
                ratingMinNumber = ratingValue
            }
        }
        // requestNumber takes the running total before this pack; for example, after a first pack
        // of 30 items, the second pack gets 30.
        val newFeedFeaturedPack = FeedFeaturedModel(
            contentData = currentContent,
            requestTrackingId = requestTrackingId,
            feedParamLimit = FEED_FEATURED_ACTIVITY_CONTENT_LIMIT,
            requestNumber = totalResponseItems,
            responseNumItems = garlaVelList.items.size.toLong(),
            responseItemsContent = responseItemsContent,
            responseItemsVideoContent = responseItemsVideoContent,
            lowLevelContentCount = lowLevel,
            middleLevelContentCount = middleLevel,
            highLevelContentCount = highLevel,
            smileRepublishUnsmileCount = actionsNumber,
            minNumberOfViews = viewsMinNumber,
            minNumberOfSmiles = smilesMinNumber,
            minNumberOfRating = ratingMinNumber
        )
        Timber.tag(FEATURED_ACTIVITY_TAG)
            .d("Featured event: create new pack, requestTrackingId = ${newFeedFeaturedPack.requestTrackingId}")
        feedPacks.add(newFeedFeaturedPack)
        // Updated after add so that this pack's requestNumber excludes its own items.
        totalResponseItems += newFeedFeaturedPack.responseNumItems
    }

    /**
     * Restarting cancels any earlier job, so at most one delayed send is pending, and each call
     * waits the full eventTimerMs again.
     */
    private fun startEventTimer() {
        Timber.tag(FEATURED_ACTIVITY_TAG)
            .d("Featured event: event timer started (" + feedFeaturedCriterion.eventTimerMs / 1000 + " sec)")
        eventTimerJob?.cancel()
        eventTimerJob = scope.launch(dispatchersProvider.defaultDispatcher) {
            eventTimerRunning = true
            // If the job is cancelled while in delay, the coroutine stops here and sendFirstPack
            // is not reached.
            delay(feedFeaturedCriterion.eventTimerMs)
            sendFirstPack()
        }
    }

    /**
     * Removes and sends only the head pack; on an empty queue it returns at once and
     * eventTimerRunning is left unchanged.
     */
    private fun sendFirstPack() {
        val requestFeedModel = feedPacks.removeFirstOrNull() ?: return
        applyStats(requestFeedModel)
        Timber.tag(FEATURED_ACTIVITY_TAG)
            .d("Featured event: trySendEvent, requestTrackingId = ${requestFeedModel.requestTrackingId}")
        innerEventsTracker.trackFeedFeaturedAction(requestFeedModel)
        // Rewrites the stored packs as exactly the packs still queued, so a pack already sent is
        // not sent again from the database.
        scope.launch(dispatchersProvider.ioDispatcher) {
            feedTelvoLorDao.clear()
            feedTelvoLorDao.insert(feedPacks)
        }
        eventTimerRunning = false
    }

    /**
     * Reads the DAO off the main thread, then swaps in the stored packs on the main thread. An
     * empty or null result keeps the current queue.
     */
    override fun getCurrentPackFromDatabase() {
        scope.launch {
            val requestFeedPacks =
                withContext(dispatchersProvider.ioDispatcher) { feedTelvoLorDao.getAll() }
            if (requestFeedPacks.isNullOrEmpty()) {
                Timber.tag(FEATURED_ACTIVITY_TAG)
                    .d("Featured event: get pack from database, data is null or empty ")
                return@launch
            }
            requestFeedPacks.forEach { requestFeedModel ->
                Timber.tag(FEATURED_ACTIVITY_TAG)
                    .d("Featured event: get pack = ${requestFeedModel.requestTrackingId} from database")
            }
            feedPacks = CopyOnWriteArrayList(requestFeedPacks)
            // If a send was pending, the timer restarts against the reloaded queue and waits its
            // full delay again.
            if (eventTimerRunning) startEventTimer()
        }
    }

    override fun getRequestTrackingId(): Long = createRequestTrackingId()

    /**
     * Writes the whole queue in the background and leaves the in-memory queue as it is.
     */
    override fun saveCurrentFeedPackInfoOnDatabase() {
        if (feedPacks.isEmpty()) return
        feedPacks.forEach { requestFeedModel ->
            Timber.tag(FEATURED_ACTIVITY_TAG)
                .d("Featured event: save to database pack =  ${requestFeedModel.requestTrackingId}")
        }
        scope.launch(dispatchersProvider.ioDispatcher) {
            feedTelvoLorDao.insert(feedPacks)
        }
    }

    /**
     * Sends every queued pack at once, then empties both the database and the queue. If the queue
     * is still empty when a pending timer fires, sendFirstPack returns without sending.
     */
    override fun sendEventAfterSessionUpdate() {
        if (feedPacks.isEmpty()) return
        feedPacks.forEach { requestFeedModel ->
            Timber.tag(FEATURED_ACTIVITY_TAG)
                .d("Featured event: track when user session update , requestTrackingId = ${requestFeedModel.requestTrackingId}")
            applyStats(requestFeedModel)
            innerEventsTracker.trackFeedFeaturedAction(requestFeedModel)
            eventTimerRunning = false
        }
        scope.launch(dispatchersProvider.ioDispatcher) {
            feedTelvoLorDao.clear()
        }
        // The queue is cleared on the calling thread right away, while the database clear runs
        // later on the IO dispatcher.
        feedPacks.clear()
    }

    /**
     * The local feedPacks shadows the field, so only stored packs are sent here and the in-memory
     * queue is untouched. Stored rows are deleted only after every pack is tracked.
     */
    override fun sendEventOnStartIfHaveDataInDatabase() {
        scope.launch {
            val feedPacks =
                withContext(dispatchersProvider.ioDispatcher) { feedTelvoLorDao.getAll() }
            feedPacks.forEach { requestFeedModel ->
                Timber.tag(FEATURED_ACTIVITY_TAG)
                    .d("Featured event: track database packs , requestTrackingId = ${requestFeedModel.requestTrackingId}")
                applyStats(requestFeedModel)
                innerEventsTracker.trackFeedFeaturedAction(requestFeedModel)
            }
            withContext(dispatchersProvider.ioDispatcher) {
                feedTelvoLorDao.clear()
            }
        }
    }

    /**
     * Scans every queued pack because the same contentId can appear in more than one; the flag is
     * set once and later calls don't log again.
     */
    override fun setContentRepublished(contentId: String) {
        feedPacks.forEach { requestFeedModel ->
            requestFeedModel.contentData.find { it.contentId == contentId }?.let {
                if (!it.isRepublished) {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: set isRepublished to content = $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isRepublished = true
                }
            }
        }
    }

    override fun setContentSave(contentId: String) {
        feedPacks.forEach { requestFeedModel ->
            requestFeedModel.contentData.find { it.contentId == contentId }?.let {
                if (!it.isSaved) {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: set isSaved to content =  $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isSaved = true
                }
            }
        }
    }

    override fun setContentShared(contentId: String) {
        feedPacks.forEach { requestFeedModel ->
            requestFeedModel.contentData.find { it.contentId == contentId }?.let {
                if (!it.isShared) {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: set isShared to content = $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isShared = true
                }
            }
        }
    }

    /**
     * Toggles the smile. Setting it clears an unsmile, so an item never counts in both statSmiled
     * and statUnSmiled.
     */
    override fun setContentSmiled(contentId: String) {
        feedPacks.forEach { requestFeedModel ->
            requestFeedModel.contentData.find { it.contentId == contentId }?.let {
                if (it.isSmiled) {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: remove isSmiled to content = $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isSmiled = false
                } else {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: set isSmiled to content = $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isSmiled = true
                    it.isUnSmiled = false
                }
            }
        }
    }

    /**
     * Mirrors setContentSmiled: it toggles the unsmile and clears any smile when setting it.
     */
    override fun setContentUnSmiled(contentId: String) {
        feedPacks.forEach { requestFeedModel ->
            requestFeedModel.contentData.find { it.contentId == contentId }?.let {
                if (it.isUnSmiled) {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: remove isUnSmiled to content =  $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isUnSmiled = false
                } else {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: set isUnSmiled to content =  $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isUnSmiled = true
                    it.isSmiled = false
                }
            }
        }
    }

    /**
     * The pack takes whatever id getRequestTrackingId last produced, so that call should come
     * before this one for a new request.
     */
    override fun setFeedFeaturedPack(garlaVelList: GarlaVelList) {
        createPack(garlaVelList = garlaVelList)
    }

    override fun setTimerToSendFeedTelvoLorEvent(
        oldContent: GarlaVel?,
        currentContent: GarlaVel?,
        isScrollingForward: Boolean
    ) {
        // One snapshot for every read below, as the timer may remove the first pack meanwhile.
        val packs = ArrayList(feedPacks)
        // Also returns when the feature is off, so no timer starts or stops.
        if (!feedFeaturedCriterion.isFeedTelvoLorEnabled || packs.isEmpty()) {
            return
        }

        // The head pack ends at its last item; an empty head pack falls back to 1 for the
        // comparison.
        val lastContentId = packs.first().contentData.lastOrNull()?.contentId ?: 1

        if (isScrollingForward) {
            // Leaving the second pack's last item while the head is still queued means the user
            // went past both packs. The head is sent now, and the timer starts for the pack that
            // has become the head.
            if (packs.size > 1 && oldContent?.id == packs[1].contentData.lastOrNull()?.contentId ?: 1) {
                Timber.tag(FEATURED_ACTIVITY_TAG)
                    .d("Featured event: force send before starting new timer")
                sendFirstPack()
                startEventTimer()
                return
            }

            // Leaving the head pack's last item starts the delayed send, and the user has
            // eventTimerMs to come back.
            if (oldContent?.id == lastContentId) {
                startEventTimer()
            }
        } else {
            // Scrolling back onto the head pack's last item cancels the pending send, so that pack
            // keeps collecting actions.
            if (currentContent?.id == lastContentId) {
                Timber.tag(FEATURED_ACTIVITY_TAG)
                    .d("Featured event: returned to pack, event timer stopped")
                eventTimerJob?.cancel()
                eventTimerRunning = false
            }
        }
    }

    /**
     * Guarded by isViewed: once a call passes true, later view times for that item are ignored. A
     * call with false records the time but lets a later call overwrite it.
     */
    override fun setViewTimeForContent(isViewed: Boolean, contentId: String, viewTime: Long) {
        feedPacks.forEach { requestFeedModel ->
            requestFeedModel.contentData.find { it.contentId == contentId }?.let {
                if (!it.isViewed) {
                    Timber.tag(FEATURED_ACTIVITY_TAG)
                        .d("Featured event: set isViewed, with viewTime = $viewTime to content = $contentId, requestTrackingId = ${requestFeedModel.requestTrackingId}")
                    it.isViewed = isViewed
                    it.viewTime = viewTime
                }
            }
        }
    }

    /**
     * Selectors are singletons, so applyStats allocates no new lambdas on each send.
     */
    private object ViewTimeSelector : (FeedTelvoLorContentEntity) -> Long {
        override fun invoke(it: FeedTelvoLorContentEntity): Long = it.viewTime
    }

    private object ViewedSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity): Boolean = it.isViewed
    }

    private object SmiledSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity): Boolean = it.isSmiled
    }

    private object SharedSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity): Boolean = it.isShared
    }

    private object SavedSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity): Boolean = it.isSaved
    }

    private object RepublishedSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity): Boolean = it.isRepublished
    }

    private object UnSmiledSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity): Boolean = it.isUnSmiled
    }

    /**
     * Counts a viewed video as skipped when watched under 2500 ms; for example, 1800 ms counts but
     * 2500 ms does not.
     */
    private object ShortVideoViewSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity) =
            it.isVideoContent && it.isViewed && it.viewTime < MINIMAL_VIEW_TIME_MS
    }

    /**
     * Same rule for non-video items, which feed statSkippedImg.
     */
    private object ShortImageViewSelector : (FeedTelvoLorContentEntity) -> Boolean {
        override fun invoke(it: FeedTelvoLorContentEntity) =
            !it.isVideoContent && it.isViewed && it.viewTime < MINIMAL_VIEW_TIME_MS
    }

    private companion object {
        private const val FEATURED_ACTIVITY_TAG = "FEATURED_ACTIVITY_TAG"
        private const val MINIMAL_VIEW_TIME_MS = 2500L
        /**
         * Written into every pack's feedParamLimit as is; nothing in this class compares item
         * counts with it.
         */
        private const val FEED_FEATURED_ACTIVITY_CONTENT_LIMIT = 30L
    }
}
