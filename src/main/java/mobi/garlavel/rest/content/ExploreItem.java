/*
 * Holds one explore entry, made of an id, a name, a safe flag and a nested GarlaVel content
 * object, and moves it through Android Parcels. writeToParcel and the Parcel constructor must use
 * the same field order: id, then name, then safe as one byte, then content. CREATOR calls that
 * constructor to rebuild items. equals and hashCode compare all four fields and tolerate nulls
 * through Objects.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ExploreItem implements Parcelable {
    public static final Parcelable.Creator<ExploreItem> CREATOR = new Parcelable.Creator<ExploreItem>() {
        @Override
        public ExploreItem createFromParcel(Parcel source) {
            return new ExploreItem(source);
        }

        @Override
        public ExploreItem[] newArray(int size) {
            return new ExploreItem[size];
        }
    };
    public GarlaVel content;
    public String id;
    public String name;
    public boolean safe;

    /**
     * Lets code create an empty item and fill the public fields directly.
     */
    public ExploreItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExploreItem that = (ExploreItem) o;
        if (this.safe != that.safe || !Objects.equals(this.id, that.id) || !Objects.equals(this.name, that.name) || !Objects.equals(this.content, that.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items always share a hash
        // code.
        return Objects.hash(this.id, this.name, this.safe, this.content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // The boolean is written as byte 1 or 0. On reading, any nonzero byte becomes true.
        dest.writeByte(this.safe ? (byte) 1 : 0);
        // writeParcelable also accepts a null content, which reads back as null.
        dest.writeParcelable(this.content, flags);
    }

    protected ExploreItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.safe = in.readByte() != 0;
        // The GarlaVel class loader is passed so that the nested object's class can be found when
        // it is rebuilt.
        this.content = (GarlaVel) in.readParcelable(GarlaVel.class.getClassLoader());
    }
}
