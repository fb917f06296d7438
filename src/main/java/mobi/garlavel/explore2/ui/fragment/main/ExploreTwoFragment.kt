/*
 * Provides a menu screen with a toolbar, whose behaviour sits in an injected presenter.
 * Dependencies are injected in onCreate before the base class runs. Each time a view is created,
 * the toolbar is looked up, the presenter is attached and an "explore opened" event is tracked.
 * Status-bar insets are applied as padding. Saving and restoring state and back presses are handed
 * to the presenter, and the presenter is detached when the view goes away.
 */
package mobi.garlavel.explore2.ui.fragment.main

import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import chatfeed.ChatFeedContract
import com.americasbestpics.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import app.fragment.components.Injector
import mobi.garlavel.explore2.ui.fragment.main.di.DaggerExploreTwoComponent
import javax.inject.Inject
import mobi.garlavel.main.NewMenuFragment

class ExploreTwoFragment : NewMenuFragment(), ChatFeedContract {

    @Inject
    lateinit var presenter: ExploreTwoPresenter

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the presenter and tracker are ready for
        // every later lifecycle call.
        DaggerExploreTwoComponent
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
        return inflater.inflate(R.layout.explore_two_fragment, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first creation the bundle is null, and it is passed on to the presenter unchanged.
        presenter.onRestoreInstanceState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated because getFragmentToolbar() is read from this field and the base
        // class may call it there.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view)
        // This runs on every view creation, so returning to a recreated view tracks the event
        // again.
        innerEventsTracker.trackExploreTwoOpened()
        // Status-bar insets become padding on the root view, keeping its content clear of the
        // status bar.
        Insetter
            .builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }

    override fun onDestroyView() {
        // The presenter is detached while the toolbar reference is still set.
        presenter.detach()
        // After this, getFragmentToolbar() returns null until the next onViewCreated.
        toolbar = null
        super.onDestroyView()
    }

    override fun canHandleBackPress(): Boolean {
        // The presenter gets the first chance at a back press, and only when it returns false does
        // the base class decide.
        return if (presenter.onBackPressed()) {
            true
        } else super.canHandleBackPress()
    }
}
