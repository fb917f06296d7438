package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import co.`milavia`.bricks.DontObfuscate
import app.entity.HolderState

/**
 * Paging state of one cached chat feed, keyed by cacheId.
 */
@DontObfuscate
data class ChatFeedEntity(
    val cacheId: Long,
    val paging: HolderState
)
