/*
 * Wraps another UserAgentProvider so that a user agent stored in Prefs overrides it. Because the
 * override is cached at construction, set and reset only change what providers created afterwards
 * return.
 */
package mobi.garlavel.debugpanel

import mobi.garlavel.app.prefs.Prefs
import libversion.UserAgentProvider

class DebugUserAgentProvider(private val prefs: Prefs, private val delegate: UserAgentProvider) : UserAgentProvider {

    companion object {
        private const val PREF_DEBUG_USER_AGENT = "mobi.garlavel.app.Prefs.PREF_DEBUG_USER_AGENT"
    }

    // Read once on creation; later writes to prefs are not reflected here
    private val cachedDebugUserAgent: String? = prefs.getString(PREF_DEBUG_USER_AGENT, null)

    /**
     * Example: a stored "X" returns "X", and when nothing is stored the delegate's value is
     * returned.
     */
    override fun getUserAgent(): String = cachedDebugUserAgent ?: delegate.getUserAgent()

    fun getDebugUserAgent(): String? = cachedDebugUserAgent

    fun setDebugUserAgent(debugUserAgent: String?) {
        prefs.putStringImmediately(PREF_DEBUG_USER_AGENT, debugUserAgent)
    }

    /**
     * Removes the key, so a provider built afterwards falls back to the delegate.
     */
    fun resetUserAgent() {
        prefs.removeImmediately(PREF_DEBUG_USER_AGENT)
    }
}
