/*
 * A single switch that stays off unless an implementer overrides isEnabled.
 */
package app.config2

interface FeatureToggle {
    val isEnabled: Boolean get() = false
}
