/*
 * Hosts the wizard in a full-screen ViewPager created in code, holding every WizardItems step.
 * onViewCreated builds a WizardAdapter on the child fragment manager and attaches
 * WizardPageNavigator to the pager and step list. onDestroyView detaches the navigator and clears
 * the adapter, while the phone request state model is detached only in onDestroy. The injected
 * fields must be set before onViewCreated runs.
 */
package mobi.garlavel.profile.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.profile.wizard.WizardAdapter.WizardItems
import mobi.garlavel.social.auth.AuthSessionManager

class WizardFragment : ToolbarFragment() {

    @Inject
    lateinit var authSessionManager: AuthSessionManager

    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    @Inject
    lateinit var phoneRequestStateModel: PhoneRequestStateModel

    @Inject
    lateinit var wizardEventsTracker: WizardEventsTracker

    private var viewPager: ViewPager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ViewPager(inflater.context).apply {
            // FragmentStatePagerAdapter adds pages into the container's id and throws when the
            // pager has no id.
            id = R.id.viewPager
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView returns the ViewPager itself.
        val pager = view as ViewPager
        // values() follows declaration order, so the pages run ABOUT, AVATAR, COVER, PREFER,
        // SUBSCRIBE.
        val items = WizardItems.values().toList()
        // childFragmentManager ties the step fragments to this fragment's lifecycle.
        pager.adapter = WizardAdapter(childFragmentManager, items)
        pageNavigator.attach(pager, items)
        viewPager = pager
    }

    override fun onDestroyView() {
        // Teardown reverses setup. The navigator is detached, then the adapter is cleared, and
        // then the reference is dropped before super.onDestroyView.
        pageNavigator.detach()
        viewPager?.adapter = null
        viewPager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Detaching here rather than in onDestroyView keeps the model attached across view
        // re-creation.
        phoneRequestStateModel.detach()
        super.onDestroy()
    }
}
