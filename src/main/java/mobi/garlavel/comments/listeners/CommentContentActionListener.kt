/*
 * Content click callback that receives the content, target content and comment ids as strings.
 */
package mobi.garlavel.comments.listeners

interface CommentContentActionListener {
    fun onContentClick(contentId: String, targetContentId: String, commentId: String)
}
