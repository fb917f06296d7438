/*
 * Hosts the explore tabs screen by building its Dagger component from the activity's feature
 * dependencies, inflating a fixed layout and handing the created view to the injected presenter.
 * The presenter gets the view in onViewCreated and is detached in onDestroyView, so it holds a
 * view only between those two callbacks.
 */
package mobi.garlavel.explore2.ui.fragment.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.extras.fragment.BaseFragment

import com.americasbestpics.R

import javax.inject.Inject
import app.fragment.components.Injector
import mobi.garlavel.explore2.ui.fragment.tabs.di.DaggerExploreTwoTabsComponent

class ExploreTwoTabsFragment : BaseFragment() {

    @Inject
    lateinit var presenter: ExploreTwoTabsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        val exploreTabsComponent = DaggerExploreTwoTabsComponent.factory()
            .create(Injector.requireActivityComponent(requireActivity()).featureDependencies , this)
        // Injection happens before super.onCreate, so the lateinit presenter is already assigned
        // when the base class's onCreate runs.
        exploreTabsComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.explore_two_tabs, container, false)

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
    }
}
