/*
 * Models a named debug feature with two mutable parameter sets. Internal parameters are found by
 * name or created with a default, and the enabled flag is stored in the internal parameter
 * "is_enabled".
 */
package mobi.garlavel.debugpanel.app.features.model

class MutableDebugPanelFeature(
    val name: String,
    val params: MutableSet<MutableDebugPanelParameter>,
    val internalParams: MutableSet<MutableDebugPanelParameter>
) {
    /**
     * Sorts both collections by name; parameters with equal names count as duplicates, and only
     * the first of them is kept.
     */
    constructor(
        name: String,
        params: Collection<MutableDebugPanelParameter>,
        internalParams: Collection<MutableDebugPanelParameter>
    ) : this(
        name,
        params.toSortedSet(NAME_COMPARATOR),
        internalParams.toSortedSet(NAME_COMPARATOR)
    )

    /**
     * Searches only internalParams, linearly; a missing name gets a new parameter holding
     * defaultValue, which is added and returned.
     */
    fun getOrAddParameter(name: String, defaultValue: Any): MutableDebugPanelParameter =
        internalParams.firstOrNull { it.name == name }
            ?: MutableDebugPanelParameter(name, defaultValue).also {
                internalParams.add(it)
            }

    /**
     * Reading can add "is_enabled"; any stored value other than Boolean true reads as false.
     */
    var isEnabled: Boolean
        get() = getOrAddParameter(
            "is_enabled",
            false
        ).value == true
        set(value) {
            getOrAddParameter("is_enabled", false).value = value
        }

    private companion object {
        val NAME_COMPARATOR = object : Comparator<MutableDebugPanelParameter> {
            override fun compare(
                parameter: MutableDebugPanelParameter,
                other: MutableDebugPanelParameter
            ): Int =
                parameter.name.compareTo(other.name)
        }
    }
}
