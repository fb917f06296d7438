/*
 * Provides a debug panel switch that turns the ads panel off. The view holder takes its starting
 * switch position from ElnoBexPanelManager, forwards each checked change to
 * DisableAdsPanelStateController, and makes a click on the row flip the switch. The manager's flag
 * is written only in save, from the switch's current state. onClosed unbinds the listeners.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.debugpanel.ads.ElnoBexPanelManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.settings.SettingsItemLayout

class AdsDisablePanelModule(
    private val elnoBexPanelManager: ElnoBexPanelManager,
    private val disableAdsPanelStateHolder: DisableAdsPanelStateController
) : GarlaVelDebugModule() {

    /**
     * Assigned in onCreateView, so save and onClosed must only run after the view has been
     * created.
     */
    private lateinit var viewHolder: DisableAdsViewHolder

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.ads_debug_panel_disable_layout, parent, false)
        viewHolder = DisableAdsViewHolder(view, disableAdsPanelStateHolder, elnoBexPanelManager)
        return view
    }

    override fun save() {
        super.save()
        // Persists the switch position after the base save has run.
        elnoBexPanelManager.isAdsPanelDisabled = viewHolder.switchLayout.switchState
    }

    override fun onClosed() {
        viewHolder.unbind()
        super.onClosed()
    }

    private class DisableAdsViewHolder(
        override val view: View,
        private val stateController: DisableAdsPanelStateController,
        private val adsPanelManager: ElnoBexPanelManager
    ) : ViewHolder {

        /**
         * The view lookup is deferred until switchLayout is first read, which already happens in
         * init.
         */
        private val switchLayoutLazy: Lazy<SettingsItemLayout> =
            fastLazy { view.findViewById(R.id.disable_ads_panel_switcher) }
        val switchLayout
            get() = switchLayoutLazy.value

        init {
            switchLayout.apply {
                setOnCheckedChangeListener { button, isChecked -> onSwitchChanged(button, isChecked) }
                setOnClickListener { onLayoutClicked(switchLayoutLazy.value, it) }
                // The starting position comes from the manager's stored flag, not from the state
                // controller.
                setSwitcherState(adsPanelManager.isAdsPanelDisabled)
            }
        }

        /**
         * Clears both listeners so the layout stops calling into this holder once the module
         * closes.
         */
        override fun unbind() {
            switchLayout.apply {
                setOnCheckedChangeListener(null)
                setOnClickListener(null)
            }
        }

        private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
            stateController.setDisableState(isChecked)
        }

        /**
         * Makes the whole row act as the switch: a click anywhere on it flips the switch's state.
         */
        private fun onLayoutClicked(view: SettingsItemLayout, layout: View) {
            view.toggleSwitch()
        }
    }
}
