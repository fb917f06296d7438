/*
 * Pairs an optional screen url with a byte count defaulting to zero.
 */
package mobi.garlavel.data.entity_new

class CoubParamsEntity {
	var screenUrl: String? = null
	var bytes: Long = 0
}
