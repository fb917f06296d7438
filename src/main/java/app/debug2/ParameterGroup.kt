/*
 * Groups two separate sets of debug parameters under a mutable group name.
 */
package app.debug2

class ParameterGroup(
    var name: String,
    var parameters: Set<MutableDebugPanelParameter>,
    var extraParameters: Set<MutableDebugPanelParameter>
) {
    companion object {
        private val COMPARATOR: Comparator<MutableDebugPanelParameter> = compareBy<MutableDebugPanelParameter> { it.name }
    }
}
