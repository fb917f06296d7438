/*
 * Mapper contract whose reverse direction takes an extra key argument.
 */
package mobi.garlavel.domain.mappers

interface MapperWithKey<ENTITY, DOMAIN, KEY> {
    fun map(from: ENTITY?): DOMAIN?
    fun mapBack(from: DOMAIN?, key: KEY): ENTITY?
}
