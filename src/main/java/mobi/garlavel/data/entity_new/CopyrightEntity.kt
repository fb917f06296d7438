/*
 * Holds an optional note and url, both null until set.
 */
package mobi.garlavel.data.entity_new

class CopyrightEntity {
	var note: String? = null
	var url: String? = null
}
