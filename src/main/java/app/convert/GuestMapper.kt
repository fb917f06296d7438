/*
 * Maps one stored guest visit to a REST Guest and back, converting the visiting user through
 * UserEntityMapper.
 */
package app.convert

import app.mapper.UserEntityMapper
import mobi.garlavel.data.entity.GuestEntity
import mobi.garlavel.rest.content.Guest

class GuestMapper : KeyedMapper<GuestEntity, Guest, String> {
    private val userMapper = UserEntityMapper()

    override fun toDomain(from: GuestEntity?): Guest? = from?.let {
        Guest().apply {
            visit_timestamp = it.visitTimestamp
            guest = userMapper.toRest(it.guest)
        }
    }

    /**
     * The key is stored on the entity, and a user that UserEntityMapper cannot convert throws a
     * NullPointerException.
     */
    override fun toEntity(from: Guest?, key: String): GuestEntity? =
        from?.let { GuestEntity(0, it.visit_timestamp, userMapper.toEntity(it.guest)!!, key) }
}
