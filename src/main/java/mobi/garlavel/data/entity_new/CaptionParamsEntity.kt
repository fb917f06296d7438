/*
 * Holds one optional caption text, which is null until set.
 */
package mobi.garlavel.data.entity_new

class CaptionParamsEntity {
    var captionText: String? = null
}
