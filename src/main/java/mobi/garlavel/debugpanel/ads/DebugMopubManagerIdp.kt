/*
 * Manager whose network lists are the defaults with two more entries appended to each.
 */
package mobi.garlavel.debugpanel.ads

import android.content.Context
import mobi.garlavel.app.prefs.Prefs

class DebugMopubManagerIdp(context: Context, prefs: Prefs) : DebugMopubManager(context, prefs) {

    /**
     * The + operator builds a new list with the defaults first: 8 banner entries plus
     * MYTARGET_BANNER and YANDEX_BANNER gives 10, and the native list grows from 9 to 11 the same
     * way.
     */
    override val  bannerNetworks: List<MopubNetworkWithUnits> = defaultBannerNetworks + arrayListOf<MopubNetworkWithUnits>().also {
        it.add(MopubNetworkWithUnits.MYTARGET_BANNER)
        it.add(MopubNetworkWithUnits.YANDEX_BANNER)
    }

    override val  nativeNetworks: List<MopubNetworkWithUnits> = defaultNativeNetworks + arrayListOf<MopubNetworkWithUnits>().also {
        it.add(MopubNetworkWithUnits.MYTARGET_NATIVE)
        it.add(MopubNetworkWithUnits.YANDEX_NATIVE)
    }
}
