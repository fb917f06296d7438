/*
 * Screen that shows the comment attached to a ban. The injected factory provides a fragment-scoped
 * BanCommentViewModel. Once the view exists, the controller is attached with the fragment's
 * arguments and the reason text is filled from "BAN_REASON_COMMENT"; the controller is detached
 * when the view is destroyed.
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.messenger.ui.ViewModelContainer

class BanCommentFragment : BaseFragment(), ViewModelContainer<BanCommentViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banCommentViewController: BanCommentViewController

    override fun getViewModel(): BanCommentViewModel =
        ViewModelProvider(this, viewModelFactory).get(BanCommentViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ban_comment_layout, container, false)

    override fun onDestroyView() {
        banCommentViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller receives the nullable arguments as they are, while the next line requires
        // them to be present.
        banCommentViewController.attach(this, arguments)
        // This throws if there are no arguments or the layout lacks ban_reason_text, and a missing
        // key leaves the text empty.
        view.findViewById<TextView>(R.id.ban_reason_text)!!.text = requireArguments().getString("BAN_REASON_COMMENT")
    }
}
