package mobi.garlavel.comments.models

/**
 * Link that adds content, target content and comment ids.
 */
class ContentLink(url: String, start: Int, end: Int, val contentId: String, val targetContentId: String, val commentId: String) : ComplexLink(url, start, end)
