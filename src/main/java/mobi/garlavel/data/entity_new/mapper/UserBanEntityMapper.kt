/*
 * Copies a ban's id, end time in seconds and type between the stored entity and the REST UserBan,
 * passing them by position to each constructor. A null input gives null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserBanEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.UserBan

class UserBanEntityMapper : Mapper<UserBanEntity, UserBan> {

    override fun map(from: UserBanEntity?): UserBan? {
        return from?.let {
            UserBan(it.id, it.dateUntilSec, it.type)
        }
    }

    override fun mapBack(from: UserBan?): UserBanEntity? {
        return from?.let {
            UserBanEntity(it.id, it.dateUntilSec, it.type)
        }
    }
}
