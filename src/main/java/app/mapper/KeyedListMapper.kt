/*
 * Lifts a per-item KeyedMapper to lists: null lists stay null, items mapped to null are dropped,
 * and toEntity passes the same key to every item.
 */
package app.mapper

import app.convert.KeyedMapper

class KeyedListMapper<ENTITY, DOMAIN, KEY>(private val itemMapper: KeyedMapper<ENTITY, DOMAIN, KEY>) : KeyedMapper<List<ENTITY>, List<DOMAIN>, KEY> {

    override fun toDomain(from: List<ENTITY>?): List<DOMAIN>? = from?.mapNotNull { itemMapper.toDomain(it) }

    override fun toEntity(from: List<DOMAIN>?, key: KEY): List<ENTITY>? = from?.mapNotNull { itemMapper.toEntity(it, key) }
}
