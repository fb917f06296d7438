/*
 * Drives one gallery page that shows a single content item, from view attachment through loading,
 * error, blur and analytics to teardown. attachView finds the views, binds header, tags, text and
 * thumb presenters, and subscribes to the item's download LiveData; ResourceObserver turns each
 * download status into the open hooks onLoading, onSizeKnown, onResult and onError that subclasses
 * override. State changes flow through setState and setThumbState into the StateViewUpdater, while
 * three PublishSubjects feed a combined signal used for viewed-time tracking. A set of event keys
 * keeps content-viewed, progress and error analytics from firing twice per display. onResume
 * releases every presenter, listener, observer and view reference, and the resumed flag is set
 * true in stop and false in pause.
 */
package app.gallery.controller

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.ApiHub
import app.assertion.Assert
import app.assertion.SoftAssert
import app.cache.ErrorCodeMapper
import app.download.ConnectionQualityMonitor
import app.download.DownloadResource
import app.download.DownloadStatus
import app.result.ResourceError
import app.feed.criteria.VerticalFeedCriterion
import app.feed.tracking.ContentAnalyticsTracker
import app.file.decoder.CacheOptions
import app.file.decoder.RequestLoader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.gallery.items.blur.BlurContentType
import gallery.bottompanel.OverlayPresenter
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.events.GalleryLoaderBridge
import mobi.garlavel.gallery.scroll.ScrollState
import app.gallery.tags.GalleryTagsPresenter
import app.gallery.thumb.ThumbController
import app.gallery.types.GalleryAnalyticsTracker
import app.gallery.viewed.GalleryPresenter
import app.gallery2.GalleryListener
import app.gesture.DebouncedClickListener
import app.itemstate.GalleryItemPresenter
import app.paywall.thumb.ThumbState
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.security.HardcodeFeedController
import app.ui.ViewAnimations.cancelViewPropertyAnimator
import app.ui.ViewUtils.isVisibleView
import app.ui.layout.TextLayoutUtils
import app.ui.ViewAnimations.resetView
import app.ui.ViewUtils.setViewsVisibilityFor
import app.ui.ViewAnimations.translateYAndFadeIn
import app.util2.dpToPx
import app.util6.FunnyTypes
import blur.BlurController
import blur.BlurControllerProvider
import com.americasbestpics.R
import flags.GalleryDataSource
import forceupdate.ForceUpdateCriterion
import gallery.content.GalleryPagerScrollNotifier
import gallery.contentheader.ExtendedViewLifecycleListener
import gallery.presenter.ContentListener
import paywall.state.EmptyState
import mobi.garlavel.gallery.items.controllers.ErrorState
import mobi.garlavel.gallery.items.controllers.ErrorWhileShowingState
import paywall.state.IdleState
import paywall.state.PaywallState
import paywall.state.ProgressView
import paywall.state.ShownState
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.Size
import mobi.garlavel.view.progress.DelayedProgressBar
import rx.ext.EmptyMarker
import rx.ext.disposeSafely
import rx.ext.isNotDisposed
import thumbs.ThumbDecoratorSelector
import kotlin.math.max

/**
 * Base holder for typed content pages; T is the type passed to onResult once a download finishes,
 * and subclasses supply contentView, containerView and the trackback decision.
 */
abstract class ContentItemController<T>(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    protected val thumbViewController: ThumbController,
    private val contentDownloadConnectionObservable: ConnectionQualityMonitor,
    private val galleryAdapterItemsDelegate: GalleryDataSource,
    private val blurItemControllerFactory: BlurControllerProvider,
    private val thumbDecoratorFactory: ThumbDecoratorSelector,
    private val galleryPagerScrollNotifier: GalleryPagerScrollNotifier,
    private val itemContentHeaderPresenter: ExtendedViewLifecycleListener,
    private val garlaVelItemBottomPanelPresenter: OverlayPresenter,
    private val itemTouchPresenter: GalleryItemPresenter,
    private val contentViewedTimeManager: GalleryPresenter,
    private val featuredContentTimeController: ContentListener,
    private val forceUpdateCriterion: ForceUpdateCriterion,
    private val galleryContentController: GalleryAnalyticsTracker,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    private val hardcodeFeedController: HardcodeFeedController,
    private val resourcesProvider: ResourcesProvider,
    private val tagsInFeedPresenter: GalleryTagsPresenter,
) : ContentItemHolder(galleryViewItemEventListener, galleryFragment, activity), ProgressView {

    /**
     * Top offset in pixels handed to the centered-padding layout on the new-design path.
     */
    private val headerOffset = 99.dpToPx()
    /**
     * Scroll distance in pixels at which the glider view is faded in or out; onScrollChanged acts
     * only when a scroll step crosses this value.
     */
    private val scrollThreshold: Int = 10

    /**
     * Running fade-in animation of the container, kept so it can be cancelled before restarting or
     * on teardown.
     */
    private var contentAnimator: ViewPropertyAnimator? = null
    /**
     * Download status stream for this item, observed with observeForever, so the observer must be
     * removed explicitly in onResume.
     */
    private var resourceData: LiveData<DownloadResource<*>>? = null
    /**
     * Current page state; hasContentState, error tracking and the error branch of ResourceObserver
     * all read it.
     */
    private var contentState: PaywallState = IdleState

    var progressBar: DelayedProgressBar? = null
    private var notLoadedStub: View? = null
    private var scrollView: NestedScrollView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null

    // Gallery Tags views
    private var tagsView: View? = null

    /**
     * Retry category reported with the error analytics event; it is saved in the state bundle,
     * cleared when the stub hides or on teardown, and defaults to "network" when an error is
     * tracked.
     */
    protected var retryType: String? = null
    /**
     * Receives every (contentState, thumbState) pair from notifyStateChanged; a new one is created
     * on each attachView.
     */
    private var delayTimer: StateViewUpdater? = null
    /**
     * Only set for restricted content in bindThumb; reset and nulled in onResume.
     */
    private var blurController: BlurController? = null
    /**
     * In-flight trackback request; a live disposable blocks a second send.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Resource lookups are deferred until first use and then cached by lazy.
     */
    private val headerHeight = lazy {
        resourcesProvider.getDimensionPixelSize(R.dimen.gallery_header_height)
    }
    private val animationDuration = lazy {
        resourcesProvider.getInt(R.integer.animation_duration_100)
    }

    private val resourceObserver = ResourceObserver()
    private val thumbListener = ThumbViewListener()
    private val scrollListener = ScrollStateListener()
    private val visibilityListener = VisibilityListener()

    private var resumed = false

    /**
     * Keys of analytics events already sent for the current display; each tracking method checks
     * and adds its own key and removes the others so they can fire again after a state change.
     */
    private val trackedEvents: MutableSet<String> = ArraySet()

    /**
     * Emits true while the not-loaded stub is showing.
     */
    private val progressSubject = PublishSubject.create<Boolean>()
    /**
     * Emits whether the progress bar is visible, driven by the progress bar's visibility callback.
     */
    private val visibleSubject = PublishSubject.create<Boolean>()
    /**
     * Emits whether contentState is ShownState.
     */
    private val contentStateSubject = PublishSubject.create<Boolean>()

    /**
     * Starts from the thumb controller's state at construction and is updated through
     * ThumbViewListener.
     */
    private var thumbState: ThumbState = thumbViewController.state

    /**
     * With zero delay the progress bar changes at once, otherwise through setVisibilityDelayed; a
     * show request while this holder is not visible only resets any pending visibility, while a
     * hide request is applied whether or not the holder is visible.
     */
    override fun setProgressVisibility(isVisible: Boolean, delay: Long) {
        if (delay == 0L) {
            if (isVisible) {
                if (this.isVisible) {
                    progressBar?.visibility = View.VISIBLE
                } else {
                    progressBar?.resetPendingVisibility()
                }
            } else {
                progressBar?.visibility = View.GONE
            }
        } else {
            if (isVisible) {
                if (this.isVisible) {
                    progressBar?.setVisibilityDelayed(View.VISIBLE, delay)
                } else {
                    progressBar?.resetPendingVisibility()
                }
            } else {
                progressBar?.setVisibilityDelayed(View.GONE, delay)
            }
        }
    }

    /**
     * Restores retryType only when the key was saved, so a missing key leaves the current value
     * untouched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("retryType")) {
                retryType = savedInstanceState.getString("retryType")
            }
        }
    }

    /**
     * Writes retryType only when set, matching the containsKey check in onCreate.
     */
    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        if (retryType != null) {
            outState.putString("retryType", retryType)
        }
    }

    /**
     * Tears the page down: releases presenters, detaches blur and thumb listeners, removes the
     * scroll listener and LiveData observer, resets state and tracked events, disposes the
     * trackback request, closes viewed-time tracking, and only after super.onResume drops the view
     * references.
     */
    override fun onResume() {
        itemTouchPresenter.release()
        garlaVelItemBottomPanelPresenter.release()

        progressBar?.setVisibilityCallback(null)
        // The blur controller is reset before being dropped so it does not keep state into the
        // next bind.
        blurController?.let {
            it.reset()
            blurController = null
        }

        thumbViewController.removeListener(thumbListener)
        thumbViewController.unbind()

        itemContentHeaderPresenter.release()

        // release tags presenter
        tagsInFeedPresenter.release()

        cancelViewPropertyAnimator(contentAnimator)

        clearText()

        galleryPagerScrollNotifier.removeListener(scrollListener)
        // Removing the observer before nulling resourceData is required because observeForever
        // never detaches on its own.
        resourceData?.removeObserver(resourceObserver)

        contentState = IdleState
        resourceData = null
        contentAnimator = null
        retryType = null

        trackedEvents.clear()

        disposeSafely(loadDisposable)
        loadDisposable = null

        contentViewedTimeManager.onContentClosed()
        featuredContentTimeController.onReset()

        super.onResume()

        // The scroll listener lambda captures the content, so it is cleared before the view
        // reference is dropped.
        scrollView?.apply {
            setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }
        scrollView = null
        titleView = null
        descriptionView = null
        progressBar = null
        tagsView = null
    }

    override fun getVisibleRect(): Rect? = null

    /**
     * Only an unblur pushes the current state pair to the updater; in this base implementation a
     * blur (true) does nothing.
     */
    protected open fun onBlurChanged(isBlurred: Boolean) {
        if (!isBlurred) {
            notifyStateChanged(contentState, thumbState)
        }
    }

    /**
     * View lookups happen before super.attachView so the base class and later binding steps see
     * them; if no content is found the method asserts and returns, leaving presenters, LiveData
     * and scroll listeners unbound.
     */
    override fun attachView(view: View) {
        delayTimer = StateViewUpdater(this, 1500L)

        scrollView = view.findViewById(R.id.nestedScrollView)
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
        progressBar = view.findViewById(R.id.progressView)
        notLoadedStub = view.findViewById(R.id.gallery_not_loaded_stub)
        tagsView = view.findViewById(R.id.rvTags)

        super.attachView(view)

        val content = findContent() ?: let {
            Assert.fail("some content in gallery is null, view mContentState restored ${galleryFragment.isViewRestored}, onAttach")
            return
        }

        // The header presenter receives the content under its own fully qualified key, while the
        // tags presenter below uses a short key.
        itemContentHeaderPresenter.attach(
            view,
            bundleOf("mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter.CONTENT_KEY" to content)
        )

        tagsInFeedPresenter.attach(view, bundleOf("ContentKey" to content))

        // Title, description and their click handlers are only set up for text content; other
        // content keeps them hidden from clearText.
        if (content.isTextContent) {
            bindTextContent(content)
            setupClickListeners()
        }
        bindContent(content)

        // contentView must be non-null here; a subclass returning null at this point throws.
        val contentView = contentView!!
        itemTouchPresenter.attach(contentView, getArgs() ?: Bundle.EMPTY)
        applyContentSize()

        blurController?.bind(view)

        progressBar?.apply {
            setVisibilityCallback(visibilityListener)
        }

        garlaVelItemBottomPanelPresenter.attach(view, getArgs() ?: Bundle.EMPTY)

        // On the new-design path the padding accounts for header and tags heights measured lazily,
        // and scrolling also fades the glider view; otherwise only content-view tracking runs on
        // scroll.
        scrollView?.apply {
            if (horizontalFeedNewDesignCriterion.isEligible()) {
                val isProfile = FunnyTypes.isBlockedUserContent(content)
                // Despite its name this flag is true only for video content that is not text
                // content.
                val notVideoOnly = content.isVideoContent && !content.isTextContent
                TextLayoutUtils.applyCenteredPaddingWithHeaders(
                    this,
                    isProfile,
                    notVideoOnly,
                    ::measureContentHeight,
                    headerOffset,
                    ::measureTagsHeight
                )
                this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollChanged(content, v, scrollX, scrollY, oldScrollX, oldScrollY)
                })
            } else {
                TextLayoutUtils.applyCenteredPadding(
                    this,
                    FunnyTypes.isBlockedUserContent(content)
                )
                this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollTracked(content, v, scrollX, scrollY, oldScrollX, oldScrollY)
                })
            }

        }
    }

    /**
     * Any running fade-in is cancelled and the container reset before visibility is applied; when
     * shown, the fade-in restarts and, if the holder is on screen, the trackback and
     * content-viewed event are sent.
     */
    override fun setFormVisible(isVisible: Boolean) {
        cancelViewPropertyAnimator(contentAnimator)

        contentAnimator = null
        resetView(containerView)
        setViewsVisibilityFor(containerView, visible = isVisible)

        if (isVisible) {
            animateContentIn()
            if (this.isVisible) {
                loadTrackbackUrl()
                trackContentViewed()
            }
        }
    }

    /**
     * Showing the stub makes it the retry target, hides the progress bar and, when on screen,
     * records the error view; hiding it clears retryType so the next error is categorized afresh.
     * The last line always republishes the stub's actual visibility.
     */
    override fun setContentVisible(isVisible: Boolean) {
        val stub = notLoadedStub ?: return
        if (isVisible) {
            stub.setOnClickListener(::onStubClick)
            stub.visibility = View.VISIBLE

            progressBar?.visibility = View.GONE

            if (this.isVisible) {
                progressSubject.onNext(true)
                trackErrorViewed()
            }
        } else {
            stub.visibility = View.GONE
            stub.setOnClickListener(null)
            retryType = null
        }
        progressSubject.onNext(isStubVisible())
    }

    /**
     * True only for ShownState; any error, empty or idle state counts as no content.
     */
    private fun hasContentState() = contentState is ShownState

    protected open fun onContentBinding() {}

    /**
     * Default loading reaction switches to EmptyState; setState ignores it if that object is
     * already current.
     */
    protected open fun onLoading() {
        setState(EmptyState)
    }

    protected open fun onSizeKnown(size: Long) {}

    protected open fun onResult(result: T?) {}

    /**
     * Each call builds a new ErrorState, so the identity check in setState lets it through even
     * when code and text are unchanged.
     */
    protected open fun onError(errorCode: String?, errorText: String?) {
        setState(ErrorState(errorCode, errorText))
    }

    /**
     * Resolves the adapter position for this page and asks defaultIcon to retry there.
     */
    protected open fun onRetryClick() {
        val itemPosition = galleryAdapterItemsDelegate.findPositionById(fragmentPosition)
        defaultIcon.retryAt(itemPosition)
    }

    /**
     * A zero dimension from the content size means unknown and becomes WRAP_CONTENT; for example
     * w=600, h=0 gives setContentSize(600, WRAP_CONTENT). Muting is also switched off here.
     */
    fun applyContentSize() {
        val size = contentSize2
        val width = if (size.w == 0) ViewGroup.LayoutParams.WRAP_CONTENT else size.w
        val height = if (size.h == 0) ViewGroup.LayoutParams.WRAP_CONTENT else size.h
        setContentSize(width, height)
        setMuted(false)
    }

    private fun onContentBound(content: GarlaVel) {}

    protected abstract fun shouldLoadTrackback(): Boolean

    protected abstract val contentView: View?
    protected abstract val containerView: View?

    protected val contentSize2: Size
        get() = FunnyTypes.getContentSize(findContent())

    /**
     * In a ConstraintLayout only the aspect ratio is set, with each side floored at 1, so (600,
     * WRAP_CONTENT) becomes "600:1"; in other layouts the raw values go to both the content and
     * the container layout params.
     */
    protected open fun setContentSize(width: Int, height: Int) {
        contentView?.run {
            val lp = layoutParams
            if (lp is ConstraintLayout.LayoutParams) {
                lp.dimensionRatio = String.format("%s:%s", max(1, width), max(1, height))
            } else {
                lp.width = width
                lp.height = height
                containerView?.let {
                    val containerParams = it.layoutParams
                    containerParams.width = width
                    containerParams.height = height
                }
            }
        }
    }

    protected fun isProgressBarVisible(): Boolean = progressBar.isVisibleView

    protected fun isStubVisible(): Boolean = notLoadedStub.isVisibleView

    protected fun isResumed() = resumed

    /**
     * On becoming visible, a progress-bar show that was held back while hidden is restored, and
     * the trackback is sent unless the error stub is showing or the subclass declines.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (findContent() == null) return
        if (isVisible) {
            progressBar?.restorePendingVisibility()

            if (!isStubVisible() && shouldLoadTrackback()) {
                loadTrackbackUrl()
            }
        }
    }

    /**
     * If the view model has no feed for this id yet, it is created and fetched again; a still-null
     * result then throws on resourceData!!.
     */
    private fun bindContent(content: GarlaVel) {
        onContentBinding()
        bindThumb(content)

        galleryFragment.createViewModel().let { viewModel ->
            resourceData = viewModel.getFeed(content.id)
            if (resourceData == null) {
                SoftAssert.fail("mResourceData is null")
                viewModel.ensureFeed(content.id)
                resourceData = viewModel.getFeed(content.id)
            }
        }
        galleryPagerScrollNotifier.addListener(scrollListener)

        resourceData!!.observeForever(resourceObserver)
    }

    /**
     * Only restricted content gets a blur controller, decorated thumb binding and thumb listener;
     * all other content returns after the empty onContentBound hook.
     */
    private fun bindThumb(content: GarlaVel) {
        onContentBound(content)
        if (!FunnyTypes.isRestrictedContent(content)) {
            return
        }

        val contentType = if (FunnyTypes.isBlockedUserContent(content)) {
            BlurContentType.FROM_BLOCKED_USER
        } else {
            BlurContentType.NONE
        }

        blurController = blurItemControllerFactory.getController(contentType)
        thumbViewController.bind(view!!, content, thumbDecoratorFactory.select(contentType))
        thumbViewController.addListener(thumbListener)

        if (contentType == BlurContentType.FROM_BLOCKED_USER) {
            onBlurChanged(true)
        }
    }

    /**
     * Text is set and shown only when non-empty and not from a blocked user; otherwise the views
     * keep the GONE state left by clearText.
     */
    private fun bindTextContent(content: GarlaVel) {
        titleView?.let {
            val title: CharSequence? = content.title
            if (!title.isNullOrEmpty() && !content.isContentFromBlockedUser()) {
                it.text = content.title
                it.visibility = View.VISIBLE
            }
        }

        descriptionView?.let {
            val description: CharSequence? = content.description
            if (!description.isNullOrEmpty() && !content.isContentFromBlockedUser()) {
                it.text = content.description
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun clearText() {
        titleView?.apply {
            text = ""
            visibility = View.GONE
        }

        descriptionView?.apply {
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * Clearing the progress and error keys first lets those events fire again later, even when
     * this call returns early because the page is not resumed, there is no content, or the viewed
     * event was already sent.
     */
    private fun trackContentViewed() {
        trackedEvents.remove(CONTENT_PROGRESS_EVENT_KEY)
        trackedEvents.remove(ERROR_VIEWED_EVENT_KEY)

        if (!resumed) {
            return
        }

        val content = findContent() ?: return
        if (trackedEvents.contains(CONTENT_VIEWED_EVENT_KEY)) return

        // With the vertical feed criterion satisfied, the content's long flag is cleared before
        // tracking.
        if (verticalFeedCriterion.isSatisfied()) {
            content.isLong = false
        }

        val adapterPosition = galleryAdapterItemsDelegate.findPositionByContentId(content.id)
        SoftAssert.assertFalse("wrong adapter position", adapterPosition == -1)
        // The key is stored only when the tracker reports the event was sent, so a refused event
        // may be retried on a later call.
        val wasContentViewedTracked = galleryAnalyticsEventsManager.trackContentBound(content, adapterPosition)
        if (wasContentViewedTracked) {
            trackedEvents.add(CONTENT_VIEWED_EVENT_KEY)
        }
    }

    /**
     * Clears only the error key; the viewed key stays so content-viewed is not resent after a
     * progress flash.
     */
    private fun trackProgressEvent() {
        trackedEvents.remove(ERROR_VIEWED_EVENT_KEY)

        val content = findContent() ?: return
        if (trackedEvents.contains(CONTENT_PROGRESS_EVENT_KEY)) return

        if (galleryAnalyticsEventsManager.trackProgressBar(content)) {
            trackedEvents.add(CONTENT_PROGRESS_EVENT_KEY)
        }
    }

    /**
     * Error tracking pulls code and text from either error state; any other state reports both as
     * null.
     */
    private fun trackErrorViewed() {
        trackedEvents.remove(CONTENT_PROGRESS_EVENT_KEY)

        val content = findContent() ?: return
        if (trackedEvents.contains(ERROR_VIEWED_EVENT_KEY)) return

        if (retryType == null) {
            retryType = TYPE_NETWORK
        }
        val errorCode: String?
        val errorText: String?
        val state = contentState
        when (state) {
            is ErrorState -> {
                errorCode = state.code
                errorText = state.text
            }
            is ErrorWhileShowingState -> {
                errorCode = state.code
                errorText = state.text
            }
            else -> {
                errorCode = null
                errorText = null
            }
        }

        if (galleryAnalyticsEventsManager.trackRetry(content, retryType, errorCode, errorText)) {
            trackedEvents.add(ERROR_VIEWED_EVENT_KEY)
        }
    }

    /**
     * Empty or null URLs are skipped; the POST runs on the io scheduler with errors swallowed by
     * onErrorComplete, and doFinally releases the disposable so a later call can send again.
     */
    private fun loadTrackbackUrl() {
        val trackback: String? = getTrackbackUrl()
        if (TextUtils.isEmpty(trackback)) return

        if (isNotDisposed(loadDisposable)) return

        loadDisposable = Completable.fromAction { sendTrackback(trackback) }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { disposeSafely(loadDisposable) }
            .subscribe()
    }

    private fun notifyStateChanged(contentState: PaywallState, thumbState: ThumbState) {
        delayTimer?.update(contentState, thumbState)
    }

    /**
     * Subclasses may override to change or suppress the container entrance animation.
     */
    protected open fun animateContentIn() {
        containerView?.let {
            contentAnimator = it.translateYAndFadeIn(getAnimationDuration())
        }
    }

    /**
     * Stops viewed-time tracking, marks the page as not resumed, and brings back the glider view
     * that scrolling may have faded out.
     */
    override fun pause() {
        super.pause()
        contentViewedTimeManager.onContentClosed()
        featuredContentTimeController.onReset()

        resumed = false
        itemContentHeaderPresenter.onReset()

        fadeIn(galleryFragment.gliderView)
    }

    private fun setThumbState(thumbState: ThumbState) {
        this.thumbState = thumbState
        notifyStateChanged(contentState, thumbState)
    }

    /**
     * Taps open the bottom panel through a debounced listener; long presses share the item and
     * consume the event.
     */
    private fun setupClickListeners() {
        titleView?.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                itemTouchPresenter.openBottomPanel()
            }
        })
        titleView?.setOnLongClickListener { onTitleLongClick(it) }

        descriptionView?.setOnClickListener(object : DebouncedClickListener() {
            override fun onSafeClick(v: View) {
                itemTouchPresenter.openBottomPanel()
            }
        })
        descriptionView?.setOnLongClickListener { onDescriptionLongClick(it) }

    }

    private fun onStubClick(ignore: View) {
        onRetryClick()
    }

    private fun onTitleLongClick(ignore: View): Boolean {
        itemTouchPresenter.shareItem()
        return true
    }

    private fun onDescriptionLongClick(ignore: View): Boolean {
        itemTouchPresenter.shareItem()
        return true
    }

    /**
     * Identical state objects are ignored; otherwise the ShownState flag is published and the
     * updater notified.
     */
    protected fun setState(state: PaywallState) {
        if (contentState === state) return
        contentState = state
        contentStateSubject.onNext(hasContentState())
        notifyStateChanged(contentState, thumbState)
    }

    /**
     * Called from the progress bar's visibility callback; the progress event is tracked only while
     * this page is visible and the pager is not scrolling.
     */
    protected open fun onProgressVisibilityChanged(visibility: Int) {
        visibleSubject.onNext(visibility == View.VISIBLE)
        val notScrolling = !galleryPagerScrollNotifier.isScrolling
        if (isVisible && visibility == View.VISIBLE && notScrolling) {
            trackProgressEvent()
        }
    }

    private fun onScrollChanged(
        content: GarlaVel,
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        galleryContentController.trackContentView(content)
        // Fades happen only on crossing the threshold: old 15 to new 8 fades the glider view in,
        // old 4 to new 12 fades it out, and moves staying on one side do nothing.
        if (scrollY <= scrollThreshold && scrollThreshold < oldScrollY) {
            fadeIn(galleryFragment.gliderView)
        } else if (oldScrollY <= scrollThreshold && scrollThreshold < scrollY) {
            fadeOut(galleryFragment.gliderView)
        }
    }

    private fun onScrollTracked(
        content: GarlaVel,
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        galleryContentController.trackContentView(content)
    }

    /**
     * Measure the height of the gallery fragment's top view
     */
    private fun measureContentHeight(): Int {
        return galleryFragment.gliderView?.measuredHeight ?: 0
    }

    /**
     * Measure the height of the Gallery Tags view
     */
    private fun measureTagsHeight(): Int {
        return tagsView?.measuredHeight ?: 0
    }

    /**
     * Sets resumed and opens viewed-time tracking; combineLatest emits only after each of the
     * three subjects has emitted once since subscription, and the value is true when no stub, no
     * progress bar and ShownState all hold.
     */
    override fun stop() {
        super.stop()
        resumed = true

        // time is tracked only while no stub and no progress is shown and the content is displayed
        val isTrackingTime = Observable.combineLatest(
            progressSubject, visibleSubject, contentStateSubject,
        ) { isLoading, isProgressVisible, isHolderError ->
            !isLoading && !isProgressVisible && isHolderError
        }
        contentViewedTimeManager.onContentOpened(findContent(), isTrackingTime)
        featuredContentTimeController.onContentChanged(findContent())

        // The last content id is reset only when a view exists and the vertical feed criterion is
        // not satisfied.
        if (view != null && !verticalFeedCriterion.isSatisfied()) {
            galleryContentController.resetLastContentId()
        }
    }

    /**
     * Maps download statuses to the open hooks; updates are dropped when there is no content.
     */
    private inner class ResourceObserver : Observer<DownloadResource<*>> {
        override fun onChanged(resource: DownloadResource<*>) {
            if (resource == null) {
                return
            }
            if (findContent() == null) return

            when (resource.status) {
                DownloadStatus.SOURCE_KNOWN, DownloadStatus.LOADING -> onLoading()
                DownloadStatus.SIZE_KNOWN -> {
                    // SIZE_KNOWN carries the byte size as a Long in data; any other type throws on
                    // this cast.
                    val size = resource.data as Long
                    onSizeKnown(size)
                }
                DownloadStatus.PROCESS_SUCCESS -> {
                    // An EmptyMarker payload is passed on as a null result.
                    val result: Any? = resource.data.takeIf { it !is EmptyMarker }
                    @Suppress("UNCHECKED_CAST")
                    onResult(result as T?)
                }
                DownloadStatus.ERROR -> {
                    // A fresh error reports through reportError and prefers the error text over
                    // the exception message, treating codes of zero or below as absent; a repeated
                    // error while already in ErrorState re-sends its stored code and text.
                    if (contentState !is ErrorState) {
                        val errorInfo = DownloadResource.getErrorInfo(resource)
                        if (errorInfo != null) {
                            reportError(errorInfo)
                            val text = errorInfo.text() ?: errorInfo.exception()?.localizedMessage
                            val code: String? =
                                if (errorInfo.code() > 0) errorInfo.code().toString() else null
                            onError(code, text)
                        } else {
                            onError(null, resource.error?.localizedMessage)
                        }
                    } else {
                        with(contentState as ErrorState) {
                            onError(this.code, this.text)
                        }
                    }
                }
                // Cancellation is surfaced as an error with no code and the text "cancel".
                DownloadStatus.CANCEL -> {
                    onError(null, "cancel")
                }
                else -> {}
            }
        }
    }

    /**
     * No-op if already visible; the view becomes VISIBLE when the 100 ms fade starts.
     */
    private fun fadeIn(view: View?) {
        if (view == null || view.visibility == View.VISIBLE) return
        view
            .animate()
            ?.alpha(1f)
            ?.setDuration(100L)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.withStartAction { view.visibility = View.VISIBLE }
            ?.start()
    }

    /**
     * No-op unless visible; the view turns GONE only after the 100 ms fade ends.
     */
    private fun fadeOut(view: View?) {
        if (view == null || view.visibility != View.VISIBLE) return
        view
            .animate()
            ?.alpha(0f)
            ?.setDuration(100L)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.withEndAction { view.visibility = View.GONE }
            ?.start()
    }

    /**
     * A mapped code of 0 means nothing to show, and errors are only displayed while this page is
     * visible.
     */
    private fun reportError(errorInfo: ResourceError<*>) {
        val errorCode = ErrorCodeMapper.toErrorCode(errorInfo)
        if (errorCode != 0 && isVisible) {
            ApiHub.getPrimaryApi().showError(activity2, errorCode, 0)
        }
    }

    private inner class VisibilityListener : DelayedProgressBar.VisibilityCallback {
        override fun onVisibilityChanged(visibility: Int) {
            onProgressVisibilityChanged(visibility)
        }
    }

    private inner class ThumbViewListener : ThumbController.ThumbListener {
        override fun onThumbStateChanged(state: ThumbState) {
            setThumbState(state)
        }

        override fun onThumbError(error: ResourceError<*>) {
            reportError(error)
        }
    }

    /**
     * Asserts that content exists but still returns null safely if it does not.
     */
    private fun getTrackbackUrl(): String? {
        val content = findContent()
        Assert.assertNotNull("content null while getting trackback", content)
        return content?.trackbackUrl
    }

    /**
     * Once paging settles (INACTIVE) and the page is visible, refreshes all three subjects and the
     * connection monitor, then tracks exactly one event, with the stub taking priority over shown
     * content and shown content over the progress bar.
     */
    private inner class ScrollStateListener : GalleryListener {
        override fun onItemChanged(scrollState: ScrollState, startPosition: Int, position: Int) {
            if (!isVisible) {
                return
            }
            if (scrollState == ScrollState.INACTIVE) {

                contentDownloadConnectionObservable.recordResult(hasContentState())
                progressSubject.onNext(isStubVisible())
                contentStateSubject.onNext(hasContentState())
                visibleSubject.onNext(isProgressBarVisible())

                when {
                    isStubVisible() -> trackErrorViewed()
                    hasContentState() -> trackContentViewed()
                    isProgressBarVisible() -> trackProgressEvent()
                }
            }
        }

        /**
         * Layout changes re-attempt the viewed event; trackContentViewed's key check keeps it to
         * one send.
         */
        override fun onLayoutChanged(startPosition: Int, currentPosition: Int, dx: Int, dy: Int) {
            if (isVisible && hasContentState() && this@ContentItemController.isResumed()) {
                trackContentViewed()
            }
        }
    }

    private fun getAnimationDuration(): Int = animationDuration.value

    fun getHeaderHeight(): Int = headerHeight.value

    /**
     * Event keys are only used inside trackedEvents for de-duplication.
     */
    companion object {
        private const val TYPE_NETWORK = "network"
        private const val CONTENT_VIEWED_EVENT_KEY = "Content Viewed"
        private const val CONTENT_PROGRESS_EVENT_KEY = "content_progress_event_key"
        private const val ERROR_VIEWED_EVENT_KEY = "Error Viewed"

        /**
         * Posts to the trackback URL with default cache options; called on the io thread from
         * loadTrackbackUrl.
         */
        private fun sendTrackback(url: String?) {
            RequestLoader.post(url, CacheOptions.DEFAULT)
        }
    }
}
