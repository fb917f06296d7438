/*
 * Parcelable record tagging one share with its type, content, feed source and compilation ids plus
 * a referId. The public constructor gives each new instance a random UUID string as referId, while
 * the Parcel constructor restores the stored one, so the id survives passing through a parcel.
 * writeToParcel and the Parcel constructor must keep the same five-field order, or values land in
 * the wrong fields.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.UUID;

public class ShareRefer implements Parcelable {
    public static final Parcelable.Creator<ShareRefer> CREATOR = new Parcelable.Creator<ShareRefer>() {
        @Override
        public ShareRefer createFromParcel(Parcel source) {
            return new ShareRefer(source);
        }

        @Override
        public ShareRefer[] newArray(int size) {
            return new ShareRefer[size];
        }
    };

    public String shareType;
    @Nullable
    public String contentId;
    @Nullable
    public String feedSource;
    @Nullable
    public String compilationId;
    public String referId;

    public ShareRefer() {
        referId = UUID.randomUUID().toString();
    }

    protected ShareRefer(Parcel in) {
        shareType = in.readString();
        contentId = in.readString();
        feedSource = in.readString();
        compilationId = in.readString();
        referId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareType);
        dest.writeString(contentId);
        dest.writeString(feedSource);
        dest.writeString(compilationId);
        dest.writeString(referId);
    }
}
