/*
 * Room entity storing one extra element per type string, filled from the REST ExtraElement model.
 */
package mobi.garlavel.data.entity.elements

import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.rest.content.extraElements.ExtraElement

@Entity
data class ExtraElementEntity(
    @PrimaryKey
    val elementType: String = "",
    val priority: Int = 0,
    val showInSessionRate: Int = 1,
    val chatsV2: List<String>?,
    val comments: List<String>?
)

/**
 * Keeps only chat names and comment ids; null lists stay null.
 */
fun ExtraElement.toEntity() = ExtraElementEntity(
    type,
    priority,
    showInSessionRate,
    chatsV2?.map { it.name },
    comments?.map { it.id }
)
