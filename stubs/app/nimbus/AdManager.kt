// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): takes the consent string and user, which no request carries.
package app.nimbus

import fenvavex.request.UserData

object AdManager {
    @JvmStatic
    fun setGdprConsentString(consent: String?) {
    }

    @JvmStatic
    fun setUser(userData: UserData?) {
    }
}
