package app.gallery.exo

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.cache4.MediaCacheManager
import app.feed.criteria.VerticalFeedCriterion
import app.feed.tracking.ContentAnalyticsTracker
import app.download.ConnectionQualityMonitor
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.tags.GalleryTagsPresenter
import app.gallery.thumb.ThumbController
import app.gallery.types.GalleryAnalyticsTracker
import app.gallery.viewed.GalleryPresenter
import app.itemstate.GalleryItemPresenter
import app.startup2.SoundController
import app.volume.VolumeKeyController
import com.americasbestpics.R
import com.bumptech.glide.Glide
import flags.GalleryDataSource
import forceupdate.ForceUpdateCriterion
import gallery.bottompanel.OverlayPresenter
import gallery.content.GalleryPagerScrollNotifier
import gallery.contentheader.RepostHeaderPresenter
import gallery.layout.ItemsLayoutProvider
import gallery.player.ExoPlayerPresenter
import gallery.presenter.ContentListener
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import blur.BlurControllerProvider
import sections.ExperimentTimeouts
import thumbs.ThumbDecoratorSelector
import app.gallery.events.GalleryLoaderBridge
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.core.resources.ResourcesProvider

/**
 * Every constructor argument is handed straight to ExoAvContentViewController in the same order;
 * this class adds only the two view fields.
 */
class CopyrightItemHolder(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    scrollVideoTimeCodeCriterion: VideoTimeCodeCriterion,
    galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    thumbViewController: ThumbController,
    contentDownloadConnectionObservable: ConnectionQualityMonitor,
    galleryAdapterItemsDelegate: GalleryDataSource,
    mediaCacheManager: MediaCacheManager,
    audioController: VolumeKeyController,
    soundController: SoundController,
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
    verticalFeedCriterion: VerticalFeedCriterion,
    horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    hardcodeFeedController: HardcodeFeedController,
    resourcesProvider: ResourcesProvider,
    exoPlayerCacheCriterion: ExperimentTimeouts,
    tagsInFeedPresenter: GalleryTagsPresenter
) : ExoAvContentViewController(
    galleryViewItemEventListener,
    galleryFragment,
    activity,
    scrollVideoTimeCodeCriterion,
    galleryAnalyticsEventsManager,
    thumbViewController,
    contentDownloadConnectionObservable,
    galleryAdapterItemsDelegate,
    mediaCacheManager,
    audioController,
    soundController,
    galleryPagerScrollNotifier,
    exoPlayerPresenter,
    blurItemControllerFactory,
    thumbDecoratorFactory,
    headerActionsPresenter,
    forceUpdateCriterion,
    garlaVelItemBottomPanelPresenter,
    itemsLayoutProvider,
    itemTouchPresenter,
    contentViewedTimeManager,
    featuredContentTimeController,
    galleryContentController,
    verticalFeedCriterion,
    horizontalFeedNewDesignCriterion,
    hardcodeFeedController,
    resourcesProvider,
    exoPlayerCacheCriterion,
    tagsInFeedPresenter
){

    private var copyrightLogo: ImageView? = null
    private var copyrightContainer: View? = null

    // Video clips load their source logo from the network; coub and vine use bundled icons.
    private fun bindContentLogo(content: GarlaVel?) {
        // Null content binds nothing and leaves the logo as it is.
        if (content == null) return
        when (content.type) {
            "text_video", "video_clip" -> {
                // A missing video_clip yields a null URL, which TextUtils.isEmpty treats as empty,
                // so no load starts.
                val logoUrl = if (content.video_clip != null) content.video_clip.logo_url else null
                if (!TextUtils.isEmpty(logoUrl)) {
                    // Glide is scoped to the logo view and loads the URL into that same view
                    // asynchronously.
                    Glide.with(copyrightLogo!!).load(logoUrl).into(copyrightLogo!!)
                }
            }
            "coub" -> copyrightLogo!!.setImageResource(R.drawable.copyright_coub)
            "vine" -> copyrightLogo!!.setImageResource(R.drawable.copyright_vine)
            else -> throw IllegalArgumentException("incorrect content type = " + content.type)
        }
    }

    // Superclass binding runs first; the logo and container are then set from the same content
    // returned by findContent().
    override fun onContentBinding() {
        super.onContentBinding()
        val content: GarlaVel? = findContent()
        bindContentLogo(content)
        if (copyrightContainer != null) {
            copyrightContainer!!.visibility = if (content != null && content.hasCopyrightUrl()) View.VISIBLE else View.GONE
        }
    }

    // Cancels any Glide request on the logo and drops its drawable before the superclass resumes,
    // so an earlier logo does not linger. This class sets a logo again only in the next
    // onContentBinding.
    override fun onResume() {
        val requestManager = Glide.with(copyrightLogo!!)
        requestManager.clear(copyrightLogo!!)
        copyrightLogo!!.setImageDrawable(null)
        super.onResume()
    }

    // Both views are looked up before super.attachView, so they already exist for anything the
    // superclass runs during attach.
    override fun attachView(itemView: View) {
        copyrightLogo = itemView.findViewById(R.id.copyright)
        copyrightContainer = itemView.findViewById(R.id.copyrightContainer)
        super.attachView(itemView)
    }
}
