/*
 * Width and height pair that can travel as a Parcelable or be serialized. writeToParcel writes w
 * then h, and CREATOR reads them back in the same order. Java evaluates constructor arguments left
 * to right, so the first readInt lands in w. For example, new Size(320, 240) parcels as 320, 240
 * and comes back with w 320 and h 240.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Size implements Parcelable, Serializable {
    public int w;
    public int h;

    public Size() {
    }

    /**
     * Takes the values as given; nothing here checks their sign or range.
     */
    public Size(int w, int h) {
        this.w = w;
        this.h = h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(w);
        dest.writeInt(h);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Size> CREATOR = new Creator<Size>() {
        @Override
        public Size createFromParcel(Parcel in) {
            // Swapping the two writes or the two reads would return the size with w and h
            // exchanged.
            return new Size(in.readInt(), in.readInt());
        }

        @Override
        public Size[] newArray(int size) {
            return new Size[size];
        }
    };
}
