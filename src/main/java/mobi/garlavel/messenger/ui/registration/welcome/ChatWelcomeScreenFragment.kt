/*
 * Shows the messenger welcome layout and lends it to an injected view controller from view
 * creation until view destruction. Two booleans in the arguments bundle, written by fillArgs, say
 * whether the toolbar shows and whether the controller should finish after completion.
 * onViewCreated attaches the controller before passing it these flags, and onDestroyView detaches
 * it before the base teardown runs.
 */
package mobi.garlavel.messenger.ui.registration.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.messenger.ui.ViewModelContainer

class ChatWelcomeScreenFragment : NewMenuFragment(), ViewModelContainer<ViewModel>, IMessengerFragment {

    @Inject lateinit var messengerWelcomeScreenViewController: MessengerWelcomeScreenViewController

    override fun getFragmentToolbar(): Toolbar? {
        // view!! throws if this is called before onCreateView or after the view is destroyed.
        return view!!.findViewById(R.id.toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.messenger_welcome_layout, container, false)
    }

    override fun onDestroyView() {
        messengerWelcomeScreenViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messengerWelcomeScreenViewController.attach(this)

        // Without an arguments bundle this block is skipped, so the toolbar stays as inflated and
        // the controller's finish flag is never set.
        arguments?.let {
            // A missing key counts as visible; false gives INVISIBLE, so the toolbar still keeps
            // its space in the layout.
            val visibility = if (it.getBoolean(EXTRA_TOOLBAR_VISIBLE_KEY, true)) View.VISIBLE else View.INVISIBLE
            ViewUtils.setViewsVisibility(visibility, requireView().findViewById<Toolbar>(R.id.toolbar))
            val finishAfterComplete = it.getBoolean(EXTRA_FINISH_AFTER_COMPLETE, false)
            messengerWelcomeScreenViewController.setIsFinishAfterComplete(finishAfterComplete)
        }
    }

    override fun getViewModel(): ViewModel? {
        return null
    }

    companion object {
        const val EXTRA_TOOLBAR_VISIBLE_KEY = "mobi.garlavel.messenger.ui.registration.welcome.toolbarEnabled"
        const val EXTRA_FINISH_AFTER_COMPLETE = "mobi.garlavel.messenger.ui.registration.welcome.finishAfterComplete"

        /**
         * Writes both flags into the given bundle, a new one by default, and sets it as the
         * arguments, so a bundle passed in is changed and shared.
         */
        fun fillArgs(bundle: Bundle = Bundle(),
                     isToolbarVisible: Boolean = true,
                     isFinishAfterComplete: Boolean = false) = ChatWelcomeScreenFragment().apply {
            bundle.putBoolean(EXTRA_TOOLBAR_VISIBLE_KEY, isToolbarVisible)
            bundle.putBoolean(EXTRA_FINISH_AFTER_COMPLETE, isFinishAfterComplete)
            arguments = bundle
        }
    }
}
