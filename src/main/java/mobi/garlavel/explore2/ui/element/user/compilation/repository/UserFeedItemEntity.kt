/*
 * Links one user, by entity id and full data, to the cached feed it belongs to.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.repository

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.data.entity_new.UserEntity

@DontObfuscate
data class UserFeedItemEntity(
    val userEntityId: String,
    val cacheId: Long,
    val user: UserEntity
)
