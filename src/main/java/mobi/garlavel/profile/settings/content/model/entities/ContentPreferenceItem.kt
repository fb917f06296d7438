/*
 * A preference item with an id, an optional name and a checked flag that can change.
 */
package mobi.garlavel.profile.settings.content.model.entities

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class ContentPreferenceItem(val id: String, val name: String? = null, var checked: Boolean = false) {
    /**
     * The data class methods equals, hashCode and copy leave this out, and reading it before it is
     * assigned throws.
     */
    lateinit var type: ItemType
    @DontObfuscate enum class ItemType { TYPES, CATEGORIES }
}
