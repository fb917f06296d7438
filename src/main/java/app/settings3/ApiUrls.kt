/*
 * Exposes three fixed backend URLs through EndpointNames: base, data warehouse and versioned API;
 * open, so subclasses may override them.
 */
package app.settings3

import app.config2.EndpointNames

open class ApiUrls : EndpointNames {
    private val apiBaseUrl = "https://api.backend.example/"

    private val apiV4Url = "https://api.backend.example/v4/"

    private val dwhUrl = "https://api.backend.example/dwh/"

    override val baseUrl = apiBaseUrl

    override val dataWarehouseUrl = dwhUrl

    override val versionedApiUrl = apiV4Url
}
