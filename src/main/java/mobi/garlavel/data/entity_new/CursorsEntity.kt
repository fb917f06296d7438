/*
 * Holds next and prev cursor strings, either null when absent.
 */
package mobi.garlavel.data.entity_new

class CursorsEntity {
	var next: String? = null
	var prev: String? = null
}
