/*
 * Lifts a per-item Converter to lists in both directions; a null list gives null, and items that
 * map to null are dropped, so the output can be shorter.
 */
package app.mapper

import app.convert.Converter

class ListMapper<REST, ORM>(private val itemMapper: Converter<ORM, REST>) : Converter<List<ORM>?, List<REST>?> {

    override fun convert(from: List<ORM>?): List<REST>? = from?.mapNotNull { itemMapper.convert(it) }

    override fun reverse(from: List<REST>?): List<ORM>? = from?.mapNotNull { itemMapper.reverse(it) }
}
