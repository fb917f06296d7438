/*
 * Returns the override user agent whenever it is non-null; otherwise it asks the wrapped default
 * provider on each call.
 */
package app.debug

import libversion.UserAgentProvider

class UserAgentOverrideProvider(
    defaultProvider: UserAgentProvider
) : UserAgentProvider {

    private var userAgentOverride: String? = null
    private var defaultUserAgentProvider: UserAgentProvider = defaultProvider

    override fun getUserAgent(): String {
        return userAgentOverride ?: defaultUserAgentProvider.getUserAgent()
    }
}
