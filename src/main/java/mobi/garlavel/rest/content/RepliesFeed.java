/*
 * Comments feed whose items come from the replies list, which getPagingList hands to the
 * CommentsFeed base. It also stores exhibitCommentsCount from JSON. copy runs the inherited update
 * on a new instance and then sets that count itself.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

public class RepliesFeed extends CommentsFeed<Comment> {

    private CommentsList replies = new CommentsList();

    @SerializedName("exhibit_comments_count")
    private int exhibitCommentsCount;

    public CommentsList getReplies() {
        return replies;
    }

    public void setReplies(CommentsList replies) {
        this.replies = replies;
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
        return replies;
    }

    @Override
    public RepliesFeed copy() {
        RepliesFeed copy = new RepliesFeed();
        copy.update(this);
        // Set after update so the copy also keeps the exhibit comment count.
        copy.exhibitCommentsCount = exhibitCommentsCount;
        return copy;
    }
}
