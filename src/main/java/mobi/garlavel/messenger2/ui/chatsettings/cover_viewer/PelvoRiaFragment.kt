/*
 * Shows a chat cover viewer driven by ChatPreviewPresenter, which reads its inputs from the bundle
 * that provideArgumentsBundle builds. Injection runs in onCreate before the base call. The
 * presenter is attached to each new view, then detached with the toolbar reference cleared when
 * that view is destroyed. Back presses skip default handling and go to the injected
 * MainCoordinator.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.utils.bundle.createBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.messenger.IMessengerFragment
import com.americasbestpics.R
import chatpreview.ui.ChatPreviewPresenter
import coverviewerdi.PelvoRiaComponentProvider
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator

class PelvoRiaFragment :
    NewToolbarFragment(),
    IMessengerFragment {

    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    @Inject
    lateinit var presenter: ChatPreviewPresenter

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    /**
     * Replaces the standard toolbar content with a custom layout; no title or navigation icon is
     * set here.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .customLayoutRes(R.layout.toolbar_chat_media_viewer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike the settings pages, this component also receives the fragment itself, along with
        // the activity component and the AppCompatActivity host.
        PelvoRiaComponentProvider.factory()
            .create(
                dependencies = Injector.requireActivityComponent(requireActivity()),
                fragment = this,
                activity = (requireActivity() as AppCompatActivity)
            ).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates against the container without attaching to it, so layout params come from the
        // parent.
        return inflater.inflate(R.layout.fragment_chat_cover_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored before super.onViewCreated so getFragmentToolbar() already returns this view's toolbar
        // while the base class sets up the view.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Falls back to Bundle.EMPTY when no arguments were set, so the presenter is still
        // attached.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
        Insetter.builder().padding(windowInsetTypesOf(statusBars = true)).applyToView(view)
    }

    override fun onDestroyView() {
        presenter.detach()
        // Drops the reference so the destroyed view's toolbar is not held while the fragment stays
        // alive.
        toolbar = null
        super.onDestroyView()
    }

    override fun canHandleBackPress(): Boolean {
        // Always navigates back through the coordinator and returns true, marking every back press
        // as handled here.
        rootNavigationController.navigateBack()
        return true
    }

    companion object {
        /**
         * coverUrl may be null, while title and chatType are always stored; each value goes under
         * its own fixed string key.
         */
        fun provideArgumentsBundle(coverUrl: String?, title: String, chatType: Int) = createBundle {
            set("PARAM_COVER_URL", coverUrl)
            set("PARAM_TITLE", title)
            set("PARAM_CHAT_TYPE", chatType)
        }
    }
}
