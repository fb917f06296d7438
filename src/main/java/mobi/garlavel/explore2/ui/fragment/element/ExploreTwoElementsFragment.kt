/*
 * Hosts a list screen whose RecyclerView is found in onViewCreated and passed to three injected
 * collaborators. The fragment injects its dependencies in onCreate. It attaches the main
 * presenter, the filter-and-sort presenter and the player holder when the view is created, and
 * detaches them in the reverse order when the view is destroyed. Each change in whether the
 * fragment has appeared goes to the presenter and decides whether the diller is attached to or
 * detached from the list. Saved state is handed to the presenter.
 */
package mobi.garlavel.explore2.ui.fragment.element

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import co.`milavia`.bricks.extras.utils.DisplayUtils
import javax.inject.Inject
import app.fragment.components.Injector
import mobi.garlavel.explore2.ui.fragment.element.di.DaggerExploreTwoElementsComponent
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import app.ui.ViewUtils

class ExploreTwoElementsFragment : BaseFragment() {
    @Inject
    lateinit var presenter: ExploreTwoElementsPresenter

    @Inject
    lateinit var playerHolder: ExploreSinglePlayerHolder

    @Inject
    lateinit var diller: ActivePlayerDiller

    @Inject
    lateinit var filterAndSortPresenter: ExploreTwoFilterAndSortPresenter

    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before any later
        // callback reads them.
        DaggerExploreTwoElementsComponent
            .factory()
            .create(
                Injector.requireActivityComponent(requireActivity()).featureDependencies,
                this,
                requireActivity() as AppCompatActivity
            )
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explore_two, container, false)
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        presenter.onAppearedChange(isAppeared)
        if (isAppeared) {
            // The stored list is force-unwrapped, so a change in appearance while no view exists
            // throws.
            diller.attach(recyclerView!!)
        } else {
            diller.detach(recyclerView!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.onViewStateRestored(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.exploreTwoRootList)!!
        // The bottom padding is 60 dp converted to pixels for this context.
        ViewUtils.updateBottomPadding(recyclerView, false, 0, DisplayUtils.dpToPx(view.context, 60))
        this.recyclerView = recyclerView
        // Both presenters get the same root view and fragment arguments, and requireArguments
        // throws if none were supplied.
        presenter.attach(view, requireArguments())
        filterAndSortPresenter.attach(view, requireArguments())
        playerHolder.attach()
    }

    override fun onDestroyView() {
        // Teardown runs in the reverse order of the attach calls in onViewCreated.
        playerHolder.detach()
        filterAndSortPresenter.detach()
        presenter.detach()
        // After this, a call to onAppearedChanged would fail on the null list until a new view is
        // created.
        recyclerView = null
        super.onDestroyView()
    }

    companion object
}
