/*
 * Copies a ban's id, dateUntilSec and type between the stored and domain forms; null maps to null.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.UserBanEntity
import mobi.garlavel.rest.content.UserBan

class UserBanMapper : Mapper<UserBanEntity, UserBan> {
    override fun map(from: UserBanEntity?) = from?.run { UserBan(id, dateUntilSec, type) }

    override fun mapBack(from: UserBan?) = from?.run { UserBanEntity(id, dateUntilSec, type) }
}
