/*
 * Shows the schedule settings form in a toolbar fragment. It attaches the switch, toolbar, date
 * and time presenters to the inflated view and detaches them when the view is destroyed. The
 * toolbar is set up as a titled back-arrow bar whose action view shows the save label. ButterKnife
 * binds the views in onCreateView, and its Unbinder is released in onDestroyView after the
 * presenters detach. The presenters are injected, so injection must finish before onViewCreated
 * runs.
 */
package mobi.garlavel.studio.publish.schedule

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
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsDatePickerPresenter
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsSwitchPresenter
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsTimePickerPresenter
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSettingsToolbarPresenter

class PublishScheduleSettingsFragment : ToolbarFragment() {

    companion object {
        const val TAG = "PublishScheduleSettingsFragment"
    }

    @Inject
    lateinit var toolbarPresenter: PublishScheduleSettingsToolbarPresenter

    @Inject
    lateinit var datePresenter: PublishScheduleSettingsDatePickerPresenter

    @Inject
    lateinit var timePresenter: PublishScheduleSettingsTimePickerPresenter

    @Inject
    lateinit var switchPresenter: PublishScheduleSettingsSwitchPresenter

    private var unbinder: Unbinder? = null

    /**
     * The base builder is extended, not replaced, so the shared toolbar settings are kept and the
     * title, back arrow and BACK state are added.
     */
    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
                .setShowTitle(true)
                .setTitle(getString(R.string.studio_evranor))
                .setIconRes(R.drawable.arrow_back)
                .setState(ToolbarState.BACK)
    }

    /**
     * The text is set after the base config is applied, so the action view already exists when it
     * receives the save label.
     */
    override fun applyToolbarConfig() {
        super.applyToolbarConfig()
        toolbarManager.setViewText(com.americasbestpics.R.id.action_view, getString(R.string.general_save))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.schedule_post_settings_fragment, container, false)
        // The Unbinder is kept so the bindings can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every presenter attaches to the same root view. The switch goes first and the time
        // picker last.
        switchPresenter.attach(view)
        toolbarPresenter.attach(view)
        datePresenter.attach(view)
        timePresenter.attach(view)
    }

    override fun onDestroyView() {
        // Presenters detach in the reverse of their attach order, and all of them are released
        // before the ButterKnife bindings and the view go away.
        timePresenter.detach()
        datePresenter.detach()
        toolbarPresenter.detach()
        switchPresenter.detach()
        // Nulling the Unbinder means a later onDestroyView cannot unbind twice.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

}
