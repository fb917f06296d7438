package mobi.garlavel.explore2.ui.fragment.element

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.autoplay.PlaybackScrollListener
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import co.`milavia`.bricks.extras.utils.DisplayUtils
import explore.element.di.ExploreTwoComponent
import app.explore.filter.ExploreFeedController
import app.explore.filter.ExploreFilterSortController
import app.fragment.components.Injector
import javax.inject.Inject
import app.player2.PlayerController
import viewpadding.updateBottomPadding

class ExploreTwoElementsFragment : BaseFragment() {
    @Inject
    lateinit var presenter: ExploreFeedController

    @Inject
    lateinit var playerHolder: PlayerController

    @Inject
    lateinit var diller: PlaybackScrollListener

    @Inject
    lateinit var filterAndSortPresenter: ExploreFilterSortController

    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set when
        // anything the base class starts from onCreate reaches them.
        ExploreTwoComponent
            .createFactory()
            .create(
                Injector.requireActivityComponent(requireActivity()),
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

    /**
     * recyclerView is only non-null between onViewCreated and onDestroyView, so appearance changes
     * must arrive only while the view exists or the !! throws.
     */
    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        presenter.isVisibleToUser = isAppeared
        if (isAppeared) {
            diller.attach(recyclerView!!)
        } else {
            diller.detach(recyclerView!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // savedInstanceState is null on first creation, so restoreState must accept null.
        presenter.restoreState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.exploreTwoRootList)!!
        // Adds 60 dp of bottom padding to the list, for example 180 px at density 3.
        recyclerView.updateBottomPadding(false, 0, DisplayUtils.dpToPx(view.context, 60))
        this.recyclerView = recyclerView
        // The list is stored before the presenters attach, so a visibility change triggered during
        // attach can already reach it.
        presenter.attach(view, requireArguments())
        filterAndSortPresenter.attach(view, requireArguments())
        playerHolder.createPlayer()
    }

    override fun onDestroyView() {
        // Teardown runs in reverse order of setup, player first. The list reference is then
        // dropped so the fragment does not hold a destroyed view.
        playerHolder.release()
        filterAndSortPresenter.release()
        presenter.release()
        recyclerView = null
        super.onDestroyView()
    }

    companion object
}
