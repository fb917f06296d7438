/*
 * Mutable width and height pair, both zero until set by callers.
 */
package mobi.garlavel.data.entity_new

class SizeEntity {
    var width = 0
    var height = 0
}
