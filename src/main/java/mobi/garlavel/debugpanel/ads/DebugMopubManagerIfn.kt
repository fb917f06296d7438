/*
 * Manager that uses the default network lists unchanged.
 */
package mobi.garlavel.debugpanel.ads

import android.content.Context
import mobi.garlavel.app.prefs.Prefs

class DebugMopubManagerIfn(context: Context, prefs: Prefs) : DebugMopubManager(context, prefs) {

    /**
     * Shares the base class's list instances rather than copying them.
     */
    override val bannerNetworks: List<MopubNetworkWithUnits> = defaultBannerNetworks
    override val nativeNetworks: List<MopubNetworkWithUnits> = defaultNativeNetworks
}
