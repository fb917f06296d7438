/*
 * Room entity holding tags, optional publish and ban times and a description under an integer id.
 */
package mobi.garlavel.studio.publish.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PublishStateEntity(
    @PrimaryKey val id: Int,
    val tags: List<String>,
    val publishAt: Long?,
    val banUntil: Long?,
    val description: String?
)
