/*
 * Debug panel for switching region: choosing a different region records it with RegionManager and
 * restarts the activity, while cancelling the chooser does nothing.
 */
package app.debugpanel

import androidx.appcompat.app.AppCompatActivity
import app.launch.IntentFactory
import mobi.garlavel.rest.content.Region
import mobi.garlavel.view.settings.SettingsItemLayout
import panel.BasePanel
import region.RegionManager
import mobi.garlavel.international.chooser.RegionChooseListener

class RegionSwitchPanel(
    private val activity: AppCompatActivity,
    private val regionManager: RegionManager
) : BasePanel() {

    private var settingsLayout: SettingsItemLayout? = null

    private val regionListener = object : RegionChooseListener {
        override fun onRegionChosen(country: Region) {
            // Choosing the region already in use is a no-op, so no restart happens.
            if (country != regionManager.currentRegion) {
                regionManager.identifyRegion(country)
                // The restart intent is started before finish(), so the new activity launches from
                // this one before it closes.
                activity.startActivity(IntentFactory.createRestartIntent(activity))
                activity.finish()
            }
        }

        override fun onRegionChooserCanceled() {
        }
    }

    /**
     * The listener is detached before the layout reference is dropped.
     */
    override fun clearViews() {
        settingsLayout?.setOnClickListener(null)
        settingsLayout = null
        super.clearViews()
    }

    companion object
}
