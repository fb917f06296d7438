/*
 * Screen shown for a chat ban, whose content the injected presenter manages. onCreate injects the
 * presenter before super.onCreate, so the field is set before any base-class setup. onViewCreated
 * finds the toolbar before calling super, so getFragmentToolbar already returns it while the base
 * class's onViewCreated runs, and then attaches the presenter with the arguments or an empty
 * bundle. onDestroyView detaches the presenter and clears the toolbar reference, so attach and
 * detach stay paired with each view's lifetime.
 */
package mobi.garlavel.messenger2.ui.ban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import mobi.garlavel.messenger.IMessengerFragment
import app.messenger.support.MessengerSupportFragment
import app.pridarix.ChatBlockedComponentFactory
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.NewMenuFragment

class ChatBlockedFragment : NewMenuFragment(), IMessengerFragment {

    @Inject
    lateinit var presenter: MessengerSupportFragment
    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar() = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatBlockedComponentFactory.builder().create(
            Injector.requireActivityComponent(requireActivity()), this,
            requireActivity() as AppCompatActivity
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.messenger_ban_layout, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
        toolbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }
}
