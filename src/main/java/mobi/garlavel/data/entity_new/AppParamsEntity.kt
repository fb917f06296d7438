/*
 * Plain holder for an optional url and a scroll flag that defaults to false.
 */
package mobi.garlavel.data.entity_new

class AppParamsEntity {
    var url: String? = null
    var isScrollAllowed = false
}
