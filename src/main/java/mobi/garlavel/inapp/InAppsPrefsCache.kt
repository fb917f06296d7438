/*
 * Stores and reads two purchase-related values in Prefs under fixed keys. One is the last content
 * id chosen for boosting, which can be cleared. The other is the last chosen GarviVo value.
 */
package mobi.garlavel.inapp

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs

class InAppsPrefsCache @Inject constructor(private val prefs: Prefs) {

    fun clearLastBoostedContentId() {
        prefs.putString("mobi.garlavel.app.Prefs.BOOSTED_CONTENT_ID_KEY", null)
    }

    fun getLastBoostedContentId(): String? {
        return prefs.getString("mobi.garlavel.app.Prefs.BOOSTED_CONTENT_ID_KEY", null)
    }

    fun getLastChoosenGarviVo(): String {
        // The !! relies on Prefs returning the "ffffff" default when the key is unset.
        return prefs.getString("mobi.garlavel.app.Prefs.NICK_COLOR_KEY", "ffffff")!!
    }

    fun saveLastBoostedContentId(lastBoostedContentId: String) {
        prefs.putString("mobi.garlavel.app.Prefs.BOOSTED_CONTENT_ID_KEY", lastBoostedContentId)
    }

    fun saveLastChoosenGarviVo(garviVo: String) {
        prefs.putString("mobi.garlavel.app.Prefs.NICK_COLOR_KEY", garviVo)
    }

}
