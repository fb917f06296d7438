/*
 * Holds publish settings; publishAt defaults to Long.MIN_VALUE, not null.
 */
package mobi.garlavel.studio.publish.model

data class PublishState(
    val tags: List<String> = emptyList(),
    val publishAt: Long? = Long.MIN_VALUE,
    val banUntil: Long? = null,
    val description: String? = null
)
