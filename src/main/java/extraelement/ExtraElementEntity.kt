/*
 * Plain value form of an extra element, with chat names and comment ids.
 */
package extraelement

data class ExtraElementEntity(
    val elementType: String,
    val priority: Int,
    val showInSessionRate: Int,
    val chatsV2: List<String>?,
    val comments: List<String>?
)
