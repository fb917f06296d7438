/*
 * A gallery page item that shows a channel list taken from the shared gallery items data. On
 * attach it looks up the "top_channels" extra element and hands the view and the channel list to
 * the injected ExploreChannelsViewController, then decorates the view and sets the swipe hint's
 * visibility. Detach stops the inner controller before the base class. Each time the page becomes
 * visible to the user, a channels-viewed event is tracked.
 */
package mobi.garlavel.gallery_new.items.elements.explorechannels

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.views.compat.TextViewCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.rest.content.ExploreItem

class NewElementExploreChannelsViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val elementItemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {
    /**
     * Field-injected rather than constructor-injected, so this and the two fields below must be
     * set before attach runs, or the lateinit access throws.
     */
    @Inject
    lateinit var exploreChannelsViewController: ExploreChannelsViewController
    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker
    @Inject
    lateinit var galleryItemsProvider: GalleryItemsProvider
    /**
     * Kept across attaches: if a later attach finds no channel data, the list from the earlier
     * attach is passed again, and the first attach without data passes an empty list.
     */
    private var exploreItems: List<ExploreItem> = emptyList()

    override fun attach(view: View) {
        super.attach(view)
        val galleryItemsData = galleryItemsProvider.itemsData
        // If the extra element or its topChannels is null, the assignment is skipped and
        // exploreItems keeps its current value.
        ExtraElementsPayloadUtil.getItemExtraElement(galleryItemsData, "top_channels")?.topChannels?.let {
            exploreItems = it
        }
        // Runs after the lookup so the inner controller receives the list just read.
        exploreChannelsViewController.attach(view, exploreItems)
        elementItemDecorator.decorate(view)
        // The hint is shown only when tap-instead-swipe is off, e.g. enabled true gives visibility
        // false.
        ViewUtils.setVisibility(
            arrayOf<View?>(view.findViewById<TextViewCompat>(R.id.branolinListSwipeToContinue)),
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled
        )
    }

    /**
     * Undoes attach in reverse order, with the inner controller stopped while the base class is
     * still attached.
     */
    override fun detach() {
        exploreChannelsViewController.detach()
        super.detach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_element_branolin_list

    override fun onAppearedChanged(appearedToUser: Boolean) {
        super.onAppearedChanged(appearedToUser)
        // Fires on every change to visible, so repeated appearances are each tracked, and hiding
        // tracks nothing.
        if (appearedToUser) {
            innerEventsTracker.trackIEChannelsViewed()
        }
    }
}
