/*
 * Two-way mapping where building the entity also needs a key.
 */
package app.convert

interface KeyedMapper<ENTITY, DOMAIN, KEY> {
    fun toDomain(from: ENTITY?): DOMAIN?

    fun toEntity(from: DOMAIN?, key: KEY): ENTITY?
}
