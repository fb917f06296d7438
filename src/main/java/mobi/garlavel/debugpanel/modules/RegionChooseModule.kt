/*
 * A debug-panel module that lets a tester pick a region. A click opens a chooser dialog listing
 * the regions from the current config. Picking a region other than the current one tells
 * RegionManager to identify it and restarts the app at the splash screen.
 */
package mobi.garlavel.debugpanel.modules

import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import debugmodules.DebugModule
import mobi.garlavel.app.Navigator
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.international.chooser.RegionChooseListener
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.rest.content.Region
import mobi.garlavel.view.settings.SettingsItemLayout

class RegionChooseModule(private val activity: AppCompatActivity, private val regionManager: RegionManager) : DebugModule() {
    override fun getLayoutId(): Int = R.layout.dp_region_choose_module

    @BindView(R.id.countrySettings)
    protected lateinit var countrySettings: SettingsItemLayout
    @OnClick(2131362434)
    fun onChooseRegionClick() {
        // The list comes from ConfigProvider.currentConfig each time, so it reflects the config in
        // force when the click happens.
        val dialog = RegionChooseDialogFragment.instance(ConfigProvider.currentConfig.regions)
        dialog.setListener(countryListener)
        dialog.show(activity.supportFragmentManager, "DIALOG_CHOOSER")
    }

    /**
     * This is a property set at construction, so it is ready before any click, even though it is
     * declared after the click handler.
     */
    private val countryListener: RegionChooseListener = object : RegionChooseListener {
        override fun onRegionChosen(country: Region) {
            // Choosing the current region does nothing. Any other region is stored, and the
            // activity is replaced by the splash flow from Navigator, so the app starts again
            // under the new region.
            if(country != regionManager.getCurrentRegion()) {
                regionManager.identifyRegion(country)
                activity.startActivity(Navigator.resetToSplash(activity))
                activity.finish()
            }
        }

        // Cancelling keeps the current region, and no restart happens.
        override fun onRegionChooserCanceled() {}
    }
}
