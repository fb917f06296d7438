/*
 * Immutable bundle of what a gallery screen is opened with: content, comment and reply ids, a
 * source code, an optional whole Comment, three flags, two positions and a task id, passed between
 * Android components as a Parcelable. The short constructors chain into the full one and fill in
 * no Comment, false for every flag and -1 for both positions and the task id. writeToParcel writes
 * the eleven fields in one fixed sequence. The Parcel constructor reads them back in that same
 * sequence, and CREATOR relies on it.
 */
package mobi.garlavel.gallery;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.Comment;

public class MonoGalleryIntentInfo implements Parcelable {

    @Nullable
    private final String contentId;
    @Nullable
    private final String commentId;
    @Nullable
    private final String replyId;
    private final int source;
    @Nullable
    private final Comment comment;
    private final boolean delayedPublishingContent;
    private final boolean needStartReplying;
    private final int contentPosition;
    private final int commentPosition;
    private final boolean highlightComment;
    private final long taskId;

    public MonoGalleryIntentInfo(@Nullable String contentId, int source) {
        this(contentId, null, null, source);
    }

    public MonoGalleryIntentInfo(@Nullable String contentId, @Nullable String commentId, int source) {
        this(contentId, commentId, null, source);
    }

    public MonoGalleryIntentInfo(@Nullable String contentId, @Nullable String commentId, @Nullable String replyId, int source) {
        this(contentId, commentId, replyId, source, null, false, false, -1, -1, false, -1L);
    }

    public MonoGalleryIntentInfo(@Nullable String contentId, @Nullable String commentId, @Nullable String replyId, int source,
                                 @Nullable Comment comment, boolean delayedPublishingContent, boolean needStartReplying,
                                 int contentPosition, int commentPosition, boolean highlightComment, long taskId) {
        this.contentId = contentId;
        this.commentId = commentId;
        this.replyId = replyId;
        this.source = source;
        this.comment = comment;
        this.delayedPublishingContent = delayedPublishingContent;
        this.needStartReplying = needStartReplying;
        this.contentPosition = contentPosition;
        this.commentPosition = commentPosition;
        this.highlightComment = highlightComment;
        this.taskId = taskId;
    }

    /**
     * Each field must be read with the same type and in the same order that writeToParcel writes
     * it; swapping two reads would shift every later value. Booleans travel as one byte each, and
     * any nonzero byte means true.
     */
    protected MonoGalleryIntentInfo(Parcel in) {
        contentId = in.readString();
        commentId = in.readString();
        replyId = in.readString();
        source = in.readInt();
        // The Comment class loader is passed so that the nested Parcelable can be rebuilt.
        comment = in.readParcelable(Comment.class.getClassLoader());
        delayedPublishingContent = in.readByte() != 0;
        needStartReplying = in.readByte() != 0;
        contentPosition = in.readInt();
        commentPosition = in.readInt();
        highlightComment = in.readByte() != 0;
        taskId = in.readLong();
    }

    public String getContentId() {
        return contentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public int getSource() {
        return source;
    }

    public Comment getComment() {
        return comment;
    }

    public long getTaskId() {
        return taskId;
    }

    public boolean isDelayedPublishingContent() {
        return delayedPublishingContent;
    }

    public boolean isNeedStartReplying() {
        return needStartReplying;
    }

    /**
     * TextUtils.isEmpty treats null and empty ids alike, so both count as absent.
     */
    public boolean hasContent() {
        return !TextUtils.isEmpty(contentId);
    }

    public boolean hasComment() {
        // True when only a comment id is known or when the whole Comment was supplied;
        // hasEntireComment tells the two cases apart.
        return !TextUtils.isEmpty(commentId) || comment != null;
    }

    public boolean hasReply() {
        return !TextUtils.isEmpty(replyId);
    }

    public boolean hasEntireComment() {
        return comment != null;
    }

    public boolean shouldHighlightComment() {
        return highlightComment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(commentId);
        dest.writeString(replyId);
        dest.writeInt(source);
        dest.writeParcelable(comment, flags);
        dest.writeByte((byte) (delayedPublishingContent ? 1 : 0));
        dest.writeByte((byte) (needStartReplying ? 1 : 0));
        dest.writeInt(contentPosition);
        dest.writeInt(commentPosition);
        dest.writeByte((byte) (highlightComment ? 1 : 0));
        dest.writeLong(taskId);
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Creator<MonoGalleryIntentInfo> CREATOR = new Creator<MonoGalleryIntentInfo>() {
        @Override
        public MonoGalleryIntentInfo createFromParcel(Parcel in) {
            return new MonoGalleryIntentInfo(in);
        }

        @Override
        public MonoGalleryIntentInfo[] newArray(int size) {
            return new MonoGalleryIntentInfo[size];
        }
    };
}
