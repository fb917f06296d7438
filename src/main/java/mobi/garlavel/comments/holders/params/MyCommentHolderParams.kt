/*
 * Holder params whose own-comment flag is always true.
 */
package mobi.garlavel.comments.holders.params

class MyCommentHolderParams : BaseCommentHolderParams(isOwnComment = true)
