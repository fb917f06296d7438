/*
 * Debug panel module with one button that opens the AppLovin mediation debugger, using the
 * button's context.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.applovin.sdk.AppLovinSdk
import mobi.garlavel.R
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule

class ApplovinMediationModule : GarlaVelDebugModule() {

    private var btnOpenDebugger: View? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.ads_debug_panel_applovin, parent, false)
        btnOpenDebugger = view.findViewById<View>(R.id.btnShowApplovinDebugger).apply {
            setOnClickListener { AppLovinSdk.getInstance(it.context).showMediationDebugger() }
        }
        return view
    }

    /**
     * Clears the click listener and the button reference before the base close, so the module
     * keeps no hold on the inflated view after closing.
     */
    override fun onClosed() {
        btnOpenDebugger?.setOnClickListener(null)
        btnOpenDebugger = null
        super.onClosed()
    }
}
