/*
 * An immutable record of what a page asked to share: a type string, a source, a URL and a
 * description. It has checks on those values and Parcelable support, so it can be passed in a
 * Bundle or Intent.
 */
package mobi.garlavel.gallery.items.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AppShareData implements Parcelable {

    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_LINK = "link";

    public final String type;
    public final String src;
    public final String url;
    public final String description;

    public AppShareData(String type, String src, String url, String description) {
        this.type = type;
        this.src = src;
        this.url = url;
        this.description = description;
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both count as no description.
     * hasSrc follows the same rule.
     */
    public boolean hasDescription() {
        return !TextUtils.isEmpty(description);
    }

    public boolean hasSrc() {
        return !TextUtils.isEmpty(src);
    }

    /**
     * TextUtils.equals is null-safe, so a null type makes all three type checks false. Matching is
     * exact and case-sensitive, so "GIF" is neither gif, image nor link.
     */
    public boolean isGif() {
        return TextUtils.equals(type, TYPE_GIF);
    }

    public boolean isImage() {
        return TextUtils.equals(type, TYPE_IMAGE);
    }

    public boolean isLink() {
        return TextUtils.equals(type, TYPE_LINK);
    }

    @Override
    public String toString() {
        return "AppShareData{" +
                "type='" + type + '\'' +
                ", src='" + src + '\'' +
                ", url='" + url + '\'' +
                ", desc='" + description + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.src);
        dest.writeString(this.url);
        dest.writeString(this.description);
    }

    protected AppShareData(Parcel data) {
        this.type = data.readString();
        this.src = data.readString();
        this.url = data.readString();
        this.description = data.readString();
    }

    public static final Creator<AppShareData> CREATOR = new Creator<AppShareData>() {
        @Override
        public AppShareData createFromParcel(Parcel source) {
            return new AppShareData(source);
        }

        @Override
        public AppShareData[] newArray(int size) {
            return new AppShareData[size];
        }
    };
}
