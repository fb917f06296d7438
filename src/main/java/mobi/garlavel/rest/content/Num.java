/*
 * Carries seven per-item interaction counters across Android Parcels as a flat sequence of ints,
 * among them smiles, comments, replies and views, and CREATOR rebuilds them through the Parcel
 * constructor.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

public class Num implements Parcelable {

    public int smiles;
    public int unsmiles;
    public int comments;
    public int replies;
    public int republished;
    public int views;
    public int guest_smiles;

    /**
     * Leaves every counter at the int default of zero, as for an item with no activity yet.
     */
    public Num(){

    }

    /**
     * Reads the counters in exactly the order writeToParcel writes them. All are ints, so
     * reordering only one side still parses but silently shifts values between fields.
     */
    public Num(Parcel in){
        smiles = in.readInt();
        unsmiles = in.readInt();
        comments = in.readInt();
        replies = in.readInt();
        republished = in.readInt();
        views = in.readInt();
        guest_smiles = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven 4-byte ints, so each Num adds 28 bytes of payload to the parcel; a new
        // counter must be written and read at the same position on both sides.
        dest.writeInt(smiles);
        dest.writeInt(unsmiles);
        dest.writeInt(comments);
        dest.writeInt(replies);
        dest.writeInt(republished);
        dest.writeInt(views);
        dest.writeInt(guest_smiles);
    }


    public static final Creator<Num> CREATOR = new Creator<Num>() {
        @Override
        public Num createFromParcel(Parcel in) {
            return new Num(in);
        }

        @Override
        public Num[] newArray(int size) {
            return new Num[size];
        }
    };
}
