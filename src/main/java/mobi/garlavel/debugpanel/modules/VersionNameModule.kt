/*
 * Adds a debug drawer panel that edits the version name held by VersionNameProvider. Apply stores
 * the typed text, and Reset restores the provider's defaults. Both then call
 * DebugPanelUtils.triggerRebirth with the panel's context.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.debugpanel.DebugPanelUtils
import mobi.garlavel.helpers.VersionNameProvider

class VersionNameModule : DebugModuleAdapter() {

    private fun onApplyClicked(versionName: EditText, view: View, it: View) {
        // The same text goes into both the version name and the platform version name. An empty
        // field stores an empty string.
        VersionNameProvider.versionName = versionName.text.toString()
        VersionNameProvider.platformVersionName = versionName.text.toString()
        DebugPanelUtils.triggerRebirth(view.context)
    }

    private fun onResetClicked(view: View, it: View) {
        VersionNameProvider.resetVersionNames()
        DebugPanelUtils.triggerRebirth(view.context)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.dp_version_name_module, parent, false)
        val versionName: EditText = view.findViewById(R.id.debug_version_name)
        val versionNameReset: Button = view.findViewById(R.id.debug_version_name_reset)
        val applyRebirthButton: Button = view.findViewById(R.id.debug_version_name_apply)

        // The field is prefilled only from versionName, so a differing platformVersionName is
        // overwritten on apply.
        versionName.setText(VersionNameProvider.versionName)

        versionNameReset.setOnClickListener { onResetClicked(view, it) }
        applyRebirthButton.setOnClickListener { onApplyClicked(versionName, view, it) }

        return view
    }
}
