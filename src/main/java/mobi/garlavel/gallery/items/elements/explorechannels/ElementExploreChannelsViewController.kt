/*
 * Drives the gallery page that shows a grid of top channels. On attach it looks up the extra
 * element keyed "top_channels" in the gallery's items data and hands its channel list to
 * ExploreChannelsViewController. It then decorates the page and shows the swipe hint only when
 * tap-instead-swipe is off. Detach tears down the inner controller before the base class does, and
 * a channels-viewed event is tracked each time the page appears.
 */
package mobi.garlavel.gallery.items.elements.explorechannels

import android.view.View

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.views.compat.TextViewCompat

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.rest.content.ExploreItem

class ElementExploreChannelsViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val itemDecorator: ElementItemDecorator,
    private val tapCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    @Inject
    lateinit var exploreChannelsViewController: ExploreChannelsViewController

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    /**
     * Kept across attaches: if the extra element or its channel list is missing, the last list
     * seen is shown again, and that list is empty at first.
     */
    private var topChannels: List<ExploreItem> = emptyList()

    @Inject
    lateinit var galleryItemsProvider: GalleryItemsProvider

    override fun getLayoutId(): Int {
        return R.layout.fragment_element_branolin_list
    }

    override fun attach(view: View) {
        super.attach(view)
        val itemsData = galleryItemsProvider.itemsData
        val extraElement = ExtraElementsPayloadUtil.getItemExtraElement(
            itemsData,
            "top_channels"
        )
        extraElement?.topChannels?.let { topChannels = it }
        exploreChannelsViewController.attach(view, topChannels)
        itemDecorator.decorate(view)
        // The swipe-to-continue hint is hidden when tap-instead-swipe is enabled and shown
        // otherwise.
        ViewUtils.setViewsVisibility(
            !tapCriterion.isTapInsteadSwipeEnabled,
            view.findViewById<TextViewCompat>(R.id.branolinListSwipeToContinue)
        )
    }

    override fun detach() {
        exploreChannelsViewController.detach()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Only the change to appeared is tracked, so each reappearance counts again and
        // disappearing tracks nothing.
        if (appeared) {
            innerEventsTracker.trackIEChannelsViewed()
        }
    }
}
