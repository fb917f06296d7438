/*
 * Holds one named setting with mutable public and internal parameter maps.
 */
package config.appsettings

data class RawAppSetting(val name: String, val mutableParams: MutableMap<String, Any> = mutableMapOf(), val mutableInternalParams: MutableMap<String, Any> = mutableMapOf()) {

    fun mutateParams(): MutableMap<String, Any> = mutableParams

    fun mutateInternalParams(): MutableMap<String, Any> = mutableInternalParams

    /**
     * Copies both maps, so edits to the copy leave the original's maps untouched.
     */
    fun copy(): RawAppSetting = copy(name, mutableParams.toMutableMap(), mutableInternalParams.toMutableMap())
}
