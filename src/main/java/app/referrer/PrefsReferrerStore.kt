/*
 * Stores each referrer field as a string in prefs under its own fixed key, and reads back only the
 * deeplink, which is null until it has been stored. A null argument is passed straight to
 * putString for that key.
 */
package app.referrer

import mobi.garlavel.app.prefs.Prefs

class PrefsReferrerStore(private val prefs: Prefs) : ReferrerStore {

    override fun setReferrerName(afReferrerName: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.REFERRER_NAME", afReferrerName)
    }

    override fun setReferrerDeeplink(afDeeplink: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK", afDeeplink)
    }

    override fun getReferrerDeeplink(): String? {
        return prefs.getString("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK", null)
    }

    override fun setReferrerUid(afReferrerUid: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.REFERRER_UID", afReferrerUid)
    }

    override fun setReferrerImageUrl(afReferrerImageUrl: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.IMAGE_URL", afReferrerImageUrl)
    }
}
