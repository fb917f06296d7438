/*
 * Supplies three fixed endpoint URLs, all under one API host, for EndpointNames.
 */
package app.config4

import app.config2.EndpointNames

class ServerUrls : EndpointNames {

    override val baseUrl = "https://api.memeapp.example/"

    override val dwhUrl = "https://api.memeapp.example/dwh/"

    override val apiUrl = "https://api.memeapp.example/v4/"

}
