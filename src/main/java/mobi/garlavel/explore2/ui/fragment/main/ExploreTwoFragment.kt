package mobi.garlavel.explore2.ui.fragment.main

import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import app.analytics.AnalyticsEventSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import chatfeed.ChatFeedContract
import com.americasbestpics.R
import explore.search.ExploreSearchController
import explore.fragment.di.ExploreTwoFragmentComponent
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.NewMenuFragment

class ExploreTwoFragment : NewMenuFragment(), ChatFeedContract {

    @Inject
    lateinit var presenter: ExploreSearchController

    @Inject
    lateinit var innerEventsTracker: AnalyticsEventSender

    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so presenter and tracker exist before the base class
        // runs.
        ExploreTwoFragmentComponent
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
        return inflater.inflate(R.layout.explore_two_fragment, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveSearchState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.restoreSearchState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated because getFragmentToolbar() is read from this field and the base
        // class may call it there.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(view)
        // Runs each time the view is created, so a rebuilt view sends the event again.
        innerEventsTracker.trackExploreOpened()
        Insetter
            .builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }

    override fun onDestroyView() {
        presenter.release()
        // After this, getFragmentToolbar() returns null until the next onViewCreated.
        toolbar = null
        super.onDestroyView()
    }

    override fun canHandleBackPress(): Boolean {
        // Back press is consumed when collapseGlider() reports it handled it; otherwise the base
        // class decides.
        return if (presenter.collapseGlider()) {
            true
        } else super.canHandleBackPress()
    }
}
