/*
 * Carries a comment and five display flags to the comments bottom sheet dialog, and lets Android
 * parcel them. writeToParcel writes the comment and then each flag as 1 or 0. The Parcel
 * constructor reads them back in that same order, and CREATOR uses it to rebuild instances.
 */
package mobi.garlavel.comments.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.garlavel.rest.content.Comment;

public class CommentsBottomSheetDialogParameters implements Parcelable {
    public Comment comment;
    public boolean ownComment;
    public boolean showReply;
    public boolean showDelete;
    public boolean showReport;
    public boolean showBlock;

    public CommentsBottomSheetDialogParameters(Comment comment,
                                               boolean ownComment,
                                               boolean showReply,
                                               boolean showDelete,
                                               boolean showReport,
                                               boolean showBlock) {
        this.comment = comment;
        this.ownComment = ownComment;
        this.showReply = showReply;
        this.showDelete = showDelete;
        this.showReport = showReport;
        this.showBlock = showBlock;
    }

    /**
     * The reads must match writeToParcel's order exactly: the comment, then ownComment, showReply,
     * showDelete, showReport and showBlock. Reordering either side shifts every flag that follows.
     */
    protected CommentsBottomSheetDialogParameters(Parcel in) {
        comment = in.readParcelable(Comment.class.getClassLoader());
        // Only the int 1 becomes true; any other value read gives false.
        ownComment = in.readInt() == 1;
        showReply = in.readInt() == 1;
        showDelete = in.readInt() == 1;
        showReport = in.readInt() == 1;
        showBlock = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The comment is written with the caller's flags. A null comment is written as null and
        // read back as null.
        dest.writeParcelable(comment, flags);
        dest.writeInt(ownComment ? 1 : 0);
        dest.writeInt(showReply ? 1 : 0);
        dest.writeInt(showDelete ? 1 : 0);
        dest.writeInt(showReport ? 1 : 0);
        dest.writeInt(showBlock ? 1 : 0);
    }

    public static final Creator<CommentsBottomSheetDialogParameters> CREATOR = new Creator<CommentsBottomSheetDialogParameters>() {
        @Override
        public CommentsBottomSheetDialogParameters createFromParcel(Parcel in) {
            return new CommentsBottomSheetDialogParameters(in);
        }

        @Override
        public CommentsBottomSheetDialogParameters[] newArray(int size) {
            return new CommentsBottomSheetDialogParameters[size];
        }
    };

}
