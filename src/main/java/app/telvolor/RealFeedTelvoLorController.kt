/*
 * Collects engagement statistics for each loaded content list and reports them as analytics
 * events, storing unsent packs between sessions. Each loaded list becomes a FeedFeaturedModel pack
 * that holds one TelvoLorContentEntity per item, plus counts taken from the response. Interaction
 * callbacks change flags on the matching entities in every pack. Scrolling past a pack's first
 * item starts a cooldown coroutine; when it ends, it computes stats for the newest pack, tracks
 * that pack and mirrors all packs into the DAO. getCurrentViewTime must run before
 * onContentListLoaded so that the new pack gets a fresh tracking id.
 */
package app.telvolor

import app.analytics.AnalyticsEventSender
import app.cache5.FeedFeaturedDao
import app.coroutines.DispatcherProvider
import app.entity.TelvoLorContentEntity
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.orm.model.FeedFeaturedModel
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import timber.log.Timber

/**
 * All pack state lives in memory here. The cooldown coroutine reads and sends packs on the IO
 * dispatcher, while the other members run on the caller's thread or in the main scope.
 */
class RealFeedTelvoLorController(
    private val innerEventsTracker: AnalyticsEventSender,
    private val dispatchersProvider: DispatcherProvider,
    private val feedFeaturedCriterion: GalleryFeatureFlags,
    private val feedTelvoLorDao: Provider<FeedFeaturedDao>
) : GalleryViewEvents {

    /**
     * Set by generateRequestTrackingId and copied into every pack created after that. It stays 0
     * until the first call, and consecutive packs share an id if no call happens between loads.
     */
    private var requestTrackingId: Long = 0L
    /**
     * Running count of items across all created packs, used as the next pack's requestOffset. It
     * only grows, and clearing the packs does not reset it.
     */
    private var totalNumItems: Long = 0
    /**
     * Only one cooldown runs at a time, because starting a new one cancels the job held here.
     */
    private var cooldownJob: Job? = null

    /**
     * Written inside the IO-dispatcher cooldown coroutine and read or cleared from other threads,
     * so writes must be visible across threads. It stays true from timer start until a send, a
     * backward return to the pack, or screen hide.
     */
    @Volatile
    private var isEventPending = false

    /**
     * Copy-on-write, so forEach loops iterate a snapshot while createPack appends. It is a var
     * because onGalleryStarted replaces it with the stored packs.
     */
    private var featuredPacks: MutableList<FeedFeaturedModel> = CopyOnWriteArrayList()
    private val coroutineScope = MainScope()

    private inline fun List<TelvoLorContentEntity>.countMatching(predicate: (TelvoLorContentEntity) -> Boolean): Long {
        return count(predicate).toLong()
    }

    /**
     * Adds up the Long that each element maps to; an empty list gives 0.
     */
    private inline fun List<TelvoLorContentEntity>.sumViewTime(predicate: (TelvoLorContentEntity) -> Long): Long {
        var sum = 0L
        for (element in this) sum += predicate(element)
        return sum
    }

    /**
     * Recomputes every stat from the receiver's current entity flags and writes the results into
     * the argument. Every caller passes the receiver itself, so a pack that is sent again later
     * reflects the interactions made since.
     */
    private fun FeedFeaturedModel.applyStats(feedTelvoLorModel: FeedFeaturedModel) {
        feedTelvoLorModel.statViewTime = contentData.sumViewTime {
            it.viewTime
        }
        feedTelvoLorModel.statViewed = contentData.countMatching {
            it.viewed
        }
        feedTelvoLorModel.statSmiled = contentData.countMatching {
            it.smiled
        }
        feedTelvoLorModel.statShared = contentData.countMatching {
            it.shared
        }
        feedTelvoLorModel.statSaved = contentData.countMatching {
            it.saved
        }
        feedTelvoLorModel.statRepublished = contentData.countMatching {
            it.republished
        }
        feedTelvoLorModel.statUnSmiled = contentData.countMatching {
            it.unSmiled
        }
        // Content viewed for less than 2500 ms counts as skipped
        feedTelvoLorModel.statSkippedVid = contentData.countMatching {
            // Boundary example: a viewed video with viewTime 1800 counts here, while one with
            // exactly 2500 does not. Unviewed items never count, whatever their time.
            it.videoContent && it.viewed && it.viewTime < 2500L
        }
        feedTelvoLorModel.statSkippedImg = contentData.countMatching {
            !it.videoContent && it.viewed && it.viewTime < 2500L
        }
    }

    /**
     * Draws a new random id in [0, Long.MAX_VALUE) and keeps it for the next createPack call.
     */
    private fun generateRequestTrackingId(): Long {
        requestTrackingId = Random.nextLong(0, Long.MAX_VALUE)
        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: create request, new requestTrackingId = ${requestTrackingId}")
        return requestTrackingId
    }

    /**
     * Builds one pack from a loaded list in a single pass, tallying media type, risk level, prior
     * reactions and the minimum counts. A null items list throws. Example: with 30 items already
     * recorded, a 12-item list becomes a pack with requestOffset 30 and raises totalNumItems to
     * 42.
     */
    private fun createPack(garlaVelList: GarlaVelList) {
        val telvoLorContentEntities: MutableList<TelvoLorContentEntity> =
            mutableListOf()
        var totalNumVideo: Long = 0
        var totalNumImage: Long = 0
        var numRiskLevel1: Long = 0
        var numRiskLevel2: Long = 0
        var numRiskLevel3: Long = 0
        var numPrevReaction: Long = 0
        var numMinViews = 0
        var numMinSmiles = 0
        var numMinSmileRate = 0.0
        // Captured before the increment at the end, so the offset counts only the items of earlier
        // packs.
        val totalItemsInResponse: Long = totalNumItems
        garlaVelList.items!!.mapIndexed { index, garlaVel ->
            telvoLorContentEntities.add(
                TelvoLorContentEntity(
                    contentId = garlaVel.id,
                    videoContent = garlaVel.isVideoContent
                )
            )
            if (garlaVel.isVideoContent) {
                totalNumVideo += 1
            } else {
                totalNumImage += 1
            }
            // Risk levels other than 1, 2 and 3 fall into no bucket.
            when (garlaVel.risk_level) {
                1 -> {
                    numRiskLevel1 += 1
                }
                2 -> {
                    numRiskLevel2 += 1
                }
                3 -> {
                    numRiskLevel3 += 1
                }
            }
            // An item counts once toward prior reactions, even if several of these flags are set.
            if (garlaVel.is_smiled || garlaVel.is_unsmiled || garlaVel.is_republished) {
                numPrevReaction++
            }
            garlaVel.num.apply {
                when {
                    // The first item always sets the minimum.
                    index == 0 || numMinViews > views -> {
                        numMinViews = views
                    }
                }
                when {
                    index == 0 || numMinSmiles > smiles -> {
                        numMinSmiles = smiles
                    }
                }
                // Example: 10 smiles on 200 views gives 0.05, while zero views gives 0.0 instead
                // of a division by zero.
                val numSmileRate = if (this.views == 0) 0.0 else {
                    smiles.toDouble() / this.views.toDouble()
                }
                when {
                    index == 0 || numMinSmileRate > numSmileRate -> {
                        numMinSmileRate = numSmileRate
                    }
                }
            }
        }
        // An empty list yields all-zero counts and minimums, since index 0 never occurs.
        val currentPack = FeedFeaturedModel(
            contentData = telvoLorContentEntities,
            requestTrackingId = requestTrackingId,
            requestNumItems = 30L,
            requestOffset = totalItemsInResponse,
            responseNumItems = garlaVelList.items.size.toLong(),
            responseNumImages = totalNumImage,
            responseNumVideos = totalNumVideo,
            responseNumRisk1 = numRiskLevel1,
            responseNumRisk2 = numRiskLevel2,
            responseNumRisk3 = numRiskLevel3,
            responseNumWithUserActions = numPrevReaction,
            responseMinViews = numMinViews.toLong(),
            responseMinSmiles = numMinSmiles.toLong(),
            responseMinSmileRate = numMinSmileRate
        )
        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: create new pack, requestTrackingId = ${currentPack.requestTrackingId}")
        // Appended last, so this newest pack is the one trySendEvent and onContentChanged treat as
        // current.
        featuredPacks.add(currentPack)
        totalNumItems += currentPack.responseNumItems
    }

    /**
     * The delay is in milliseconds, as delay() takes it and the log's division by 1000 shows. The
     * pending flag is set only once the coroutine actually starts.
     */
    private fun startCooldownTimer() {
        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: event timer started (${feedFeaturedCriterion.getEventTimer() / 1000} sec)")
        cooldownJob?.cancel()
        cooldownJob = coroutineScope.launch(dispatchersProvider.ioDispatcher) {
            isEventPending = true
            delay(feedFeaturedCriterion.getEventTimer())
            // If the packs were cleared meanwhile, trySendEvent finds none and does nothing.
            trySendEvent()
        }
    }

    /**
     * Reports only the newest pack, then replaces the stored table with a snapshot of all packs so
     * a restart can recover them. With no packs, nothing happens and the pending flag is left as
     * it is.
     */
    private fun trySendEvent() {
        featuredPacks.lastOrNull()?.let { send ->
            send.apply {
                applyStats(send)
            }
            Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: trySendEvent, requestTrackingId = ${send.requestTrackingId}")
            innerEventsTracker.trackFeaturedFeed(send)
            coroutineScope.launch {
                // The snapshot fixes the list contents before the dispatcher switch, so later
                // appends do not change what is stored.
                val copyToDatabase = featuredPacks.toList()
                withContext(dispatchersProvider.mainDispatcher) {
                    // Clearing first makes the table mirror the in-memory packs instead of
                    // accumulating earlier copies.
                    feedTelvoLorDao.get().clear()
                    feedTelvoLorDao.get().insert(copyToDatabase)
                }
            }
            isEventPending = false
        }
    }

    /**
     * Toggles smiled on the matching entity in each pack. Turning it on also clears unSmiled;
     * turning it off leaves unSmiled untouched. return@let ends only the current pack's lambda, so
     * later packs are still updated.
     */
    override fun onContentSelected(contentId: String) {
        featuredPacks.forEach {
            it.contentData.find { content -> content.contentId == contentId }?.let { content ->
                when {
                    content.smiled -> {
                        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: remove isSmiled to content = ${contentId}, requestTrackingId = ${it.requestTrackingId}")
                        content.smiled = false
                        return@let
                    }
                    else -> {
                        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: set isSmiled to content = ${contentId}, requestTrackingId = ${it.requestTrackingId}")
                        content.smiled = true
                        content.unSmiled = false
                    }
                }
            }
        }
    }

    /**
     * Returns a freshly generated request tracking id, which the pack for the next loaded list
     * will carry.
     */
    override fun getCurrentViewTime() = generateRequestTrackingId()

    /**
     * One-way: republished is set on the first call, and later calls for the same id change
     * nothing.
     */
    override fun onContentHidden(contentId: String) {
        featuredPacks.forEach {
            it.contentData.find { content -> content.contentId == contentId }?.let { content ->
                when {
                    !content.republished -> {
                        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: set isRepublished to content = ${contentId}, requestTrackingId = ${it.requestTrackingId}")
                        content.republished = true
                        return@let
                    }
                }
            }
        }
    }

    /**
     * One-way: saved is set on the first call, and later calls for the same id change nothing.
     */
    override fun onContentDeleted(contentId: String) {
        featuredPacks.forEach {
            it.contentData.find { content -> content.contentId == contentId }?.let { content ->
                when {
                    !content.saved -> {
                        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: set isSaved to content =  ${contentId}, requestTrackingId = ${it.requestTrackingId}")
                        content.saved = true
                        return@let
                    }
                }
            }
        }
    }

    /**
     * Reports every stored pack with freshly computed stats, then empties the table; the in-memory
     * packs are not touched. DAO calls run on the main dispatcher through withContext.
     */
    override fun onScreenShown() {
        coroutineScope.launch {
            val copyFromDatabase = withContext(dispatchersProvider.mainDispatcher) {
                feedTelvoLorDao.get().getAll()
            }
            copyFromDatabase.forEach {
                Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: track database packs , requestTrackingId = ${it.requestTrackingId}")
                it.apply {
                    applyStats(it)
                }
                innerEventsTracker.trackFeaturedFeed(it)
            }
            withContext(dispatchersProvider.mainDispatcher) {
                feedTelvoLorDao.get().clear()
            }
        }
    }

    /**
     * Records only the first view: once viewed is true, later calls are ignored and viewTime keeps
     * its first value. A call with isViewed false leaves viewed false, so the next call overwrites
     * viewTime again.
     */
    override fun onContentViewed(isViewed: Boolean, contentId: String, viewTime: Long) {
        featuredPacks.forEach {
            it.contentData.find { content -> content.contentId == contentId }?.let { content ->
                when {
                    !content.viewed -> {
                        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: set isViewed, with viewTime = $viewTime to content = $contentId, requestTrackingId = ${it.requestTrackingId}")
                        content.viewed = isViewed
                        content.viewTime = viewTime
                        return@let
                    }
                }
            }
        }
    }

    override fun onContentListLoaded(garlaVelList: GarlaVelList) {
        createPack(garlaVelList)
    }

    /**
     * Restores stored packs into memory, replacing the current list only when the table is
     * non-empty. If a cooldown was pending, it restarts with the full delay.
     */
    override fun onGalleryStarted() {
        coroutineScope.launch {
            val copyFromDatabase = withContext(dispatchersProvider.mainDispatcher) {
                feedTelvoLorDao.get().getAll()
            }
            if (copyFromDatabase.isEmpty()) {
                Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: get pack from database, data is null or empty ")
            } else {
                copyFromDatabase.forEach {
                    Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: get pack = ${it.requestTrackingId} from database")
                }
                featuredPacks = CopyOnWriteArrayList(copyFromDatabase)
                if (isEventPending) {
                    startCooldownTimer()
                }
            }
        }
    }

    /**
     * Acts only when tracking is enabled and packs exist. Scrolling forward off the first item of
     * the pack at index 1 sends the newest pack at once and restarts the timer. Otherwise, leaving
     * the newest pack's first item starts the timer. Landing backward on the newest pack's first
     * item cancels the timer and clears the pending flag.
     */
    override fun onContentChanged(
        oldContent: GarlaVel?,
        currentContent: GarlaVel?,
        isScrollingForward: Boolean
    ) {
        if (feedFeaturedCriterion.isTrackingEnabled() && !featuredPacks.isNullOrEmpty()) {
            // 1 never equals a content id, so a pack without content matches nothing
            val currentContentFirstId =
                featuredPacks.last().contentData.firstOrNull()?.contentId ?: 1
            if (isScrollingForward) {
                // Example: with packs A and B, scrolling forward off B's first item sends B
                // immediately and starts a new timer, which will send B again with updated stats.
                if (featuredPacks.size > 1 && oldContent?.id == featuredPacks[1].contentData.firstOrNull()?.contentId ?: 1) {
                    Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: force send before starting new timer")
                    trySendEvent()
                    startCooldownTimer()
                } else if (oldContent?.id == currentContentFirstId) {
                    startCooldownTimer()
                }
            } else if (currentContent?.id == currentContentFirstId) {
                Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: returned to pack, event timer stopped")
                cooldownJob?.cancel()
                isEventPending = false
            }
        }
    }

    /**
     * Toggles unSmiled, mirroring onContentSelected: setting it clears smiled, while clearing it
     * leaves smiled as it is.
     */
    override fun onContentDownloaded(contentId: String) {
        featuredPacks.forEach {
            it.contentData.find { content -> content.contentId == contentId }?.let { content ->
                when {
                    content.unSmiled -> {
                        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: remove isUnSmiled to content =  ${contentId}, requestTrackingId = ${it.requestTrackingId}")
                        content.unSmiled = false
                        return@let
                    }
                    else -> {
                        Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: set isUnSmiled to content =  ${contentId}, requestTrackingId = ${it.requestTrackingId}")
                        content.unSmiled = true
                        content.smiled = false
                    }
                }
            }
        }
    }

    /**
     * One-way: shared is set only on the first call for an id.
     */
    override fun onContentOpened(contentId: String) {
        featuredPacks.forEach {
            it.contentData.find { content -> content.contentId == contentId }?.let { content ->
                if (!content.shared) {
                    Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: set isShared to content = $contentId, requestTrackingId = ${it.requestTrackingId}")
                    content.shared = true
                }
            }
        }
    }

    /**
     * Inserts all in-memory packs into the table without clearing either the table or the list;
     * nothing happens when there are no packs.
     */
    override fun onGalleryClosed() {
        if (featuredPacks.isNullOrEmpty()) {
            return
        } else {
            featuredPacks.forEach {
                Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: save to database pack =  ${it.requestTrackingId}")
            }
            coroutineScope.launch(dispatchersProvider.mainDispatcher) {
                feedTelvoLorDao.get().insert(featuredPacks)
            }
        }
    }

    /**
     * Final flush: tracks every pack with fresh stats, then clears the table and the list. A
     * running cooldown is not cancelled, but if it fires later it finds no pack unless new lists
     * were loaded.
     */
    override fun onScreenHidden() {
        when {
            featuredPacks.isNullOrEmpty() -> {
                return
            }
            else -> {
                featuredPacks.forEach {
                    Timber.tag("FEATURED_ACTIVITY_TAG").d("Featured event: track when user session update , requestTrackingId = ${it.requestTrackingId}")
                    it.apply {
                        applyStats(it)
                    }
                    innerEventsTracker.trackFeaturedFeed(it)
                    isEventPending = false
                }
                coroutineScope.launch(dispatchersProvider.mainDispatcher) {
                    feedTelvoLorDao.get().clear()
                }
                // totalNumItems is not reset here, so offsets of later packs continue from the old
                // total.
                featuredPacks.clear()
            }
        }
    }
}
