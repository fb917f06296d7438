/*
 * Keeps push-token state in memory, namely the last received token with its source flag, plus the
 * last sent token. Only the sent token is written through to prefs under PUSH_TOKEN. pushToken
 * lazily reads it back on first access.
 */
package mobi.garlavel.push.register

import mobi.garlavel.app.prefs.Prefs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushTokenStorage @Inject constructor(private val prefs: Prefs) {

    @Volatile
    private var cachedPushToken: String? = null

    /**
     * This is changed only through setReceivePushToken, together with receiveTokenFromFCM.
     */
    var receivePushToken: String? = null
        private set

    val pushToken: String?
        get() {
            // While prefs hold nothing, every access repeats this read, because the cache stays
            // null.
            if (cachedPushToken == null) {
                cachedPushToken = prefs.getString(PUSH_TOKEN, null)
            }
            return cachedPushToken
        }

    var receiveTokenFromFCM: Boolean? = null
        private set

    fun setReceivePushToken(pushToken: String, fromFCM: Boolean) {
        this.receivePushToken = pushToken
        this.receiveTokenFromFCM = fromFCM
    }

    fun setSentPushToken(pushToken: String) {
        // The cache is set first, so pushToken returns the new value without touching prefs.
        this.cachedPushToken = pushToken
        prefs.putString(PUSH_TOKEN, pushToken)
    }

    companion object {
        const val PUSH_TOKEN = "pref.push.registration_id"
    }
}
