/*
 * Declares five boolean state queries that every feature toggle must answer. None of them has a
 * default body.
 */
package toggles

interface FeatureToggles {

    fun isEnabled(): Boolean

    fun isAvailable(): Boolean

    fun isSupported(): Boolean

    fun isActive(): Boolean

    fun isVisible(): Boolean
}
