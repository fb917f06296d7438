/*
 * Receives session validation and expiry callbacks; both hooks do nothing unless overridden.
 */
package mobi.garlavel.app.session

interface UISessionDataManager {

    fun onSessionValidated(isFromAuth: Boolean){}

    fun onSessionExpired(isFromAuth: Boolean){}
}
