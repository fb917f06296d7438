/*
 * Debug panel holding a button and an HttpClientProvider; on destroy it removes the button's click
 * listener and drops the reference before the base destroy.
 */
package app.debugpanel

import android.widget.Button
import http.HttpClientProvider
import panel.BasePanel

class ChuckButtonPanel(private val chuckManager: HttpClientProvider) : BasePanel() {
    private var button: Button? = null

    override fun onDestroy() {
        button?.setOnClickListener(null)
        button = null
        super.onDestroy()
    }
}
