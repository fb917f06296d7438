package app.config2

import mobi.garlavel.rest.domain.DomainProvider
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.app.prefs.Prefs

// Delegates to DomainProvider; customApiEndpoint checks a Prefs override first
open class PrefsServerEndpoints(
    private val prefs: Prefs,
    private val domainProvider: DomainProvider
) : ServerEndpoints, DomainProvider {

    override fun apiEndpoint(): String = domainProvider.apiEndpoint()

    override fun customApiEndpoint(): String {
        // Checks prefs first for a developer override
        return prefs.getString("prefs.debug_panel.api_endpoint", null) ?: domainProvider.apiEndpoint()
    }

    override fun dwhEndpoint(): String = domainProvider.dwhEndpoint()

    override fun geoEndpoint(): String = domainProvider.geoEndpoint()

    /**
     * Fixed constant, not routed through domainProvider.
     */
    override fun googlePeopleEndpoint(): String = DEFAULT_GOOGLE_PEOPLE_ENDPOINT

    /**
     * Skips the preference override and returns the same value as apiEndpoint.
     */
    override fun prodApiEndpoint(): String = domainProvider.apiEndpoint()

    companion object {
        // Google People API base URL
        const val DEFAULT_GOOGLE_PEOPLE_ENDPOINT: String = "https://people.googleapis.com/"
    }

}
