/*
 * Wraps the comment REST calls in GarlaVelRestRequest.Comments for one piece of content, so
 * callers pass only a fragment, a comment and a callback. The helper holds the content id, an
 * optional feed source and an optional tracking provider. It adds them to each request along with
 * a fixed request tag for each kind of call. contentId starts out null, so setContentId should run
 * before any request that sends it. destroy clears the id and the tracking provider, so later
 * calls send null for both. Paged requests ask for optimalCommentsNumber items, while the two
 * update overloads ask for one.
 */
package mobi.garlavel.comments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentResponse;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.DeleteResponsesList;
import mobi.garlavel.rest.content.RepliesFeed;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class CommentsRestHelper {

    /**
     * Page size for every paged comments and replies request; the update overloads ask for 1
     * instead.
     */
    public static final int OPTIMAL_COMMENTS_NUMBER = 50;
    /**
     * Base for per-screen comment tags; getCommentsRequestTag appends an int id to it.
     */
    public static final String COMMENTS_REQUEST_TAG = "COMMENTS_REQUEST_TAG";
    public static final String REPLIES_REQUEST_TAG = "REPLIES_REQUEST_TAG";
    public static final String COMMENTS_SHOW_REQUEST_TAG = "COMMENTS_SHOW_REQUEST_TAG";
    public static final String REPLIES_SHOW_REQUEST_TAG = "REPLIES_SHOW_REQUEST_TAG";
    public static final String COMMENTS_UPDATE_TAG = "COMMENTS_UPDATE_TAG";
    public static final String REPLIES_UPDATE_TAG = "REPLIES_UPDATE_TAG";
    /**
     * Shared by deleteComment and deleteMultipleComments.
     */
    public static final String DELETE_REQUEST_TAG = "DELETE_REQUEST_TAG";
    public static final String MULTIPLE_DELETE_REQUEST_TAG = "MULTIPLE_DELETE_REQUEST_TAG";
    /**
     * The rest.* constants are request tags for write actions; one tag covers smile, unsmile and
     * both smile removals.
     */
    public static final String REST_ABUSE_COMMENT = "rest.abuseComment";
    public static final String REST_ADD_COMMENT_TO_CONTENT = "rest.addCommentToContent";
    public static final String REST_ADD_REPLY_TO_COMMENT = "rest.addReplyToComment";
    public static final String REST_EDIT_COMMENT = "rest.editComment";
    public static final String REST_SMILE_UNSMILE_COMMENT = "rest.smileUnsmileComment";
    /**
     * Id of the commented content, sent by most requests; null until setContentId is called, and
     * null again after destroy.
     */
    private String contentId;
    /**
     * Feed source forwarded with most requests; the smile calls and deleteMultipleComments don't
     * send it.
     */
    @Nullable
    private String contentFeedSource;
    /**
     * Supplies the tracking "from" value; when null, requests carry no tracking value.
     */
    @Nullable
    private TrackingValueProvider trackingValueProvider;
    /**
     * Fixed at OPTIMAL_COMMENTS_NUMBER, so every paged request uses a limit of 50.
     */
    private final int optimalCommentsNumber = OPTIMAL_COMMENTS_NUMBER;

    /**
     * Builds a tag that is unique per id, e.g. id 7 gives "COMMENTS_REQUEST_TAG7".
     */
    public static String getCommentsRequestTag(int id) {
        return COMMENTS_REQUEST_TAG + id;
    }

    public static String getRepliesRequestTag(int id) {
        return REPLIES_REQUEST_TAG + id;
    }

    /**
     * Drops the content id and the tracking provider but keeps contentFeedSource; the helper can
     * still send requests afterwards, with null in both places.
     */
    public void destroy() {
        contentId = null;
        trackingValueProvider = null;
    }

    /**
     * Deletes several comments in one request under DELETE_REQUEST_TAG; the callback receives a
     * DeleteResponsesList.
     */
    public void deleteMultipleComments(@NonNull NewCommentsFragment fragment,
                                @Nullable String cids, @Nullable String cid, @Nullable GarlaVelRestCallback<DeleteResponsesList, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.deleteMultipleComment(
                fragment, DELETE_REQUEST_TAG, cid, cids, getTrackingFrom(), callback);
    }

    /**
     * Deletes one comment, identified by both its cid and its id.
     */
    public void deleteComment(@NonNull NewCommentsFragment fragment, @NonNull Comment comment,
                              @Nullable GarlaVelRestCallback<Void, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.deleteComment(
                fragment, DELETE_REQUEST_TAG, comment.cid, comment.id, getTrackingFrom(), contentFeedSource, callback);
    }

    /**
     * Pages a comment's replies 50 at a time using the after and before cursors; the caller picks
     * the tag, e.g. one from getRepliesRequestTag.
     */
    public void getReplies(@NonNull NewCommentsFragment fragment, @Nullable String requestTag,
                           @NonNull Comment comment, @Nullable String after, @Nullable String before,
                           @Nullable GarlaVelRestCallback<RepliesFeed, NewCommentsFragment> callback) {
        int limit = optimalCommentsNumber;
        GarlaVelRestRequest.Comments.getReplies(
                fragment, requestTag, comment.cid, comment.id, limit, getTrackingFrom(), null, after, before,
                contentFeedSource, callback);
    }

    /**
     * Update variant: asks for a single reply with no cursors, tagged REPLIES_UPDATE_TAG.
     */
    public void getReplies(@NonNull NewCommentsFragment fragment,
                           @NonNull Comment comment, GarlaVelRestCallback<RepliesFeed, NewCommentsFragment> callback) {
        int limit = 1;
        GarlaVelRestRequest.Comments.getReplies(
                fragment, REPLIES_UPDATE_TAG, comment.cid, comment.id, limit, getTrackingFrom(), null, null, null,
                contentFeedSource, callback);
    }

    /**
     * Pages the content's comments with after and before cursors; the explicit null source fills
     * the slot where the cursor overload below sends its cursor.
     */
    public void getComments(@NonNull NewCommentsFragment fragment, String requestTag,
                            @Nullable String after, @Nullable String before,
                            @Nullable GarlaVelRestCallback<CommentsFeedImpl, NewCommentsFragment> callback) {
        String source = null;
        int limit = optimalCommentsNumber;
        GarlaVelRestRequest.Comments.getComments(
                fragment, requestTag, contentId, limit, getTrackingFrom(), source, after, before,
                contentFeedSource, callback);
    }

    /**
     * Update variant: one comment, no cursors, tagged COMMENTS_UPDATE_TAG.
     */
    public void getComments(@NonNull NewCommentsFragment fragment,
                            @Nullable GarlaVelRestCallback<CommentsFeedImpl, NewCommentsFragment> callback) {
        int limit = 1;
        GarlaVelRestRequest.Comments.getComments(
                fragment, COMMENTS_UPDATE_TAG, contentId, limit, getTrackingFrom(), null, null, null, contentFeedSource, callback);
    }

    /**
     * Loads a page of 50 starting at cursor, which goes in the source slot with after and before
     * left null, tagged COMMENTS_SHOW_REQUEST_TAG.
     */
    public void getComments(@NonNull NewCommentsFragment fragment, @Nullable String cursor,
                            @Nullable GarlaVelRestCallback<CommentsFeedImpl, NewCommentsFragment> callback) {
        int limit = optimalCommentsNumber;
        GarlaVelRestRequest.Comments.getComments(
                fragment, COMMENTS_SHOW_REQUEST_TAG, contentId, limit, getTrackingFrom(), cursor, null, null,
                contentFeedSource, callback);
    }

    /**
     * The contentId parameter shadows the field, so this.contentId names the commented content,
     * while the parameter and contentType are sent as separate values next to the text.
     */
    public void addComment(@NonNull NewCommentsFragment fragment, @Nullable String text,
                           @Nullable String contentId, @Nullable String contentType,
                           @Nullable GarlaVelRestCallback<CommentResponse, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.addComment(
                fragment, REST_ADD_COMMENT_TO_CONTENT, this.contentId, text, contentId, contentType, getTrackingFrom(), contentFeedSource,
                callback);
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentFeedSource(@Nullable String contentFeedSource) {
        this.contentFeedSource = contentFeedSource;
    }

    /**
     * Reports comment cid with the given reason, tagged REST_ABUSE_COMMENT.
     */
    public void abuseComment(@NonNull NewCommentsFragment fragment, @NonNull String cid, @NonNull String reason, @Nullable GarlaVelRestCallback<Void, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.abuseComment(
                fragment, REST_ABUSE_COMMENT, contentId, cid, getTrackingFrom(), reason, contentFeedSource, callback);
    }

    /**
     * A null provider is allowed; requests then carry no tracking value.
     */
    public CommentsRestHelper(@Nullable TrackingValueProvider trackingValueProvider) {
        this.trackingValueProvider = trackingValueProvider;
    }

    /**
     * Looked up on every call, so each request sends the provider's current value; returns null
     * after destroy.
     */
    @Nullable
    private String getTrackingFrom() {
        return trackingValueProvider == null ? null : trackingValueProvider.getFromParam();
    }

    /**
     * The smile calls send only the content id and the comment id, with no tracking value and no
     * feed source.
     */
    public void smileComment(@NonNull NewCommentsFragment fragment, @NonNull Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.smileComment(
                fragment, REST_SMILE_UNSMILE_COMMENT, contentId, comment.id, callback);
    }

    public void unsmileComment(@NonNull NewCommentsFragment fragment, @NonNull Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.unsmileComment(
                fragment, REST_SMILE_UNSMILE_COMMENT, contentId, comment.id, callback);
    }

    public void deleteCommentSmile(@NonNull NewCommentsFragment fragment, @NonNull Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.deleteCommentSmile(
                fragment, REST_SMILE_UNSMILE_COMMENT, contentId, comment.id, callback);
    }

    public void deleteCommentUnsmile(@NonNull NewCommentsFragment fragment, @NonNull Comment comment, GarlaVelRestCallback<SmilesCounter, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.deleteCommentUnsmile(
                fragment, REST_SMILE_UNSMILE_COMMENT, contentId, comment.id, callback);
    }

    /**
     * Replies to convertedReply.id; as in addComment, the contentId parameter is separate from
     * this.contentId.
     */
    @SuppressWarnings("WeakerAccess")
    public void addReplyToComment(@NonNull NewCommentsFragment fragment, @NonNull Comment convertedReply, @Nullable String text,
                                  @Nullable String contentId, @Nullable String contentType,
                                  @Nullable GarlaVelRestCallback<CommentResponse, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.addReplyToComment(
                fragment, REST_ADD_REPLY_TO_COMMENT, this.contentId, convertedReply.id, text, contentId, contentType, getTrackingFrom(), contentFeedSource,
                callback);
    }

    /**
     * Edits comment.id with new text; the contentId and contentType parameters are sent alongside
     * the field's contentId.
     */
    public void editComment(@NonNull NewCommentsFragment fragment, @NonNull Comment comment, @Nullable String text,
                            @Nullable String contentId, @Nullable String contentType, @Nullable GarlaVelRestCallback<CommentResponse, NewCommentsFragment> callback) {
        GarlaVelRestRequest.Comments.editComment(
                fragment, REST_EDIT_COMMENT, this.contentId, comment.id, text, contentId, contentType, getTrackingFrom(), contentFeedSource,
                callback);
    }

}
