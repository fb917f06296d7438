/*
 * Shows the avatar step of the profile wizard: it inflates its layout, binds views with
 * ButterKnife and hands the view to an injected controller that handles picking and uploading the
 * photo. A navigate button moves the wizard past the AVATAR page. What onViewCreated wires up is
 * released in onDestroyView, controller first, then the button listener and the binding.
 */
package mobi.garlavel.profile.wizard.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator

class AvatarFragment : ToolbarFragment() {

    @Inject
    lateinit var avatarProfileViewController: AvatarProfileViewController
    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    private var navigateButton: View? = null
    private var butterKnifeUnbinder: Unbinder? = null

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(R.string.profile_edit_photo_source_title))
            .setColor(requireActivity().getColor(R.color.white))
            .setState(ToolbarState.NONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_wizard_avatar, container, false).also {
            butterKnifeUnbinder = ButterKnife.bind(this, it)
        }
        return view
    }

    override fun onDestroyView() {
        // Detaching first lets the controller still reach its views while it clears their
        // listeners and cancels its upload.
        avatarProfileViewController.detach()
        navigateButton?.setOnClickListener(null)
        navigateButton = null
        butterKnifeUnbinder?.unbind()
        butterKnifeUnbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up before super.onViewCreated runs; the non-null assertion below fails if the
        // layout lacks this id.
        navigateButton = view.findViewById<View>(R.id.navigateButton)
        super.onViewCreated(view, savedInstanceState)
        navigateButton!!.setOnClickListener { pageNavigator.moveToNext(WizardAdapter.WizardItems.AVATAR) }
        avatarProfileViewController.attach(view)
    }
}
