/*
 * A comment model that can be passed in a Parcel. state holds a status string that isDeleted and
 * isAbused compare against two constants. Equality and hashing use id only. writeToParcel and the
 * Parcel constructor must keep exactly the same field order, because the parcel is read back
 * strictly in sequence.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import mobi.garlavel.comments.models.Attachments;

public class Comment implements Parcelable {

    public static final String STATE_DELETED = "deleted";
    public static final String STATE_ABUSED = "abused";

    public String id;
    public String cid;
    public String state;
    public long date;
    public String text;
    public boolean is_smiled;
    public boolean is_unsmiled;
    public boolean is_reply;
    public boolean is_edited;
    public boolean is_top;
    public Num num = new Num();
    public String parent_comm_id;
    public String root_comm_id;
    public int depth;
    public User user;
    public Attachments attachments;
    public Thumb thumb;

    public Comment() {
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * TextUtils.equals accepts null, so a null state makes both isDeleted and isAbused return
     * false.
     */
    public boolean isDeleted() {
        return TextUtils.equals(STATE_DELETED, state);
    }

    public boolean isAbused() {
        return TextUtils.equals(STATE_ABUSED, state);
    }

    public boolean isTop() {
        return is_top;
    }

    /**
     * date is multiplied by 1000. For example, 1500 becomes 1500000 milliseconds. The long literal
     * makes the multiplication run in long arithmetic.
     */
    public long getDateInMillis() {
        return date * 1000L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comment)) return false;
        // Two comments count as equal when their ids match, whatever their other fields. Two
        // comments with null ids are also equal, because TextUtils.equals(null, null) is true and
        // hashCode gives 0 for both.
        return TextUtils.equals(id, ((Comment) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cid);
        dest.writeString(state);
        dest.writeLong(date);
        dest.writeString(text);
        // The five flags are packed into one array whose order must match indices 0 to 4 in the
        // Parcel constructor.
        dest.writeBooleanArray(new boolean[]{is_smiled, is_unsmiled, is_reply, is_edited, is_top});
        dest.writeParcelable(num, flags);
        dest.writeString(parent_comm_id);
        dest.writeString(root_comm_id);
        dest.writeInt(depth);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(attachments, flags);
        dest.writeParcelable(thumb, flags);
    }

    protected Comment(Parcel in) {
        // The class loader is passed to readParcelable so that nested Parcelable types can be
        // created while reading.
        ClassLoader loader = Comment.class.getClassLoader();
        id = in.readString();
        cid = in.readString();
        state = in.readString();
        date = in.readLong();
        text = in.readString();
        boolean[] flags = in.createBooleanArray();
        is_smiled = flags[0];
        is_unsmiled = flags[1];
        is_reply = flags[2];
        is_edited = flags[3];
        is_top = flags[4];
        // Replaces the default Num from the field initializer with whatever was written, including
        // null.
        num = in.readParcelable(loader);
        parent_comm_id = in.readString();
        root_comm_id = in.readString();
        depth = in.readInt();
        user = in.readParcelable(loader);
        attachments = in.readParcelable(loader);
        thumb = in.readParcelable(loader);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
