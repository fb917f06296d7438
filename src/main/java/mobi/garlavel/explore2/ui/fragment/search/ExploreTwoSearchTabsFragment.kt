/*
 * Hosts the search tabs screen. In onCreate a Dagger component injects the presenter and the
 * keyboard controller, then the view is inflated and handed to the presenter, which is detached
 * when the view is destroyed. Changes in appearance and in hidden state both go to one presenter
 * call carrying both flags. A touch interceptor on the container hides the soft keyboard when it
 * is open and consumes that touch.
 */
package mobi.garlavel.explore2.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import app.fragment.components.Injector
import mobi.garlavel.explore2.ui.fragment.search.di.DaggerExploreSearchTabsComponent
import mobi.garlavel.explore2.ui.fragment.search.view.InterceptableFrameLayout

class ExploreTwoSearchTabsFragment : BaseFragment() {
    @Inject
    lateinit var presenter: ExploreTwoSearchTabsPresenter

    @Inject
    lateinit var keyboardController: KeyboardController

    override fun onAppearedChanged(isAppeared: Boolean) {
        presenter.onUserVisibilityChanged(isAppeared, isHidden)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are already set when the
        // base class's onCreate runs; requireActivity needs the fragment to be attached at this
        // point.
        DaggerExploreSearchTabsComponent.factory()
            .create(Injector.requireActivityComponent(requireActivity()).featureDependencies, this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.explore_two_search_tabs, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            // The interceptor returns true only when the keyboard was open, so that first touch
            // just closes the keyboard and does not reach the children; when the keyboard is
            // closed it returns false and the touch passes through.
            findViewById<InterceptableFrameLayout>(R.id.exploreTwoTouchInterceptableContainer)
                .touchInterceptor = { dismissKeyboardOnTouch(this@ExploreTwoSearchTabsFragment, view, it) }
        }.also {
            // The presenter is attached only after the interceptor is installed, and it receives
            // the root view.
            presenter.attach(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Like onAppearedChanged, this sends the current other flag too, so the presenter always
        // gets both the appeared and the hidden state together.
        presenter.onUserVisibilityChanged(isAppeared, hidden)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter release the view while it still
        // exists.
        presenter.detach()
        super.onDestroyView()
    }

    private companion object {
        /**
         * The parameter named presenter is the fragment itself, used for its keyboardController,
         * and listener is the view passed to hideKeyboard.
         */
        private fun dismissKeyboardOnTouch(presenter: ExploreTwoSearchTabsFragment, listener: View, event: MotionEvent?): Boolean {
            return if (presenter.keyboardController.isKeyboardOpened()) {
                // dismiss keyboard
                presenter.keyboardController.hideKeyboard(listener)
                true
            } else {
                // pass event further
                false
            }
        }
    }
}
