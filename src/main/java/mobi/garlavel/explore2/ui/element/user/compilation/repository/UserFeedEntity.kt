/*
 * Pairs a cache id with the paging state saved for that user feed.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.repository

import app.entity.HolderState
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class UserFeedEntity(
    val cacheId: Long,
    val paging: HolderState
)
