/*
 * Hosts an image preview screen: onCreate injects the presenter and coordinator from a component
 * built on the host activity, and onCreateView inflates the layout and pads its root for window
 * insets. onViewCreated then finds the toolbar and passes the view and the fragment arguments to
 * the presenter. onDestroyView detaches the presenter before the toolbar reference is cleared, so
 * the presenter only holds the view while it exists. Back presses always go to the coordinator and
 * are reported as handled.
 */
package mobi.garlavel.messenger2.media.viewimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import toolbar.NavigationIcon
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.messenger.IMessengerFragment
import chatimage.ChatViewImageComponentProvider
import app.chat.media.ImagePreviewPresenter
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator

class ChatViewImageFragment : NewToolbarFragment(), IMessengerFragment {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null outside the view's
     * lifetime; getFragmentToolbar returns that null as is.
     */
    private var toolbar: Toolbar? = null

    @Inject
    lateinit var presenter: ImagePreviewPresenter

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    /**
     * Always returns true after delegating, so the back press is consumed here and the coordinator
     * alone decides where the user goes.
     */
    override fun canHandleBackPress(): Boolean {
        rootNavigationController.navigateBack()
        return true
    }

    /**
     * Starts from the parent's default decoration and changes it to show a back arrow and no
     * title.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .showTitle(false)
            .navIconRes(R.drawable.arrow_back)

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    /**
     * Injection runs before super.onCreate so both lateinit fields are set before the parent's
     * onCreate runs. requireActivity throws if the fragment is not attached, and the cast fails
     * unless the host is an AppCompatActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ChatViewImageComponentProvider
            .factory()
            .create(Injector.requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_chat_view_image, container, false)
        // Builds the view helper with only the third flag set and applies it to the inflated root view
        Insetter.builder().padding(windowInsetTypesOf(false, false, true)).applyToView(rootView)
        return rootView
    }

    override fun onDestroyView() {
        // The presenter lets go of the view first, then the toolbar reference is dropped so the
        // fragment does not keep the destroyed view hierarchy.
        presenter.detach()
        toolbar = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is looked up before super.onViewCreated, so getFragmentToolbar() is non-null from
        // that call on.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become Bundle.EMPTY, so the presenter always gets a non-null bundle,
        // which may hold no keys.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    companion object
}
