/*
 * Adds a debug panel button that opens the Google Mobile Ads ad inspector. A click runs the Google
 * initializer, turns its Rx result into a Flow and opens the inspector for each value it emits. A
 * flag ignores further clicks until the inspector's close callback clears it. Closing the module
 * detaches the click listener, resets the flag and cancels the coroutine scope.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.R
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule

class AdmobMediationTestSuite(
    private val googleInitializer: GoogleInitializer
) : GarlaVelDebugModule() {

    private lateinit var btnOpenDebugger: View
    /**
     * Set when a click starts opening the inspector, and cleared by the inspector callback or by
     * onClosed.
     */
    private var isInspectorOpening = false
    private val scope = MainScope()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.ads_debug_panel_admob, parent, false)
        btnOpenDebugger = view.findViewById(R.id.btnShowAdmobDebugger)
        btnOpenDebugger.setOnClickListener { onShowDebuggerClicked(view, it) }
        return view
    }

    override fun onClosed() {
        btnOpenDebugger.setOnClickListener(null)
        isInspectorOpening = false
        // Cancelling the scope stops any initialization still being collected, so the inspector is
        // not opened after the panel closes.
        scope.cancel()
        super.onClosed()
    }

    private fun onShowDebuggerClicked(root: View, view: View) {
        if (!isInspectorOpening) {
            isInspectorOpening = true
            scope.launch {
                googleInitializer
                    .runInitialization()
                    .asFlow()
                    .collect {
                        // The root view's context is used to open the inspector.
                        MobileAds.openAdInspector(root.context) {
                            isInspectorOpening = false
                        }
                    }
            }
        }
    }
}
