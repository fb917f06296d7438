/*
 * Open base for a link string with start and end positions.
 */
package mobi.garlavel.comments.models

open class ComplexLink(val url: String, val start: Int, val end: Int)
