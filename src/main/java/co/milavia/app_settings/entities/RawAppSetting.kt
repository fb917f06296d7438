/*
 * Holds one named setting with public and internal parameter maps, exposed read-only while the
 * merger changes the backing mutable maps.
 */
package co.`milavia`.app_settings.entities

data class RawAppSetting(
    val name: String,
    val mutableParams: MutableMap<String, Any> = mutableMapOf(),
    val mutableInternalParams: MutableMap<String, Any> = mutableMapOf()
) {
    val params: Map<String, Any>
        get() = mutableParams

    val internalParams: Map<String, Any>
        get() = mutableInternalParams

    fun deepCopy() = copy(
        mutableParams = mutableParams.toMutableMap(),
        mutableInternalParams = mutableInternalParams.toMutableMap()
    )

    /**
     * Plain copy() also duplicates both parameter maps.
     */
    fun copy(): RawAppSetting = deepCopy()
}
