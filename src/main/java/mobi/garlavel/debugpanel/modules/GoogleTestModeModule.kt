/*
 * Shows a debug-panel row for Google ad test mode: a switch plus a test ID field that appears only
 * while the switch is on. onCreateView builds the view holder. onStart subscribes to the
 * disable-ads state so the switch is forced off and greyed while ads are disabled. onStop clears
 * that subscription, and onClosed drops the holder. save writes the ID text to prefs and the
 * switch state to the manager.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.TransitionManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.view.settings.SettingsItemLayout

class GoogleTestModeModule(
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val prefs: Prefs,
    private val adsTestModeManager: AdsTestModeManager
) : GarlaVelDebugModule() {

    /**
     * Nullable because onClosed drops it; every use goes through ?. so a late emission after
     * closing does nothing.
     */
    private var viewHolder: ViewHolder? = null
    private val disposables = CompositeDisposable()

    override fun onClosed() {
        super.onClosed()
        viewHolder?.unbind()
        viewHolder = null
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val v = inflater.inflate(R.layout.dp_ad_google_test_mode, parent, false)!!
        viewHolder = ViewHolder(v, parent, prefs, adsTestModeManager)
        return v
    }

    override fun onStart() {
        super.onStart()
        // Each emission re-syncs the switch. Because onStop clears this subscription, a later
        // onStart subscribes again without stacking duplicates.
        disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { disabled ->
            viewHolder?.updateEnableState(disabled)
        }.addToDisposable(disposables)
    }

    override fun onStop() {
        // clear disposes the subscriptions but leaves the CompositeDisposable usable for the next
        // onStart, unlike dispose.
        disposables.clear()
        super.onStop()
    }

    override fun save() {
        // This key must match the one read in the view holder's init, or the saved ID will not
        // come back on the next open.
        prefs.putStringImmediately(
            "prefs.debug_panel.adsDeubgPanel.google.testId",
            viewHolder?.googleTestModeIdEditText?.text.toString()
        )
        // If no view exists, test mode is saved as disabled.
        adsTestModeManager.setGoogleTestModeEnabled(viewHolder?.googleTestModeSwitcher?.switchState ?: false)
        super.save()
    }

    class ViewHolder(
        view: View,
        private val parent: ViewGroup,
        prefs: Prefs,
        private val adsTestModeManager: AdsTestModeManager
    ) :
        NewBaseControllerViewHolder(view) {

        val googleTestModeIdEditText: TextView = view.findViewById(R.id.etGoogleTestModeId)
        val googleTestModeSwitcher: SettingsItemLayout = view.findViewById(R.id.adGoogleTestModeSwitcher)

        init {
            googleTestModeSwitcher.setOnClickListener {
                // Animates the ID field appearing or hiding within the parent container.
                TransitionManager.beginDelayedTransition(parent)
                googleTestModeSwitcher.toggleSwitch()
                // Runs after the toggle, so it reads the new switch state.
                setIdVisible(googleTestModeSwitcher.switchState)
            }
            // With no stored ID the field keeps the text from the layout.
            val storedId = prefs.getString("prefs.debug_panel.adsDeubgPanel.google.testId", null)
            if (storedId != null) googleTestModeIdEditText.text = storedId
        }

        private fun  setIdVisible(isVisible: Boolean) {
            ViewUtils.setVisibility(arrayOf<View?>(googleTestModeIdEditText), isVisible)
        }

        fun updateEnableState(isDisabled: Boolean) {
            // If disabled is true, the switch is forced off and made unclickable. If disabled is
            // false, it shows the manager's stored flag and is enabled again.
            googleTestModeSwitcher.setSwitcherState(if (isDisabled) false else adsTestModeManager.isGoogleTestModeEnabled())
            googleTestModeSwitcher.isEnabled = !isDisabled
            // Keeps the ID field's visibility in step with the state just set.
            setIdVisible(googleTestModeSwitcher.switchState)
        }
    }
}
