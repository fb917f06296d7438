package config2

import app.config2.EndpointNames

/**
 * Base URLs of the API, geo IP and event services.
 */
class ServerUrls : EndpointNames {

    /**
     * Only thirdValue carries an API version path; the other two are bare hosts.
     */
    override val thirdValue = "https://api.brandsite.example/v4/"

    override val firstValue = "http://geoip.brandsite.example/"

    override val secondValue = "https://events.brandsite.example/"
}
