/*
 * Vine parameters: a screenshot URL and a byte size defaulting to zero.
 */
package mobi.garlavel.data.entity_new

class VineParamsEntity {
    var screenUrl: String? = null
    var bytes: Long = 0
}
