/*
 * Shows the description editor by wiring three injected presenters to one inflated view. onCreate
 * builds a fragment component from the hosting activity's component and injects before
 * super.onCreate. onViewCreated attaches the content, toolbar and hint presenters, and
 * onDestroyView detaches them in reverse order before dropping the toolbar reference. The toolbar
 * gets a back icon, a title and a save action view, and the keyboard is hidden whenever the
 * fragment stops appearing.
 */
package mobi.garlavel.studio.publish.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import mobi.garlavel.KeyboardController
import mobi.garlavel.studio.publish.description.di.fragment.DaggerContentDescriptionFragmentComponent
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionHintPresenter
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionPresenter
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionToolbarPresenter
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

class ContentDescriptionFragment : NewToolbarFragment() {
    @Inject
    lateinit var toolbarPresenter: ContentDescriptionToolbarPresenter

    @Inject
    lateinit var contentPresenter: ContentDescriptionPresenter

    @Inject
    lateinit var hintPresenter: ContentDescriptionHintPresenter

    @Inject
    lateinit var keyboardController: KeyboardController
    private var toolbar: Toolbar? = null

    companion object {
        const val TAG = "ContentDescriptionFragment"
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // The keyboard is only hidden on disappearing; appearing leaves it alone. The view passed
        // is the fragment's current root view, which is nullable.
        if (!appeared) {
            keyboardController.hideKeyboard(view)
        }
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
                .showTitle(true)
                .title(getString(R.string.studio_evranor_description_title))
                .navIconRes(R.drawable.arrow_back)
                .state(NavigationIcon.BACK)
    }

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onToolbarReady() {
        super.onToolbarReady()
        // This runs after the base class has prepared the toolbar, so the action view item can be
        // given the general save label.
        toolbarController.useActionView(R.id.action_view, getString(R.string.general_save))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be a ContentDescriptionActivity whose onCreate has already set component;
        // a different host fails the cast, and an unset component throws on !!.
        DaggerContentDescriptionFragmentComponent.factory()
            .create(( (requireActivity() as ContentDescriptionActivity) .component!!), requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.content_description_fragment, container, false)
        // Kept for getFragmentToolbar(), which the base toolbar fragment calls; cleared in onDestroyView.
        toolbar = view.findViewById(R.id.toolbar)
        return view
    }

    override fun onDestroyView() {
        // Presenters are detached in the reverse of their attach order, and before the toolbar
        // reference and the base teardown go away.
        hintPresenter.detach()
        contentPresenter.detach()
        toolbarPresenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The attach order is content, then toolbar, then hint, all on the same root view.
        contentPresenter.run {
            attach(view)
        }
        toolbarPresenter.run {
            attach(view)
        }
        hintPresenter.run {
            attach(view)
        }
    }
}
