package mobi.garlavel.debugpanel.modules

import adstestmode.AdsTestModeManager
import adstestmode.DisableAdsPanelStateController
import adstestmode.TestModeChangeController
import disposables.DisposableSet
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder as BaseViewHolder
import viewmodules.ViewHolderModule

@Suppress("MemberVisibilityCanPrivate")
class AdsTestModeModule(private val adsTestModeManager: AdsTestModeManager,
                        private val testModeChangeController: TestModeChangeController,
                        private val disableAdsPanelStateController: DisableAdsPanelStateController) : ViewHolderModule() {

    private val stateHolder: DisposableSet = DisposableSet()


    override fun onBind() {
        // The base onBind runs before the switcher is touched.
        super.onBind()
        // The switcher is always null here, so this throws a NullPointerException.
        val bannerTestModeSwitcher: SettingsItemLayout? = null
        bannerTestModeSwitcher!!
    }


    /**
     * The holder passes null to BaseViewHolder; the binding class looks up its views in the source
     * view instead.
     */
    class ViewHolder : BaseViewHolder(null)
}
