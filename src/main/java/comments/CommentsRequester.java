/*
 * Wraps every comments REST call behind one object that holds the session state the calls share.
 * That state is the user token, an optional secondary token and the content item whose key becomes
 * the content id. Each method forwards its arguments, plus that state, to
 * GarlaVelRestRequest.Comments with a fixed or caller-chosen request tag. setToken should run
 * before requests that send the token, since the token field starts null. After clear() both token
 * and content id are null for the rest of this instance's life, because nothing sets the content
 * source again.
 */
package comments;

import androidx.annotation.Nullable;

import app.gallery2.KeyValueItem;

import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentResponse;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.DeleteResponsesList;
import mobi.garlavel.rest.content.RepliesFeed;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class CommentsRequester {
    /**
     * List and reply loads request 50 items per page; the update calls request 1 instead.
     */
    private final int pageSize = 50;
    @Nullable
    private String secondaryToken;
    /**
     * Set only in the constructor and nulled by clear(); its key is the content id sent with most
     * requests.
     */
    @Nullable
    private KeyValueItem contentSource;
    private String token;

    public CommentsRequester(@Nullable KeyValueItem contentSource) {
        this.contentSource = contentSource;
    }

    /**
     * Builds a per-index tag, so index 3 gives "COMMENTS_REQUEST_TAG3".
     */
    public static String commentsTag(int i) {
        return "COMMENTS_REQUEST_TAG" + i;
    }

    @Nullable
    private String currentContentId() {
        // A null source, given at construction or left by clear(), yields a null content id rather
        // than an exception.
        KeyValueItem keyValueItem = this.contentSource;
        return keyValueItem == null ? null : keyValueItem.getKey();
    }

    /**
     * Same scheme as commentsTag, so index 3 gives "REPLIES_REQUEST_TAG3".
     */
    public static String repliesTag(int i) {
        return "REPLIES_REQUEST_TAG" + i;
    }

    public void setSecondaryToken(@Nullable String str) {
        this.secondaryToken = str;
    }

    public void postComment(NewCommentsFragment fragment, @Nullable String str, @Nullable String str2, @Nullable String str3, GarlaVelRestCallback<CommentResponse, NewCommentsFragment> garlaVelRestCallback) {
        GarlaVelRestRequest.Comments.addComment(fragment, "rest.addCommentToContent", this.token, str, str2, str3, currentContentId(), this.secondaryToken, garlaVelRestCallback);
    }

    public void postReply(NewCommentsFragment fragment, Comment comment, @Nullable String str, @Nullable String str2, @Nullable String str3, GarlaVelRestCallback<CommentResponse, NewCommentsFragment> garlaVelRestCallback) {
        // Uses the parent comment's id so the reply is attached under it.
        GarlaVelRestRequest.Comments.addReplyToComment(fragment, "rest.addReplyToComment", this.token, comment.id, str, str2, str3, currentContentId(), this.secondaryToken, garlaVelRestCallback);
    }

    public void loadComments(NewCommentsFragment fragment, String str, String str2, String str3, GarlaVelRestCallback<CommentsFeedImpl, NewCommentsFragment> garlaVelRestCallback) {
        String str4 = this.token;
        int i = this.pageSize;
        // The caller supplies the request tag, so each page load can carry its own tag, for
        // example one built by commentsTag.
        GarlaVelRestRequest.Comments.getComments(fragment, str, str4, i, currentContentId(), null, str2, str3, this.secondaryToken, garlaVelRestCallback);
    }

    public void showComments(NewCommentsFragment fragment, String str, GarlaVelRestCallback<CommentsFeedImpl, NewCommentsFragment> garlaVelRestCallback) {
        // Passes the caller's string where loadComments passes null, and null for the two paging
        // strings.
        GarlaVelRestRequest.Comments.getComments(fragment, "COMMENTS_SHOW_REQUEST_TAG", this.token, this.pageSize, currentContentId(), str, null, null, this.secondaryToken, garlaVelRestCallback);
    }

    public void updateComments(NewCommentsFragment fragment, GarlaVelRestCallback<CommentsFeedImpl, NewCommentsFragment> garlaVelRestCallback) {
        // A page size of 1 fetches only the newest item, under its own tag so it is distinct from
        // page loads.
        GarlaVelRestRequest.Comments.getComments(fragment, "COMMENTS_UPDATE_TAG", this.token, 1, currentContentId(), null, null, null, this.secondaryToken, garlaVelRestCallback);
    }

    public void editComment(NewCommentsFragment fragment, Comment comment, @Nullable String str, @Nullable String str2, @Nullable String str3, GarlaVelRestCallback<CommentResponse, NewCommentsFragment> garlaVelRestCallback) {
        GarlaVelRestRequest.Comments.editComment(fragment, "rest.editComment", this.token, comment.id, str, str2, str3, currentContentId(), this.secondaryToken, garlaVelRestCallback);
    }

    public void removeComment(NewCommentsFragment fragment, Comment comment, GarlaVelRestCallback<Void, NewCommentsFragment> garlaVelRestCallback) {
        // Sends the comment's cid and id but no user token, unlike add, edit and smile.
        GarlaVelRestRequest.Comments.deleteComment(fragment, "DELETE_REQUEST_TAG", comment.cid, comment.id, currentContentId(), this.secondaryToken, garlaVelRestCallback);
    }

    public void removeMultipleComments(NewCommentsFragment fragment, String str, String str2, GarlaVelRestCallback<DeleteResponsesList, NewCommentsFragment> garlaVelRestCallback) {
        // Its second string argument is passed ahead of the first; both go out without the user
        // token or secondary token.
        GarlaVelRestRequest.Comments.deleteMultipleComment(fragment, "DELETE_REQUEST_TAG", str2, str, currentContentId(), garlaVelRestCallback);
    }

    public void smileComment(NewCommentsFragment fragment, Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> garlaVelRestCallback) {
        // All four smile methods share one tag and send only the token and comment id, with no
        // content id or secondary token.
        GarlaVelRestRequest.Comments.smileComment(fragment, "rest.smileUnsmileComment", this.token, comment.id, garlaVelRestCallback);
    }

    public void unsmileComment(NewCommentsFragment fragment, Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> garlaVelRestCallback) {
        GarlaVelRestRequest.Comments.unsmileComment(fragment, "rest.smileUnsmileComment", this.token, comment.id, garlaVelRestCallback);
    }

    public void removeSmile(NewCommentsFragment fragment, Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> garlaVelRestCallback) {
        GarlaVelRestRequest.Comments.deleteCommentSmile(fragment, "rest.smileUnsmileComment", this.token, comment.id, garlaVelRestCallback);
    }

    public void removeUnsmile(NewCommentsFragment fragment, Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> garlaVelRestCallback) {
        GarlaVelRestRequest.Comments.deleteCommentUnsmile(fragment, "rest.smileUnsmileComment", this.token, comment.id, garlaVelRestCallback);
    }

    public void reportComment(NewCommentsFragment fragment, String str, String str2, GarlaVelRestCallback<Void, NewCommentsFragment> garlaVelRestCallback) {
        GarlaVelRestRequest.Comments.abuseComment(fragment, "rest.abuseComment", this.token, str, currentContentId(), str2, this.secondaryToken, garlaVelRestCallback);
    }

    public void loadReplies(NewCommentsFragment fragment, String str, Comment comment, String str2, String str3, GarlaVelRestCallback<RepliesFeed, NewCommentsFragment> garlaVelRestCallback) {
        String str4 = comment.cid;
        String str5 = comment.id;
        int i = this.pageSize;
        // Sends the comment's cid and id with no user token, and leaves the fifth request argument
        // null as loadComments does.
        GarlaVelRestRequest.Comments.getReplies(fragment, str, str4, str5, i, currentContentId(), null, str2, str3, this.secondaryToken, garlaVelRestCallback);
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void updateReplies(NewCommentsFragment fragment, Comment comment, GarlaVelRestCallback<RepliesFeed, NewCommentsFragment> garlaVelRestCallback) {
        // Like updateComments, asks for a single item to pick up the newest reply under its own
        // tag.
        GarlaVelRestRequest.Comments.getReplies(fragment, "REPLIES_UPDATE_TAG", comment.cid, comment.id, 1, currentContentId(), null, null, null, this.secondaryToken, garlaVelRestCallback);
    }

    public void clear() {
        // The secondary token is not reset here, so it carries over to any later requests.
        this.token = null;
        this.contentSource = null;
    }
}
