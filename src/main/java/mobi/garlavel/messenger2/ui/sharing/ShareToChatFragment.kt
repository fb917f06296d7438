/*
 * Share screen that sends `shareContent` to a chat through an injected `ShareToChatController`.
 * The controller gets the fragment's view plus a bundle of the content and the activity's share
 * data. It is attached in `onViewCreated` and in `performShare`, and detached in `onDestroyView`.
 * Attach in `onViewCreated` and detach both run only when `shareContent` is non-null, so they pair
 * up. Back presses go to the controller first.
 */
package mobi.garlavel.messenger2.ui.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import co.`milavia`.bricks.utils.bundle.createBundle
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.social.share.ShareFragment
import mobi.garlavel.social.share.ShareLinkContent
import toolbar.NavigationIcon
import app.sharing.di.ShareToChatComponent

class ShareToChatFragment : ShareFragment<ShareLinkContent>() {
    @Inject
    lateinit var presenter: ShareToChatController

    private fun createShareArgs(): Bundle {
        // The activity's share data may be absent; it is then stored as null under the same key.
        val shareData = activity?.intent?.getBundleExtra("INTENT_SHARE_DATA")
        return createBundle { putShareArgs(this, shareData) }
    }

    private fun putShareArgs(builder: BundleBuilder, shareData: Bundle?) {
        builder.withParcelable("PARAM_CONTENT", shareContent)
        builder.withParcelable("INTENT_SHARE_DATA", shareData)
    }

    /**
     * The `||` short-circuits, so the base class is asked only when the controller does not handle
     * the back press.
     */
    override fun canHandleBackPress(): Boolean = presenter.handleBackPress() || super.canHandleBackPress()

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setState(NavigationIcon.BACK)
            .setTitle("")
            .setIconRes(R.drawable.arrow_back)
    }

    override fun performShare() {
        // `view?.run` skips the attach when no view exists yet, for example before `onCreateView`
        // or after `onDestroyView`.
        view?.run { presenter.attach(this, createShareArgs()) }
    }

    override fun getServiceName(): String = getString(R.string.social_nets_facebook_messenger)


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before `super.onCreate`, so `presenter` is already set when the base
        // class's `onCreate` runs.
        ShareToChatComponent.factory().create(
            Injector.requireActivityComponent(requireActivity()),
            requireActivity() as AppCompatActivity
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_share_to_chat, container, false)
    }

    override fun onDestroyView() {
        // This uses the same condition as the attach in `onViewCreated`, so detach is called only
        // for a controller that was attached there.
        if (shareContent != null) {
            presenter.detach()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shareContent != null) {
            presenter.attach(view, createShareArgs())
        }
    }
}
