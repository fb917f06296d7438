/*
 * Supplies fixed app configuration for one brand: flags, hosts, legal URLs, endpoint names and
 * per-region resolvers. Every resolver answers with a constant, whatever region it is given.
 */
package config2

import app.config2.AppConfig
import app.config2.EndpointNames
import app.config2.RegionHostResolver
import app.config2.RegionNameResolver
import app.config2.RegionPathResolver
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

object DefaultAppConfig : AppConfig {

    override val isTablet = false

    override val overrideBaseUrl = null

    override val overrideApiKey = null

    override val isProduction = false

    /**
     * A new ServerUrls instance is built here, so this property carries that class's three base
     * URLs.
     */
    override val persistentStorage: EndpointNames = ServerUrls()

    private val allowedRegions = listOf(RegionCode.USA)

    /** Host patterns, written as regular expressions. */
    override fun createRouter() = listOf("brandsite\\.example")

    override val brandName = "BRANDSITE"

    override val isWebViewEnabled = true

    override val isReportFlowEnabled = true

    override val allowedDomains = listOf("brandsite\\.example")

    override val buildVariant = "4"

    override val packageNameBase = "com.brandsite"

    override val privacyPolicyUrl = "https://brandsite.example/docs/privacy_for_inapp"

    override val termsUrl = "https://brandsite.example/app/terms"

    override val apiHost = "brandsite.example"

    override val countryCode = "1"

    /**
     * Each of these three resolvers forwards its region to a private helper below, and the helper
     * ignores it.
     */
    override val httpClientFactory = RegionNameResolver { region -> getBrandName(region) }

    override val settingsProvider = RegionHostResolver { region -> getBPVName(region) }

    override val userAgent = RegionPathResolver { region -> getUserAgentName(region) }

    /**
     * The region argument is unused, so every region maps to the same name; the user-agent helper
     * returns the same string.
     */
    private fun getBPVName(region: Region) : String = "AmericaBPV"

    private fun getBrandName(region: Region) : String = "BRANDSITE"

    private fun getUserAgentName(region: Region) : String = "AmericaBPV"
}
