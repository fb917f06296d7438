/*
 * Adds two typed parameters to an in-house waterfall experiment: fixed positions, a string
 * defaulting to "2", and interval positions, a Long defaulting to 4.
 */
package mobi.garlavel.app.settings.entities.experiments

abstract class BaseNativeInHouseWaterfallV2(name: String, paramName: String) :
    InHouseWaterfallV2(name, paramName) {

    private val fixedPositionsDelegate = parameter(FIXED, "2")
    private val intervalPositionsDelegate = parameter(INTERVAL, 4L)

    val fixedPositions: String by fixedPositionsDelegate
    val intervalPositions: Long by intervalPositionsDelegate

    private companion object {
        const val FIXED = "fixed"
        const val INTERVAL = "interval"
    }
}
