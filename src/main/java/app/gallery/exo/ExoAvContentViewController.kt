/*
 * Manages sound and the keep-screen-on flag for one video item in the gallery; every other
 * injected collaborator is handed to GalleryVideoPresenter. The sound choice lives in
 * SessionProvider.enabled, not in this object, so other readers of that flag see the same value.
 * attachView picks the sound button and wires its clicks. stop() shows the button and subscribes
 * to system volume changes, while pause() hides it and unsubscribes. Player volume is reapplied on
 * attach, on every toggle and on each position update while playing.
 */
package app.gallery.exo

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.assertion.SoftAssert
import app.cache4.MediaCacheManager
import app.download.ConnectionQualityMonitor
import app.feed.criteria.VerticalFeedCriterion
import app.feed.tracking.ContentAnalyticsTracker
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.events.GalleryLoaderBridge
import mobi.garlavel.security.HardcodeFeedController
import app.gallery.tags.GalleryTagsPresenter
import app.gallery.thumb.ThumbController
import app.gallery.types.GalleryAnalyticsTracker
import app.gallery.viewed.GalleryPresenter
import app.itemstate.GalleryItemPresenter
import app.player.VideoPlayerController
import mobi.garlavel.core.resources.ResourcesProvider
import app.startup2.SessionProvider
import app.ui.ViewUtils
import app.volume.VolumeKeyController
import blur.BlurControllerProvider
import com.americasbestpics.R
import flags.GalleryDataSource
import forceupdate.ForceUpdateCriterion
import gallery.bottompanel.OverlayPresenter
import gallery.content.GalleryPagerScrollNotifier
import gallery.contentheader.RepostHeaderPresenter
import gallery.layout.ItemsLayoutProvider
import gallery.player.ExoPlayerPresenter
import gallery.presenter.ContentListener
import mobi.garlavel.gallery_new.NewGalleryFragment
import sections.ExperimentTimeouts
import thumbs.ThumbDecoratorSelector

/**
 * Only the parameters declared as private val are kept here, for sound, button lookup and margins;
 * the rest are used by the superclass.
 */
open class ExoAvContentViewController(
    galleryViewItemEventListener: GalleryLoaderBridge,
    private val galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    scrollVideoTimeCodeCriterion: VideoTimeCodeCriterion,
    galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    thumbViewController: ThumbController,
    contentDownloadConnectionObservable: ConnectionQualityMonitor,
    galleryAdapterItemsDelegate: GalleryDataSource,
    mediaCacheManager: MediaCacheManager,
    private val audioController: VolumeKeyController,
    private val soundController: SessionProvider,
    galleryPagerScrollNotifier: GalleryPagerScrollNotifier,
    exoPlayerPresenter: ExoPlayerPresenter,
    blurItemControllerFactory: BlurControllerProvider,
    thumbDecoratorFactory: ThumbDecoratorSelector,
    headerActionsPresenter: RepostHeaderPresenter,
    forceUpdateCriterion: ForceUpdateCriterion,
    garlaVelItemBottomPanelPresenter: OverlayPresenter,
    itemsLayoutProvider: ItemsLayoutProvider,
    itemTouchPresenter: GalleryItemPresenter,
    contentViewedTimeManager: GalleryPresenter,
    featuredContentTimeController: ContentListener,
    galleryContentController: GalleryAnalyticsTracker,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    hardcodeFeedController: HardcodeFeedController,
    resourcesProvider: ResourcesProvider,
    exoPlayerCacheCriterion: ExperimentTimeouts,
    tagsInFeedPresenter: GalleryTagsPresenter
) : GalleryVideoPresenter(
    galleryViewItemEventListener,
    galleryFragment,
    activity,
    scrollVideoTimeCodeCriterion,
    galleryAnalyticsEventsManager,
    thumbViewController,
    contentDownloadConnectionObservable,
    galleryAdapterItemsDelegate,
    mediaCacheManager,
    galleryPagerScrollNotifier,
    exoPlayerPresenter,
    blurItemControllerFactory,
    thumbDecoratorFactory,
    headerActionsPresenter,
    garlaVelItemBottomPanelPresenter,
    itemsLayoutProvider,
    itemTouchPresenter,
    contentViewedTimeManager,
    featuredContentTimeController,
    forceUpdateCriterion,
    galleryContentController,
    verticalFeedCriterion,
    horizontalFeedNewDesignCriterion,
    hardcodeFeedController,
    resourcesProvider,
    exoPlayerCacheCriterion,
    tagsInFeedPresenter
) {

    // One instance is reused so that removeListener gets the same object that addListener
    // registered.
    private val volumeListener = VolumeListener()
    // Null until attachView runs and again after onResume; it may be the fragment's shared icon
    // rather than a view inside this item.
    private var soundButton: ImageView? = null
    private var contentCoordinatorView: View? = null

    // Writing this only stores the flag; it does not touch the player or the button.
    private var isSoundOn: Boolean
        get() = soundController.enabled
        set(isSoundOn) {
            soundController.enabled = isSoundOn
        }

    // Volume is either full or silent: 1f when sound is on, 0f when it is off.
    private fun updatePlayerVolume() {
        if (!isPlayerActive()) {
            return
        }
        player!!.setVolume(if (isSoundOn) 1f else 0f)
    }

    // Every attached player starts muted; the real volume is applied later by updatePlayerVolume
    // once playback reports playing.
    override fun onPlayerAttached(player: VideoPlayerController?) {
        super.onPlayerAttached(player)

        if (!verticalFeedCriterion.isSatisfied()) {
            // Needs attachView to have set contentCoordinatorView first, or the !! throws.
            ViewUtils.setMargins2(contentCoordinatorView!!, 0, 0, 0, 0)
        }

        player?.let {
            player.setMuted(true)
        }
    }

    // The setter keeps three things in step: the shared flag, the player volume and the button's
    // selected state.
    private var isSoundEnabled: Boolean
        get() = isSoundOn
        set(enable) {
            isSoundOn = enable
            updatePlayerVolume()
            soundButton?.isSelected = enable
        }

    override fun onContentBinding() {
        super.onContentBinding()
        // The shared flag may have changed while another item was shown, so the button is
        // refreshed on each bind.
        soundButton?.isSelected = isSoundOn
    }

    override fun onPlaybackPositionChanged(positionMs: Long, isPlaying: Boolean) {
        super.onPlaybackPositionChanged(positionMs, isPlaying)
        // While playing, every position update reapplies the volume, so the mute from
        // onPlayerAttached lasts only until the first playing tick.
        if (isPlaying) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            updatePlayerVolume()
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    override val layoutId: Int
        get() = itemsLayoutProvider.exoAvVideoLayout

    override fun stop() {
        super.stop()
        val content = content
        // For content from a blocked user the button is left as it is and no volume listener is
        // registered.
        if (content != null && content.isContentFromBlockedUser) {
            return
        }
        soundButton?.run {
            visibility = View.VISIBLE
            isSelected = isSoundOn
        }
        // Balanced by removeListener in pause and in onVisibilityChanged when detached.
        audioController.addListener(volumeListener)
    }

    override fun onResume() {
        super.onResume()
        // The view references are dropped here, so attachView must run again before the button or
        // the margins are used.
        soundButton = null
        contentCoordinatorView = null
    }

    override fun attachView(view: View) {
        // When the experiment is eligible, the icon comes from the fragment and is shared across
        // items; otherwise it is the item's own R.id.sound view.
        soundButton = if (horizontalFeedNewDesignCriterion.isEligible()) {
            galleryFragment.soundIcon
        } else {
            view.findViewById(R.id.sound)
        }

        contentCoordinatorView = view.findViewById(R.id.content_coordinator)

        soundButton?.setOnClickListener(::onSoundButtonClicked)

        super.attachView(view)
        // Applies the current sound choice right away in case a player is already active when the
        // view is bound.
        updatePlayerVolume()
    }

    override fun pause() {
        super.pause()
        soundButton?.run {
            visibility = View.GONE
        }
        audioController.removeListener(volumeListener)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // A visibility change while detached still unregisters the volume listener, so it cannot
        // keep firing, and reports a soft assertion.
        if (!isAttached) {
            audioController.removeListener(volumeListener)
            SoftAssert.fail("Call ExoAVContentViewController.onAppearedChanged when the controller is detached")
        }
    }

    private fun onSoundButtonClicked(view: View) {
        // Toggling through isSoundEnabled rather than isSoundOn also updates the player and the
        // button.
        isSoundEnabled = !isSoundEnabled
    }

    // Mutes on zero system volume and unmutes once the volume is raised again.
    private inner class VolumeListener : VolumeKeyController.VolumeListener {
        override fun onVolumeChanged(volumeValue: Int) {
            val soundEnabled = isSoundEnabled
            // For example, volume 0 with sound on turns sound off. Volume 3 with sound off turns
            // it on, even if it was muted by the button. Volume 3 with sound on changes nothing.
            if (volumeValue == 0 && soundEnabled) {
                isSoundEnabled = false
            } else if (!soundEnabled && volumeValue > 0) {
                isSoundEnabled = true
            }
        }
    }
}
