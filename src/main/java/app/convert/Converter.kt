package app.convert

/**
 * Two-way mapping between a stored (ORM) model and the REST model; null maps to null.
 */
interface Converter<ORM, REST> {

    fun convert(from: ORM?): REST?

    fun reverse(from: REST?): ORM?

    fun toRest(from: ORM?): REST? = convert(from)

    fun toEntity(from: REST?): ORM? = reverse(from)
}
