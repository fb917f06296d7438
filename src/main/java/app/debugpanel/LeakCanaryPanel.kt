/*
 * Debug panel holding a LeakCanaryManager and a switch; on destroy it removes the switch's
 * checked-change listener and drops the reference before the base destroy.
 */
package app.debugpanel

import android.widget.Switch
import mobi.garlavel.app.leakcanary.LeakCanaryManager
import panel.BasePanel

class LeakCanaryPanel(private val leakCanaryManager: LeakCanaryManager) : BasePanel() {

    private var leakCanarySwitch: Switch? = null

    override fun onDestroy() {
        leakCanarySwitch?.setOnCheckedChangeListener(null)
        leakCanarySwitch = null
        super.onDestroy()
    }
}
