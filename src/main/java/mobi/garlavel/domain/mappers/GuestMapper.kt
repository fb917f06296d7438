/*
 * Converts one cached guest visit to and from a REST Guest. It carries the visit timestamp and
 * delegates the user to UserEntityMapper.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.GuestEntity
import mobi.garlavel.data.entity_new.mapper.UserEntityMapper
import mobi.garlavel.rest.content.Guest

class GuestMapper : MapperWithKey<GuestEntity, Guest, String> {

    private val userEntityMapper = UserEntityMapper()

    override fun map(from: GuestEntity?): Guest? {
        return from?.let {
            val timestamp = it.visitTimestamp
            val user = userEntityMapper.map(it.guest)
            Guest().apply {
                visit_timestamp = timestamp
                guest = user
            }
        }
    }

    override fun mapBack(from: Guest?, key: String): GuestEntity? {
        return from?.let {
            val visitTimestamp = it.visit_timestamp
            val userEntity = userEntityMapper.mapBack(it.guest)
            // The key is passed as the last constructor argument; a guest whose user maps back to
            // null makes the assertion throw.
            GuestEntity(0, visitTimestamp, userEntity!!, key)
        }
    }

}
