/*
 * Debug panel module whose view comes only from the layout id it gives the base DebugModule.
 */
package mobi.garlavel.debugpanel.modules

import debugmodules.DebugModule
import http.HttpClientProvider
import mobi.garlavel.R

class ChuckModule(@Suppress("UNUSED_PARAMETER") chuckManager: HttpClientProvider) : DebugModule() {

    override fun getLayoutId(): Int = R.layout.dp_chuck_module
}
