/*
 * Set of thumbnail URLs, in plain and WebP forms, with large and proportional variants, plus the
 * proportional Size. It can be parcelled or serialized. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them: six strings, then the Size parcelable. Any new
 * field has to be added at the same position in both.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Thumb implements Parcelable, Serializable {
    public String url;
    public String large_url;
    public String webp_url;
    public String large_webp_url;
    public String proportional_url;
    public String proportional_webp_url;
    public Size proportional_size;

    public Thumb() {
    }

    /**
     * Used by CREATOR; each readString pairs with the writeString at the same position.
     */
    protected Thumb(Parcel in) {
        url = in.readString();
        large_url = in.readString();
        webp_url = in.readString();
        large_webp_url = in.readString();
        proportional_url = in.readString();
        proportional_webp_url = in.readString();
        // Size's class loader lets readParcelable find the Size CREATOR. A null proportional_size
        // written by writeParcelable comes back as null.
        proportional_size = in.readParcelable(Size.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(large_url);
        dest.writeString(webp_url);
        dest.writeString(large_webp_url);
        dest.writeString(proportional_url);
        dest.writeString(proportional_webp_url);
        // Written last, after all six strings, to match the read order in the parcel constructor.
        dest.writeParcelable(proportional_size, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Thumb> CREATOR = new Creator<Thumb>() {
        @Override
        public Thumb createFromParcel(Parcel in) {
            return new Thumb(in);
        }

        @Override
        public Thumb[] newArray(int size) {
            return new Thumb[size];
        }
    };
}
