/*
 * Supplies three fixed base URLs, each ending in a slash, as the first, second and third endpoint
 * values.
 */
package app.config5

import app.config2.EndpointNames

class ApiEndpoints : EndpointNames {
    override val firstValue: String
        get() = "https://geoip.memehub.example/"
    override val secondValue: String
        get() = "https://events.memehub.example/"
    override val thirdValue: String
        get() = "https://api.memehub.example/v4/"
}
