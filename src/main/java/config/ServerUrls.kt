/*
 * Supplies three fixed base URLs for EndpointNames; open so a subclass can override them.
 */
package config

import app.config2.EndpointNames

open class ServerUrls : EndpointNames {
    override val firstValue: String = "http://geoip.sampleapp.example/"
    override val secondValue: String = "https://events.sampleapp.example/"
    override val thirdValue: String = "https://api.sampleapp.example/v4/"
}
