/*
 * Three keys for kinds of ad data: content, HTML and tag.
 */
package p.haeg.adapter

enum class EnricherKey {
    CONTENT,
    HTML,
    TAG
}
