/*
 * Holds a cached chat feed's numeric id together with its paging entity.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.data.entity_new.PagingEntity

@DontObfuscate
data class ChatFeedEntity(
    val cacheId: Long,
    val paging: PagingEntity
)
