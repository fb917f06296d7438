/*
 * Supplies three fixed API base addresses to the endpoint contract, and each getter returns one of
 * the private string fields declared after the getters.
 */
package app.config3

import app.config2.EndpointNames

class ApiEndpoints : EndpointNames {

    override fun getBaseUrl(): String {
        return apiBaseUrl
    }

    override fun getDwhUrl(): String {
        return dwhUrl
    }

    override fun getApiV4Url(): String {
        return apiV4Url
    }

    private val apiBaseUrl = "https://api.photofeed.example/"
    private val dwhUrl = "https://api.photofeed.example/dwh/"
    private val apiV4Url = "https://api.photofeed.example/v4/"
}
