/*
 * Startup step that installs a StrictMode VM policy from an empty builder, replacing whatever VM
 * policy was set before.
 */
package app.startup

import android.os.StrictMode

class StrictModeVmPolicyStep : StartupStep {

    private fun applyVmPolicy() {
        val builder = StrictMode.VmPolicy.Builder()
            .build()
        StrictMode.setVmPolicy(builder)
    }

    override fun run() {
        applyVmPolicy()
    }
}
