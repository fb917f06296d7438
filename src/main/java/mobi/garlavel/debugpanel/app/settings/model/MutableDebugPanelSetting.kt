/*
 * Keeps a setting's parameters in two name-ordered sets, variant values and internal flags, and
 * exposes the experiment variant and enabled flag over them; getters add missing parameters with
 * defaults.
 */
package mobi.garlavel.debugpanel.app.settings.model

/**
 * Represents mutable setting with or without variation (experiment).
 * Parameters are kept sorted by name.
 */

class MutableDebugPanelSetting private constructor(
    val name : String,
    val isExperiment: Boolean,
    val params : MutableSet<MutableDebugPanelParameter>,
    val internalParams : MutableSet<MutableDebugPanelParameter>
) {
    constructor(name: String, isExperiment : Boolean, params: Collection<MutableDebugPanelParameter>, internalParams: Collection<MutableDebugPanelParameter>) : this(name, isExperiment,
        params.toSortedSet(NAME_COMPARATOR),
        internalParams.toSortedSet(NAME_COMPARATOR)
    )

    private companion object {
        // Ordering compares names only, so parameters sharing a name count as one: toSortedSet
        // keeps the first and drops the rest, and changing a value never disturbs the order.
        val NAME_COMPARATOR = Comparator { a : MutableDebugPanelParameter, b : MutableDebugPanelParameter ->
            a.name.compareTo(b.name)
        }
    }

    // Returns the internal parameter with the given name, adding it with the default value if absent
    private fun findOrAddInternalParam(name: String, default: Any) =
        internalParams.find { it.name == name } ?: MutableDebugPanelParameter(name, default)
            .apply(internalParams::add)

    private fun findOrAddVariantParam(name: String, default: Any) =
        params.find { it.name == name } ?: MutableDebugPanelParameter(name, default)
            .apply(params::add)

    var variant : String
    get() {
        // Throws IllegalArgumentException for non-experiment settings; otherwise a missing id is
        // added as "A".
        require(isExperiment)
        return findOrAddVariantParam("id", "A").value.toString()
    }
    set(value) {
        require(isExperiment)
        findOrAddVariantParam("id", "A").value = value
    }

    /**
     * Only a stored Boolean true counts; any other value, such as the string "true", reads as
     * false.
     */
    var isEnabled : Boolean
    get() = findOrAddInternalParam("is_enabled", false).value == true
    set(value) {
        findOrAddInternalParam("is_enabled", false).value = value
    }
}
