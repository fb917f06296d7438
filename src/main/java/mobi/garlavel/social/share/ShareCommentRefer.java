/*
 * Parcelable share refer for a comment. The constructor that takes a Comment fills the comment
 * fields plus the inherited share type, content id and feed source. The parcel methods carry these
 * fields after the base ShareRefer data.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Share refer describing a shared comment.
 */
public class ShareCommentRefer extends ShareRefer {
    public static final Parcelable.Creator<ShareCommentRefer> CREATOR = new Parcelable.Creator<ShareCommentRefer>() {
        @Override
        public ShareCommentRefer createFromParcel(Parcel source) {
            return new ShareCommentRefer(source);
        }

        @Override
        public ShareCommentRefer[] newArray(int size) {
            return new ShareCommentRefer[size];
        }
    };

    public String commentId;
    public String date;
    @Nullable
    public String parentCommentId;
    public String state;
    public boolean isReply;

    /**
     * Read order must match writeToParcel exactly: base fields, commentId, isReply as one byte,
     * date, parentCommentId, state.
     */
    protected ShareCommentRefer(Parcel in) {
        super(in);
        commentId = in.readString();
        isReply = in.readByte() != 0;
        date = in.readString();
        parentCommentId = in.readString();
        state = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(commentId);
        // Booleans travel as a byte, 1 for true and 0 for false; reading treats any non-zero byte
        // as true.
        dest.writeByte(isReply ? (byte) 1 : (byte) 0);
        dest.writeString(date);
        dest.writeString(parentCommentId);
        dest.writeString(state);
    }

    /**
     * Leaves this class's fields null or false.
     */
    public ShareCommentRefer() {
    }

    public ShareCommentRefer(Comment comment, GarlaVel garlaVel, String from) {
        shareType = "SHARE_ELEMENT_COMMENT";

        contentId = comment.cid;
        isReply = comment.is_reply;
        commentId = comment.id;
        // The numeric date is kept as its decimal string, e.g. 42 becomes "42".
        date = Long.toString(comment.date);
        parentCommentId = comment.parent_comm_id;
        state = comment.getState();

        feedSource = garlaVel.getFeedSource(from);
    }
}
