/*
 * Hosts the content preference screen as a toolbar fragment and hands the view work to the
 * injected controller. onCreate sets the controller's analytics type and source, and onViewCreated
 * attaches the controller. Visibility changes are forwarded to it, and onDestroyView detaches it
 * before releasing the ButterKnife bindings. The toolbar shows a titled back state, with the
 * action view labelled with the save text.
 */
package mobi.garlavel.profile.settings.content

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

class ContentPreferenceFragment : ToolbarFragment() {

    @Inject
    lateinit var viewController: ContentPreferenceViewController

    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Both are lateinit in the controller and are read when the screen becomes visible, so
        // they must be set here before any visibility change.
        with(viewController) {
            type = "both"
            source = "profile"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_content_preference_settings, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    /**
     * The controller detaches first, while its views are still bound.
     */
    override fun onDestroyView() {
        viewController.detach()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        viewController.onAppearedChanged(visible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewController.attach(view)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(R.string.settings_content_preference_toolbar_title))
            .setIconRes(R.drawable.arrow_back)
            .setState(ToolbarState.BACK)

    override fun applyToolbarConfig() {
        super.applyToolbarConfig()
        toolbarManager.setViewText(com.americasbestpics.R.id.action_view, getString(R.string.general_save))
    }

    companion object {
        const val TAG = "ContentPreferenceFragment"
    }
}
