/*
 * Receives the selected content as a string when a selection happens.
 */
package billing

interface ContentCallback {
    fun onContentSelected(content: String)
}
