/*
 * Holds the categories and types lists, both mutable and empty by default.
 */
package mobi.garlavel.profile.settings.content.model.entities

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class ContentPreference(var categories: MutableList<ContentPreferenceItem> = mutableListOf(), var types: MutableList<ContentPreferenceItem> = mutableListOf()) {
    /**
     * True when either list holds at least one item.
     */
    fun isNotEmpty() = categories.isNotEmpty() || types.isNotEmpty()
}
