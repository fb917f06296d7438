/*
 * Fixed production app configuration for a single region. Every property returns a constant, and
 * the three resolver properties ignore the region they are given and each return one hard-coded
 * name.
 */
package app.config5

import app.config2.AppConfig
import app.config2.EndpointNames
import app.config2.RegionHostResolver
import app.config2.RegionNameResolver
import app.config2.RegionPathResolver
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object GermanyConfig : AppConfig {
    override val isProduction: Boolean
        get() = true
    override val appId: String
        get() = "6"
    override val isTablet: Boolean
        get() = false

    override val appName: String
        get() = "MemeHub"
    override val packageName: String
        get() = "memehub.example"
    override val pushRegistrarId: String
        get() = "example.memehub"

    private val regionCodes: List<RegionCode> = listOf(RegionCode.GERMANY)
    override val countryCode: String
        get() = "49"

    override val isLoggingEnabled: Boolean
        get() = false
    override val isWebViewEnabled: Boolean
        get() = true

    /**
     * Each resolver is built from a lambda that calls a file-private helper at the bottom of this
     * file, so changing a helper changes what every caller of that resolver gets.
     */
    override val userAgent: RegionPathResolver = RegionPathResolver { userAgentName(it) }
    override val storeUrl: String
        get() = "https://memehub.example/app/terms"
    override val apiHost: String
        get() = "https://memehub.example/docs/privacy_for_inapp"

    override val httpClientFactory: RegionNameResolver = RegionNameResolver { brandName(it) }

    override val settingsProvider: RegionHostResolver = RegionHostResolver { sdkBundleName(it) }

    /**
     * One ApiEndpoints instance is created when this object is initialised and is shared by every
     * reader.
     */
    override val persistentStorage: EndpointNames = ApiEndpoints()

    /**
     * The doubled backslash leaves \. in the string, which is the regular-expression form of a
     * literal dot. allowedDomains uses the same pattern.
     */
    override fun createRouter(): List<String> = listOf("memehub\\.example")

    override val allowedDomains: List<String> = listOf("memehub\\.example")
    override val backupEndpoint: String?
        get() = null
    override val appIdSuffix: String?
        get() = null
}

private fun brandName(region: Region): String {
    return "MemeHubDE"
}

private fun sdkBundleName(region: Region): String {
    return "AmericaBPV"
}

private fun userAgentName(region: Region): String {
    return "AmericaBPV"
}
