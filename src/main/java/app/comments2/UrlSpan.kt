/*
 * Holds a URL with start and end offsets that subclasses extend.
 */
package app.comments2

open class UrlSpan(val url: String, val start: Int, val end: Int)
