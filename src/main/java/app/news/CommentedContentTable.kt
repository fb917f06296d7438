/*
 * Pairs a non-null string id with one CommentedContentEntity.
 */
package app.news

data class CommentedContentTable(
    val id: String,
    val entity: CommentedContentEntity,
)
