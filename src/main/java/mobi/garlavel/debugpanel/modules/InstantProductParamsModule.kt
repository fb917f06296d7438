/*
 * Shows a debug-panel switch for instant product params updates and writes its state to the
 * controller on save. onCreateView builds the view holder, and onStart subscribes to the
 * disable-ads state to drive the switch. onStop clears that subscription, and onClosed unbinds and
 * drops the holder. While ads are disabled, the switch is shown on and cannot be changed.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.debugpanel.InstantProductParamsController
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.settings.SettingsItemLayout

class InstantProductParamsModule(
    private val instantProductParamsController: InstantProductParamsController,
    private val disableAdsPanelStateController: DisableAdsPanelStateController
) : GarlaVelDebugModule() {
    private var viewHolder: InstantProductParamsViewHolder? = null
    private val disposables = CompositeDisposable()

    override fun onClosed() {
        // The holder is unbound before the base class handles closing.
        viewHolder?.unbind()
        viewHolder = null
        super.onClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val v = inflater.inflate(R.layout.dp_instant_product_params_module, parent, false)
        viewHolder = InstantProductParamsViewHolder(v, instantProductParamsController)
        return v
    }

    override fun onStart() {
        super.onStart()
        // Emissions are ignored once onClosed has nulled the holder. Clearing in onStop stops
        // duplicates when onStart runs again.
        disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { disabled ->
            viewHolder?.updateSwitcherState(disabled)
        }.addToDisposable(disposables)
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun save() {
        // The !! means save must only run between onCreateView and onClosed. The switch's current
        // state is stored even when it was forced on by the disabled state.
        instantProductParamsController.isInstantProductParamsUpdateEnable = viewHolder!!.isSwitchOn()
    }

    private class InstantProductParamsViewHolder(override val view: View, private val instantProductParamsController: InstantProductParamsController) : ViewHolder {

        /**
         * The lookup is deferred, but the init block reads layout at once, so it actually runs
         * when the holder is built.
         */
        private val layoutLazy = fastLazy { view.findViewById<SettingsItemLayout>(R.id.instantProductParamsSwitcher) }

        private val layout: SettingsItemLayout
            get() = layoutLazy.value

        init {
            layout.setOnClickListener {
                layout.toggleSwitch()
            }
        }

        fun isSwitchOn(): Boolean = layout.switchState

        fun updateSwitcherState(disabled: Boolean) {
            // If disabled is true, the switch shows on and is greyed out. If disabled is false, it
            // reflects the controller's stored flag and is clickable.
            layout.setSwitcherState(disabled || instantProductParamsController.isInstantProductParamsUpdateEnable)
            layout.isEnabled = !disabled
        }

        override fun unbind() {
            // Removing the listener means the view no longer holds the lambda that refers back to
            // this holder.
            layout.setOnClickListener(null)
        }
    }
}
