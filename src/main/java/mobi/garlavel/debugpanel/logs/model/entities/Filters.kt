/*
 * Holds tags and priorities as two pairs, all and enabled, each defaulting to an empty list.
 */
package mobi.garlavel.debugpanel.logs.model.entities

data class Filters(
    val allTags: Collection<String> = arrayListOf(),
    val enabledTags: Collection<String> = arrayListOf(),
    val allPriorities: Collection<Int> = arrayListOf(),
    val enabledPriorities: Collection<Int> = arrayListOf()
)
