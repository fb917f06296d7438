/*
 * Hosts the recent searches screen. It injects its presenter through a Dagger component before
 * super.onCreate, inflates explore_two_recent, and attaches the presenter to each newly created
 * view. It detaches the presenter before the view is destroyed.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import javax.inject.Inject
import app.fragment.components.Injector
import mobi.garlavel.explore2.ui.fragment.search.recent.di.DaggerExploreTwoRecentComponent

class ExploreTwoRecentFragment : BaseFragment() {
    @Inject
    lateinit var presenter: ExploreTwoRecentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerExploreTwoRecentComponent.factory()
            .create(Injector.requireActivityComponent(requireActivity()).featureDependencies, this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.explore_two_recent, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view created here is attached to the presenter, and the detach in onDestroyView
        // pairs with it, so a view that is created again gets a fresh attach.
        presenter.attach(view)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
