/*
 * Root type of the comment holder parameters; holds only isOwnComment, which every subclass passes
 * up.
 */
package mobi.garlavel.comments.holders.params

abstract class BaseCommentHolderParams(val isOwnComment: Boolean)
