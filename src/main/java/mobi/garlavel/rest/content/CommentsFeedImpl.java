/*
 * A comment feed backed by a CommentsList, with a comment count read from the JSON key
 * exhibit_comments_count. getComments and getPagingList return the same list object, so paging
 * changes are visible through both.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

public class CommentsFeedImpl extends CommentsFeed<Comment> {

    private CommentsList comments = new CommentsList();

    @SerializedName("exhibit_comments_count")
    private int exhibitCommentsCount;

    public CommentsList getComments() {
        return comments;
    }

    public void setComments(CommentsList comments) {
        this.comments = comments;
    }

    @Override
    public int getExhibitCommentsCount() {
        return exhibitCommentsCount;
    }

    @Override
    public void setExhibitCommentsCount(int exhibitCommentsCount) {
        this.exhibitCommentsCount = exhibitCommentsCount;
    }

    @Override
    public PagingList<Comment> getPagingList() {
        return comments;
    }

    @Override
    public CommentsFeedImpl copy() {
        CommentsFeedImpl copy = new CommentsFeedImpl();
        copy.update(this);
        copy.exhibitCommentsCount = exhibitCommentsCount;
        return copy;
    }
}
