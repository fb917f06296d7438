// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): the consent string and user that requests carry.
package app.nimbus

import fenvavex.request.UserData

object AdManager {
    @Volatile
    private var gdprConsentString: String? = null

    @Volatile
    private var user: UserData? = null

    @JvmStatic
    fun setGdprConsentString(consent: String?) {
        gdprConsentString = consent
    }

    @JvmStatic
    fun setUser(userData: UserData?) {
        user = userData
    }
}
