/*
 * Shows one user compilation as a gallery page: attach binds a fresh ElementWithListViewHolder to
 * the inflated view and reads the compilation from PayloadViewModel. It then fills the header
 * title and a two-column grid of users, and restores the header and list state saved by the
 * previous detach. detach saves that state, removes the grid decorator, detaches the binder and
 * unbinds the holder, so it must only follow an attach. onAppearedChanged sends an analytics event
 * each time the page becomes visible.
 */
package mobi.garlavel.gallery_new.items.elements.users.compilation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewHolder
import mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationAdapterFactory
import mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationsAdapter
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.rest.content.extraElements.CompilationExtended
import mobi.garlavel.view.GridMarginDecorator

class NewElementUsersCompilationViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    adapterFactory: ElementUsersCompilationAdapterFactory,
    private val innerEventsTracker: InnerEventsTracker,
    private val viewStateHolder: FragmentViewStateHolder,
    elementWithListViewBinder: ElementWithListViewBinder,
    private val payloadViewModel: PayloadViewModel,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
    ) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private val elementBinder = elementWithListViewBinder
    /**
     * Created once per controller and reused across attach cycles; each attach replaces its users
     * through setUsers rather than building a new adapter.
     */
    private val compilationsAdapter = adapterFactory.create()
    /**
     * Kept as one instance so that detach can remove exactly the decorator that attach added;
     * otherwise margins would stack on each reattach.
     */
    private val gridDecorator = GridMarginDecorator(activity, R.dimen.dp_16, R.dimen.dp_16)

    /**
     * Set only in attach, so calling detach first throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ElementWithListViewHolder

    override fun getLayoutId(): Int = R.layout.fragment_element_branolin_list

    @Suppress("DEPRECATION")
    override fun attach(view: View) {
        super.attach(view)

        viewHolder = ElementWithListViewHolder(view)
        elementBinder.attach(viewHolder)

        // The payload may be absent; then the title is bound with null and the grid gets an empty
        // user list through orEmpty.
        val compilation: CompilationExtended? = payloadViewModel.getPayload("user_compilation_d")
        elementBinder.setupHeader {
            bindTitle(viewHolder.headerViewHolder, compilation?.name)
            setDescriptionVisibility(viewHolder.headerViewHolder, View.GONE)
        }
        compilationsAdapter.setUsers(compilation?.users.orEmpty())
        elementBinder.setupList(viewHolder) {
            addItemDecoration(gridDecorator)
            // With 8dp side padding here and 16dp margins from gridDecorator, the outer edges end
            // up wider than the gaps between cells.
            val listPadding = context.resources.getDimensionPixelSize(R.dimen.dp_8)

            setPadding(listPadding, 0, listPadding, 0)
            layoutManager = GridLayoutManager(view.context, 2)
            adapter = compilationsAdapter
        }

        // Restored only after the layout manager and adapter are set, so the saved list state has
        // a list to apply to; the tags must match those used in detach.
        viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        // The swipe hint is hidden when tap navigation replaces swiping; the view lookup is
        // skipped when containerView is null.
        ViewUtils.setViewsVisibility(!tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled, viewHolder.containerView?.findViewById(R.id.branolinListSwipeToContinue))
    }

    override fun detach() {
        // State is saved before the binder detaches and the holder unbinds, while the views are
        // still reachable.
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        // setupList is reused here only to reach the list and remove the decorator added in
        // attach.
        elementBinder.setupList(viewHolder) {
            removeItemDecoration(gridDecorator)
        }
        elementBinder.detach(viewHolder)
        viewHolder.unbind()
        super.detach()
    }


    override fun onAppearedChanged(value: Boolean) {
        super.onAppearedChanged(value)
        // Runs on every change to visible, so the event is sent once per appearance, not once per
        // attach.
        if (value) {
            innerEventsTracker.trackIECompilationSubscriptionViewed()
        }
    }

    private companion object {
        const val HEADER_STATE_TAG =
                "mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG =
                "mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationViewController.LIST_STATE_TAG"
    }
}
