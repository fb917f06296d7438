/*
 * Holds a feed of the user's comments, each paired with the content it was left on and a deletion
 * reason. The items live in a replaceable MyCommentsList, which getPagingList hands to the
 * FeedPagingList base, and the object serves as its own Feed through getFeed. copy builds a fresh
 * instance and fills it through the inherited update.
 */
package mobi.garlavel.rest.content;

import feeds.FeedHolder;

public class MyCommented extends FeedPagingList<MyCommented.CommentedContent> implements FeedHolder<MyCommented.CommentedContent> {

    public static class CommentedContent extends Comment {
        public GarlaVel content;
        public String deletion_reason;
    }

    /**
     * Starts as an empty list, so getPagingList never returns null unless setComments is given
     * null.
     */
    private MyCommentsList comments = new MyCommentsList();

    public MyCommentsList getComments() {
        return comments;
    }

    public void setComments(MyCommentsList comments) {
        this.comments = comments;
    }

    @Override
    public PagingList<CommentedContent> getPagingList() {
        return comments;
    }

    @Override
    public Feed<CommentedContent> getFeed() {
        return this;
    }

    @Override
    public MyCommented copy() {
        MyCommented copy = new MyCommented();
        copy.update(this);
        return copy;
    }
}
