package mobi.garlavel.debugpanel.modules

import androidx.appcompat.app.AppCompatActivity
import appconfig.AppConfig
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import debugmodules.DebugModule
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.rest.content.Region
import mobi.garlavel.view.settings.SettingsItemLayout
import navigation.DeepLinks
import regionchooser.OnRegionChosenListener
import regions.RegionManager

class RegionChooseModule(private val activity: AppCompatActivity, private val regionManager: RegionManager) : DebugModule() {
    @BindView(R.id.countrySettings)
    protected lateinit var countrySettings: SettingsItemLayout
    @OnClick(2131362434)
    fun onChooseRegionClick() {
        val dialog = RegionChooseDialogFragment.instance(AppConfig.getInstance().getRegions())
        // The listener is attached before show, so the dialog has it as soon as it appears.
        dialog.setListener(countryListener)
        dialog.show(activity.supportFragmentManager, "DIALOG_CHOOSER")
    }

    /**
     * Set when the module is built, so it is ready before any click can reach onChooseRegionClick.
     */
    private val countryListener: OnRegionChosenListener = object : OnRegionChosenListener {
        override fun onRegionChosen(country: Region) {
            // Choosing the region that is already current does nothing, and no restart happens.
            if(country != regionManager.getCurrentRegion()) {
                regionManager.setRegion(country)
                // After the region changes, the main screen is started again and this activity is
                // finished, so the UI is rebuilt for the new region.
                activity.startActivity(DeepLinks.createMainIntent(activity))
                activity.finish()
            }
        }

        // Cancelling leaves the current region as it is.
        override fun onCancel() {}
    }
}
