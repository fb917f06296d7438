/*
 * Adds fixed and interval ad position parameters on top of the AppLovin MAX settings.
 */
package app.settings.experiments

abstract class AdPositionConfig(name: String, paramName: String) : AppLovinMaxConfig(name, paramName) {

    /**
     * Fixed positions are kept as text with default "2", and the interval defaults to 4.
     */
    val fixedPositions: String by parameter(name = "fixed", "2")
    val intervalPositions: Long by parameter(name = "interval", 4L)
}
