/*
 * Shows the SUBSCRIBE step of the wizard as a toolbar fragment. It inflates and binds the layout,
 * then passes the root view to the injected SubscribeViewController, which runs the user list. The
 * rename criterion picks the strings for both the toolbar title and the page title. The bottom
 * button moves the WizardPageNavigator past SUBSCRIBE. Whether SUBSCRIBE is the last item sets the
 * button text and whether the tutorial shows. onDestroyView undoes onViewCreated: it detaches the
 * controller, clears the listener and view references, then unbinds ButterKnife.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.Unbinder

import co.`milavia`.bricks.extras.utils.ViewUtils

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator

class SubscribeFragment : ToolbarFragment() {

    @Inject
    lateinit var mRenameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion

    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    @Inject
    lateinit var subscribeViewController: SubscribeViewController

    /**
     * ButterKnife.bind sets this in onCreateView, and onDestroyView releases it and sets it back
     * to null.
     */
    private var unbinder: Unbinder? = null

    private var tutorialView: View? = null
    private var titleView: TextView? = null

    private var navigateButton: TextView? = null

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(if (mRenameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) R.string.profile_action_follow_2 else R.string.profile_action_follow))
            .setState(ToolbarState.NONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_wizard_subscribe, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        // The controller detaches first, while its views still exist, so its LiveData observer and
        // report helper are released before the views go.
        subscribeViewController.detach()
        // The listener is cleared before the reference is dropped, so the button does not keep
        // holding the fragment through the lambda.
        navigateButton?.setOnClickListener(null)
        navigateButton = null
        titleView = null
        tutorialView = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleView = view.findViewById(R.id.title)
        navigateButton = view.findViewById(R.id.navigateButton)
        tutorialView = view.findViewById(R.id.tutorial)
        super.onViewCreated(view, savedInstanceState)
        // The controller builds its own view holder from the root view, so the matching detach
        // call in onDestroyView must run before the views go away.
        subscribeViewController.attach(view)
        // When the criterion is off, the title keeps the text set in the layout.
        if (mRenameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
            titleView!!.setText(R.string.profile_wizard_followers_title)
        }
        navigateButton!!.setOnClickListener {
            pageNavigator.moveToNext(WizardAdapter.WizardItems.SUBSCRIBE)
        }
        // If SUBSCRIBE is the last wizard item, the button shows the finish string and the
        // tutorial is hidden. Otherwise it shows the proceed string and the tutorial is visible.
        val isLastItem = pageNavigator.isLastElement(WizardAdapter.WizardItems.SUBSCRIBE)
        navigateButton!!.setText(if (isLastItem) R.string.onboarding_sections_guide_finish_btn else R.string.onboarding_sections_guide_proceed_btn)
        ViewUtils.setViewVisibility(tutorialView, !isLastItem)
    }
}
