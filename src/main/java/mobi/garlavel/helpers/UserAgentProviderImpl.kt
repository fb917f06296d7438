/*
 * Builds the HTTP user agent from a region-dependent prefix taken from the current config and a
 * fixed device and version suffix.
 */
package mobi.garlavel.helpers

import android.os.Build
import libversion.UserAgentProvider
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.manager.RegionManager

// The user agent is the config's region-based prefix followed by
// /Version_Name(Version_Code) Android/OS_Version (Brand; Model; Manufacturer)
class UserAgentProviderImpl(
    private val regionManager: RegionManager
) : UserAgentProvider {

    /**
     * The suffix is formatted once on first use and then reused. A later change to versionName
     * does not reach it, and the fixed literal 1181457 fills the parentheses.
     */
    private val userAgentSuffixLazy = lazy {
        String.format(
            "/%s(%s) %s/%s (%s; %s; %s)",
            VersionNameProvider.versionName,
            1181457,
            USER_AGENT_PLATFORM,
            Build.VERSION.RELEASE,
            Build.BRAND,
            Build.MODEL,
            Build.MANUFACTURER
        )
    }
    private val userAgentSuffix: String
        get() {
            return userAgentSuffixLazy.value
        }

    /**
     * The region is looked up again on every call, so the prefix follows the current suggestion.
     */
    override fun getUserAgent(): String {
        val regionManifest = regionManager.getSuggestedRegion()
        return ConfigProvider.getCurrentConfig().userAgent.invoke(regionManifest) + userAgentSuffix
    }

    companion object {
        private const val USER_AGENT_PLATFORM = "Android"
    }
}
