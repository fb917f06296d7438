/*
 * Mutable subtitle holder whose two fields stay null until assigned.
 */
package mobi.garlavel.data.entity_new

class SubtitleEntity {
    var lang: String? = null
    var url: String? = null
}
