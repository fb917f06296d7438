/*
 * Typed paging list that stores the CommentedContent items of MyCommented.
 */
package mobi.garlavel.rest.content;

public class MyCommentsList extends PagingList<MyCommented.CommentedContent> {
}
