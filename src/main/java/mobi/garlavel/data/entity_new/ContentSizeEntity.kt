/*
 * Mutable width and height pair, both zero until assigned.
 */
package mobi.garlavel.data.entity_new

class ContentSizeEntity {
	var width: Int = 0
	var height: Int = 0
}
