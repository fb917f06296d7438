/*
 * Controls a gallery element that shows a user compilation as a two-column grid under a titled
 * header. attach builds the view holder, reads the compilation from the payload, fills the header
 * and list, and restores saved header and list state. detach saves that state under the same tags,
 * removes the grid decoration and unbinds everything before handing over to the base class. Each
 * time the element appears, a view event is tracked.
 */
package mobi.garlavel.gallery.items.elements.users.compilation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewHolder
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.rest.content.extraElements.CompilationExtended
import mobi.garlavel.view.GridMarginDecorator

class ElementUsersCompilationViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    adapterFactory: ElementUsersCompilationAdapterFactory,
    private val innerEventsTracker: InnerEventsTracker,
    private val viewStateHolder: FragmentViewStateHolder,
    private val elementWithListViewBinder: ElementWithListViewBinder,
    private val payloadViewModel: PayloadViewModel,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(
    galleryViewItemEventListener,
    galleryFragment,
    activity
) {

    /**
     * Set only in attach, so detach before attach throws.
     */
    private lateinit var viewHolder: ElementWithListViewHolder

    /**
     * The adapter and grid decorator are created once per controller and reused on every attach.
     */
    private val adapter: ElementUsersCompilationsAdapter = adapterFactory.create()
    private val gridMarginDecorator = GridMarginDecorator(
        activity,
        R.dimen.dp_16,
        R.dimen.dp_16
    )

    override fun attach(view: View) {
        super.attach(view)
        ElementWithListViewHolder(view).also {
            viewHolder = it
            elementWithListViewBinder.attach(it)
        }

        // A missing payload leaves the header title null and the grid empty.
        val compilation = payloadViewModel.getPayload<CompilationExtended>("user_compilation_d")
        elementWithListViewBinder.setupHeader {
            bindTitle(viewHolder.headerViewHolder, compilation?.name)
            setDescriptionVisibility(viewHolder.headerViewHolder, View.GONE)
        }
        adapter.setUsers(compilation?.users ?: emptyList())
        elementWithListViewBinder.setupList(viewHolder) {
            addItemDecoration(gridMarginDecorator)
            // Gives the list 8dp of horizontal padding and no vertical padding.
            context.resources.getDimensionPixelSize(R.dimen.dp_8).also {
                setPadding(it, 0, it, 0)
            }
            layoutManager = GridLayoutManager(view.context, 2)
            // The qualified this is needed because, inside this block, a plain adapter refers to
            // the list's own adapter property.
            adapter = this@ElementUsersCompilationViewController.adapter
        }

        // Restores state under the tags that detach saves to, so the header and list come back as
        // they were left.
        viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)

        // The swipe-to-continue hint is shown only when tapping in place of swiping is disabled.
        // If there is no container view, the lookup gives null.
        val showSwipeHint = !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled
        ViewUtils.setViewsVisibility(
            showSwipeHint,
            viewHolder.containerView?.findViewById(R.id.branolinListSwipeToContinue)
        )
    }

    override fun detach() {
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        // attach adds the decorator on every call, so it is removed here to keep the list from
        // holding it after detach.
        elementWithListViewBinder.setupList(viewHolder) {
            removeItemDecoration(gridMarginDecorator)
        }
        elementWithListViewBinder.detach(viewHolder)
        viewHolder.unbind()
        // The base class is detached last, after this controller has finished using its views.
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Tracking runs on every change to appeared, not just the first one.
        if (appeared) {
            innerEventsTracker.trackIECompilationSubscriptionViewed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_element_branolin_list
    }

    // restoring states
    private companion object {
        /**
         * Keys for the view state holder. attach and detach must use the same tag for each view.
         */
        const val HEADER_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationViewController.LIST_STATE_TAG"
    }
}
