/*
 * Mutable holder for a content source's name, URL, id and two Long values starting at zero.
 */
package app.entity

class ContentSourceInfo {

    var sourceName: String? = null
    var sourceUrl: String? = null
    var sourceId: String? = null
    var updateTime: Long = 0L
    var duration: Long = 0L
}
