/*
 * Pairs a parameter name with a mutable value of any type; data-class equality covers both.
 */
package mobi.garlavel.debugpanel.app.features.model

data class MutableDebugPanelParameter(
    val name: String,
    var value: Any
)
